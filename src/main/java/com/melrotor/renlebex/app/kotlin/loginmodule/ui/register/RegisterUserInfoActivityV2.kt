/*
 * Runs the post-signup profile screen, where the user sets a nickname and an identity and, in one
 * layout style, also an avatar. RegisterUserInfoViewModel holds the entered values and the
 * identityStyle switch, while ImageUploadViewModel uploads the chosen picture. Each input path
 * (the nickname edit result, the identity dialog and the upload observer) stores its value in
 * mViewModel and then calls refreshNextButton to re-check whether Next may be pressed. Next sends
 * the profile through updateUserCenter, and a successful saveResult opens WriteUserInfoActivityV2
 * with the chosen type. Almost every step also sends an analytics event, with a 0 or 1 suffixed
 * variant that follows the current identityStyle.
 */
package com.melrotor.renlebex.app.kotlin.loginmodule.ui.register

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import analytics.ActiveLogRequest
import app.ui.extensions.goneView
import app.ui.extensions.invisibleView
import app.ui.extensions.setStatusBarLight
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.base.BaseSelectPicActivity
import com.melrotor.renlebex.app.kotlin.common.ktx.setSuperTextEnabled
import com.melrotor.renlebex.app.kotlin.common.view.dialog.SelectDialog
import com.melrotor.renlebex.app.kotlin.common.viewmodel.ImageUploadViewModel
import com.melrotor.renlebex.app.kotlin.usermodule.view.edit.EditNickNameActivity
import com.melrotor.renlebex.app.network.parmas.Params
import kotlinx.android.synthetic.main.activity_register_user_info_v2.*
import kotlinx.android.synthetic.main.activity_register_user_info_v2.view.*

class RegisterUserInfoActivityV2 : BaseSelectPicActivity() {

    // Assigned in onCreate before initView runs; reading it earlier throws because it is lateinit.
    lateinit var mViewModel: RegisterUserInfoViewModel

    lateinit var imgViewModel: ImageUploadViewModel

    // Must run after both view models are assigned. It wires the click handlers and observers and
    // then starts the style request.
    private fun initView() {
        ivBack.goneView()
        clAddName.tvItemTitle.text = resources.getString(R.string.user_info_your_name)
        clAddName.tvItemContent.hint = resources.getString(R.string.enter_your_name)
        // The nickname comes back through onActivityResult, not through this call.
        clAddName.setOnClickListener {
            EditNickNameActivity.start(mViewModel.nickName ?: "", 1)
        }
        tvNext.setOnClickListener {
            submitUserInfo()
        }
        clAddIdentity.tvItemTitle.text = resources.getString(R.string.user_edit_identity)
        clAddIdentity.tvItemContent.hint = resources.getString(R.string.select_your_hint)
        clAddIdentity.setOnClickListener {
            // List position drives the result: position 0 sets type 2 and position 1 sets type 1,
            // and the step logged matches the type. Type 0 keeps Next disabled.
            val list = listOf(SelectDialog.DefaultDialogBean("学生"), SelectDialog.DefaultDialogBean("职场人"))
            SelectDialog().build("选择身份", list, "取消", object : SelectDialog.SelectCallback {
                override fun onItemSelected(position: Int, item: SelectDialog.SelectItem) {
                    when (position) {
                        0 -> {
                            mViewModel.type = 2
                            ActiveLogRequest
                                    .builder()
                                    .setEvent("login-info-identity")
                                    .setStep(2)
                                    .build()
                                    .send()
                        }
                        1 -> {
                            mViewModel.type = 1
                            ActiveLogRequest
                                    .builder()
                                    .setEvent("login-info-identity")
                                    .setStep(1)
                                    .build()
                                    .send()
                        }
                        else -> {
                            mViewModel.type = 0
                        }
                    }
                    // If identityStyle is still null, neither suffixed event is sent.
                    when (mViewModel.identityStyle.value) {
                        0 -> {
                            ActiveLogRequest
                                    .builder()
                                    .setEvent("login-info-identity0")
                                    .build()
                                    .send()
                        }
                        1 -> {
                            ActiveLogRequest
                                    .builder()
                                    .setEvent("login-info-identity1")
                                    .build()
                                    .send()
                        }
                    }
                    // Shows the label the user picked, while the numeric type stays in the view
                    // model.
                    clAddIdentity.tvItemContent.text = item.getText()
                    refreshNextButton()
                }

                override fun onCancel() {

                }

            }).show(this)
        }
        ivHeader.setOnClickListener {
            showSelectDialog(1, this)
        }
        // Next starts disabled until refreshNextButton finds the required fields filled.
        tvNext.setSuperTextEnabled(false)
        // The style defaults to 1 (no avatar) so the screen has a layout before loadIdentityStyle
        // answers, and it stays 1 if that request fails.
        mViewModel.identityStyle.value = 1
        // Style 1 hides the add-picture prompt and style 0 shows it. LiveData hands the current
        // value to the observer once the activity is started, so the default above is applied too.
        mViewModel.identityStyle.observe(this, Observer {
            when (it) {
                1 -> {
                    ivAddPic.goneView()
                    tvSelectAvatar.goneView()
                }
                0 -> {
                    ivAddPic.visibility = View.VISIBLE
                    tvSelectAvatar.visibility = View.VISIBLE
                }
            }
        })
        // The progress dialog is dismissed whatever the result. Only the first uploaded image is
        // used, and an empty list leaves the avatar fields unchanged.
        imgViewModel.imageUploadResult.observe(this, Observer {
            dismissProgressDialog()
            it?.data?.run {
                if (listData.isNotEmpty()) {
                    listData[0].run {
                        ivHeader.setUrl(imgThumbFileUrl)
                        // positionName receives the thumbnail URL and majorName the full URL.
                        // refreshNextButton and submitUserInfo both treat a non-empty positionName
                        // as "avatar set".
                        mViewModel.positionName = imgThumbFileUrl
                        mViewModel.majorName = imgUrl
                        ActiveLogRequest
                                .builder()
                                .setEvent("login-info-img")
                                .build()
                                .send()
                        when (mViewModel.identityStyle.value) {
                            0 -> {
                                ActiveLogRequest
                                        .builder()
                                        .setEvent("login-info-img0")
                                        .build()
                                        .send()
                            }
                            1 -> {
                                ActiveLogRequest
                                        .builder()
                                        .setEvent("login-info-img1")
                                        .build()
                                        .send()
                            }
                        }
                        refreshNextButton()
                    }
                }
            }
        })
        // Closes the dialog opened in submitUserInfo. On failure the user stays here and can press
        // Next again.
        mViewModel.saveResult.observe(this, Observer {
            dismissProgressDialog()
            if (it.isSuccess) {
                WriteUserInfoActivityV2.start(mViewModel.type)
            }
        })
        // The response overwrites the default style set above and triggers the observer again.
        mViewModel.loadIdentityStyle()
    }

