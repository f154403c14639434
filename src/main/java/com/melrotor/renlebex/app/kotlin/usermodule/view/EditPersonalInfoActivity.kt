/*
 * Shows the signed-in user's profile as rows and lets the user change the avatar, gender and
 * identity, while the nickname, city and interest rows open other screens. initActivity wires the
 * title-bar save button, watches the cached user info and watches the avatar upload results.
 * refreshUserInfo fills and re-binds the rows from UserInfoHolder. The gender dialog and the image
 * picker change only the fields on this screen. saveUserInfo compares those fields with the cache
 * and sends only the changed ones in a single request before closing the screen.
 */
package com.melrotor.renlebex.app.kotlin.usermodule.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import android.widget.Toast

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import com.blankj.utilcode.util.ActivityUtils
import com.coorchice.library.SuperTextView
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.analytics.EventTracker
import com.melrotor.renlebex.app.base.App
import com.melrotor.renlebex.app.databinding.ActivityEditPersonalInfoBinding
import com.melrotor.renlebex.app.kotlin.common.ApiResult2
import com.melrotor.renlebex.app.kotlin.common.base.BaseBindingActivityKx
import com.melrotor.renlebex.app.kotlin.common.base.ImagePickerCallbacks
import com.melrotor.renlebex.app.kotlin.common.router.CommentNavigator
import com.melrotor.renlebex.app.kotlin.common.user.UserInfo
import com.melrotor.renlebex.app.kotlin.common.user.UserInfoHolder
import com.melrotor.renlebex.app.kotlin.common.viewmodel.EditInfoViewModel
import com.melrotor.renlebex.app.kotlin.common.view.dialog.BottomChoiceDialog
import com.melrotor.renlebex.app.kotlin.common.view.dialog.BottomChoiceDialog.ChoiceDialogItem
import com.melrotor.renlebex.app.kotlin.common.view.dialog.BottomChoiceDialog.ChoiceDialogListener
import com.melrotor.renlebex.app.kotlin.common.view.dialog.BottomChoiceDialog.ChoiceDialogOption
import com.melrotor.renlebex.app.kotlin.usermodule.view.edit.EditNickNameActivity
import com.melrotor.renlebex.app.manager.AppManager
import com.melrotor.renlebex.app.module.activity.InterestIndustryOrProfessionActivity
import com.melrotor.renlebex.app.network.HttpClient
import com.melrotor.renlebex.app.network.callback.HttpCallback
import com.melrotor.renlebex.app.network.parmas.Params
import com.melrotor.renlebex.app.network.result.ApiResult
import com.melrotor.renlebex.app.network.result.UploadImgResult
import com.melrotor.renlebex.app.utils.toast.ToastUtils
import com.melrotor.renlebex.utils.view.ActivityHelper
import kotlinx.android.synthetic.main.activity_edit_personal_info.*

class EditPersonalInfoActivity : BaseBindingActivityKx<ActivityEditPersonalInfoBinding>(), ImagePickerCallbacks {
    // Copied from the cached user info on every refresh; saveUserInfo sends it only when it
    // differs from UserInfoHolder.getIdentity().
    private var identityId = 0
    // Holds 1 or 2 after a pick in the gender dialog, otherwise the stored gender; saveUserInfo
    // sends it only when it differs from the cached gender.
    private var genderId = 0
    // Thumbnail URL. It comes from the cache until an upload succeeds, and it is only ever sent
    // together with largyAvatarUrl.
    private var tinyAvatarUrl = ""
    // Stays empty until an upload succeeds. A non-empty value means a new avatar must be saved,
    // and it also stops refreshUserInfo from replacing the shown avatar.
    private var largyAvatarUrl = ""
    // Never reset once set, so every later refresh keeps the dialog's choice instead of the stored
    // gender.
    private var genderPicked = false

    override fun injectTarget(): View {
        return llContainer
    }

    // The user-info observer re-renders every row whenever the cache changes. The upload observer
    // is registered here, before any image can be picked, so results from handleSelectResults
    // reach this screen.
    override fun initActivity(bundle: Bundle) {
        ActivityHelper.init(this)
        val tvRightText = vTitle.findViewById<SuperTextView>(R.id.tvRightText)
        tvRightText.setOnClickListener { saveUserInfo() }
        UserInfoHolder.observeUserInfo(this, Observer<UserInfo> { refreshUserInfo() })
        observeAvatarUpload()
        AppManager.refresh()
        EventTracker.get()
                .event("user-info-edit")
                .build()
                .send()
    }


    override fun getContentLayout(): Int {
        return R.layout.activity_edit_personal_info
    }

    override fun needLoadingWhenInit(): Boolean {
        return false
    }


    // Re-reads the cache each time the user returns from a screen opened by one of the rows.
    override fun onResume() {
        refreshUserInfo()
        super.onResume()
    }

