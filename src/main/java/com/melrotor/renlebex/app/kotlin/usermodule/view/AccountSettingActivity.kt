/*
 * Shows the account security settings. onCreate wires the title bar and the logout row, then
 * loadUserInfo posts userCenterViewV2, and bindUserInfo fills the phone row from the response.
 * Logging out goes through a confirm dialog whose confirm button calls UserManagerV2.logout.
 * Because the activity opts into EventBus, a bind-phone or refresh-account event reloads the
 * record, so returning from the binding screens shows fresh data.
 */
package com.melrotor.renlebex.app.kotlin.usermodule.view

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.activelog.ActiveLogReporter
import app.api.ApiClient
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.base.BaseActivity
import com.melrotor.renlebex.app.kotlin.common.router.navigator
import com.melrotor.renlebex.app.kotlin.common.user.UserInfo
import com.melrotor.renlebex.app.kotlin.common.user.UserManagerV2
import com.melrotor.renlebex.app.kotlin.common.user.UserResult
import com.melrotor.renlebex.app.kotlin.common.view.dialog.ConfirmDialog
import com.melrotor.renlebex.app.module.base.BaseEvent
import com.melrotor.renlebex.app.module.base.EventMessage
import com.melrotor.renlebex.app.network.callback.ApiCallback
import app.chat.ChatJumpHelper
import kotlinx.android.synthetic.main.activity_account_setting.*
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.ui.extensions.setStatusBarLight
import textutil.CategoryProvider
import com.melrotor.renlebex.app.analytics.EventTracker

class AccountSettingActivity : BaseActivity(), View.OnClickListener {

    companion object {
        private var EMAIL_CONFIRM_STATE: String = "0"
        private var EMAIL_NO_CONFIRM_STATE: String = "1"
    }

    var userInfo: UserInfo? = null
    override fun enableEventBus(): Boolean {
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_account_setting)
        // The title bar's left image closes the screen with a plain finish, not the transition
        // that ChatJumpHelper applies.
        vTitle.findViewById<ImageView>(R.id.ivLeftImageKt).setOnClickListener {
            finish()
        }
        setStatusBarLight()
        vTitle.findViewById<TextView>(R.id.tvTitleKt).text = resources.getText(R.string.account_security_setting)
        rlExit.setOnClickListener(this)
        // Fetches the record once, on creation; later reloads come only from the EventBus handler,
        // not from onResume.
        loadUserInfo()
    }

    override fun onResume() {
        super.onResume()
    }

    private fun loadUserInfo() {
        // The request sends null params. On failure only a toast with the server's reason is
        // shown, and the rows keep whatever the layout defined.
        ApiClient.getInstance().postAsync("userCenterViewV2", null, object : ApiCallback<UserResult>() {
            override fun onHttpSuccess(result: UserResult) {
                bindUserInfo(result.resp)
            }

            override fun onHttpFail(errorCode: Int, reason: String) {
                showLoadError(errorCode, reason)
            }
        })
    }

    private fun showLoadError(errorCode: Int, reason: String) {
        showToast(reason)
    }

    /**
     * With a mobile number, the row shows it masked, hides the arrow and gets no click listener,
     * so it can't be tapped. Without one, it shows the bind prompt and opens bind-phone on tap.
     */
    private fun bindUserInfo(userInfo: UserInfo) {
        if (userInfo.mobile != null) {
            tvUserPhone.text = CategoryProvider.maskPhone(userInfo.mobile)
            ivUserPhoneArrow.visibility = View.GONE
        } else {
            tvUserPhone.setText(R.string.account_bind_phone)
            ivUserPhoneArrow.visibility = View.VISIBLE
            rlUserPhone.setOnClickListener(this)
        }
        // Copies the server's defaultPwd onto the cached login user; the ?. skips the copy when no
        // login user is cached.
        UserManagerV2.getLoginUserInfo()?.defaultPwd = userInfo.defaultPwd
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.rlUserPhone -> {
                EventTracker.track("user_setting_phone", null, null)
                navigator.openBindPhone()
            }
            R.id.rlExit -> {
                // Reports activity code 36 and tracks the tap before the dialog opens, so both are
                // logged even if the user then cancels.
                ActiveLogReporter.report(36, null, null, null)
                EventTracker.track("user_setting_logout", null, null)
                ConfirmDialog.create()
                    .setTitle("提示")
                    .setMessage("是否退出当前账号?")
                    .setSecondButton("确定") { logoutOnConfirm(it) }
                    .setFirstButton("取消", null)
                    .show(supportFragmentManager)
            }
            R.id.ivBack -> {
                ChatJumpHelper(this).finishWithTransition()
            }
        }
    }

    /**
     * Takes the clicked view to match the dialog button's callback shape, and delegates straight
     * to UserManagerV2.logout.
     */
    private fun logoutOnConfirm(view: View) = UserManagerV2.logout("")

    override fun onActivityResult(requestCode: Int, result: Int, data: Intent?) {
        super.onActivityResult(requestCode, result, data)
    }

    /**
     * MAIN thread mode means loadUserInfo starts on the UI thread, whatever thread posted the
     * event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleEventOnMainThread(msg: EventMessage) {
        // EVENT_REFRESH_ACCOUNT_INFO is posted by BindEmailActivity after a successful email
        // bind. Both codes refresh the account fields from the server.
        when (msg.code) {
            BaseEvent.EVENT_REFRESH_ACCOUNT_INFO -> {
                loadUserInfo()
            }
            BaseEvent.EVENT_BIND_PHONE -> {
                loadUserInfo()
            }
        }
    }
}
