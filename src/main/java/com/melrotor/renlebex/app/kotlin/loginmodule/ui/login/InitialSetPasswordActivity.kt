/*
 * Screen where the user sets a first password. Two fields feed a watcher that enables the confirm
 * button, and the click handler checks length, equality and format before posting the new password
 * to userSetPwd. On success the cached login user gets defaultPwd set and the screen closes after
 * a short delay. On failure only the progress dialog is dismissed. password and confirmPassword
 * are shared by the watcher and the click handler, so they hold whatever the watcher last read.
 */
package com.melrotor.renlebex.app.kotlin.loginmodule.ui.login

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.TextView
import app.api.ApiClient
import app.ui.extensions.setStatusBarLight
import app.ui.text.TextFormatUtils
import com.google.gson.JsonObject
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.base.App
import com.melrotor.renlebex.app.kotlin.common.base.BaseActivity
import com.melrotor.renlebex.app.kotlin.common.user.UserManagerV2
import com.melrotor.renlebex.app.network.callback.ApiCallback
import com.melrotor.renlebex.app.network.parmas.Params
import com.melrotor.renlebex.app.network.result.ApiResult
import com.melrotor.renlebex.app.views.DeleteEditText

/**
 * 初始设置密码页
 *
 */
class InitialSetPasswordActivity : BaseActivity(), View.OnClickListener {
    /**
     * Trimmed text of the first field, written only by the text watcher.
     */
    var password: String? = null
    var confirmPassword: String? = null

    /**
     * Sends params asynchronously; the progress dialog shown before this call is dismissed in both
     * callbacks.
     */
    private fun submitPassword(params: Params<String?, Any?>) {
        val restService = ApiClient.getInstance()
        restService.postAsync("userSetPwd", params, object : ApiCallback<ApiResult<JsonObject>>() {
            private fun finishActivity(activity: InitialSetPasswordActivity) {
                activity.finish()
            }

            // Leaves the screen open with no message, so the user can press confirm again.
            override fun onHttpFail(code: Int, reason: String) {
                dismissProgressDialog()
            }

            override fun onHttpSuccess(result: ApiResult<JsonObject>) {
                showToast("设置密码成功！")
                val manager = UserManagerV2
                val loginUserInfo = manager.loginUserInfo
                // Without a cached login user the local flag is not updated, but the toast and
                // delayed finish still happen.
                if (loginUserInfo != null) {
                    loginUserInfo.defaultPwd = true
                    manager.updateLoginUser(loginUserInfo)
                }
                dismissProgressDialog()
                // Finishes 300 ms later through the app's main handler instead of at once.
                App.getInstance().mainHandler.postDelayed({ finishActivity(this@InitialSetPasswordActivity) }, 300)
            }
        })
    }

    private val textWatcher: TextWatcher
        /**
         * The getter builds a new watcher on every read; onCreate reads it once, so both fields
         * share one instance.
         */
        private get() = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                // Trimming drops every char up to space at both ends, so "  abc123 " is stored and
                // later sent as "abc123".
                password = findViewById<DeleteEditText>(R.id.etPassword).text.toString().trim { it <= ' ' }
                confirmPassword = findViewById<DeleteEditText>(R.id.etConfirmPassword).text.toString().trim { it <= ' ' }
                findViewById<TextView>(R.id.tvConfirm).isEnabled =
                    if (TextUtils.isEmpty(password) || TextUtils.isEmpty(confirmPassword)) false else true
            }
        }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.tvConfirm -> {
                if (password!!.length < 6) {
                    showToast("密码长度应该大于6")
                    return
                }
                // Since password already has at least 6 chars, any confirm value shorter than 6
                // also differs, so both cases share the mismatch message; for example abc123
                // against abc1234 stops here.
                if (confirmPassword!!.length < 6 || password != confirmPassword) {
                    showToast("两处输入密码不一致")
                    return
                }
                // Only passwords that pass TextFormatUtils.isValidPassword reach the request.
                if (!TextFormatUtils.isValidPassword(password)) {
                    showToast("密码格式错误，必须为8-14位数字和字母的组合")
                    return
                }
                val setPassword = Params<String?, Any?>()
                setPassword.put("newPassword", password)
                showPorgressDailog(null, true)
                submitPassword(setPassword)
            }
            R.id.backImg -> onBackPressed()
            else -> {
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_initial_set_password)
        setStatusBarLight()
        val textWatcher = textWatcher
        findViewById<DeleteEditText>(R.id.etPassword).addTextChangedListener(textWatcher)
        findViewById<DeleteEditText>(R.id.etConfirmPassword).addTextChangedListener(textWatcher)
        findViewById<DeleteEditText>(R.id.etPassword).setDeleteImgResource(R.drawable.ic_hide_password)
        findViewById<DeleteEditText>(R.id.etConfirmPassword).setDeleteImgResource(R.drawable.ic_hide_password)
        findViewById<TextView>(R.id.tvConfirm).setOnClickListener(this)
    }
}
