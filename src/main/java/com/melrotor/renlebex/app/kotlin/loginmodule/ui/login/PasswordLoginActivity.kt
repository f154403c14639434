/*
 * Shows a password login screen where one input holds either a phone number or an email, a second
 * holds the password, and a region code label applies in phone mode. onCreate wires the views and
 * reads the launching intent to pick the mode and prefill the account, then binds a LoginViewModel
 * whose login result closes the progress dialog and whose agreement data may open a consent dialog
 * before navigation. Switching modes swaps the account text through two fields, so each mode keeps
 * its own entry. Analytics events are sent on touches and clicks, and when the screen finishes it
 * posts the phone and region code on the event bus.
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
import android.view.inputmethod.InputMethodManager
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import app.activelog.ActiveLogReporter
import analytics.ActiveLogRequest
import app.velvovo.LinkTextBean
import org.greenrobot.eventbus.EventBus as MessageBus
import com.blankj.utilcode.util.AppUtils
import com.coorchice.library.SuperTextView
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.ApiResult2
import com.melrotor.renlebex.app.kotlin.common.base.BaseActivity
import com.melrotor.renlebex.app.kotlin.common.ktx.setRichTextWithClick
import com.melrotor.renlebex.app.kotlin.common.ktx.setSuperTextEnabled
import com.melrotor.renlebex.app.kotlin.common.ktx.showAgreementDialog
import com.melrotor.renlebex.app.kotlin.common.router.Navigator
import com.melrotor.renlebex.app.kotlin.common.view.dialog.ConfirmDialog
import com.melrotor.renlebex.app.kotlin.loginmodule.UserProtocolBean
import com.melrotor.renlebex.app.kotlin.loginmodule.viewmodels.LoginViewModel as LoginModel
import com.melrotor.renlebex.app.module.base.BaseEvent
import com.melrotor.renlebex.app.module.base.EventMessage
import com.melrotor.renlebex.app.network.result.PhoneAndRegionCode
import com.melrotor.renlebex.app.views.DeleteEditText
import com.melrotor.renlebex.app.module.webview.WebUrl
import app.util3.ListUtils
import app.prefs.PreferenceStore
import util.screen.ScreenUtils
import app.ui.extensions.setStatusBarLight
import app.ui.text.AccountValidator
import app.ui.text.TextFormatUtils
import com.melrotor.renlebex.app.analytics.EventTracker

class PasswordLoginActivity : BaseActivity(), View.OnClickListener, TextWatcher {
    /**
     * True while the screen is in phone mode: etPhone holds a phone number and the region code row
     * is visible. When false, etPhone holds an email.
     */
    private var loginByPhone = true
    /**
     * Phone text saved by switchToEmailMode. It is restored when switching back to phone mode, and
     * onPause reads it while in email mode.
     */
    private var mPhoneNumber: String? = null
    /**
     * Email text saved when leaving email mode and put back into etPhone on the next switch to
     * email mode. It is null until the first such save, so the field starts empty.
     */
    private var mEmailNumber: String? = null

    private lateinit var loginModel: LoginModel

    private fun initData() {
        // Created after initView. The click handlers and dialogs that use loginModel only run once
        // onCreate has returned.
        loginModel = ViewModelProvider(this)[LoginModel::class.java]

        loginModel.loginResult.observe(this, ::onLoginResult)

        loginModel.agreement.observe(this, ::onProtocolChanged)

        EventTracker.trackEvent("login_password_main", null, null)
    }

    /**
     * A null result is ignored. Success and failure both close the progress dialog, failure
     * through showLoginError.
     */
    private fun onLoginResult(result: ApiResult2<*>?) {
        result?.let {
            if (it.isSuccess) {
                dismissLoading()
            } else {
                showLoginError(it.errorCode, it.errorMessage)
            }
        }
    }

    /**
     * An isShow of 1 opens the agreement dialog for the account currently typed. Any other value
     * skips consent and calls navigateAfterLogin directly.
     */
    private fun onProtocolChanged(protocolBean: UserProtocolBean?) {
        protocolBean?.let {
            if (it.isShow == 1) {
                showProtocolDialog(findViewById<DeleteEditText>(R.id.etPhone).text
                    .toString().trim(), it)
            } else {
                clearLoginState()
            }
        }
    }

    private fun initView() {
        findViewById<TextView>(R.id.tvQuickLogin).setOnClickListener(this)
        findViewById<SuperTextView>(R.id.tvLogin).setOnClickListener(this)
        findViewById<TextView>(R.id.tv_change_action).setOnClickListener(this)
        findViewById<RelativeLayout>(R.id.rl_country_phone_code).setOnClickListener(this)
        findViewById<TextView>(R.id.tvForgetPassword).setOnClickListener(this)

        // One watcher serves both inputs, so afterTextChanged rechecks both fields whichever one
        // changed.
        findViewById<DeleteEditText>(R.id.etCode).addTextChangedListener(this)
        findViewById<DeleteEditText>(R.id.etPhone).addTextChangedListener(this)
        findViewById<DeleteEditText>(R.id.etPhone).setDeleteImgResource(R.mipmap.phone_edit_input_clear_icon)
        findViewById<DeleteEditText>(R.id.etCode).setDeleteImgResource(R.mipmap.phone_edit_input_clear_icon)


        findViewById<DeleteEditText>(R.id.etCode).setOnTouchListener(::onPasswordTouch)
        findViewById<DeleteEditText>(R.id.etPhone).setOnTouchListener(::onMobileTouch)

        // Runs inside initView because it reads and writes these views, so it must come after
        // setContentView.
        handleIntent(intent)

        // The privacy line is built from four segments. Parts 2 and 4 carry a WebUrl and a 1,
        // while parts 1 and 3 carry an empty URL and 0.
        val datas = ArrayList<LinkTextBean?>()
        datas.add(LinkTextBean(getString(com.melrotor.renlebex.app.R.string.app_login_privacy_part1_text), "", 0))
        datas.add(LinkTextBean(getString(com.melrotor.renlebex.app.R.string.app_login_privacy_part2_text), WebUrl.USER_PRIVATE, 1))
        datas.add(LinkTextBean(getString(com.melrotor.renlebex.app.R.string.app_login_privacy_part3_text), "", 0))
        datas.add(LinkTextBean(getString(com.melrotor.renlebex.app.R.string.app_login_privacy_part4_text), WebUrl.USER_PROTOCOL, 1))
        findViewById<TextView>(R.id.tvUserProtocol)?.setRichTextWithClick(datas, "")
    }

    /**
     * Returning false leaves the touch unconsumed, so the field still takes focus and places its
     * cursor. Only ACTION_DOWN logs, so one tap logs once.
     */
    private fun onPasswordTouch(view: View, event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_DOWN) {
            ActiveLogRequest.builder().page("login_password_w").action(2).build().send()
        }
        return false
    }

    private fun onMobileTouch(view: View, event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_DOWN) {
            ActiveLogRequest.builder().page("login_mobile").action(2).build().send()
        }
        return false
    }

    /**
     * From email mode, this saves the email into mEmailNumber, restores the saved phone number and
     * shows the region code row again. The flag flips only after the views are updated, for both
     * directions.
     */
    private fun toggleLoginMode() {
        if (loginByPhone) {
            switchToEmailMode()
        } else {
            mEmailNumber = findViewById<DeleteEditText>(R.id.etPhone).text.toString().trim { it <= ' ' }
            findViewById<DeleteEditText>(R.id.etPhone).setText(mPhoneNumber)
            findViewById<TextView>(R.id.tv_change_action).text = getString(R.string.lat_password_forgel_loginway)
            findViewById<DeleteEditText>(R.id.etPhone).setHint(R.string.app_loginmobile_hint_text)
            findViewById<RelativeLayout>(R.id.rl_country_phone_code).visibility = View.VISIBLE
        }
        loginByPhone = !loginByPhone
    }

    /**
     * The account is saved under the email key in either mode, and handleIntent reads that key
     * first on the next launch. The password and region code are read from the views at call time.
     */
    private fun performLogin(account: String) {
        PreferenceStore.putString2("com_renlebex_LOGIN_EMAIL_KEY", account)
        showPorgressDailog("登录中", true)
        loginModel.loginWithPassword(
            account,
            findViewById<DeleteEditText>(R.id.etCode).text.toString().trim(), findViewById<TextView>(R.id.tv_country_phone_code).text.toString().trim())
    }

    private fun clearLoginState() {
        loginModel.navigateAfterLogin()
    }

    /**
     * The country list opens only in phone mode, but the event is logged in either mode.
     */
    private fun openCountrySelector() {
        if (loginByPhone) {
            Navigator.openCountryList()
        }
        ActiveLogRequest.builder().page("login_country").action(2).build().send()
    }

    /**
     * Returns to phone mode first so the swap fields hold the right text before the intent decides
     * the mode again.
     */
    private fun handleIntent(intent: Intent) {
        if (!loginByPhone) {
            toggleLoginMode()
        }
        loginByPhone = intent.getBooleanExtra("com.melrotor.renlebex.bundle_login_by_phone", true)
        var defaultAccount = intent.getStringExtra(if (loginByPhone) "com.melrotor.renlebex.bundle_phone_number" else "com.melrotor.renlebex.bundle_email")
        if (TextUtils.isEmpty(defaultAccount)) {
            // Fall back to the last saved account
            defaultAccount = PreferenceStore.getString("com_renlebex_LOGIN_EMAIL_KEY", null)
            if (TextUtils.isEmpty(defaultAccount) && loginByPhone) {
                defaultAccount = PreferenceStore.getString("com_renlebex_LOGIN_PHONE_KEY", null)
            } else {
                switchToEmailMode()
                loginByPhone = false
            }
        } else if (!loginByPhone) {
            switchToEmailMode()
        }
        // With an account prefilled, focus and the keyboard go to the password field; otherwise
        // they go to the account field.
        if (!TextUtils.isEmpty(defaultAccount)) {
            findViewById<DeleteEditText>(R.id.etPhone).setText(defaultAccount)
            findViewById<DeleteEditText>(R.id.etCode).requestFocus()
            ScreenUtils.showKeyboard(this, findViewById<DeleteEditText>(R.id.etCode))
        } else {
            ScreenUtils.showKeyboard(this, findViewById<DeleteEditText>(R.id.etPhone))
        }
        val regionCode = intent.getStringExtra("com.melrotor.renlebex.bundle_region_code")
        // A missing or empty region extra falls back to "+86".
        findViewById<TextView>(R.id.tv_country_phone_code).text = if (TextUtils.isEmpty(regionCode)) "+86" else regionCode
    }

    private fun showLoginError(errorCode: Int, reason: String?) {
        dismissProgressDialog()
    }

    private fun dismissLoading() {
        dismissProgressDialog()
    }

    /**
     * Mirrors the email branch of toggleLoginMode but does not change loginByPhone, so each caller
     * sets or flips the flag itself.
     */
    private fun switchToEmailMode() {
        mPhoneNumber = findViewById<DeleteEditText>(R.id.etPhone).text.toString().trim { it <= ' ' }
        findViewById<DeleteEditText>(R.id.etPhone).setText(mEmailNumber)
        findViewById<TextView>(R.id.tv_change_action).text = getString(R.string.lat_password_forgel_loginphoneway)
        findViewById<DeleteEditText>(R.id.etPhone).setHint(R.string.app_login_email_hint_text)
        findViewById<RelativeLayout>(R.id.rl_country_phone_code).visibility = View.GONE
    }

    /**
     * etPhone serves as the show target and as the source of the window token for hiding.
     * HIDE_NOT_ALWAYS hides only a keyboard not shown explicitly.
     */
    private fun setKeyboardVisible(visible: Boolean) {
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        if (visible) {
            imm.showSoftInput(findViewById<DeleteEditText>(R.id.etPhone), 0)
        } else {
            imm.hideSoftInputFromWindow(findViewById<DeleteEditText>(R.id.etPhone).windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
        }
    }

    /**
     * The title and items come from the LiveData's current value, not from protocolBean, which is
     * only passed on to the disagree path. A null value shows nothing, and empty contents navigate
     * straight away.
     */
    internal fun showProtocolDialog(phoneNumber: String, protocolBean: UserProtocolBean) {
        loginModel.agreement.value?.let { data ->
            if (ListUtils.isNullOrEmpty(data.contents)) {
                clearLoginState()
                return
            }
            ConfirmDialog.newInstance()
                .setTitle(data.title)
                .cancelable(false)
                .setDismissOnClick(false)
                .setMessageColor(ContextCompat.getColor(this, R.color.color_text))
                .setMessageGravity(3)
                .setItems(data.contents)
                .setSecondButton("同意") { onAgreeClick(phoneNumber, it) }
                .setFirstButton("不同意") { onDisagreeClick(protocolBean, phoneNumber, it) }
                .setHeight(20)
                .show(supportFragmentManager)
        }
    }

    /**
     * Records consent with the account and the current region code, then navigates in the same
     * call.
     */
    private fun onAgreeClick(phoneNumber: String, view: View?) {
        ActiveLogRequest.builder().page("login_agree").actionType(2).position(0).build().send()
        loginModel.updateUserAgreement(phoneNumber, findViewById<TextView>(R.id.tv_country_phone_code).text.toString().trim())
        clearLoginState()
    }

    /**
     * The first callback exits the app, the second reopens the agreement dialog with the same
     * arguments, and the third does nothing. noTip, or an empty string when it is null, is passed
     * as the dialog text.
     */
    private fun onDisagreeClick(protocolBean: UserProtocolBean, phoneNumber: String, view: View) {
        val highlightLastPart = protocolBean.noTip ?: ""
        showAgreementDialog({
            AppUtils.exitApp()
        }, {
            showProtocolDialog(phoneNumber, protocolBean)
        }, {}, highlightLastPart,
            confirmText = getResources().getString(R.string.lat_bingo),
            cancelText = getResources().getString(R.string.lat_quit))
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.tvLogin -> {
                ActiveLogReporter.report(35, null, null, null)

                EventTracker.trackEvent("login_password_begin", null, null)

                val account = findViewById<DeleteEditText>(R.id.etPhone).text.toString().trim()
                val password = findViewById<DeleteEditText>(R.id.etCode).text.toString().trim()

                // An account passes if it is a valid phone for the shown region or, failing that,
                // a valid account per AccountValidator. For example, an email typed while "+86" is
                // shown fails the phone test and is then checked by the second rule.
                if (!TextFormatUtils.isValidPhoneForRegion(account, findViewById<TextView>(R.id.tv_country_phone_code).text.toString().trim())) {
                    if (!AccountValidator.isValidAccount(account)) {
                        showToast("账号格式错误,请输入正确手机号或者邮箱")
                        return
                    }
                }
                // Checked only after the account passes. An empty account with an empty password
                // therefore shows the account error toast.
                if (TextFormatUtils.isNullOrEmpty(password)) {
                    showToast("请填写密码")
                    return
                }
                performLogin(account)
            }

            R.id.tvQuickLogin -> {
                EventTracker.trackEvent("login_password_quik", null, null)
                // Closing this screen returns to whatever screen lies beneath it in the task.
                finish()
            }

            R.id.tv_change_action -> {
                toggleLoginMode()
            }

            R.id.rl_country_phone_code -> {
                openCountrySelector()
            }

            R.id.tvForgetPassword -> {
                ActiveLogRequest.builder().page("login_forget").build().send()
                EventTracker.trackEvent("login_password_return", null, null)
                // Passes the current mode, account text and region code so the next screen can
                // prefill them.
                Navigator.openRetrievePassword(loginByPhone, findViewById<DeleteEditText>(R.id.etPhone).text.toString().trim { it <= ' ' }, findViewById<TextView>(R.id.tv_country_phone_code).text.toString().trim())
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must be set before initView, which looks up views and handles the intent.
        setContentView(R.layout.activty_login_password)
        setStatusBarLight()
        initView()
        initData()
    }

    override fun onNewIntent(intent: Intent) {
        // A reused instance runs handleIntent again, so the mode and prefilled account follow the
        // newest intent.
        handleIntent(intent)
        super.onNewIntent(intent)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 0 with RESULT_OK and non-null data replaces the region code. A missing
        // "country_code" extra leaves the label empty.
        if (requestCode == 0 && resultCode == Activity.RESULT_OK && data != null) {
            findViewById<TextView>(R.id.tv_country_phone_code).text = data.getStringExtra("country_code")
        }
    }

    override fun onPause() {
        // Runs only when the activity is finishing, so a pause for any other reason posts nothing.
        // In email mode the posted phone is the saved mPhoneNumber when it is a valid phone,
        // otherwise an empty string.
        if (isFinishing) {
            var account: String
            if (loginByPhone) {
                account = findViewById<DeleteEditText>(R.id.etPhone).text.toString().trim()
            } else {
                account = if (TextFormatUtils.isValidPhone(mPhoneNumber)) mPhoneNumber!! else ""
            }
            val regionCode = findViewById<TextView>(R.id.tv_country_phone_code).text.toString().trim()
            MessageBus.getDefault().post(EventMessage(PhoneAndRegionCode(account, regionCode), BaseEvent.EVENT_NEW_PHONE_REGION_CODE))
        }
        super.onPause()
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // Every touch on the screen first asks to hide the keyboard and is then dispatched
        // normally, so tapping an input still focuses it.
        setKeyboardVisible(false)
        return super.dispatchTouchEvent(ev)
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable) {
        val account = findViewById<DeleteEditText>(R.id.etPhone).text.toString().trim()
        val password = findViewById<DeleteEditText>(R.id.etCode).text.toString().trim()

        // The login button is enabled only when both trimmed fields are non-empty. For example,
        // account "abc" with password "   " trims to an empty password and keeps the button
        // disabled.
        val isInputValid = !TextFormatUtils.isNullOrEmpty(account) && !TextFormatUtils.isNullOrEmpty(password)
        findViewById<SuperTextView>(R.id.tvLogin).setSuperTextEnabled(isInputValid)
    }

    companion object {
        private var PHONE_NUMBER = "PHONE_NUMBER"
    }
}