    // Runs on every resume and whenever the cached user info changes. It resets identityId to the
    // stored value, and genderId and tinyAvatarUrl too unless a gender was chosen or an avatar
    // uploaded on this screen, and it re-binds every row's click handler.
    private fun refreshUserInfo() {
        // When no user info is cached, nothing is rendered and no row gets a click handler.
        val userInfo = UserInfoHolder.getUserInfo()
        userInfo?.let { userInfo ->
            headerContainer.setOnClickListener { showGalleryOrCameraDialog(1, this) }
            // After a successful upload this is skipped, so the new thumbnail is not overwritten
            // by the stored avatar.
            if (TextUtils.isEmpty(largyAvatarUrl)) {
                tinyAvatarUrl = userInfo.tinyAvatar?.let { it } ?: ""
                cavHead.loadAvatar(userInfo.tinyAvatar)
            }

            icNickName.findViewById<TextView>(R.id.tvItemTitle).text = "昵称"
            icNickName.findViewById<TextView>(R.id.tvItemContent).text = userInfo.nickName
            // The nickname is edited and saved on its own screen, never by saveUserInfo; a null
            // nickname is passed as an empty string.
            icNickName.setOnClickListener { EditNickNameActivity.start(userInfo.nickName?.let { it } ?: "", 0) }

            if (!genderPicked) {
                genderId = userInfo.gender
            }
            icSex.findViewById<TextView>(R.id.tvItemTitle).text = "性别"
            if (genderPicked) {
                // Keeps the label of the gender chosen on this screen.
            } else if (userInfo.gender == 0) {
                icSex.findViewById<TextView>(R.id.tvItemContent).hint = userInfo.genderText
            } else {
                icSex.findViewById<TextView>(R.id.tvItemContent).text = userInfo.genderText
            }
            icSex.setOnClickListener {
                // Uses the userInfo captured when the rows were bound. A verified user whose
                // stored gender is non-zero is refused, while an unset gender can still be chosen.
                if (UserInfoHolder.isRealNameVerified() && userInfo.gender != 0) {
                    ToastUtils.show("已实名认证，性别不可修改！")
                } else {
                    showGenderDialog()
                }
            }
            icIdentity.findViewById<TextView>(R.id.tvItemTitle).text = "当前身份"
            // Overwritten on every refresh, so the identity selector always starts from the cached
            // value.
            identityId = userInfo.identity;
            if (userInfo.identity == 0) {
                icIdentity.findViewById<TextView>(R.id.tvItemContent).hint = userInfo.identityText
            } else {
                icIdentity.findViewById<TextView>(R.id.tvItemContent).text = userInfo.identityText
            }
            icIdentity.setOnClickListener {
                // Identity 1 is locked and only shows a toast; any other value opens the selector
                // with the current identityId.
                if (userInfo.identity != 1) {
                    CommentNavigator.openIdentitySelect(identityId);
                } else {
                    val toast = Toast.makeText(this, "职场人身份无法修改", Toast.LENGTH_SHORT);
                    toast.show()
                }
            }

            icCity.findViewById<TextView>(R.id.tvItemTitle).text = "所在城市"
            val cityInfoView = userInfo.cityCodeView
            val cityName = cityInfoView?.name
            // The name is shown only when both the city view and its name are present and
            // non-empty; otherwise the prompt appears as a hint.
            if (cityInfoView != null && cityName != null && cityName.isNotEmpty()) {
                icCity.findViewById<TextView>(R.id.tvItemContent).text = cityName
            } else {
                icCity.findViewById<TextView>(R.id.tvItemContent).hint = "请填写你所在城市"
            }
            icCity.setOnClickListener {
                // The second argument tells the selector whether a city is already set.
                CommentNavigator.openCitySelect(it.context, userInfo.cityCodeView != null)
            }
            icInterestIndustry.findViewById<TextView>(R.id.tvItemTitle).text = "感兴趣的行业"
            val industryText = userInfo.getInterestText(true)
            // The placeholder is detected by an exact string match and shown as a hint; any other
            // text is treated as a real selection.
            if (industryText == "请选择") {
                icInterestIndustry.findViewById<TextView>(R.id.tvItemContent).hint = industryText
            } else {
                icInterestIndustry.findViewById<TextView>(R.id.tvItemContent).text = industryText
            }
            icInterestIndustry.setOnClickListener {
                // Industry and profession open the same screen. Only the first flag and the list
                // passed (industry codes here, position codes below) differ.
                InterestIndustryOrProfessionActivity.intentAndStart(this, false, true, userInfo.industryCodeInfo as ArrayList)
            }
            icInterestProfession.findViewById<TextView>(R.id.tvItemTitle).text = "感兴趣的职位"
            val professionText = userInfo.getInterestText(false)
            if (professionText == "请选择") {
                icInterestProfession.findViewById<TextView>(R.id.tvItemContent).hint = professionText
            } else {
                icInterestProfession.findViewById<TextView>(R.id.tvItemContent).text = professionText
            }
            // The last row hides its divider.
            icInterestProfession.findViewById<View>(R.id.vDivider).visibility = View.GONE
            icInterestProfession.setOnClickListener {
                InterestIndustryOrProfessionActivity.intentAndStart(this, true, true, userInfo.positionCodeInfo as ArrayList)
            }
        }
    }

