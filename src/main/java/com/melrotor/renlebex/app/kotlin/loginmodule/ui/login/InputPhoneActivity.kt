/*
 * Runs the phone-number entry screen of the login flow, from tapping next through to either a
 * token login or an SMS code. Tapping next checks the number, then asks LoginViewModel for the
 * user agreement, and its `agreement` LiveData decides whether a consent dialog comes first. After
 * consent, `checkAndSendCode` asks VerifyModel for an access token when `isSupport4gAuth` is set,
 * and otherwise sends an SMS code. A missing token or a non-zero login errorCode falls back to the
 * SMS code, and once `codeSent` is true the screen opens VerifyCodeActivity. All three models are
 * created in onCreate, and every observer reads the phone and region straight from the views at
 * the time it fires.
 */
package com.melrotor.renlebex.app.kotlin.loginmodule.ui.login

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.blankj.utilcode.util.ActivityUtils
import com.jaeger.library.StatusBarUtil
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.analytics.EventTracker
import com.melrotor.renlebex.app.base.App
import com.melrotor.renlebex.app.utils.preferences.SPUtils
import com.melrotor.renlebex.app.utils.toast.ToastUtil
import app.ui.text.AccountValidator
import com.melrotor.renlebex.app.kotlin.common.ApiResult2
import com.melrotor.renlebex.app.kotlin.common.base.BaseActivity
import com.melrotor.renlebex.app.kotlin.common.router.Navigator
import com.melrotor.renlebex.app.kotlin.common.view.dialog.ConfirmDialog
import com.melrotor.renlebex.app.kotlin.loginmodule.UserProtocolBean
import com.melrotor.renlebex.app.kotlin.loginmodule.viewmodels.LoginViewModel
import com.melrotor.renlebex.app.kotlin.loginmodule.viewmodels.VerifyCodeViewModel
import com.melrotor.renlebex.app.kotlin.loginmodule.viewmodels.VerifyModel
import com.melrotor.renlebex.app.module.webview.WebUrl
import app.util3.ListUtils
import kotlinx.android.synthetic.main.activity_input_phone.*
import org.jetbrains.anko.startActivity

