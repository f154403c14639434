/*
 * Password change screen. A single watcher shared by all three fields re-reads and trims every
 * field on each edit. It enables the confirm button only when current and new are non-empty and
 * new equals confirm. Tapping confirm sends the cached pair to "userPswUpdate". On success, the
 * returned tickets and secret key are written into the stored login user, and the screen closes
 * shortly afterwards.
 */
package com.melrotor.renlebex.app.kotlin.usermodule.view

import com.melrotor.renlebex.app.analytics.EventTracker
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import app.api.ApiClient
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.base.App
import com.melrotor.renlebex.app.kotlin.common.base.BaseActivity
import com.melrotor.renlebex.app.kotlin.common.user.UserManagerV2
import com.melrotor.renlebex.app.kotlin.common.user.UserResult
import com.melrotor.renlebex.app.network.callback.ApiCallback
import com.melrotor.renlebex.app.network.parmas.Params
import app.ui.extensions.setStatusBarLight
import app.chat.ChatJumpHelper
import com.melrotor.renlebex.app.utils.string.StringUtils

class EditCodeActivity : BaseActivity(), View.OnClickListener {

    /**
     * These three hold the trimmed text from the latest edit. oldPassword and confirmedPassword
     * change only when the check passes, so they keep the last valid pair while the button is
     * disabled.
     */
    private var currentCode: String? = null
    private var newCode: String? = null
    private var confirmCode: String? = null
    private var oldPassword: String? = null
    private var confirmedPassword: String? = null

    private val textWatcher: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(
                charSequence: CharSequence,
                i: Int,
                i1: Int,
                i2: Int
        ) {
        }

        override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}
        override fun afterTextChanged(editable: Editable) {
            // 当前密码
            val password = findViewById<EditText>(R.id.etCurrentCode)!!.text.toString()
            // Same rule as Java's String.trim(): st skips leading chars with code <= 32, then len
            // backs off trailing ones. For "  ab " this gives st=2, len=3, so the result is "ab".
            // All-blank or empty input leaves st past len, giving "".
            var len = password.length - 1
            var st = 0
            var first = false
            while (st <= len) {
                val start = if (!first) st else len
                val value = (password[start].code <= 32)
                if (!first) {
                    if (!value) first = true else st++
                } else {
                    if (!value) break
                    len--
                }
            }
            currentCode = password.subSequence(st, len + 1).toString()

            val newPassword = findViewById<EditText>(R.id.etNewCode)!!.text.toString()
            len = newPassword.length - 1
            st = 0
            first = false
            while (st <= len) {
                val start = if (!first) st else len
                val value = (newPassword[start].code <= 32)
                if (!first) {
                    if (!value) first = true else st++
                } else {
                    if (!value) break
                    len--
                }
            }
            newCode = newPassword.subSequence(st, len + 1).toString()

            val confirmPassword = findViewById<EditText>(R.id.etConfirmCode)!!.text.toString()
            len = confirmPassword.length - 1
            st = 0
            first = false
            while (st <= len) {
                val start = if (!first) st else len
                val value = (confirmPassword[start].code <= 32)
                if (!first) {
                    if (!value) first = true else st++
                } else {
                    if (!value) break
                    len--
                }
            }
            confirmCode = confirmPassword.subSequence(st, len + 1).toString()

            // Because confirmCode must equal a non-empty newCode, it is non-empty too;
            // confirmedPassword therefore always equals the accepted new password.
            if (!StringUtils.isEmpty(currentCode) && !StringUtils.isEmpty(newCode) && newCode == confirmCode) {
                oldPassword = currentCode
                confirmedPassword = confirmCode
                findViewById<TextView>(R.id.tvConfirm)!!.isEnabled = true
            } else {
                findViewById<TextView>(R.id.tvConfirm)!!.isEnabled = false
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_update_code)
        setStatusBarLight()
        findViewById<ImageView>(R.id.ivBack).visibility = View.VISIBLE //显示back图标
        findViewById<ImageView>(R.id.ivBack).setOnClickListener(this)
        findViewById<TextView>(R.id.tvConfirm).setOnClickListener(this)

        findViewById<TextView>(R.id.tvTitle).text = resources.getText(R.string.edit_code_title)
        // All three fields share one watcher, so editing any field re-validates the whole form.
        findViewById<EditText>(R.id.etCurrentCode).addTextChangedListener(textWatcher)
        findViewById<EditText>(R.id.etNewCode).addTextChangedListener(textWatcher)
        findViewById<EditText>(R.id.etConfirmCode).addTextChangedListener(textWatcher)
    }

    private fun updatePassword(oldPassword: String?, newPassword: String?){
        val params = Params<String, Any?>()
        params.put("oldPassword", oldPassword)
        params.put("newPassword", newPassword)
        ApiClient.getInstance().postAsync(
                "userPswUpdate",
                params,
                object : ApiCallback<UserResult?>() {
                    override fun onHttpSuccess(result: UserResult?) {
                        val resp = result?.resp
                        // A success without resp only closes the dialog and leaves the screen
                        // open. A missing login user skips the stored update but still counts as
                        // success.
                        if(resp != null) {
                            val userInfo = UserManagerV2.loginUserInfo
                            if (userInfo != null) {
                                userInfo.webTicket = resp.webTicket
                                userInfo.appTicket = resp.appTicket
                                userInfo.userSecretKey = resp.userSecretKey
                                UserManagerV2.updateLoginUser(userInfo)
                            }
                            handleUpdateSuccess()
                        } else {
                            dismissProgressDialog()
                        }
                    }

                    override fun onHttpFail(errorCode: Int, reason: String) {
                        handleUpdateFailure(errorCode, reason)
                    }

                }
        )
    }

    private fun handleUpdateSuccess(){
        dismissProgressDialog()
        showToast("修改密码成功~")
        // finish runs 500 ms later on the app's main handler, after the toast has been shown.
        App.get().mainHandler.postDelayed(
                {
                    finish()
                },500
        )
    }

    /**
     * Only closes the progress dialog, so the screen stays open for another attempt.
     */
    private fun handleUpdateFailure(errorCode: Int, message: String){
        dismissProgressDialog()
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.ivBack -> {
                ChatJumpHelper(this).finishWithTransition()
            }
            // The dialog opens before the request, and every callback path dismisses it.
            R.id.tvConfirm -> {
                showPorgressDailog("", true)
                EventTracker.track("user_setting_changepw_ok", null, null)
                updatePassword(oldPassword, confirmedPassword)
            }
        }

    }
}
