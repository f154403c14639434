/*
 * Lets the user set a new password at the end of a reset flow. onCreate reads the token, account
 * and region code from the launching intent, and initView attaches one text watcher to both
 * password fields. onClick validates the input and then calls resetPassword, which posts it. The
 * watcher is the only writer of password and confirmPassword, and it keeps the confirm button
 * disabled until both fields hold text. A successful request closes this screen and
 * RetrievePasswordActivity; a failed one is only logged.
 */
package com.melrotor.renlebex.app.kotlin.loginmodule.ui.login

import analytics.ActiveLogRequest
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import app.api.ApiClient
import com.blankj.utilcode.util.ActivityUtils
import com.coorchice.library.SuperTextView
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.base.BaseActivity
import com.melrotor.renlebex.app.network.callback.ApiCallback
import com.melrotor.renlebex.app.network.parmas.Params
import com.melrotor.renlebex.app.network.result.ApiResult
import com.melrotor.renlebex.app.network.result.LoginData
import com.melrotor.renlebex.app.views.DeleteEditText
import com.melrotor.renlebex.app.analytics.EventTracker
import log.Logger
import app.ui.extensions.setStatusBarLight
import app.ui.text.TextFormatUtils
import util.screen.ScreenUtils

class SettingNewPasswordActivity : BaseActivity(), View.OnClickListener {
    /**
     * Written by the text watcher on each edit and null until the first edit, so onClick can only
     * rely on it once the confirm button has been enabled.
     */
    var password: String? = null
    var confirmPassword: String? = null
    /**
     * Filled in onCreate from intent extras and sent unchanged in the reset request.
     */
    var account: String? = null
    var token: String? = null
    var regionCode: String? = null

    private fun resetPassword() {
        val params = Params<String, Any?>()
        params.put("account", account)
        params.put("password", password)
        params.put("token", token)
        // A null or empty regionCode falls back to "+86", so the request always carries a region
        // code.
        params.put("regionCode",
            if (TextUtils.isEmpty(regionCode)) "+86" else regionCode)
        ApiClient.getInstance().postAsync("userForgetPwd", params,
            object : ApiCallback<ApiResult<LoginData>>() {
                override fun onHttpSuccess(result: ApiResult<LoginData>) {
                    showToast("设置密码成功！")
                    // ActivityUtils finishes open activities of each given class, closing both
                    // screens of the reset flow together.
                    ActivityUtils.finishActivity(SettingNewPasswordActivity::class.java)
                    ActivityUtils.finishActivity(RetrievePasswordActivity::class.java)
                }

                override fun onHttpFail(code: Int, reason: String) {
                    // Failures are only logged, with no toast; the confirm button stays enabled,
                    // so the user can tap it again.
                    Logger.error("code = $code$reason")
                }
            })
    }

    /**
     * A getter, so each read builds a new watcher; initView reads it once so that both fields
     * share a single instance.
     */
    private val textWatcher: TextWatcher
        get() = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                // Both fields are re-read on any change, so the button state always reflects the
                // pair; trimming chars <= ' ' strips spaces and control characters at both ends,
                // so " abc123 " becomes "abc123".
                password =
                    findViewById<DeleteEditText>(R.id.etPassword).text.toString().trim { it <= ' ' }
                confirmPassword =
                    findViewById<DeleteEditText>(R.id.etConfirmPassword).text.toString()
                        .trim { it <= ' ' }
                if (!TextUtils.isEmpty(password) && !TextUtils.isEmpty(confirmPassword)) {
                    findViewById<SuperTextView>(R.id.tvConfirm).isEnabled = true
                    findViewById<SuperTextView>(R.id.tvConfirm).setShaderEnable(true)
                } else {
                    findViewById<SuperTextView>(R.id.tvConfirm).isEnabled = false
                    findViewById<SuperTextView>(R.id.tvConfirm).setShaderEnable(false)
                }
            }
        }

    private fun initView() {
        findViewById<TextView>(R.id.tvTitle).setText(R.string.set_new_password_title)
        findViewById<ImageView>(R.id.ivBack).visibility = View.VISIBLE
        findViewById<ImageView>(R.id.ivBack).setOnClickListener(this)
        findViewById<SuperTextView>(R.id.tvConfirm).setOnClickListener(this)
        val textWatcher = textWatcher
        findViewById<DeleteEditText>(R.id.etPassword).addTextChangedListener(textWatcher)
        findViewById<DeleteEditText>(R.id.etConfirmPassword).addTextChangedListener(textWatcher)
        findViewById<DeleteEditText>(R.id.etPassword).setDeleteImgResource(R.mipmap.ic_edit_delete)
        findViewById<DeleteEditText>(R.id.etConfirmPassword).setDeleteImgResource(R.mipmap.ic_edit_delete)
        // Touching the background hides the keyboard for both fields; returning false leaves the
        // touch unconsumed.
        findViewById<RelativeLayout>(R.id.rlContainer).setOnTouchListener { view, event ->
            ScreenUtils.hideKeyboard(view.context, findViewById<DeleteEditText>(R.id.etPassword))
            ScreenUtils.hideKeyboard(view.context, findViewById<DeleteEditText>(R.id.etConfirmPassword))
            false
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.ivBack -> finish()
            R.id.tvConfirm -> {
                // Checks run in order and stop at the first failure: password shorter than 6, then
                // a short or different confirmation, then the TextFormatUtils format rule; for
                // example, "abc12" fails the first check and "abc123" with "abc124" fails the
                // second.
                if (password!!.length < 6) {
                    showToast("密码长度应该大于6")
                    return
                }
                if (confirmPassword!!.length < 6 || password != confirmPassword) {
                    showToast("两处输入密码不一致")
                    return
                }
                if (!TextFormatUtils.isValidPassword(password!!)) {
                    showToast("密码格式错误，必须为8-14位数字和字母的组合")
                    return
                }
                // Both analytics events are sent before the request, so they are recorded even
                // when the reset fails.
                ActiveLogRequest.builder().event("login_forget_new").build().send()
                EventTracker.track("login_reset_password", null, null)
                resetPassword()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_setting_password)
        val intent = intent
        token = intent.getStringExtra("token")
        account = intent.getStringExtra("account")
        regionCode = intent.getStringExtra("com.melrotor.renlebex.bundle_region_code")
        setStatusBarLight()
        initView()
        // The check runs after initView, so with a missing or empty token the screen is built and
        // then closed at once.
        if (TextUtils.isEmpty(token)) {
            finish()
        }
    }
}
