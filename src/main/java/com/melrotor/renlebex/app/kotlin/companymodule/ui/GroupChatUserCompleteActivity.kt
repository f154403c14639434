/*
 * Lets a user fill in avatar, nickname and gender before entering a group chat. The form starts
 * from UserManager.personInfo through loadCurrentUser, then stays current through the
 * USER_INFO_CHANGE_EVENT bus event and UserManagerV2.observeUser. Picked avatar images go from
 * handleSelectResults to the image-upload view model, and its result fills tinyAvatar and
 * largeAvatar. Each of these paths recomputes whether the Next button is enabled from gender,
 * tinyAvatar and the nickname. submitUserInfo sends only a changed gender or a newly uploaded
 * avatar, then opens the group chat.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.lifecycle.ViewModelProvider

import app.api.ApiClient
import com.coorchice.library.SuperTextView
import com.jeremyliao.liveeventbus.LiveEventBus
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.Resource
import com.melrotor.renlebex.app.kotlin.common.PersonInfo
import com.melrotor.renlebex.app.kotlin.common.base.BaseActivity
import com.melrotor.renlebex.app.kotlin.common.ktx.loadUrlCropped
import com.melrotor.renlebex.app.kotlin.common.ktx.setIntervalClick
import com.melrotor.renlebex.app.kotlin.common.ktx.setSuperTextEnabled
import com.melrotor.renlebex.app.kotlin.common.ktx.setThrottledClick
import com.melrotor.renlebex.app.kotlin.common.pictureselector.SelectPicDelegate
import com.melrotor.renlebex.app.kotlin.common.router.Navigator
import com.melrotor.renlebex.app.kotlin.common.user.UserManager
import com.melrotor.renlebex.app.kotlin.common.user.UserManagerV2
import com.melrotor.renlebex.app.kotlin.common.view.dialog.SelectDialog
import com.melrotor.renlebex.app.kotlin.common.view.shadowlayout.ShadowLayout
import com.melrotor.renlebex.app.kotlin.common.viewmodel.ImageUploadViewModel
import com.melrotor.renlebex.app.kotlin.usermodule.view.edit.EditNickNameActivity
import com.melrotor.renlebex.app.network.callback.ApiCallback
import com.melrotor.renlebex.app.network.parmas.Params
import com.melrotor.renlebex.app.network.result.ApiResult
import com.melrotor.renlebex.app.network.result.UploadImgResult
import app.ui.extensions.setStatusBarLight

class GroupChatUserCompleteActivity : BaseActivity(), SelectPicDelegate {
    private val viewModel by lazy {
        ViewModelProvider(this)[ImageUploadViewModel::class.java]
    }

    private var nickName: String? = ""
    private var gender: Int? = 0
    /**
     * Holds the current thumbnail URL, whether it came from the stored profile or from an upload.
     */
    private var tinyAvatar: String = ""
    /**
     * Set only by a successful upload, so a non-empty value means a new avatar should be
     * submitted.
     */
    private var largeAvatar: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_group_chat_user_complete)
        setStatusBarLight()
        initViews()
        observeViewModel()
    }

    private fun initViews() {
        //返回
        findViewById<FrameLayout>(R.id.flBack).setIntervalClick {
            onBackPressed()
        }

        //头像
        findViewById<ShadowLayout>(R.id.slAvatar).setThrottledClick {
            // Picked images come back through onActivityResult and then handleSelectResults.
            showGalleryOrCameraDialog(1, this)
        }

        //昵称
        findViewById<LinearLayout>(R.id.llNickName).setThrottledClick {
            EditNickNameActivity.start(nickName ?: "", 0)
        }

        //性别
        findViewById<LinearLayout>(R.id.llSex).setThrottledClick {
            showGenderDialog()
        }

        //下一步
        findViewById<SuperTextView>(R.id.stvNext).setIntervalClick {
            submitUserInfo()
        }

        //修改个人信息成功时，更新个人信息
        LiveEventBus.get<Any>("USER_INFO_CHANGE_EVENT").observe(this) {
            val personInfo = UserManager.personInfo
            nickName = personInfo.nickname
            findViewById<TextView>(R.id.tvNickName).text = nickName
            findViewById<SuperTextView>(R.id.stvNext).setSuperTextEnabled(
                gender != null && tinyAvatar != "" && personInfo.nickname != ""
            )
        }
        //当自己的用户信息更新了之后触发
        UserManagerV2.observeUser(this) {
            nickName = it.nickName
            findViewById<TextView>(R.id.tvNickName).text = nickName
            tinyAvatar = it.tinyAvatar ?: ""
            findViewById<ImageView>(R.id.ivAvatar).loadUrlCropped(
                tinyAvatar,
                R.drawable.icon_default_avatar
            )
            gender = it.gender
            findViewById<TextView>(R.id.tvSex).text = it.getGenderText()
            findViewById<SuperTextView>(R.id.stvNext).setSuperTextEnabled(
                gender != null && tinyAvatar != "" && it.nickName != ""
            )
        }
        //初始化个人信息
        loadCurrentUser()
    }

    private fun observeViewModel() {
        viewModel.imageUploadResult.observe(this) { resource ->
            dismissProgressDialog()
            // A failed upload only closes the progress dialog and keeps the previous avatar.
            if (!resource.isSuccess) return@observe
            val uploadImgResult = resource.data as UploadImgResult? ?: return@observe
            // Only the first uploaded image is used, even though the selection is a list.
            tinyAvatar = uploadImgResult.listData[0].imgThumbFileUrl
            largeAvatar = uploadImgResult.listData[0].imgUrl
            findViewById<ImageView>(R.id.ivAvatar).loadUrlCropped(
                tinyAvatar,
                R.drawable.icon_default_avatar
            )
            findViewById<SuperTextView>(R.id.stvNext).setSuperTextEnabled(
                gender != null && tinyAvatar != "" && nickName != ""
            )
        }
    }

    private fun submitUserInfo() {
        // Falls back to 0 when the extra is missing.
        val groupId = intent.getLongExtra("com.melrotor.renlebex.bundle_GROUP_CHAT_ID", 0)
        val params = Params<String, Any?>()
        var canSubmit = false
        // The chosen gender is compared with the cached profile: for example, a profile gender of
        // 2 with 保密 picked gives gender 0, which differs, so params gets gender=0.
        val curGender = UserManager.personInfo.gender
        //检测性别
        if (gender != curGender) {
            canSubmit = true
            params["gender"] = gender
        }

        // Both avatar sizes are sent together, and only after an upload succeeded on this screen;
        // the nickname is never added to params.
        if (!TextUtils.isEmpty(largeAvatar)) {
            canSubmit = true
            params["largeAvatar"] = largeAvatar
            params["tinyAvatar"] = tinyAvatar
        }

        //如果性别、头像有修改则请求接口保存
        if (canSubmit) {
            showPorgressDailog("", true)
            ApiClient.getInstance()
                .postAsync("user.center.update.v3", params, object : ApiCallback<ApiResult<*>>() {
                    override fun onHttpSuccess(httpResult: ApiResult<*>) {
                        dismissProgressDialog()
                        UserManager.refreshPersonInfo()
                        Navigator.openGroupChat(groupId)
                    }

                    override fun onHttpFail(errorCode: Int, reason: String) {
                        dismissProgressDialog()
                        // Error code 208 is handled the same way as success; any other failure
                        // leaves the user on this screen without opening the chat.
                        if (errorCode == 208) {
                            UserManager.refreshPersonInfo()
                            Navigator.openGroupChat(groupId)
                        }
                    }
                })
        } else {
            // When nothing changed, the chat opens without a request.
            Navigator.openGroupChat(groupId)
        }
    }


    private fun showGenderDialog() {
        SelectDialog()
            .showList(
                "选择性别",
                mutableListOf(
                    SelectDialog.DefaultDialogBean("男"),
                    SelectDialog.DefaultDialogBean("女"),
                    SelectDialog.DefaultDialogBean("保密"),
                ),
                "取消",
                object : SelectDialog.SelectCallback {
                    override fun onItemSelected(position: Int, item: SelectDialog.SelectItem) {
                        // Maps list positions to gender codes: 男 gives 1, 女 gives 2, and 保密
                        // (position 2) gives 0. genderText maps these back, treating any value
                        // other than 1 or 2 as 保密.
                        gender = when (position) {
                            0 -> 1
                            1 -> 2
                            else -> 0
                        }
                        findViewById<TextView>(R.id.tvSex).text = item.getText()
                        findViewById<SuperTextView>(R.id.stvNext).setSuperTextEnabled(
                            gender != null && tinyAvatar != "" && nickName != ""
                        )
                    }

                    override fun onCancel() {

                    }
                }
            )
            .show(this)
    }

    private fun loadCurrentUser() {
        val personInfo = UserManager.personInfo
        nickName = personInfo.nickname
        findViewById<TextView>(R.id.tvNickName).text = nickName
        // Takes the profile's avatar field as the thumbnail, whereas observeUser reads tinyAvatar.
        tinyAvatar = personInfo.avatar ?: ""
        findViewById<ImageView>(R.id.ivAvatar).loadUrlCropped(
            tinyAvatar,
            R.drawable.icon_default_avatar
        )
        gender = personInfo.gender
        findViewById<TextView>(R.id.tvSex).text = genderText(personInfo)
        findViewById<SuperTextView>(R.id.stvNext).setSuperTextEnabled(
            gender != null && tinyAvatar != "" && personInfo.nickname != ""
        )
    }

    private fun genderText(personInfo: PersonInfo): String {
        return when {
            personInfo.gender == 1 -> {
                "男"
            }
            personInfo.gender == 2 -> {
                "女"
            }
            else -> {
                "保密"
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        onActivityResultDelegate(requestCode, resultCode, data)
    }

    override fun handleSelectResults(select: List<String>) {
        // An empty selection does nothing; otherwise the progress dialog stays up until the upload
        // observer dismisses it.
        if (!select.isNullOrEmpty()) {
            showPorgressDailog("", false)
            viewModel.uploadImages(select.toMutableList())
        }
    }
}
