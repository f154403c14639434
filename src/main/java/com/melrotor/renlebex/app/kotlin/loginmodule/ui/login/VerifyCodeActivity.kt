/*
 * Drives the SMS code screen of the login flow, from requesting a code through signing the user
 * in. onCreate must create both view models before initData, because initData reads intent extras
 * into them and wires their LiveData observers. It then sends a code or only starts the countdown.
 * When four digits are entered, login starts at once, and the loginResult, agreement and
 * captchaRequired observers drive the progress dialog, the consent dialog and the GeeTest captcha.
 * A captcha request from either model runs the same flow, and its result is stored on both models.
 */
package com.melrotor.renlebex.app.kotlin.loginmodule.ui.login

import analytics.ActiveLogRequest
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.al.open.SplitEditTextView
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.coorchice.library.SuperTextView
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.ApiResult2
import com.melrotor.renlebex.app.kotlin.common.base.BaseActivity
import com.melrotor.renlebex.app.kotlin.common.user.UserManagerV2
import com.melrotor.renlebex.app.kotlin.common.view.dialog.ConfirmDialog
import com.melrotor.renlebex.app.kotlin.loginmodule.GeeTestManager
import com.melrotor.renlebex.app.kotlin.loginmodule.GeeTestResultBean
import com.melrotor.renlebex.app.kotlin.loginmodule.TimerResult
import com.melrotor.renlebex.app.kotlin.loginmodule.UserProtocolBean
import com.melrotor.renlebex.app.kotlin.loginmodule.viewmodels.LoginViewModel
import com.melrotor.renlebex.app.kotlin.loginmodule.viewmodels.VerifyCodeViewModel
import com.melrotor.renlebex.app.kotlin.mainmodule.ui.MainActivity
import com.melrotor.renlebex.app.module.dialog.DialogHelper
import com.melrotor.renlebex.app.views.DeleteEditText
import app.ui.extensions.setStatusBarLight
import app.util3.ListUtils

class VerifyCodeActivity : BaseActivity(), View.OnClickListener {
    /**
     * Read from the extras in initData, defaulting to true. onCreate uses it to choose between
     * requesting a new code and only starting the countdown.
     */
    private var needSendVerifyCode: Boolean = true
    private lateinit var verifyCodeModel: VerifyCodeViewModel
    private lateinit var loginModel: LoginViewModel
    private lateinit var phoneNumber: String
    private lateinit var regionCode: String
    /**
     * Set by onCodeInput from the last finished input. submitLogin reads it with a non-null
     * assertion.
     */
    private var verifyCode: String? = null

    private fun initView() {
        findViewById<ImageView>(R.id.ivBack).setOnClickListener(this)
        findViewById<TextView>(R.id.tvGetVoiceCode).setOnClickListener(this)
        findViewById<SuperTextView>(R.id.tvNext).setOnClickListener(this)
        findViewById<TextView>(R.id.tvResend).setOnClickListener(this)
        findViewById<TextView>(R.id.tvInputHint).text = "已向您的手机 ${getMaskedPhone()} 发送验证码"
        findViewById<SplitEditTextView>(R.id.etInput).setOnInputListener(object : com.al.open.OnInputListener {
            override fun onInputFinished(input: String?) {
                onCodeInput(input)
            }

            override fun onInputChanged(input: String?) = Unit
        })
        // The keyboard request is posted through the input view with an 800 ms delay, so focus and
        // the keyboard arrive after onCreate has finished.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)
        findViewById<SplitEditTextView>(R.id.etInput).postDelayed({
            showKeyboard(this)
        }, 800)
    }

    private fun submitLogin() {
        // The progress dialog shown here is dismissed only when onLoginResult receives a non-null
        // result.
        toggleSoftKeyboard(false)
        showPorgressDailog("正在登录", true)
        loginModel.loginWithCaptcha(phoneNumber, verifyCode!!, regionCode)
    }

    /**
     * Returns just the last four characters, so "13812345678" gives "5678". Numbers of four or
     * fewer characters are returned whole.
     */
    private fun getMaskedPhone(): String {
        return if (phoneNumber.length > 4) {
            phoneNumber.substring(phoneNumber.length - 4)
        } else {
            phoneNumber
        }
    }

