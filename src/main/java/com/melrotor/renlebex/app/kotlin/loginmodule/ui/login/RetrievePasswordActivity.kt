/*
 * Runs a password-recovery screen where the user enters a phone number or email and a verification
 * code. It asks the server to send a code, then validates the code, and on success opens the
 * new-password screen with the returned token. One input field, etPhone, serves both modes.
 * phoneLoginMode and the two saved-input fields let a mode switch swap that field's text and hint
 * and show or hide the region selector. The text watcher keeps phoneNumOrEmail and phoneCode
 * current and enables Next. The send-code click uses the requesting flag to block repeat sends
 * until the countdown ends or the request fails.
 */
package com.melrotor.renlebex.app.kotlin.loginmodule.ui.login

import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import analytics.ActiveLogRequest
import app.api.ApiClient
import com.coorchice.library.SuperTextView
import com.google.gson.JsonObject
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.base.BaseActivity
import com.melrotor.renlebex.app.kotlin.common.router.AppRouter
import com.melrotor.renlebex.app.network.callback.ApiCallback
import com.melrotor.renlebex.app.network.parmas.Params
import com.melrotor.renlebex.app.network.result.ApiResult
import com.melrotor.renlebex.app.views.DeleteEditText
import app.prefs.PreferenceStore
import util.screen.ScreenUtils
import app.ui.extensions.setStatusBarLight
import com.melrotor.renlebex.app.analytics.EventTracker
import app.ui.text.AccountValidator
import app.ui.text.TextFormatUtils

class RetrievePasswordActivity : BaseActivity(), View.OnClickListener {

    /**
     * Written only by mTextWatcher, after trimming. The send, validate and reset calls read this
     * field rather than the view, so it reflects etPhone only after a text change has fired.
     */
    var phoneNumOrEmail: String? = null
    var phoneCode: String? = null

    /**
     * Started only after a text (non-voice) code is sent, and cancelled in onDestroy.
     */
    var timer: CountDownTimer? = null
    /**
     * true的时候为号码找回，false的时候为邮箱找回
     */
    private var phoneLoginMode = true

    /**
     * Holds the field text of the mode being left, so toggling back restores it. Both start null,
     * so the first switch into a mode leaves the field empty.
     */
    private var savedPhoneInput: String? = null
    private var savedEmailInput: String? = null

