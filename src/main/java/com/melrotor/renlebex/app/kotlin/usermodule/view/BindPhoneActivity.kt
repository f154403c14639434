/*
 * Lets a user attach a phone number to their account. One text watcher re-reads the phone and code
 * fields on every edit and updates the get-code, confirm and clear controls. Tapping get-code or
 * get-voice-code checks the number against the displayed region and posts applyActiveCode. A
 * successful text-code request starts a 30-second countdown that holds codeEnabled false until it
 * ends. Confirm posts user_mobile_bind with the cached phoneNum and phoneCode plus the current
 * region text; on success it refreshes the login user and opens the bind-success screen.
 */
package com.melrotor.renlebex.app.kotlin.usermodule.view

import analytics.ActiveLogRequest
import com.melrotor.renlebex.app.analytics.EventTracker
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.view.WindowManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import app.api.ApiClient
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.base.BaseActivity
import com.melrotor.renlebex.app.kotlin.common.router.Navigator
import com.melrotor.renlebex.app.kotlin.common.user.UserManagerV2
import com.melrotor.renlebex.app.network.callback.ApiCallback
import com.melrotor.renlebex.app.network.parmas.Params
import com.melrotor.renlebex.app.network.result.ApiResult
import com.lordera.keyboard.utils.KeyboardUtil
import app.ui.extensions.setStatusBarLight
import app.ui.extensions.setVisibleOrGone
import app.ui.text.TextFormatUtils
import app.toast.TextMessageHolder

class BindPhoneActivity : BaseActivity(), View.OnClickListener {

