/*
 * Shows the signed-in user's account bindings (phone, email, Weibo), leads to the screens that
 * change them and the password, and offers logout. onCreate wires the row clicks and requests the
 * user-center data, and applyUserInfo fills the phone and email rows from that response. The Weibo
 * row is driven by the user info stored in UserManager instead, which onResume re-reads. The
 * binding flag blocks Weibo-row taps while a bind or unbind request is pending. A successful
 * request writes the new status back through UserManager.saveUserInfo and relabels the row.
 */
package com.melrotor.renlebex.app.kotlin.usermodule.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.sina.weibo.sdk.auth.AccessTokenKeeper
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.analytics.EventTracker
import com.melrotor.renlebex.app.base.App
import com.melrotor.renlebex.app.kotlin.base.BaseActivity
import com.melrotor.renlebex.app.kotlin.views.dialog.ConfirmDialog
import com.melrotor.renlebex.app.manager.CancelDialogHelper
import com.melrotor.renlebex.app.module.activity.personal.BindPhoneActivity
import com.melrotor.renlebex.app.module.activity.personal.set_account.BindEmailActivity
import com.melrotor.renlebex.app.module.activity.personal.set_account.EditCodeActivity
import com.melrotor.renlebex.app.module.activity.personal.set_account.SetPasswordActivity
import com.melrotor.renlebex.app.module.base.EventMessage
import com.melrotor.renlebex.app.network.ApiClient
import com.melrotor.renlebex.app.network.callback.ApiCallback
import com.melrotor.renlebex.app.network.parmas.Params
import com.melrotor.renlebex.app.network.request.ApiRequest
import com.melrotor.renlebex.app.network.result.ApiResult
import com.melrotor.renlebex.app.network.result.UserInfo
import com.melrotor.renlebex.app.network.result.UserInfoResult
import com.melrotor.renlebex.app.user.UserManager
import com.melrotor.renlebex.app.utils.common.StatLogger
import com.melrotor.renlebex.app.utils.toast.ToastUtil
import com.melrotor.renlebex.app.utils.text.EmailValidator
import com.melrotor.renlebex.app.utils.string.StringUtils
import com.melrotor.renlebex.app.wxapi.WeiboAuthHelper
import kotlinx.android.synthetic.main.activity_account_setting.*
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * @Description:账户设置主页
 */
class AccountSettingActivity : BaseActivity(), View.OnClickListener {
    /**
     * Set to true just before a weibo.bind or weibo.unbind request and back to false in both its
     * success and failure callbacks, so onClick ignores Weibo-row taps in between.
     */
    var binding = false
    /**
     * Filled from getEmailValidateStatus in applyUserInfo and handed to BindEmailActivity; stays
     * an empty string until the first load succeeds.
     */
    private var emailBindState: String? = ""

    /**
     * 获取对应的email
     */
    private var emailAddress: String? = ""
    /**
     * The phone row is not registered here; applyUserInfo adds its click listener only when no
     * phone is bound.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_account_setting)
        vTitle.findViewById<ImageView>(R.id.ivLeftImageKt).setOnClickListener { finish() }
        vTitle.findViewById<TextView>(R.id.tvTitleKt).text = resources.getText(R.string.my_account_setting)
        rlUserEmail.setOnClickListener(this)
        rlBindWeibo.setOnClickListener(this)
        rlEditAccountCode.setOnClickListener(this)
        rlExit.setOnClickListener(this)
        // Asynchronous, so the phone and email rows show the layout's own text until the response
        // arrives.
        loadUserInfo()
    }

    /**
     * Reads the stored user info rather than the network response and keeps it in userInfo. Status
     * 0 gives the bind label and any other value the bound label; with no stored info the label is
     * left as it is.
     */
    private fun updateWeiboBindDesc() {
        userInfo = UserManager.getUserInfo()
        if (userInfo != null) {
            val textId = if (userInfo!!.weiboBindStatus == 0) R.string.bind else R.string.binded
            tvWbBindDesc.text = getString(textId)
        }
    }