    /**
     * Null values are ignored. On failure the hint shows the error message, or is blanked. On
     * success the resend and voice buttons stay disabled until isFinish, and the resend label
     * shows the timer text.
     */
    private fun onGetCodeResult(it: TimerResult?) {
        if (it != null) {
            if (it.isGetCodeFail) {
                findViewById<TextView>(R.id.tvInputHint).text =
                    if (TextUtils.isEmpty(it.errorMessage)) "" else it.errorMessage
            } else {
                findViewById<TextView>(R.id.tvInputHint).text = "已向您的手机 ${getMaskedPhone()} 发送验证码"
                findViewById<TextView>(R.id.tvResend).isEnabled = it.isFinish
                findViewById<TextView>(R.id.tvGetVoiceCode).isEnabled = it.isFinish
                findViewById<TextView>(R.id.tvResend).text = it.text
            }
        }
    }

    /**
     * A failed login shows the keyboard again for the phone field, and a successful one keeps it
     * hidden. The progress dialog is dismissed in both cases.
     */
    private fun onLoginResult(it: ApiResult2<*>?) {
        if (it != null) {
            toggleSoftKeyboard(!it.isSuccess)
            dismissProgressDialog()
        }
    }

    /**
     * Only isShow == 1 opens the consent dialog. Any other value skips it and navigates straight
     * away.
     */
    private fun onVerifyPrompt(it: UserProtocolBean?) {
        if (it != null) {
            if (it.isShow == 1) {
                showVerifyDialog(phoneNumber, it)
            } else {
                loginModel.navigateAfterLogin()
            }
        }
    }

    // Runs the GeeTest captcha, then hands its result to both models
    private fun onAgreementChanged(it: Boolean) {
        // A false value does nothing. There is no path that cancels a captcha that is already
        // running.
        if (it) {
            loadingHelper.startWithCallback { result ->
                loadingHelper.showResultDialog(true)
                // The 300 ms delay keeps the success dialog visible before it is dismissed and the
                // result is stored.
                findViewById<SplitEditTextView>(R.id.etInput).postDelayed({
                    loadingHelper.dismiss()
                    loginModel.geetestResult = result
                    verifyCodeModel.geetestResult = result
                }, 300)
            }
        }
    }

    private fun showKeyboard(activity: VerifyCodeActivity) {
        activity.findViewById<SplitEditTextView>(R.id.etInput).requestFocus()
        KeyboardUtils.showSoftInput(activity.findViewById<SplitEditTextView>(R.id.etInput))
    }

    /**
     * verifyCode is overwritten even with null, and then the button state is left as it was. Input
     * "123" disables Next, while "1234" enables it and submits immediately.
     */
    private fun onCodeInput(num: String?) {
        verifyCode = num
        if (num != null) {
            findViewById<SuperTextView>(R.id.tvNext).isEnabled = num.length == 4
            if (num.length == 4) {
                submitLogin()
            }
        }
    }