class InputPhoneActivity : BaseActivity(), TextWatcher,
    View.OnClickListener {

    /**
     * Set in onCreate before any observer or click handler can run, so later methods can use these
     * without null checks.
     */
    private lateinit var loginModel: LoginViewModel
    private lateinit var verifyModel: VerifyModel
    private lateinit var verifyCodeModel: VerifyCodeViewModel

    companion object {
        @JvmStatic
        fun intent(reason: String) {
            // Uses the top activity if there is one, else the application context, which needs
            // FLAG_ACTIVITY_NEW_TASK below to start an activity at all.
            val activity: Context? = ActivityUtils.getTopActivity() ?: App.get().applicationContext
            activity?.let {
                val intent = Intent(it, InputPhoneActivity::class.java)
                // handleIntentExtras shows the reason as a toast only when this flag is true and
                // the reason string is non-empty.
                intent.putExtra("com.melrotor.renlebex.bundle_BOOLEAN", true)
                intent.putExtra("com.melrotor.renlebex.bundle_STRING", reason)
                // NEW_TASK together with CLEAR_TASK clears the existing task, so this screen
                // becomes its only activity.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                it.startActivity(intent)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_input_phone)

        loginModel = ViewModelProviders.of(this).get(LoginViewModel::class.java)
        // Built directly rather than through ViewModelProviders, so every onCreate gets a new
        // instance.
        verifyModel = VerifyModel(this)
        verifyCodeModel = ViewModelProviders.of(this).get(VerifyCodeViewModel::class.java)

        StatusBarUtil.setColor(this, 0)
        StatusBarUtil.setLightMode(this)

        handleIntentExtras()
        trackRegisterMain()
        initView()
        verifyModel.initDorsaRixAuth()
        // A null result is ignored and errorCode 0 does nothing here; any other code falls back to
        // sending an SMS verification code.
        loginModel.loginResult.observe(this, Observer { code: ApiResult2<Any>? ->
            dismissProgressDialog()
            code?.let {
                if (it.errorCode != 0) {
                    sendVerifyCode()
                }
            }
        })
        verifyModel.aliAccessToken.observe(this, Observer { token: String? ->
            dismissProgressDialog()
            // A null or empty token means the token path failed, so the SMS code path is used
            // instead.
            if (TextUtils.isEmpty(token)) {
                sendVerifyCode()
            } else {
                showPorgressDailog("", false)
                val phone: String = etPhone.text.toString().trim()
                val regionCode: String = tv_country_phone_code.text.toString().trim()
                // The phone and region are read again at this moment, for example "+86", rather
                // than reused from the values used when the token was requested.
                loginModel.loginWithToken(phone, regionCode, token!!)
            }
        })

        // Only true opens the next screen; false or null leaves the user here.
        verifyCodeModel.codeSent.observe(this, Observer { aBoolean: Boolean? ->
            if (aBoolean == true) {
                openVerifyCodeActivity()
            }
        })

        // isShow == 1 shows the consent dialog, and any other value goes straight on to
        // checkAndSendCode.
        loginModel.agreement.observe(this, Observer { popupInfo: UserProtocolBean? ->
            popupInfo?.let {
                val phone: String = etPhone.text.toString().trim()
                if (it.isShow == 1) {
                    showProtocolDialog(phone)
                } else {
                    checkAndSendCode(phone)
                }
            }
        })

        EventTracker.builder().action("login_quick_pv").build().send()
    }

    private fun sendVerifyCode() {
        val phone: String = etPhone.text.toString().trim()
        val regionCode: String = tv_country_phone_code.text.toString().trim()
        // The number and region come from the views each time this runs; the constants 7, 0 and
        // false are passed through unchanged.
        verifyCodeModel.sendVerifyCode(phone, 7, 0, regionCode, false)
    }

    private fun openVerifyCodeActivity() {
        val phone: String = etPhone.text.toString().trim()
        val regionCode: String = tv_country_phone_code.text.toString().trim()
        // need_send_verify_code is false because codeSent has already confirmed that a code was
        // sent from this screen.
        startActivity<VerifyCodeActivity>("phone_number" to phone,
                "region_code" to regionCode,
                "need_send_verify_code" to false)
    }

    fun initView() {
        etPhone.addTextChangedListener(this@InputPhoneActivity)
        etPhone.setOnTouchListener(PhoneTouchListener)
        tv_country_phone_code.setOnClickListener(this@InputPhoneActivity)
        tvPasswordLogin.setOnClickListener(this@InputPhoneActivity)
        tvUserProtocol.setOnClickListener(this@InputPhoneActivity)
        tvNext.setOnClickListener(this@InputPhoneActivity)
    }

    override fun onStart() {
        super.onStart()
        // Prefills only when the field is blank, so text the user already typed survives a return
        // to this screen.
        val phone = etPhone.text.toString()
        if (TextUtils.isEmpty(phone.trim())) {
            var loginPhone = SPUtils.getStringData("com_renlebex_LOGIN_PHONE_KEY", "")
            if (TextUtils.isEmpty(loginPhone)) {
                loginPhone = SPUtils.getStringData("com_renlebex_LOGIN_EMAIL_KEY", "")
                if (!AccountValidator.isEmail(loginPhone)) {
                    loginPhone = ""
                }
            }
            if (!TextUtils.isEmpty(loginPhone)) {
                etPhone.setText(loginPhone)
                // Puts the cursor after the prefilled text.
                etPhone.setSelection(loginPhone!!.length)
            }
        }
    }

    override fun onStop() {
        super.onStop()
    }

    /**
     * 注册登录首页
     */
    private fun trackRegisterMain() {
        EventTracker.trackEvent("login_regit_main", null, null)
    }

    private object PhoneTouchListener : View.OnTouchListener {
        override fun onTouch(v: View?, event: MotionEvent): Boolean {
            if (event.action == MotionEvent.ACTION_DOWN) {
                EventTracker.builder().action("login_mobile").param(1).build().send()
            }
            // Returning false leaves the touch unconsumed, so the EditText still takes focus and
            // opens the keyboard.
            return false
        }
    }

    private fun handleIntentExtras() {
        val from = intent.getBooleanExtra("com.melrotor.renlebex.bundle_BOOLEAN", false)
        val msg = intent.getStringExtra("com.melrotor.renlebex.bundle_STRING")
        if (from && !TextUtils.isEmpty(msg)) {
            ToastUtil.show(msg)
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tvUserProtocol -> Navigator.openWebPage(WebUrl.USER_PROTOCOL, false, 0L, 0L)
            R.id.tvPasswordLogin -> {
                EventTracker.builder().action("login_password").build().send()
                EventTracker.trackEvent("login_regit_password", null, null)
                val intent = Intent(this@InputPhoneActivity, PasswordLoginActivity::class.java)
                val phoneNum = etPhone.text.toString().trim()
                intent.putExtra("com.melrotor.renlebex.bundle_phone_number", phoneNum)
                startActivity(intent)
            }
            R.id.tvNext -> {
                EventTracker.builder().action("login_quick_next").build().send()
                val phone: String = etPhone.text.toString().trim()
                val regionCode: String = tv_country_phone_code.text.toString().trim()
                // The length check applies only to "+86". With "+86", the 10-digit "1380013800"
                // shows the toast and stops here; for any other region, any non-empty number
                // passes.
                if (regionCode == "+86" && phone.length != 11) {
                    showToast("请填写正确的手机号")
                    return
                }
                loginModel.fetchUserAgreement(phone, regionCode)
            }
            R.id.tv_country_phone_code -> {
                Navigator.openCountryList()
                EventTracker.builder().action("login_country").param(1).build().send()
            }
        }
    }

    private fun checkAndSendCode(phone: String) {
        // isSupport4gAuth chooses between the token path, whose result arrives through
        // aliAccessToken, and sending an SMS code directly.
        if (verifyModel.isSupport4gAuth) {
            showPorgressDailog("验证中...", true)
            verifyModel.getAccessToken(phone)
        } else {
            sendVerifyCode()
        }
    }

    private class DisagreeListener(private val popupInfo: UserProtocolBean, private val activity: InputPhoneActivity, private val phone: String) : View.OnClickListener {
        /**
         * Declining only shows noTip, or an empty message if it is null, in a notice whose button
         * does nothing; no code is sent and the flow stops.
         */
        override fun onClick(v: View?) {
            EventTracker.builder().action("login_disagree").thirdParam(0).build().send()
            ConfirmDialog.singleButtonDialog().setTitle("提示")
                    .setMessage((popupInfo.noTip ?: "") as CharSequence)
                    .setMessageColor(ContextCompat.getColor(activity, R.color.color_474747))
                    .setSecondButton("知道了", View.OnClickListener { })
                    .show(activity.supportFragmentManager)
        }

    }

    private fun showProtocolDialog(phone: String) {
        // Uses the current LiveData value; if it is null, no dialog is shown and no code is sent.
        loginModel.agreement.value?.let {
            // With null or empty contents there is nothing to agree to, so the flow goes straight
            // on to the code step.
            if (ListUtils.isNullOrEmpty(it.contents)) {
                checkAndSendCode(phone)
                return
            }
            ConfirmDialog.twoButtonDialog().setTitle(it.title)
                    .setMessageColor(ContextCompat.getColor(this, R.color.color_474747))
                    .setMessageGravity(3)
                    .setItems(it.contents)
                    .setFirstButton("不同意", DisagreeListener(it, this@InputPhoneActivity, phone))
                    .setSecondButton("同意", View.OnClickListener {
                        EventTracker.builder().action("login_agree").secondParam(1).thirdParam(0).build().send()
                        val regionCode: String = tv_country_phone_code.text.toString().trim()
                        // Proceeds to checkAndSendCode right after calling updateUserAgreement,
                        // without waiting for it to return a result.
                        loginModel.updateUserAgreement(phone, regionCode)

                        checkAndSendCode(phone)
                    })
                    .show(supportFragmentManager)
        }

    }

    override fun afterTextChanged(s: Editable) {
        val phone = etPhone.text.toString().trim()
        // A number made only of spaces trims to empty and keeps next disabled.
        tvNext.isEnabled = !TextUtils.isEmpty(phone)
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 0 with RESULT_OK and non-null data replaces the shown region prefix
        // with the returned country_code.
        if (requestCode == 0 && resultCode == Activity.RESULT_OK && data != null) {
            val code = data.getStringExtra("country_code")
            tv_country_phone_code.text = code
        }
    }
}
