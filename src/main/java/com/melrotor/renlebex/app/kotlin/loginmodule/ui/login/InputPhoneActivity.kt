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
import com.melrotor.renlebex.app.common.utils.StatisticsUtil
import com.melrotor.renlebex.app.utils.toast.ToastUtil
import app.ui.text.AccountValidator
import com.melrotor.renlebex.app.kotlin.common.ApiResponse
import com.melrotor.renlebex.app.kotlin.common.base.BaseActivity
import com.melrotor.renlebex.app.kotlin.common.router.CompanyRouterHub
import com.melrotor.renlebex.app.kotlin.common.util.ViewEnabler
import com.melrotor.renlebex.app.kotlin.common.view.dialog.AlertDialogBuilder
import com.melrotor.renlebex.app.kotlin.loginmodule.PopupInfo
import com.melrotor.renlebex.app.kotlin.loginmodule.viewmodel.LoginModel
import com.melrotor.renlebex.app.kotlin.loginmodule.viewmodel.VerifyCodeModel
import com.melrotor.renlebex.app.kotlin.loginmodule.viewmodel.VerifyModel
import com.melrotor.renlebex.app.module.activity.personal.CountryListActivity
import com.melrotor.renlebex.app.module.webview.WebUrl
import com.melrotor.renlebex.utils.text.StringUtil
import kotlinx.android.synthetic.main.activity_input_phone.*
import org.jetbrains.anko.startActivity