    // Changes only the local genderId and the row label; nothing is sent until the save button is
    // tapped.
    fun showGenderDialog() {
        val bottomChoiceDialog = BottomChoiceDialog()
        val items = mutableListOf(ChoiceDialogItem("男"), ChoiceDialogItem("女"))
        bottomChoiceDialog.setup("选择性别", items, "取消", object : ChoiceDialogListener {
            override fun onItemSelected(index: Int, item: ChoiceDialogOption) {
                // first option maps to gender 1, second to gender 2
                genderId = when (index) {
                    0 -> {
                        EventTracker.get()
                                .event("user-info-edit-sex")
                                .build()
                                .send()
                        1
                    }
                    1 -> {
                        EventTracker.get()
                                .event("user-info-edit-sex")
                                .build()
                                .send()
                        2
                    }
                    else -> 0
                }
                // Keeps later refreshes from undoing the choice.
                genderPicked = true
                icSex.findViewById<TextView>(R.id.tvItemContent).text = item.getText()
            }

            // Cancelling leaves the gender and the label as they were.
            override fun onCancel() {}
        }).show(this)
    }

    // A null or empty list does nothing. Every path in a non-empty list is uploaded, but
    // observeAvatarUpload uses only the first result.
    override fun handleSelectResults(list: List<String>?) {
        list?.let {
            if (list.size > 0) {
                showPorgressDailog("", false)
                viewModel.uploadImages(list)
            }
        }
    }

    // Created lazily on first use, which happens in observeAvatarUpload during initActivity, and
    // scoped to this activity.
    private val viewModel by lazy {
        ViewModelProviders.of(this).get(EditInfoViewModel::class.java)
    }

    private fun observeAvatarUpload() {
        viewModel.getUploadResult().observe(this, Observer<ApiResult2<UploadImgResult>> {
            // The progress dialog is dismissed on every result. A failed upload leaves both URLs
            // unchanged, so no avatar is sent on save.
            dismissProgressDialog()
            if (it.isSuccess) {
                it.data?.let { uploadResult ->
                    val result = uploadResult.listData[0]
                    tinyAvatarUrl = result.imgThumbFileUrl
                    largyAvatarUrl = result.imgUrl
                    cavHead?.let {
                        it.loadAvatar(tinyAvatarUrl)
                    }

                    EventTracker.get()
                            .event("user-info-edit-img")
                            .build()
                            .send()
                }
            }
        })
    }

    // Sends only what changed. Example: the stored gender is 1 and the user picks "女". genderId
    // becomes 2, which differs from 1, so "gender"=2 is added; identity is unchanged and nothing
    // was uploaded, so the request carries only the gender. If nothing changed, the screen closes
    // without a request.
    private fun saveUserInfo() {
        val params = Params<String, Any>()
        var needUpdate = false
        if (identityId != UserInfoHolder.getIdentity()) {
            params.put("identity", identityId)
            needUpdate = true
        }
        // If no user info is cached, the comparison with null is true and the gender is always
        // sent.
        if (genderId != UserInfoHolder.getUserInfo()?.gender) {
            params.put("gender", genderId)
            needUpdate = true
        }
        // The two avatar URLs are always sent as a pair.
        if (!TextUtils.isEmpty(largyAvatarUrl)) {
            params.put("largeAvatar", largyAvatarUrl)
            params.put("tinyAvatar", tinyAvatarUrl)
            needUpdate = true
        }
        if (needUpdate) {
            showPorgressDailog("", true)
            HttpClient.get().request("userCenterUpdateV2", params, object : HttpCallback<ApiResult<*>>() {
                // On failure the screen stays open, so the user can tap save again.
                override fun onHttpFail(code: Int, reason: String) {
                    dismissProgressDialog()
                    ToastUtils.show("保存失败，请稍后重试")
                }

                override fun onHttpSuccess(httpResult: ApiResult<*>) {
                    dismissProgressDialog()
                    // Asks the cache to reload the edited profile before the screen closes.
                    UserInfoHolder.refresh { }
                    ToastUtils.show("保存成功")
                    finish()
                }
            })
        } else {
            finish()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forwards camera and gallery results to onActivityResultDelegate after the framework has
        // handled them.
        onActivityResultDelegate(requestCode, resultCode, data)
    }

    companion object {

        @JvmStatic
        fun intent() {
            val context: Context? = ActivityUtils.getTopActivity() ?: App.get().applicationContext
            if (context != null) {
                val intent = Intent(context, EditPersonalInfoActivity::class.java)
                if (context !is Activity) {
                    // Android requires FLAG_ACTIVITY_NEW_TASK when an activity is started from a
                    // context that is not an Activity.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
                context.startActivity(intent)
            }
        }
    }
}