    /**
     * true shows the keyboard for the etPhone view, and false hides whatever keyboard is attached
     * to the window.
     */
    private fun toggleSoftKeyboard(mode: Boolean) {
        val imm = (getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager)
        if (mode) {
            imm.showSoftInput(findViewById<DeleteEditText>(R.id.etPhone), 0)
        } else {
            imm.hideSoftInputFromWindow(window.decorView.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
        }
    }

    /**
     * Created with the activity, bound in onCreate through init and released in onDestroy.
     */
    private val loadingHelper = GeeTestManager()

    /**
     * Must run after both view models are assigned, because it writes to them and observes them. A
     * missing phone number or region code finishes the activity before any observer is registered.
     */
    fun initData() {
        intent.extras?.getSerializable("com.melrotor.renlebex.bundle_OBJECT")?.let {
            // A captcha result passed in from the previous screen is stored on both models before
            // any request is made.
            if (it is GeeTestResultBean) {
                loginModel.geetestResult = it
                verifyCodeModel.geetestResult = it
            }
        }
        phoneNumber = intent.extras?.getString("phone_number") ?: ""
        regionCode = intent.extras?.getString("region_code") ?: ""
        needSendVerifyCode = intent.extras?.getBoolean("need_send_verify_code", true) ?: true
        if (TextUtils.isEmpty(phoneNumber) || TextUtils.isEmpty(regionCode)) {
            finish()
            return
        }
        verifyCodeModel.codeStateLiveData.observe(this) { onGetCodeResult(it) }
        loginModel.loginResult.observe(this) { onLoginResult(it) }
        loginModel.agreement.observe(this) { onVerifyPrompt(it) }
        // One observer is shared, so a captchaRequired signal from either model starts the same
        // captcha flow.
        val captchaChanged = Observer<Boolean> { onAgreementChanged(it) }
        loginModel.captchaRequired.observe(this, captchaChanged)
        verifyCodeModel.captchaRequired.observe(this, captchaChanged)
    }

    private fun showVerifyDialog(phone: String, bean: UserProtocolBean) {
        // The dialog content comes from the current agreement value, not from bean. A null value
        // returns without navigating, and an empty contents list skips the dialog.
        val agreement = loginModel.agreement.value ?: return
        if (ListUtils.isNullOrEmpty(agreement.contents)) {
            loginModel.navigateAfterLogin()
            return
        }
        ConfirmDialog.newInstance().setTitle(agreement.title)
            .cancelable(false)
            .setOutCancel(false)
            .setMessageColor(ContextCompat.getColor(this, R.color.color_text_black_1a))
            .setMessageGravity(3)
            .setItems(agreement.contents)
            .setSecondButton("同意") { v ->
                ActiveLogRequest.builder().action("login_agree")
                    .category(1)
                    .type(0)
                    .build().send()
                // Agreeing records the choice for this phone and region, and only then navigates.
                loginModel.updateUserAgreement(phone, regionCode)
                loginModel.navigateAfterLogin()
            }.setFirstButton("不同意") {
                // Declining logs the user out and returns to MainActivity, so the login is
                // discarded.
                UserManagerV2.logout("")
                ActivityUtils.finishToActivity(MainActivity::class.java, false)
            }
            .show(supportFragmentManager)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.ivBack -> {
                onBackPressed()
            }

            R.id.tvResend -> {
                // Makes the same request as the first send in onCreate, with frequency checking
                // on.
                verifyCodeModel.sendVerifyCode(phoneNumber, 7, 0, regionCode, checkFrequency = true)
            }

            R.id.tvNext -> {
                submitLogin()
            }

            R.id.tvGetVoiceCode -> {
                ActiveLogRequest.builder().action("login_quick_voice").build().send()
                // Asks for confirmation before sending a voice code. Cancelling only logs the
                // click, while confirming calls onVoiceCodeConfirm.
                DialogHelper.DialogBuilder(
                    this
                )
                    .setMessageRes(R.string.text_quick_will_send_voice_code_tip)
                    .setCancelable(true, true)
                    .setListType()
                    .setSecondaryButtonRes(
                        R.string.button_cancel
                    ) { trackQuickVoiceClick(it) }
                    .setPrimaryButtonResWithListener(
                        R.string.button_confirm
                    ) { onVoiceCodeConfirm(it) }
                    .build()
                    .show()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_login_verify_code_layout)
        loadingHelper.init(this)
        setStatusBarLight()
        // Both view models are scoped to this activity and must exist before initData uses them.
        verifyCodeModel = ViewModelProvider(this).get(VerifyCodeViewModel::class.java)
        loginModel = ViewModelProvider(this).get(LoginViewModel::class.java)
        initData()
        // initData finishes the activity when extras are missing, so setup stops here.
        if (isFinishing) return
        initView()
        if (needSendVerifyCode) {
            verifyCodeModel.sendVerifyCode(phoneNumber, 7, 0, regionCode, checkFrequency = true)
        } else {
            verifyCodeModel.startCountDown()
        }
        ActiveLogRequest.builder().action("login_quick_pv2").build().send()
    }

    private fun trackQuickVoiceClick(v: View?) {
        ActiveLogRequest.builder().action("login_quick_voice_b").build().send()
    }

    private fun onVoiceCodeConfirm(v: View?) {
        ActiveLogRequest.builder().action("login_quick_voice_c").build().send()
        // Differs from the text-code request only in its third argument, 1 instead of 0.
        verifyCodeModel.sendVerifyCode(phoneNumber, 7, 1, regionCode, checkFrequency = true)
    }

    override fun onDestroy() {
        // Releases the captcha manager before the base class tears the activity down.
        loadingHelper.destroy()
        super.onDestroy()
    }
}