    /**
     * Gate for text-code requests: false while the countdown runs, so the watcher won't select the
     * button and the click branch ignores taps; only the timer's onFinish sets it back to true.
     */
    private var codeEnabled = true
    /**
     * Held so onDestroy can cancel a running countdown, whose callbacks would otherwise keep
     * firing after the screen is gone.
     */
    private var countDownTimer: CountDownTimer? = null
    /**
     * Trimmed field contents cached by textWatcher after each edit; onClick and submitBind read
     * these instead of the EditTexts, so they are only as fresh as the last edit and start empty.
     */
    var phoneNum = ""
    var phoneCode = ""
    /**
     * The same watcher is attached to both etPhone and etCode, so an edit in either field
     * recomputes every control state from both fields together; the region TextView has no
     * watcher, so changing it alone updates nothing.
     */
    private val textWatcher: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(s: Editable) {
            // The predicate it <= ' ' strips spaces and all control characters at both ends.
            phoneNum = findViewById<EditText>(R.id.etPhone).text.toString().trim { it <= ' ' }
            phoneCode = findViewById<EditText>(R.id.etCode).text.toString().trim { it <= ' ' }
            val regionCode =
                findViewById<TextView>(R.id.tv_region_code).text.toString().trim { it <= ' ' }
            // Selected only when the number is non-empty, valid for the region text and no
            // countdown is running; during a countdown, typing a valid number still leaves it
            // unselected.
            findViewById<TextView>(R.id.tvGetCode).isSelected =
                !TextUtils.isEmpty(phoneNum) && TextFormatUtils.isValidPhoneForRegion(
                    phoneNum,
                    regionCode
                ) && codeEnabled
            // Confirm only needs both fields non-empty; region validity of the number is not
            // checked here.
            findViewById<TextView>(R.id.tvConfirm).isEnabled =
                !TextFormatUtils.isNullOrEmpty(phoneNum) && !TextFormatUtils.isNullOrEmpty(
                    phoneCode
                )
            val ivDelete = findViewById<ImageView>(R.id.ivDelete)
            ivDelete.setVisibleOrGone(!TextUtils.isEmpty(phoneNum))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_bindphone)
        setStatusBarLight()
        UserManagerV2.refreshLoginUser(true) {}
        initView()
    }

    // Does not call super, so the back key does nothing on this screen
    override fun onBackPressed() {
    }

    override fun onDestroy() {
        // Cancelled before super.onDestroy so no later tick or finish reaches the views of a
        // destroyed activity.
        countDownTimer?.cancel()
        countDownTimer = null
        super.onDestroy()
    }

    private fun initView() {
        findViewById<EditText>(R.id.etPhone).addTextChangedListener(textWatcher)
        findViewById<EditText>(R.id.etCode).addTextChangedListener(textWatcher)
        findViewById<TextView>(R.id.tvGetCode).setOnClickListener(this)
        findViewById<TextView>(R.id.tvGetVoiceCode).setOnClickListener(this)
        findViewById<TextView>(R.id.tvConfirm).setOnClickListener(this)
        findViewById<ImageView>(R.id.ivDelete).setOnClickListener(this)
        findViewById<TextView>(R.id.tv_region_code).setOnClickListener(this)
        // Asks for the soft keyboard to show with the window; tapping the root layout hides it
        // again.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)
        findViewById<RelativeLayout>(R.id.rlRoot).setOnClickListener { KeyboardUtil.hideKeyboard(this@BindPhoneActivity) }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a RESULT_OK for request code 0 changes the region; a missing country_code extra
        // sets the text to null, which the TextView shows as empty.
        if (requestCode == 0 && resultCode == RESULT_OK) {
            data?.let {
                findViewById<TextView>(R.id.tv_region_code).text =
                    it.getStringExtra("country_code")
            }
        }
    }

    override fun onClick(v: View?) {
        // v!! throws on a null view; ids not matched fall through to the empty else.
        when (v!!.id) {
            R.id.tvConfirm -> {
                EventTracker.track("user_setting_pnext", null, null)
                val tvRegionCode =
                    findViewById<TextView>(R.id.tv_region_code).text.toString().trim { it <= ' ' }
                // Phone and code come from the watcher's cache, while the region is read from the
                // view at tap time.
                submitBind(phoneNum, phoneCode, tvRegionCode)
            }
            // During the countdown the whole branch is skipped, including the tracking event.
            R.id.tvGetCode -> if (codeEnabled) {
                EventTracker.track("user_setting_pcode", null, null)
                val regionCode =
                    findViewById<TextView>(R.id.tv_region_code).text.toString().trim { it <= ' ' }
                if (!TextUtils.isEmpty(phoneNum) && TextFormatUtils.isValidPhoneForRegion(
                        phoneNum, regionCode
                    )
                ) {
                    // Voice flag 0 here is what startCountdown uses to run the countdown; the
                    // voice branch below passes 1 with the same type.
                    requestActiveCode(phoneNum, 9, 0, regionCode)
                } else {
                    TextMessageHolder.show("请输入正确的手机号")
                }
            }
            // Unlike the text-code branch, this is not gated by codeEnabled and sends no tracking
            // event, so it still works during a countdown.
            R.id.tvGetVoiceCode -> {
                val regionCode =
                    findViewById<TextView>(R.id.tv_region_code).text.toString().trim { it <= ' ' }
                if (!TextUtils.isEmpty(phoneNum) && TextFormatUtils.isValidPhoneForRegion(
                        phoneNum, regionCode
                    )
                ) {
                    requestActiveCode(phoneNum, 9, 1, regionCode)
                } else {
                    TextMessageHolder.show("请输入正确的手机号")
                }
            }
            R.id.ivDelete -> {
                // Clearing the text fires the watcher, which then hides ivDelete and disables
                // confirm.
                findViewById<EditText>(R.id.etPhone).setText("")
            }
            R.id.ivBack -> {
                onBackPressed()
            }
            R.id.tvHelp -> {
                Navigator.openHelp()
            }
            else -> {
            }
        }
    }

    private fun submitBind(phone: String, code: String, regionCode: String) {
        val params = Params<String, Any>()
        params["mobile"] = phone
        params["code"] = code
        params["regionCode"] = regionCode

        // The result body is ignored: any HTTP success counts as bound, and any failure only shows
        // its reason through bindPhoneFail.
        ApiClient.getInstance().postAsync(
            "user_mobile_bind",
            params,
            object : ApiCallback<ApiResult<*>?>() {

                override fun onHttpFail(code: Int, reason: String) {
                    bindPhoneFail(code, reason)
                }

                override fun onHttpSuccess(result: ApiResult<*>?) {
                    onBindSuccess()
                }
            })
    }

    fun bindPhoneFail(code: Int, reason: String) {
        TextMessageHolder.show(reason)
    }

    /**
     * The activity is not finished here; BindPhoneSuccessActivity closes it when its confirm
     * button is tapped.
     */
    private fun onBindSuccess() {
        TextMessageHolder.show("手机号绑定成功")
        UserManagerV2.refreshLoginUser(true) {}
        Navigator.openBindSuccess()
    }

    /**
     * Posts applyActiveCode with type and voice passed through unchanged; type also selects the
     * optional login_code_s log.
     */
    private fun requestActiveCode(
        account: String,
        type: Int,
        voice: Int,
        regionCode: String
    ) {
        // Type reported with the login_code_s event; -1 means not reported
        val logType = when (type) {
            // Worked case: both calls on this screen pass type 9, so logType is -1 and neither
            // callback sends the event.
            4 -> 3
            7 -> 1
            else -> -1
        }
        val params = Params<String, Any>()
        params["account"] = account
        params["type"] = type
        params["voice"] = voice
        params["regionCode"] = regionCode
        ApiClient.getInstance().postAsync(
            "applyActiveCode",
            params,
            object : ApiCallback<ApiResult<*>?>() {

                // On failure the countdown never starts, so codeEnabled stays true and the user
                // can retry at once.
                override fun onHttpFail(code: Int, reason: String) {
                    onCodeRequestFail(code, reason)
                    if (logType != -1) {
                        ActiveLogRequest.builder().setEvent("login_code_s")
                            .setType(logType).setResult(0).setCode(code).addCommonParams().send()
                    }
                }

                override fun onHttpSuccess(result: ApiResult<*>?) {
                    // The countdown starts only after the server accepts the request.
                    startCountdown(voice)
                    if (logType != -1) {
                        ActiveLogRequest.builder().setEvent("login_code_s")
                            .setType(logType).setResult(1)
                            .addCommonParams().send()
                    }
                }
            })
    }

    private fun onCodeRequestFail(code: Int, reason: String) {
        TextMessageHolder.show(reason)
    }

    private fun startCountdown(voice: Int) {
        // Voice 0 locks the text-code button for 30000 ms with ticks about 1000 ms apart; any
        // other value only shows a toast and leaves codeEnabled untouched.
        if (voice == 0) {
            codeEnabled = false
            countDownTimer = object : CountDownTimer(30000, 1000) {
                override fun onTick(millisUntilFinished: Long) {
                    // The timer is kept and cancelled in onDestroy.
                    // This returns early if the view is not found.
                    if (findViewById<TextView>(R.id.tvGetCode) == null) {
                        return
                    }
                    // Integer division floors the seconds, e.g. 29999 ms shows 29.
                    findViewById<TextView>(R.id.tvGetCode).text =
                        "${millisUntilFinished / 1000}秒后重试"
                    findViewById<TextView>(R.id.tvGetCode).isSelected = false
                }

                override fun onFinish() {
                    if (findViewById<TextView>(R.id.tvGetCode) == null) {
                        return
                    }
                    findViewById<TextView>(R.id.tvGetCode).setText(R.string.get_active_code)
                    findViewById<TextView>(R.id.tvGetCode).isSelected = true
                    // The button is reselected here regardless of the current phone field; the
                    // next edit recomputes it through the watcher.
                    codeEnabled = true
                }
            }.start()
        } else {
            TextMessageHolder.show("获取语音验证码成功~")
        }
    }

}