class InputPhoneActivity : BaseActivity(), TextWatcher,
    View.OnClickListener {

    private lateinit var loginModel: LoginModel
    private lateinit var verifyModel: VerifyModel
    private lateinit var verifyCodeModel: VerifyCodeModel

    companion object {
        @JvmStatic
        fun intent(reason: String) {
            val activity: Context? = ActivityUtils.getTopActivity() ?: App.get().applicationContext
            activity?.let {
                val intent = Intent(it, InputPhoneActivity::class.java)
                // Both extras are read back in handleIntentExtras. The reason is shown as a toast
                // only when the boolean is true and the string is not empty.
                intent.putExtra("com.melrotor.renlebex.bundle_BOOLEAN", true)
                intent.putExtra("com.melrotor.renlebex.bundle_STRING", reason)
                // An application context cannot start an activity without FLAG_ACTIVITY_NEW_TASK.
                // CLEAR_TASK also drops every activity already in that task, so this screen
                // becomes the only one in it.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                it.startActivity(intent)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_input_phone)

        loginModel = ViewModelProviders.of(this).get(LoginModel::class.java)
        verifyModel = ViewModelProviders.of(this).get(VerifyModel::class.java)
        verifyCodeModel = ViewModelProviders.of(this).get(VerifyCodeModel::class.java)

        StatusBarUtil.a(this, 0)
        StatusBarUtil.b(this)

        handleIntentExtras()
        trackRegisterMain()
        initView()
        verifyModel.initVerify()
        // A non-zero error code from token login falls back to the SMS code path. A zero code only
        // dismisses the progress dialog here.
        loginModel.getLoginResult().observe(this, Observer { code: ApiResponse? ->
            dismissProgressDialog()
            code?.let {
                if (it.errorCode != 0) {
                    sendVerifyCode()
                }
            }
        })
        // An empty or null token falls back to sending an SMS code. Otherwise the token is used to
        // log in with the phone and region currently in the fields. The `!!` cannot throw here,
        // because isEmpty treats null as empty.
        verifyModel.getVerifyToken().observe(this, Observer { token: String? ->
            dismissProgressDialog()
            if (TextUtils.isEmpty(token)) {
                sendVerifyCode()
            } else {
                showPorgressDailog("", false)
                val phone: String = etPhone.text.toString().trim()
                val regionCode: String = tv_country_phone_code.text.toString().trim()
                loginModel.loginWithToken(phone, regionCode, token!!)
            }
        })

        // The verify-code screen opens only on a true result. False or null leaves the user here.
        verifyCodeModel.getSendCodeResult().observe(this, Observer { aBoolean: Boolean? ->
            if (aBoolean == true) {
                openVerifyCodeActivity()
            }
        })

        // When isShow is 1, the protocol must be agreed before sending. Any other value goes
        // straight on to the send flow.
        verifyCodeModel.getPopupInfo().observe(this, Observer { popupInfo: PopupInfo? ->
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
        verifyCodeModel.sendVerifyCode(phone, 7, 0, regionCode, false)
    }

    private fun openVerifyCodeActivity() {
        val phone: String = etPhone.text.toString().trim()
        val regionCode: String = tv_country_phone_code.text.toString().trim()
        // The code was already sent from this screen, so the next screen is told not to send
        // another one.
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
        val phone = etPhone.text.toString()
        if (TextUtils.isEmpty(phone.trim())) {
            // Prefill runs only when the field is empty, so text the user typed survives a return
            // to this screen. A stored phone wins. A stored email is used only if it passes the
            // email check.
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
        StatisticsUtil.onEvent("login_regit_main", null, null)
    }

    private object PhoneTouchListener : View.OnTouchListener {
        override fun onTouch(v: View?, event: MotionEvent): Boolean {
            if (event.action == MotionEvent.ACTION_DOWN) {
                EventTracker.builder().action("login_mobile").param(1).build().send()
            }
            // Returning false leaves the touch unconsumed, so the EditText still handles focus and
            // cursor placement.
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
            R.id.tvUserProtocol -> CompanyRouterHub.openWebView(WebUrl.USER_PROTOCOL, false, 0L, 0L)
            R.id.tvPasswordLogin -> {
                EventTracker.builder().action("login_password").build().send()
                StatisticsUtil.onEvent("login_regit_password", null, null)
                val intent = Intent(this@InputPhoneActivity, PasswordLoginActivity::class.java)
                val phoneNum = etPhone.text.toString().trim()
                intent.putExtra("com.melrotor.renlebex.bundle_phone_number", phoneNum)
                startActivity(intent)
            }
            R.id.tvNext -> {
                EventTracker.builder().action("login_quick_next").build().send()
                val phone: String = etPhone.text.toString().trim()
                val regionCode: String = tv_country_phone_code.text.toString().trim()
                // For +86, the trimmed number must be exactly 11 characters. Other regions are not
                // checked locally and are left to checkPhone.
                if (regionCode == "+86" && phone.length != 11) {
                    showToast("请填写正确的手机号")
                    return
                }
                verifyCodeModel.checkPhone(phone, regionCode)
            }
            R.id.tv_country_phone_code -> {
                CountryListActivity.startActivityAnim(this@InputPhoneActivity)
                EventTracker.builder().action("login_country").param(1).build().send()
            }
        }
    }

    private fun checkAndSendCode(phone: String) {
        // When verification is enabled, startVerify runs first and its token arrives through the
        // getVerifyToken observer. When it is disabled, the code is sent directly.
        if (verifyModel.isVerifyEnabled()) {
            showPorgressDailog("验证中...", true)
            verifyModel.startVerify(phone)
        } else {
            sendVerifyCode()
        }
    }

    /**
     * Disagreeing only shows the popup's noTip message. It does not continue the send flow, so no
     * code is sent.
     */
    private class DisagreeListener(private val popupInfo: PopupInfo, private val activity: InputPhoneActivity, private val phone: String) : View.OnClickListener {
        override fun onClick(v: View?) {
            EventTracker.builder().action("login_disagree").thirdParam(0).build().send()
            AlertDialogBuilder.factory.newOneButtonDialog().setTitle("提示")
                    .setContent(popupInfo.noTip as CharSequence)
                    .setContentColor(ContextCompat.getColor(activity, R.color.color_474747))
                    .setPositiveButton("知道了", View.OnClickListener { })
                    .show(activity.supportFragmentManager)
        }

    }

    private fun showProtocolDialog(phone: String) {
        verifyCodeModel.getPopupInfo().value?.let {
            // Empty protocol text skips the dialog and continues as if agreement were not needed.
            if (StringUtil.isEmpty(it.contents)) {
                checkAndSendCode(phone)
                return
            }
            AlertDialogBuilder.factory.newTwoButtonDialog().setTitle(it.title)
                    .setContentColor(ContextCompat.getColor(this, R.color.color_474747))
                    .setContentGravity(3)
                    .setContent(it.contents)
                    .setNegativeButton("不同意", DisagreeListener(it, this@InputPhoneActivity, phone))
                    .setPositiveButton("同意", View.OnClickListener {
                        EventTracker.builder().action("login_agree").secondParam(1).thirdParam(0).build().send()
                        val regionCode: String = tv_country_phone_code.text.toString().trim()
                        // Agreement is recorded before the send flow starts.
                        verifyCodeModel.agreeProtocol(phone, regionCode)

                        checkAndSendCode(phone)
                    })
                    .show(supportFragmentManager)
        }

    }

    override fun afterTextChanged(s: Editable) {
        val phone = etPhone.text.toString().trim()
        // Next is clickable only while the trimmed input is non-empty, so whitespace alone keeps
        // it disabled.
        ViewEnabler.setClickEnable(tvNext, !TextUtils.isEmpty(phone))
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 0 with RESULT_OK and a non-null intent updates the region code. Any
        // other result leaves it unchanged.
        if (requestCode == 0 && resultCode == Activity.RESULT_OK && data != null) {
            val code = data.getStringExtra("country_code")
            tv_country_phone_code.text = code
        }
    }
}
