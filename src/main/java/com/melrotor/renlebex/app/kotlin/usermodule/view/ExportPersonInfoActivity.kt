/*
 * Runs a screen where a signed-in user asks for their personal data to be emailed. The email field
 * starts with the account's saved address. Tapping "get code" checks the address and runs the
 * GeeTest captcha, whose result goes with the request that sends the code. A successful send
 * starts a 30-second countdown. The countdown and the shared canSendCode flag block new sends
 * until it ends. Submitting a code of at least 4 characters posts it and opens the success screen
 * with the email.
 */
package com.melrotor.renlebex.app.kotlin.usermodule.view

import com.melrotor.renlebex.app.R
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.view.WindowManager
import app.api.ApiClient
import com.melrotor.renlebex.app.kotlin.common.base.BaseActivity
import com.melrotor.renlebex.app.kotlin.common.ktx.setOnSafeClick
import com.melrotor.renlebex.app.kotlin.common.router.Navigator
import com.melrotor.renlebex.app.kotlin.common.user.UserManagerV2
import com.melrotor.renlebex.app.kotlin.loginmodule.GeeTestManager
import com.melrotor.renlebex.app.kotlin.loginmodule.GeeTestResultBean
import com.melrotor.renlebex.app.network.callback.ApiCallback
import com.melrotor.renlebex.app.network.parmas.Params
import com.melrotor.renlebex.app.network.result.ApiResult
import com.lordera.keyboard.utils.KeyboardUtil
import app.ui.extensions.setStatusBarLight
import app.ui.extensions.setVisibleOrGone
import kotlinx.android.synthetic.main.activity_export_person_info.*
import app.ui.text.AccountValidator
import app.toast.TextMessageHolder

class ExportPersonInfoActivity : BaseActivity() {
    /**
     * Set up in onCreate and released in onDestroy. It drives the captcha flow in showGeeTest.
     */
    private val captchaHelper = GeeTestManager()

    /**
     * Written only after a captcha passes, and read by sendActiveCode to attach the captcha fields
     * to the request.
     */
    var mGeeTestResult: GeeTestResultBean? = null
    /**
     * False from a successful send until the countdown ends. The click handler and the watcher
     * both check it, so a new send can't start early.
     */
    private var canSendCode = true

    private fun showGeeTest(account: String) {
        captchaHelper.startWithCallback { validateResult ->
            captchaHelper.showResultDialog(true)
            // The captcha result dialog stays up for 300 ms before it is dismissed. The result is
            // stored before sendActiveCode runs, because that method reads it from the field.
            tvGetCode.postDelayed({
                captchaHelper.dismiss()
                this@ExportPersonInfoActivity.mGeeTestResult = validateResult
                sendActiveCode(account)
            }, 300L)
        }
    }

    private val emailWatcher: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
        // The watcher is attached to both fields, so it reads both of them rather than the changed
        // text. It recomputes the button states on any edit.
        override fun afterTextChanged(s: Editable) {
            val email: String = etEmail.text.toString().trim { it <= ' ' }
            val code: String = etCode.text.toString().trim { it <= ' ' }
            tvGetCode.isSelected = !TextUtils.isEmpty(email) && AccountValidator.isValid(email) && canSendCode
            // The confirm button is enabled from length alone. For example, "123" leaves it
            // disabled and "1234" enables it.
            tvConfirm.isEnabled = !TextUtils.isEmpty(code) && code.length >= 4
            ivDelete.setVisibleOrGone(!TextUtils.isEmpty(email))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_export_person_info)
        setStatusBarLight()
        captchaHelper.init(this)
        initView()
    }

    private fun initView() {
        val userInfo = UserManagerV2.getLoginUserInfo()
        val email: String? = userInfo?.email
        etEmail.setText(email)
        etEmail.addTextChangedListener(emailWatcher)
        etCode.addTextChangedListener(emailWatcher)
        val enable: Boolean = !android.text.TextUtils.isEmpty(email)
        tvGetCode.isSelected = enable
        ivDelete.setVisibleOrGone(enable)
        tvGetCode.setOnSafeClick {
            if (!canSendCode) {
                return@setOnSafeClick
            }
            val account: String = etEmail.text.toString().trim { it <= ' ' }
            // Same check as the watcher, so a tap on an unselected button still shows a toast for
            // a bad address.
            if (TextUtils.isEmpty(account) || !AccountValidator.isValid(account)) {
                TextMessageHolder.show("请填写正确的邮箱地址")
                return@setOnSafeClick
            }
            showGeeTest(account)
        }
        tvConfirm.setOnSafeClick {
            val code: String = etCode.text.toString().trim()
            if (TextUtils.isEmpty(code) || code.length < 4) {
                TextMessageHolder.show("请填写正确的验证码")
                return@setOnSafeClick
            }
            verifyCode(code)
        }
        ivDelete.setOnClickListener { view -> clearEmail(view) }

        //显示软键盘
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)
        //隐藏软键盘
        rlRoot.setOnClickListener { view -> hideKeyboard(view) }
    }

    private fun clearEmail(view: View) {
        etEmail.setText("")
    }

    private fun hideKeyboard(view: View) {
        KeyboardUtil.hide(this)
    }

    private fun verifyCode(activeCode: String) {
        val params = Params<String, Any>()
        params.put("code", activeCode)
        // On success the success screen gets the email field's current text, trimmed. That may
        // differ from the address the code was sent to if the field was edited since.
        ApiClient.getInstance()
            .postAsync("user.info.download", params, object : ApiCallback<ApiResult<Any?>>() {
                override fun onHttpSuccess(apiResult: ApiResult<Any?>) {
                    Navigator.openExportPersonInfoSuccess(etEmail.text.toString().trim())
                }

                override fun onHttpFail(code: Int, errMsg: String) {}
            })
    }

    private fun sendActiveCode(account: String) {
        val params = Params<String, Any>()
        params.put("account", account)
        params.put("type", 18)
        // The captcha fields are added only when a captcha result exists.
        val result: GeeTestResultBean? = mGeeTestResult
        if (result != null) {
            params.put("geetest_challenge", result.geetest_challenge)
            params.put("geetest_seccode", result.geetest_seccode)
            params.put("geetest_validate", result.geetest_validate)
        }
        ApiClient.getInstance()
            .postAsync("apply.active.code.v2", params, object : ApiCallback<ApiResult<Any?>>() {
                override fun onHttpSuccess(apiResult: ApiResult<Any?>) {
                    startCountdown()
                }

                override fun onHttpFail(code: Int, errMsg: String) {}
            })
    }

    private fun startCountdown() {
        canSendCode = false
        // Counts down 30 s in 1 s ticks. A tick with 29500 ms left shows 29. onFinish restores the
        // resend label and allows sending again.
        object : CountDownTimer(30000, 1000) {
            override fun onFinish() {
                // Skips the UI update when the view lookup gives null.
                if (tvGetCode == null) {
                    return
                }
                tvGetCode.setText(R.string.resend_code)
                tvGetCode.isSelected = true
                canSendCode = true
            }

            override fun onTick(millisUntilFinished: Long) {
                if (tvGetCode == null) {
                    return
                }
                tvGetCode.text = (millisUntilFinished / 1000).toString() + "秒后重试"
                tvGetCode.isSelected = false
            }
        }.start()
    }

    override fun onDestroy() {
        super.onDestroy()
        captchaHelper.destroy()
    }

}
