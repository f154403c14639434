/*
 * Collects a new user's avatar, nickname and gender on one onboarding screen and posts any changes
 * to the profile endpoint before leaving. Four fields hold the screen state. They are filled from
 * the cached person info at start, from two user-change observers, from the gender dialog and from
 * the avatar upload result, and each of these paths re-evaluates the same rule for enabling the
 * Next button. A picked photo goes through the picture-select delegate into the upload view model,
 * and its result sets both avatar URLs. Next runs saveProfile, which sends only changed fields
 * and, on success or error code 208, routes the passed scheme and closes the onboarding stack.
 */
package com.melrotor.renlebex.app.kotlin.novicemodule.ui.activity

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import analytics.ActiveLogRequest
import app.api.ApiClient
import com.blankj.utilcode.util.ActivityUtils
import com.coorchice.library.SuperTextView
import com.jeremyliao.liveeventbus.LiveEventBus
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.ktx.loadUrlCropped
import com.melrotor.renlebex.app.kotlin.common.ktx.setClickListener
import com.melrotor.renlebex.app.kotlin.common.ktx.setClickListenerWithFlag
import com.melrotor.renlebex.app.kotlin.common.ktx.setClickListenerWithInterval
import com.melrotor.renlebex.app.kotlin.common.ktx.setSuperTextEnabled
import com.melrotor.renlebex.app.kotlin.common.user.UserManager
import com.melrotor.renlebex.app.kotlin.common.user.UserManagerV2
import com.melrotor.renlebex.app.kotlin.common.view.shadowlayout.ShadowLayout
import com.melrotor.renlebex.app.kotlin.common.viewmodel.ImageUploadViewModel
import com.melrotor.renlebex.app.kotlin.usermodule.view.NewOrEditEduExperienceActivity
import com.melrotor.renlebex.app.kotlin.usermodule.view.SelectIdentityKxActivity
import com.melrotor.renlebex.app.kotlin.usermodule.view.authentication.MultiSelectCityActivity
import com.melrotor.renlebex.app.kotlin.usermodule.view.authentication.MultiSelectPositionCategoryActivity
import com.melrotor.renlebex.app.kotlin.usermodule.view.edit.EditNickNameActivity
import app.ui.extensions.getActivityColor
import app.ui.extensions.setStatusBarLight
import app.ui.extensions.setVisibleOrGone
import app.push.PushRouter

/**
 * 新手引导 - 个人信息补充（头像/昵称/性别）
 */
class NoviceUserCompleteActivity : com.melrotor.renlebex.app.kotlin.common.base.BaseActivity(), com.melrotor.renlebex.app.kotlin.common.pictureselector.SelectPicDelegate {

    /**
     * Nullable because it is copied straight from the person info and user objects; the nickname
     * editor receives an empty string in its place.
     */
    private var nickName: String? = ""
    /**
     * Shown in the avatar view and required before Next is enabled.
     */
    private var tinyAvatar: String = ""
    /**
     * Set only by a successful upload, so a non-empty value means a new photo was uploaded on this
     * screen, and saveProfile then sends both avatar URLs.
     */
    private var largeAvatar: String = ""
    /**
     * Gender codes used throughout: 1 is 男, 2 is 女, and anything else is treated as unset or 保密.
     */
    private var gender: Int = 0

    /**
     * Passed as the third argument to EditNickNameActivity.start.
     */
    private var supportChangeName: Boolean = false
    /** 是否有跳过按钮，默认为false */
    private var hasSkip: Boolean = false

    /**
     * When true, gender becomes mandatory: 保密 is dropped from the dialog, gender 0 reads 选择性别,
     * Next stays disabled and saveProfile returns early until gender is above 0.
     */
    private var hideSexItem: Boolean = false