    // For style 1, Next needs a non-zero type and a non-empty nickname. For style 0 it also needs
    // positionName. For example, style 0 with type 2, nickname "A" and no avatar gives disabled. A
    // null style leaves the button as it was.
    private fun refreshNextButton() {
        when (mViewModel.identityStyle.value) {
            1 -> {
                if (mViewModel.type != 0 && !TextUtils.isEmpty(mViewModel.nickName)) {
                    tvNext.setSuperTextEnabled(true)
                } else {
                    tvNext.setSuperTextEnabled(false)
                }
            }
            0 -> {
                if (mViewModel.type != 0 && !TextUtils.isEmpty(mViewModel.nickName) && !TextUtils.isEmpty(mViewModel.positionName)) {
                    tvNext.setSuperTextEnabled(true)
                } else {
                    tvNext.setSuperTextEnabled(false)
                }
            }
        }
    }

    // Builds the request from the view model's current fields, so it assumes refreshNextButton has
    // already gated Next.
    private fun submitUserInfo() {
        showPorgressDailog("", true)
        val params = Params<String, Any>()
        params.put("nickName", mViewModel.nickName)
        params.put("identity", mViewModel.type)
        // The two avatar keys are sent only as a pair and only after an upload has filled
        // positionName. Otherwise the request carries just nickName and identity.
        if (!TextUtils.isEmpty(mViewModel.positionName)) {
            params.put("largeAvatar", mViewModel.majorName)
            params.put("tinyAvatar", mViewModel.positionName)
        }
        // The request result arrives later through saveResult.
        mViewModel.updateUserCenter(params)
        ActiveLogRequest
                .builder()
                .setEvent("login-info-next")
                .build()
                .send()
        // Unlike refreshNextButton, this branch does not gate the submit. It only picks which
        // suffixed event to log.
        when (mViewModel.identityStyle.value) {
            0 -> {
                ActiveLogRequest
                        .builder()
                        .setEvent("login-info-next0")
                        .build()
                        .send()
            }
            1 -> {
                ActiveLogRequest
                        .builder()
                        .setEvent("login-info-next1")
                        .build()
                        .send()
            }
        }
    }

    // The progress dialog shown here is closed by the imageUploadResult observer.
    override fun handleSelectResults(it: List<String>) {
        // The upload result arrives through imageUploadResult.
        showPorgressDailog("上传中", true)
        imgViewModel.uploadImages(it.toMutableList())
    }

    override fun onClickCamera() {
    }

    override fun onClickGallery() {
    }

    override fun onCancelSelectPicture() {
    }

    // Only request code 1001 with RESULT_OK is handled, and other results are ignored.
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                1001 -> {
                    ActiveLogRequest
                            .builder()
                            .setEvent("login-info-nickname")
                            .build()
                            .send()
                    when (mViewModel.identityStyle.value) {
                        0 -> {
                            ActiveLogRequest
                                    .builder()
                                    .setEvent("login-info-nickname0")
                                    .build()
                                    .send()
                        }
                        1 -> {
                            ActiveLogRequest
                                    .builder()
                                    .setEvent("login-info-nickname1")
                                    .build()
                                    .send()
                        }
                    }
                    // With null data the analytics events above are still sent, but the nickname
                    // stays unchanged.
                    data?.run {
                        // A missing extra gives a null nickname. The field then shows empty text
                        // and Next stays disabled.
                        mViewModel.nickName = getStringExtra("com.melrotor.renlebex.bundle_STRING")
                        clAddName.tvItemContent.text = mViewModel.nickName ?: ""
                        refreshNextButton()
                    }
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_register_user_info_v2)
        // Both view models are scoped to this activity, so they keep their entered values across
        // configuration changes.
        mViewModel = ViewModelProviders.of(this).get(RegisterUserInfoViewModel::class.java)
        imgViewModel = ViewModelProviders.of(this).get(ImageUploadViewModel::class.java)
        setStatusBarLight()
        initView()
        ActiveLogRequest
                .builder()
                .setEvent("login-info")
                .build()
                .send()
    }
}