    override fun isEventBusEnabled(): Boolean {
        return true
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleEventOnMainThread(message: EventMessage) {
        // Only codes 5 and 30 trigger a reload of the user-center data; every other code is
        // ignored.
        when (message.code) {
            5, 30 -> loadUserInfo()
        }
    }
    /**
     * Assigned only by updateWeiboBindDesc, so the Weibo row stays inert until onResume has found
     * stored user info.
     */
    var userInfo: UserInfo? = null
    /**
     * Runs again on every return from the password or Weibo screens, so both labels reflect
     * changes made there.
     */
    override fun onResume() {
        super.onResume()
        updateWeiboBindDesc()
        if (UserManager.hasPassword()) {
            tvSetPassword.setText(R.string.setting_password)
        } else {
            tvSetPassword.setText(R.string.user_edit_account_code)
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.ivBack -> CancelDialogHelper(this).show()
            R.id.rlBindWeibo -> {
                // Skips the tap while a bind or unbind is pending or before any user info has been
                // read.
                if (!binding && userInfo != null) {
                    if (userInfo?.weiboBindStatus == 0) {
                        // The saved token's expiry is set to "0" and the store is cleared before
                        // authorizing, so bindWeibo afterwards reads only the token this
                        // authorization saves.
                        AccessTokenKeeper.readAccessToken(App.get().baseContext).setExpiresIn("0")
                        AccessTokenKeeper.clear(App.get().baseContext)
                        WeiboAuthHelper.authorize(this, object : WeiboAuthHelper.OnSuccessCallback {
                            override fun onSuccess() {
                                bindWeibo()
                            }
                        })
                    } else {
                        // A non-zero status counts as bound, so the tap asks to unbind instead.
                        showUnbindWeiboDialog()
                    }
                }
            }
            R.id.rlEditAccountCode -> {
                //设置密码页面
                StatLogger.log("user_setting_changepassowrd", null, null)
                // The same row opens SetPasswordActivity when a password exists and
                // EditCodeActivity otherwise, matching the label chosen in onResume.
                if (UserManager.hasPassword()) { //有密码
                    startActivity(Intent(this, SetPasswordActivity::class.java))
                } else { //没有密码
                    startActivity(Intent(this, EditCodeActivity::class.java))
                }
            }
            R.id.rlExit -> {
                // The report and the stat log are sent when the dialog opens, so they are recorded
                // even if the user then cancels.
                ApiRequest.report(36, null, null, null)
                StatLogger.log("user_setting_logout", null, null)
                ConfirmDialog.newInstance().setTitle("提示").setMessage("是否退出当前账号?").setOkButton(
                    "确定", LogoutClickListener
                ).setCancelButton("取消", null).show(supportFragmentManager)
            }
            R.id.rlUserPhone -> {
                //绑定手机号
                StatLogger.log("user_setting_phone", null, null)
                startActivity(Intent(this, BindPhoneActivity::class.java))
            }
            R.id.rlUserEmail -> {
                //绑定邮箱
                StatLogger.log("user_setting_email", null, null)
                val emailIntent = Intent(this, BindEmailActivity::class.java)
                // Passes the cached email and its validation state; both are empty strings if no
                // load has succeeded yet.
                emailIntent.putExtra("com_techowlf_renlebex_email_key", emailAddress)
                emailIntent.putExtra("com_techowlf_renlebex_email_bind_state_key", emailBindState)
                startActivity(emailIntent)
            }
        }
    }

    /**
     * Does nothing beyond setting binding unless the stored token is present and its session is
     * valid. Otherwise it sends uid, token, refresh token and expiry time to weibo.bind.
     */
    private fun bindWeibo() {
        binding = true
        val accessToken = AccessTokenKeeper.readAccessToken(this)
        if (accessToken != null && accessToken.isSessionValid) {
            val params = Params<String, Any>()
            params.put("weiboUserId", accessToken.uid)
            params.put("accessToken", accessToken.token)
            params.put("refreshToken", accessToken.refreshToken)
            params.put("expirationDate", accessToken.expiresTime)
            ApiClient.instance().request("weibo.bind", params, object : ApiCallback<ApiResult<Any>>() {
                override fun onHttpFail(code: Int, reason: String) {
                    binding = false
                    ToastUtil.show("绑定失败，请稍后重试")
                }

                override fun onHttpSuccess(result: ApiResult<Any>) {
                    binding = false
                    // The label is set directly, so it reads as bound even when userInfo is null.
                    // updateWeiboBindDesc then re-reads the saved copy with status 1.
                    tvWbBindDesc.text = getString(R.string.binded)
                    if (userInfo != null) {
                        userInfo!!.weiboBindStatus = 1
                        UserManager.saveUserInfo(userInfo)
                        updateWeiboBindDesc()
                    }
                }
            })
        }
    }

    /**
     * Only marks the user logged out through UserManager; it does not close this activity.
     */
    private object LogoutClickListener : View.OnClickListener {
        override fun onClick(view: View) {
            UserManager.setLogin(false, "")
        }
    }

    private object NoOpClickListener : View.OnClickListener {
        override fun onClick(view: View) {}
    }

    /**
     * The first event is sent when the dialog appears. The confirm event is sent right after the
     * unbind request is issued, not after its result.
     */
    private fun showUnbindWeiboDialog() {
        EventTracker.getInstance().event("user_settings_unbind_weibo").build().send()
        ConfirmDialog.newInstance().setMessage("是否解除微博绑定？").setCancelButton("取消", NoOpClickListener).setOkButton(
            "解除绑定",
            object : View.OnClickListener {
                override fun onClick(view: View) {
                    binding = true
                    // The request sends no parameters. On success, the saved user info is
                    // rewritten with status 0 and the label is refreshed from it.
                    ApiClient.instance().request("weibo.unbind", null, object : ApiCallback<ApiResult<Any>>() {
                        override fun onHttpFail(code: Int, reason: String) {
                            binding = false
                            ToastUtil.show("解绑失败，请稍后重试")
                        }

                        override fun onHttpSuccess(result: ApiResult<Any>) {
                            binding = false
                            tvWbBindDesc.text = getString(R.string.bind)
                            if (userInfo != null) {
                                userInfo!!.weiboBindStatus = 0
                                UserManager.saveUserInfo(userInfo)
                                updateWeiboBindDesc()
                            }
                        }
                    })
                    EventTracker.getInstance().event("user_settings_unbind_weibo_confirm").build().send()
                }
            }).show(supportFragmentManager)
    }

    /**
     * The response is cast to UserInfoResult and its resp goes to applyUserInfo. The local
     * userInfo shadows the field, so the field and the Weibo row are not updated from this
     * response.
     */
    private fun loadUserInfo() {
        ApiClient.instance().request(
            "userCenterViewV2", null, object : ApiCallback<ApiResult<*>>() {
                override fun onHttpSuccess(result: ApiResult<*>) {
                    val userInfoResult = result as UserInfoResult
                    val userInfo = userInfoResult.resp
                    applyUserInfo(userInfo)
                }

                override fun onHttpFail(code: Int, reason: String) {
                    showLoadError(code, reason)
                }
            })
    }

    /**
     * Ignores the code and shows the server's reason text as a toast.
     */
    private fun showLoadError(code: Int, reason: String) {
        showToast(reason)
    }

    private fun applyUserInfo(userInfo: UserInfo) {
        // A bound phone is masked by keeping characters 0–3 and 7–11, so "12345678901" becomes
        // "123****8901", and the arrow is hidden.
        val mobilPhone = userInfo.mobile
        if (null != mobilPhone) {
            val frontStr = StringUtils.substring(mobilPhone, 0, 3)
            val endStr = StringUtils.substring(mobilPhone, 7, 11)
            tvUserPhone.text = "$frontStr****$endStr"
            ivUserPhoneArrow.visibility = View.GONE
        } else {
            tvUserPhone.setText(R.string.unBind_email)
            ivUserPhoneArrow.visibility = View.VISIBLE
            // The phone row becomes clickable only here, when no phone is bound.
            rlUserPhone.setOnClickListener(this)
        }
        emailBindState = userInfo.getEmailValidateStatus()
        val email = userInfo.email
        // The email text is shown only when it is non-empty and passes EmailValidator; otherwise
        // the row shows the unbound label.
        if (!TextUtils.isEmpty(email) && EmailValidator.isValid(userInfo.email)) {
            tvUserEmail.text = email
        } else {
            tvUserEmail.setText(R.string.unBind_email)
        }
        // The raw value is cached whether or not it passed validation, and it is what
        // BindEmailActivity receives.
        emailAddress = userInfo.email
    }

    companion object {
        fun start(context: Context?) {
            // A null context falls back to the application context.
            val newContext = context ?: App.get().applicationContext
            val intent = Intent(newContext, AccountSettingActivity::class.java)
            // Android requires FLAG_ACTIVITY_NEW_TASK when an activity is started from a context
            // that is not an Activity, such as the application context.
            if (newContext !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            newContext!!.startActivity(intent)
        }

        private val statusOn: String
        private val statusOff: String

        init {
            statusOn = "1"
            statusOff = "0"
        }
    }
}