    /**
     * Lazy, so the view model is first created when observeUpload runs in onCreate, after
     * super.onCreate and setContentView.
     */
    private val viewModel: ImageUploadViewModel by lazy {
        ViewModelProvider(this).get(ImageUploadViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The three flags are read before super.onCreate and default to false when the extras are
        // absent.
        hasSkip = intent.getBooleanExtra("com.melrotor.renlebex.bundle_has_skip", false)
        supportChangeName = intent.getBooleanExtra("com.melrotor.renlebex.bundle_support_change_name", false)
        hideSexItem = intent.getBooleanExtra("com.melrotor.renlebex.bundle_hide_sex_item", false)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_novice_user_complete)

        // Title and description replace the layout text only when the extras are non-empty.
        val title = intent.getStringExtra("com.melrotor.renlebex.bundle_TITLE")
        val desc = intent.getStringExtra("com.melrotor.renlebex.bundle_DESC")
        if (!TextUtils.isEmpty(title)) {
            findViewById<TextView>(R.id.tvTitle).text = title
        }
        if (!TextUtils.isEmpty(desc)) {
            findViewById<TextView>(R.id.tvDesc).text = desc
        }
        findViewById<TextView>(R.id.tvSkip).apply {
            setVisibleOrGone(hasSkip)
            setTextColor(this@NoviceUserCompleteActivity.getActivityColor(R.color.text_disabled))
            // Skipping closes the screen without saving anything, then asks for fresh person info.
            setClickListener {
                finishAndNavigate()
                UserManager.refreshPersonInfo()
            }
        }
        setStatusBarLight()
        setupClicks()
        observeUpload()
        // Exposure event sent once per onCreate.
        ActiveLogRequest.builder().event("register_card_expose").withCommonParams().send()
    }

    private fun setupClicks() {
        findViewById<RelativeLayout>(R.id.flBack).setClickListenerWithInterval {
            onBackPressed()
        }
        // The chosen images come back through handleSelectResults.
        findViewById<ShadowLayout>(R.id.slAvatar).setClickListenerWithFlag {
            showGalleryOrCameraDialog(1, this)
            ActiveLogRequest.builder().event("register_card_head_click").withCommonParams().send()
        }
        findViewById<LinearLayout>(R.id.llNickName).setClickListenerWithFlag {
            EditNickNameActivity.start(nickName ?: "", 0, supportChangeName)
            ActiveLogRequest.builder().event("register_card_nickname_click").value(1).withCommonParams().send()
        }
        findViewById<LinearLayout>(R.id.llSex).setClickListenerWithFlag {
            showSexDialog()
        }
        // The log is sent even when saveProfile returns early; nickNameFlag is 0 while the
        // nickname still equals the cached one and 1 otherwise.
        findViewById<SuperTextView>(R.id.stvNext).setClickListenerWithInterval {
            saveProfile()
            ActiveLogRequest.builder().event("register_card_next").value(1).genderFlag(if(!TextUtils.isEmpty(largeAvatar)) 1 else 0)
                .nickNameFlag(if(nickName==UserManager.getPersonInfo().nickname) 0 else 1).sexValue(gender).withCommonParams().send()
        }
        // Both observers write the same fields and views, so whichever fires last decides what is
        // shown.
        LiveEventBus.get<Any>("USER_INFO_CHANGE_EVENT").observe(this) {
            onUserInfoChanged(it)
        }
        UserManagerV2.observeUser(this) {
            onUserInfoUpdated(it)
        }
        // Initial fill from the cached person info, done after both observers are registered.
        loadPersonInfo()
    }

    /**
     * The event payload is ignored; the cached person info is read again instead.
     */
    private fun onUserInfoChanged(obj: Any) {
        UserManager.getPersonInfo().run {
            nickName = nickname
            findViewById<TextView>(R.id.tvNickName).text = nickName

            this@NoviceUserCompleteActivity.tinyAvatar = avatar ?: ""
            findViewById<ImageView>(R.id.ivAvatar).loadUrlCropped(this@NoviceUserCompleteActivity.tinyAvatar, R.mipmap.ic_avatar_default)

            this@NoviceUserCompleteActivity.gender = this.gender
            findViewById<TextView>(R.id.tvSex).text = genderStr(this.gender)
            // Next-enable rule, also used in four other places: avatar and nickname must be
            // non-empty, and gender must be above 0 only when hideSexItem is set. For example,
            // avatar present, nickname "Li", hideSexItem true and gender 0 gives disabled; gender
            // 2 gives enabled.
            findViewById<SuperTextView>(R.id.stvNext).setSuperTextEnabled(("" != this@NoviceUserCompleteActivity.tinyAvatar && "" != this.nickname)
                    && (!hideSexItem || (hideSexItem && this@NoviceUserCompleteActivity.gender > 0)) )
        }
    }