    /**
     * Set after applyActiveCode is issued and cleared by onFinish, by a voice-code success or by a
     * failure, so only one code request is in flight at a time.
     */
    private var requesting = false


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_retrieve_password)
        setStatusBarLight()
        findViewById<ImageView>(R.id.ivBack).setOnClickListener(this)
        findViewById<SuperTextView>(R.id.tvNext).setOnClickListener(this)
        findViewById<TextView>(R.id.tv_change_action).setOnClickListener(this)
        findViewById<RelativeLayout>(R.id.rl_country_phone_code).setOnClickListener(this)
        // Both inputs share one watcher, so a change in either re-checks the whole form.
        findViewById<DeleteEditText>(R.id.etCode).addTextChangedListener(mTextWatcher)
        findViewById<DeleteEditText>(R.id.etPhone).addTextChangedListener(mTextWatcher)
        findViewById<TextView>(R.id.tvSendCode).setOnClickListener(this)
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)
        findViewById<DeleteEditText>(R.id.etPhone).setDeleteImgResource(R.mipmap.delete_icon)
        findViewById<DeleteEditText>(R.id.etCode).setDeleteImgResource(R.mipmap.delete_icon)
        // Logs analytics on ACTION_DOWN and returns false so the touch still reaches the EditText
        // for focus and cursor handling.
        findViewById<DeleteEditText>(R.id.etCode).setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_DOWN) {
                ActiveLogRequest.builder().event("login_code_w")
                    .type(3)
                    .withCommon()
                    .send()
            }
            false
        }
        findViewById<DeleteEditText>(R.id.etPhone).setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_DOWN) {
                ActiveLogRequest.builder().event("login_mobile")
                    .type(3)
                    .withCommon()
                    .send()
            }
            false
        }
        // Tapping outside the inputs hides the keyboard for both fields. Returning false lets the
        // touch carry on.
        findViewById<RelativeLayout>(R.id.rlContainer).setOnTouchListener { v, _ ->
            ScreenUtils.hideSoftInput(v.context, findViewById<DeleteEditText>(R.id.etCode))
            ScreenUtils.hideSoftInput(v.context, findViewById<DeleteEditText>(R.id.etPhone))
            false
        }
        // Defaults to phone mode when the extra is absent.
        phoneLoginMode = intent.getBooleanExtra("com.melrotor.renlebex.bundle_login_by_phone", true)
        var bundleAccount = if (phoneLoginMode)
            intent.getStringExtra("com.melrotor.renlebex.bundle_phone_number")
        else
            intent.getStringExtra("com.melrotor.renlebex.bundle_email")

        // The fallback order is: stored email first; then, only in phone mode with no stored
        // email, the stored phone. In every other case the screen switches to email. For example,
        // phone mode with no extras and a stored email shows that email in email mode.
        if (TextUtils.isEmpty(bundleAccount)) {
            // 邮箱或手机号码未通过bundle传入
            bundleAccount = PreferenceStore.getString("com_renlebex_LOGIN_EMAIL_KEY", null)
            if (TextUtils.isEmpty(bundleAccount) && phoneLoginMode) {
                // 恢复上次手机号码
                bundleAccount = PreferenceStore.getString("com_renlebex_LOGIN_PHONE_KEY", null)
            } else {
                // 切换到邮箱模式
                switchToEmailInput()
                // switchToEmailInput does not touch the flag, so it is set here. In the else-if
                // branch below, the mode is already false.
                phoneLoginMode = false
            }
        } else if (!phoneLoginMode) {
            //邮箱模式，切换到邮箱输入框
            switchToEmailInput()
        }

        // This prefill comes after any mode switch, so the switch's setText(savedEmailInput)
        // cannot wipe it. The watcher is already attached, so this setText also fills
        // phoneNumOrEmail.
        if (!TextUtils.isEmpty(bundleAccount)) {
            findViewById<DeleteEditText>(R.id.etPhone).setText(bundleAccount)
            findViewById<DeleteEditText>(R.id.etPhone).setSelection(bundleAccount?.length ?: 0)
        }

        // Defaults to +86. Every request reads the region back from this TextView, not from the
        // intent.
        val regionCode = intent.getStringExtra("com.melrotor.renlebex.bundle_region_code")
        findViewById<TextView>(R.id.tv_country_phone_code).text =
            if (TextUtils.isEmpty(regionCode)) "+86" else regionCode
    }

    private val mTextWatcher: TextWatcher = object : TextWatcher {
        // Next is enabled only when both fields are non-blank and the account passes the phone or
        // email check, whichever mode is active. The trim predicate strips spaces and control
        // characters.
        override fun afterTextChanged(s: Editable) {
            phoneNumOrEmail = findViewById<DeleteEditText>(R.id.etPhone).text.toString().trim { it <= ' ' }
            phoneCode = findViewById<DeleteEditText>(R.id.etCode).text.toString().trim { it <= ' ' }
            if (TextFormatUtils.isNullOrEmpty(phoneNumOrEmail) || TextFormatUtils.isNullOrEmpty(
                    phoneCode
                )
            ) {
                findViewById<SuperTextView>(R.id.tvNext).isEnabled = false
                findViewById<SuperTextView>(R.id.tvNext).setShaderEnable(false)
                return
            } else if (!(TextFormatUtils.isPhoneNumber(phoneNumOrEmail) || AccountValidator.isValidEmail(
                    phoneNumOrEmail
                ))
            ) {
                findViewById<SuperTextView>(R.id.tvNext).isEnabled = false
                findViewById<SuperTextView>(R.id.tvNext).setShaderEnable(false)
                return
            }
            findViewById<SuperTextView>(R.id.tvNext).isEnabled = true
            findViewById<SuperTextView>(R.id.tvNext).setShaderEnable(true)
        }

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.ivBack -> finish()
            // Send-code: the frequency guard returns before anything else, including the analytics
            // at the end of this branch.
            R.id.tvSendCode -> {
                if (requesting) {//频控
                    return
                }
                val regionCode = findViewById<TextView>(R.id.tv_country_phone_code).text.toString()
                // Uses the region-aware phone check here, which is stricter than the watcher's
                // isPhoneNumber, plus the email check.
                if (!TextUtils.isEmpty(phoneNumOrEmail) && (TextFormatUtils.isValidPhoneForRegion(phoneNumOrEmail, regionCode) || AccountValidator.isValidEmail(
                        phoneNumOrEmail
                    ))
                ) {
                    // Type 4 with isVoice 0 requests a text code; requestActiveCode maps type 4 to
                    // analytics log type 3.
                    requestActiveCode(
                        phoneNumOrEmail, 4, 0, regionCode
                    )
                    requesting = true
                } else {
                    showToast("请输入正确的手机号或者邮箱")
                }
                ActiveLogRequest.builder().event("login_code_s")
                    .type(3)
                    .withCommon()
                    .send()
            }
            // No input check here; this relies on Next being enabled only when the watcher
            // accepted both fields.
            R.id.tvNext -> {
                EventTracker.track("login_return_password", null, null)
                validateActiveCode(
                    phoneNumOrEmail,
                    phoneCode,
                    4, findViewById<TextView>(R.id.tv_country_phone_code).text.toString()
                )
                ActiveLogRequest.builder().event("login_forget_next").withCommon().send()
            }
            // Phone-to-email delegates to switchToEmailInput, while email-to-phone mirrors it
            // inline. Each setText fires the watcher, so phoneNumOrEmail follows the new text.
            R.id.tv_change_action -> {
                if (phoneLoginMode) {
                    //保存号码并切换到邮箱输入模式
                    switchToEmailInput()
                } else {
                    //保存邮箱并切换到手机号模式
                    savedEmailInput = findViewById<DeleteEditText>(R.id.etPhone).text.toString()
                    findViewById<DeleteEditText>(R.id.etPhone).setText(savedPhoneInput)
                    findViewById<TextView>(R.id.tv_change_action).text =
                        getString(R.string.forget_change_email)
                    findViewById<DeleteEditText>(R.id.etPhone).setHint(R.string.input_phone_number_str)
                    findViewById<RelativeLayout>(R.id.rl_country_phone_code).visibility =
                        View.VISIBLE
                }
                phoneLoginMode = !phoneLoginMode
            }
            // The country list opens only in phone mode, where this row is visible. The analytics
            // event is sent either way.
            R.id.rl_country_phone_code -> {
                if (phoneLoginMode) {
                    AppRouter.openCountryList()
                }
                ActiveLogRequest.builder().event("login_country")
                    .type(3)
                    .withCommon()
                    .send()
            }
            else -> {
            }
        }
    }

    /**
     * 切换到邮箱输入模式，给手动输入邮箱预留输入框
     */
    private fun switchToEmailInput() {
        // The current text must be saved before setText overwrites it, or the phone input is lost
        // on toggling back.
        savedPhoneInput = findViewById<DeleteEditText>(R.id.etPhone).text.toString()
        findViewById<DeleteEditText>(R.id.etPhone).setText(savedEmailInput)
        findViewById<TextView>(R.id.tv_change_action).text = getString(R.string.phone_forget_email)
        findViewById<DeleteEditText>(R.id.etPhone).setHint(R.string.input_email_str)
        // Hiding the selector does not clear its text, so the region code is still sent with email
        // requests.
        findViewById<RelativeLayout>(R.id.rl_country_phone_code).visibility = View.GONE
    }


    /**
     * Posts account, code, type and region to validActiveCode. Success requires a response body
     * whose token is present, not JSON null and non-empty; any other outcome goes to
     * onValidateFailed.
     */
    private fun validateActiveCode(
        phoneNumber: String?,
        activeCode: String?,
        type: Int,
        regionCode: String?
    ) {
        val params: Params<String, Any?> = Params()
        params.put("account", phoneNumber)
        params.put("code", activeCode)
        params.put("type", type)
        params.put("regionCode", regionCode)
        ApiClient.getInstance().postAsync(
            "validActiveCode",
            params,
            object : ApiCallback<ApiResult<JsonObject>>() {
                override fun onHttpFail(code: Int, desc: String) {
                    onValidateFailed(code, desc)
                }

                override fun onHttpSuccess(result: ApiResult<JsonObject>) {
                    if (result.resp != null) {
                        // A missing key, a JSON null and an empty string all collapse to "", which
                        // the next check routes to failure.
                        val verifyCode = result.resp.get("token")?.takeIf { !it.isJsonNull }?.asString ?: ""
                        if (TextUtils.isEmpty(verifyCode)) {
                            onValidateFailed(result.code, result.desc)
                        } else {
                            openResetPage(verifyCode)
                        }
                    } else {
                        onValidateFailed(result.code, result.desc)
                    }
                }
            })
    }

    /**
     * Passes the token, account and displayed region on, then finishes so Back does not return to
     * this screen.
     */
    private fun openResetPage(verifyCode: String) {
        AppRouter.openSettingNewPassword(
            verifyCode,
            phoneNumOrEmail,
            findViewById<TextView>(R.id.tv_country_phone_code).text.toString()
        )
        finish()
    }

    private fun onValidateFailed(code: Int, desc: String) {
    }

    private fun requestActiveCode(
        phoneNumOrEmail: String?,
        type: Int,
        isVoice: Int,
        regionCode: String?
    ) {
        // Maps request type to analytics log type: 4 to 3, 7 to 1, and anything else to -1, which
        // suppresses logging in both callbacks.
        val logType = when (type) {
            4 -> {
                3
            }
            7 -> {
                1
            }
            else -> {
                -1
            }
        }
        val params: Params<String, Any?> = Params()
        params.put("account", phoneNumOrEmail)
        params.put("type", type)
        params.put("voice", isVoice)
        params.put("regionCode", regionCode)
        ApiClient.getInstance()
            .postAsync("applyActiveCode", params, object : ApiCallback<ApiResult<*>>() {
                override fun onHttpSuccess(result: ApiResult<*>) {
                    // Updates the UI and countdown state before logging the status-1 analytics
                    // event.
                    onCodeRequested(isVoice)
                    if (logType != -1) {
                        ActiveLogRequest
                            .builder()
                            .event("login_code_s")
                            .type(logType)
                            .status(1)
                            .withCommon()
                            .send()
                    }
                }

                override fun onHttpFail(code: Int, desc: String) {
                    // Clears requesting first so the user can retry at once; the countdown never
                    // started, so the button stays enabled.
                    onCodeRequestFailed(code, desc)
                    if (logType != -1) {
                        ActiveLogRequest
                            .builder()
                            .event("login_code_s")
                            .type(logType)
                            .status(0)
                            .errorCode(code)
                            .withCommon()
                            .send()
                    }
                }
            })
    }

    /**
     * The email toast depends on the account format, not on phoneLoginMode.
     */
    private fun onCodeRequested(isVoice: Int) {
        if (AccountValidator.isValidEmail(phoneNumOrEmail)) {
            showToast("验证码已经发送到你的邮箱，请注意查收")
        }
        if (isVoice == 0) {
            // 60 000 ms with 1 000 ms ticks. CountDownTimer ticks right after start, so the label
            // shows about 59 seconds first, using integer division. For example, 59 999 ms gives
            // 59 followed by the retry text. onFinish restores the label and clears requesting.
            timer = object : CountDownTimer(60 * 1000.toLong(), 1000) {
                override fun onFinish() {
                    // Guards the view lookups in case the view is no longer found.
                    if (findViewById<TextView?>(R.id.tvSendCode) == null) return
                    findViewById<TextView>(R.id.tvSendCode).isEnabled = true
                    findViewById<TextView>(R.id.tvSendCode).setText(R.string.send_verify_code)
                    requesting = false
                }

                override fun onTick(millisUntilFinished: Long) {
                    if (findViewById<TextView?>(R.id.tvSendCode) == null) return
                    findViewById<TextView>(R.id.tvSendCode).isEnabled = false
                    findViewById<TextView>(R.id.tvSendCode).text =
                        (millisUntilFinished / 1000).toString() + "秒后重试"
                }
            }
            timer?.start()
        } else {
            showToast("获取语音验证码成功~")
            // Voice codes start no countdown, so the lock is released immediately.
            requesting = false
        }
    }

    private fun onCodeRequestFailed(code: Int, desc: String) {
        requesting = false
    }

    override fun onDestroy() {
        // Cancelling stops further ticks and onFinish from running after the activity is
        // destroyed.
        timer?.cancel()
        timer = null
        super.onDestroy()
    }

    companion object {
        /**
         * Request code matched in onActivityResult for the country picker result.
         */
        private const val REQ_COUNTRY_CODE = 0
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        //用户切换国家选择
        if (requestCode == REQ_COUNTRY_CODE && resultCode == RESULT_OK && data != null) {
            // Replaces the displayed region with the returned country_code. Later send, validate
            // and reset calls read it from this view.
            findViewById<TextView>(R.id.tv_country_phone_code).text =
                data.getStringExtra("country_code")
        }
        super.onActivityResult(requestCode, resultCode, data)
    }
}
