/*
 * Asks the server for an SMS or voice verification code and, after a success, runs a 60 second
 * resend countdown. codeSending refuses repeat sends while a request or countdown is active. It is
 * cleared on failure or when the countdown ends. Button text and failure state travel in one
 * shared TimerResult that is reposted on codeStateLiveData.
 */
package com.melrotor.renlebex.app.kotlin.loginmodule.viewmodels

import android.os.CountDownTimer
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.api.ApiClient
import com.melrotor.renlebex.app.kotlin.loginmodule.GeeTestResultBean
import com.melrotor.renlebex.app.kotlin.loginmodule.TimerResult
import com.melrotor.renlebex.app.network.callback.ApiCallback
import com.melrotor.renlebex.app.network.parmas.Params
import com.melrotor.renlebex.app.network.result.ApiResult
import com.melrotor.renlebex.app.utils.toast.ToastUtils

class VerifyCodeViewModel : ViewModel() {
    val codeSent = MutableLiveData<Boolean>()
    /**
     * Set and cleared from callbacks and timer ticks; while true, a send with checkFrequency shows
     * a toast and returns.
     */
    @Volatile
    var codeSending: Boolean = false
    /**
     * The same instance is changed and reposted each time, so observers always hold the latest
     * fields, not a snapshot.
     */
    val codeState = TimerResult(false, "")
    val codeStateLiveData = MutableLiveData<TimerResult>()
    var geetestResult: GeeTestResultBean? = null
    private var countDownTimer: CountDownTimer? = null
    val captchaRequired = MutableLiveData<Boolean>()
    fun sendVerifyCode(account: String, type: Int, voice: Int, regionCode: String, checkFrequency:Boolean=true,useV2Api:Boolean=false) {
        if (codeSending&&checkFrequency) {
            ToastUtils.showToast("验证码发送太过频繁")
            return
        }

        codeSending = true
        val params = Params<String, Any>().apply {
            put("account", account)
            put("type", type)
            put("voice", voice)
            put("regionCode", regionCode)
        }
        geetestResult?.let {
            params.put("geetest_challenge", it.geetest_challenge)
            params.put("geetest_seccode", it.geetest_seccode)
            params.put("geetest_validate", it.geetest_validate)
        }
        // useV2Api picks the endpoint; the params are the same for both.
        ApiClient.getInstance().postAsync(if(useV2Api)"apply.active.code.v2" else "applyActiveCode", params, object : ApiCallback<ApiResult<*>>() {
            override fun onHttpFail(code: Int, reason: String) {
                codeSending = false
                codeState.isGetCodeFail = true
                codeState.errorMessage = reason
                codeStateLiveData.postValue(codeState)
                codeSent.value = false
                // Code -1 shows the server's reason as a toast; code 142 below asks the screen for
                // a captcha.
                if(code==-1){
                    ToastUtils.showToast(reason)
                }
                if (code == 142) {
                    captchaRequired.value = true
                }
            }

            override fun onHttpSuccess(result: ApiResult<*>) {
                // voice 0 picks the SMS success message; any other value picks the voice one.
                ToastUtils.showToast(if (voice == 0) "获取短信验证码成功" else "获取语音验证码成功")
                startCountDown()
                codeSent.value = true
            }
        })
    }

    fun startCountDown() {
        codeSending = true
        codeState.isGetCodeFail = false
        // Cancelling first keeps only one countdown posting to codeStateLiveData.
        countDownTimer?.cancel()
        countDownTimer = object : CountDownTimer(60000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                codeState.isFinish = false
                // Integer division truncates, so 59400 ms left shows 59 and the last tick shows 1
                // or 0.
                codeState.text = "重新获取(${millisUntilFinished / 1000})"
                codeStateLiveData.postValue(codeState)
            }

            override fun onFinish() {
                codeState.isFinish = true
                codeState.text = "重新获取"
                codeStateLiveData.postValue(codeState)
                // Only now can a checked send go through again.
                codeSending = false
            }
        }
        countDownTimer?.start()
    }

    override fun onCleared() {
        // Cancelling stops ticks from posting after the ViewModel is cleared.
        countDownTimer?.cancel()
        super.onCleared()
    }
}