    private fun onUserInfoUpdated(d: com.melrotor.renlebex.app.kotlin.common.user.UserInfo) {
        nickName = d.nickName
        findViewById<TextView>(R.id.tvNickName).text = nickName

        tinyAvatar = d.tinyAvatar ?: ""
        findViewById<ImageView>(R.id.ivAvatar).loadUrlCropped(tinyAvatar, R.mipmap.ic_avatar_default)

        gender = d.gender
        findViewById<TextView>(R.id.tvSex).text = genderStr(d.gender)
        findViewById<SuperTextView>(R.id.stvNext).setSuperTextEnabled(("" != tinyAvatar && "" != d.nickName)
                && (!hideSexItem || (hideSexItem && gender > 0)))
    }

    /**
     * Closes the listed onboarding activities by class, then this one with the novice_complete
     * transition.
     */
    private fun finishAndNavigate() {
        UserManager.setUserId(0)
        dismissProgressDialog()
        ActivityUtils.finishActivity(MultiSelectCityActivity::class.java)
        ActivityUtils.finishActivity(MultiSelectPositionCategoryActivity::class.java)
        ActivityUtils.finishActivity(SelectIdentityKxActivity::class.java)
        ActivityUtils.finishActivity(NewOrEditEduExperienceActivity::class.java)
        finish()
        overridePendingTransition(R.anim.novice_complete_enter, R.anim.novice_complete_exit)
    }

    /**
     * For example, 2 gives 女, while 0 gives 选择性别 when hideSexItem is set and 保密 when it is not.
     */
    private fun genderStr(g: Int): String = when (g) {
        1 -> "男"
        2 -> "女"
        else -> if (hideSexItem) "选择性别" else "保密"
    }

    private fun showSexDialog() {
        val dialog = com.melrotor.renlebex.app.kotlin.common.view.dialog.SelectDialog()
        val data = mutableListOf<com.melrotor.renlebex.app.kotlin.common.view.dialog.SelectDialog.SelectItem>(
            com.melrotor.renlebex.app.kotlin.common.view.dialog.SelectDialog.DefaultDialogBean("男"),
            com.melrotor.renlebex.app.kotlin.common.view.dialog.SelectDialog.DefaultDialogBean("女")
        )
        // The item order is 男, 女 and then optionally 保密, which matches the index mapping below:
        // 0→1, 1→2, 2→0.
        if (!hideSexItem) {
            data.add(com.melrotor.renlebex.app.kotlin.common.view.dialog.SelectDialog.DefaultDialogBean("保密"))
        }
        dialog.showList("选择性别", data, "取消", object : com.melrotor.renlebex.app.kotlin.common.view.dialog.SelectDialog.SelectCallback {
            override fun onItemSelected(index: Int, item: com.melrotor.renlebex.app.kotlin.common.view.dialog.SelectDialog.SelectItem) {
                gender = when (index) {
                    0 -> 1
                    1 -> 2
                    2 -> 0
                    else -> 0
                }
                findViewById<TextView>(R.id.tvSex).text = item.getText()
                findViewById<SuperTextView>(R.id.stvNext).setSuperTextEnabled(("" != tinyAvatar && "" != nickName)
                        && (!hideSexItem || (hideSexItem && gender > 0)))
                // Logged value swaps 0 for 3, so 男 logs 1, 女 logs 2 and 保密 logs 3.
                ActiveLogRequest.builder().event("register_card_sexual_click").value(if(gender==0)3 else gender).withCommonParams().send()
            }

            override fun onCancel() {}
        }).show(this)
    }

    private fun loadPersonInfo() {
        com.melrotor.renlebex.app.kotlin.common.user.UserManager.getPersonInfo().run {
            nickName = nickname
            findViewById<TextView>(R.id.tvNickName).text = nickName

            tinyAvatar = avatar ?: ""
            findViewById<ImageView>(R.id.ivAvatar).loadUrlCropped(tinyAvatar, R.mipmap.ic_avatar_default)

            this@NoviceUserCompleteActivity.gender = this.gender
            findViewById<TextView>(R.id.tvSex).text = genderStr(this.gender)
            findViewById<SuperTextView>(R.id.stvNext).setSuperTextEnabled(("" != tinyAvatar && "" != nickname)
                    && (!hideSexItem || (hideSexItem && this@NoviceUserCompleteActivity.gender > 0)))
        }
    }

    /**
     * Shows a non-cancellable progress dialog that observeUpload dismisses when the upload result
     * arrives.
     */
    override fun handleSelectResults(imageUrls: List<String>) {
        if (imageUrls != null && imageUrls.isNotEmpty()) {
            showPorgressDailog("", false)
            viewModel.uploadImages(imageUrls.toMutableList())
        }
    }

    /**
     * Every activity result is passed on to the picture-select delegate after the base handling.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        onActivityResultDelegate(requestCode, resultCode, data)
    }

    private fun observeUpload() {
        // Only the first entry of listData is used; the dialog is dismissed whether or not the
        // upload succeeded.
        viewModel.imageUploadResult.observe(this) {
            dismissProgressDialog()
            if (it.isSuccess && it.data != null) {
                val data = it.data.listData[0]
                tinyAvatar = data.imgThumbFileUrl
                largeAvatar = data.imgUrl
                findViewById<ImageView>(R.id.ivAvatar).loadUrlCropped(tinyAvatar, R.mipmap.ic_avatar_default)
                findViewById<SuperTextView>(R.id.stvNext).setSuperTextEnabled(("" != tinyAvatar && "" != nickName)
                        && (!hideSexItem || (hideSexItem && gender > 0)))
            }
        }
    }

    private fun saveProfile() {
        // Same guards as the Next-enable rule, so a tap while those conditions fail does nothing.
        if (hideSexItem && gender == 0) {
            return
        }
        if("" == tinyAvatar || "" == nickName) {
            return
        }
        // Read now and captured by the callback, which routes it through PushRouter after a
        // successful save.
        val objectExtra = intent.getStringExtra("com.melrotor.renlebex.bundle_OBJECT")
        val params = com.melrotor.renlebex.app.network.parmas.Params<String, Any?>()
        var hasChange = false
        // Compared against the cached person info, so only changed fields are sent; for example,
        // cached gender 1 and chosen 2 adds gender=2.
        if (gender != UserManager.getPersonInfo().gender) {
            params["gender"] = gender
            hasChange = true
        }
        if(!TextUtils.isEmpty(largeAvatar)) {
            params["largeAvatar"] = largeAvatar
            params["tinyAvatar"] = tinyAvatar
            hasChange = true
        }
        if (nickName != UserManager.getPersonInfo().nickname) {
            params["nickName"] = nickName
            hasChange = true
        }
        // With no changes, the screen closes at once, without a request or scheme routing.
        if (hasChange) {
            showPorgressDailog("", true)
            ApiClient.getInstance().postAsync(
                "user.center.update.v3",
                params,
                object : com.melrotor.renlebex.app.network.callback.ApiCallback<com.melrotor.renlebex.app.network.result.ApiResult<*>>() {
                    override fun onHttpSuccess(httpResult: com.melrotor.renlebex.app.network.result.ApiResult<*>) {
                        dismissProgressDialog()
                        UserManager.refreshPersonInfo()
                        PushRouter.handleScheme(objectExtra)
                        finishAndNavigate()
                    }

                    override fun onHttpFail(errorCode: Int, reason: String) {
                        dismissProgressDialog()
                        // Code 208 is handled exactly like success; any other failure only
                        // dismisses the dialog and leaves the user on this screen.
                        if(errorCode == 208) {
                            UserManager.refreshPersonInfo()
                            PushRouter.handleScheme(objectExtra)
                            finishAndNavigate()
                        }
                    }
                })
        } else {
            finishAndNavigate()
        }
    }

    /**
     * Dismisses any progress dialog before the default back handling finishes the activity.
     */
    override fun onBackPressed() {
        dismissProgressDialog()
        super.onBackPressed()
    }
}
