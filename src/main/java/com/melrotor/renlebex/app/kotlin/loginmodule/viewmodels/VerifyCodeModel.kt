/*
 * Requests a verification code from the server and runs a 60-second resend countdown, publishing
 * progress through LiveData. getActiveCode builds the request, adding the GeeTest fields when
 * mGeeTestResult is set, and posts it to one of two endpoints. On success it calls startCountDown;
 * on failure it writes the error into the shared timerResult and may ask for the captcha.
 * isCounting is the gate that both paths share: it is set before the request and cleared on
 * failure or when the countdown ends.
 */
package com.melrotor.renlebex.app.kotlin.loginmodule.viewmodels

import android.os.CountDownTimer

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.melrotor.renlebex.app.kotlin.loginmodule.GeeTestResultBean
import com.melrotor.renlebex.app.kotlin.loginmodule.TimerResult
import com.melrotor.renlebex.app.network.ApiClient
import com.melrotor.renlebex.app.network.callback.HttpCallBack
import com.melrotor.renlebex.app.network.parmas.Params
import com.melrotor.renlebex.app.network.result.ApiResult
import com.melrotor.renlebex.utils.toast.T

class VerifyCodeModel : ViewModel() {
    /**
     * Kept so that a restart or onCleared can cancel the countdown that is running.
     */
    private var timer: CountDownTimer? = null
    /**
     * True from the moment a request is sent until it fails or the countdown finishes.
     */
    @Volatile
    var isCounting: Boolean = false
    /**
     * One instance is mutated and reposted for every update, so observers receive the same object
     * with changed fields.
     */
    val timerResult: TimerResult = TimerResult(false, "")
    val timerResultLiveData: MutableLiveData<TimerResult> = MutableLiveData()
    val codeResult: MutableLiveData<Boolean> = MutableLiveData()
    /**
     * Set true only when the server answers with code 142.
     */
    var showGeeTestResult = MutableLiveData<Boolean>();

    /**
     * When non-null, its three fields go into every later request, because nothing here resets it.
     */
    var mGeeTestResult: GeeTestResultBean? = null;


    /**
     * needCounting false skips the frequency check, and isV2 chooses between the two endpoint
     * names.
     */
    fun getActiveCode(account: String, type: Int, voice: Int, regionCode: String, needCounting: Boolean = true, isV2: Boolean = false) {
        if (isCounting && needCounting) {
            T.ss("验证码发送太过频繁")
            return
        }
        // Set before the network call, so a second call made while the request is in flight is
        // rejected too.
        isCounting = true
        val params = Params<String, Any>()
        params.put("account", account)
        params.put("type", type)
        params.put("voice", voice)
        params.put("regionCode", regionCode)
        mGeeTestResult?.let {
            params.put("geetest_challenge", it.geetest_challenge)
            params.put("geetest_seccode", it.geetest_seccode)
            params.put("geetest_validate", it.geetest_validate)
        }
        ApiClient.getInstance().post(if (isV2) "apply.active.code.v2" else "applyActiveCode", params, object : HttpCallBack<ApiResult<*>>() {
            override fun onHttpFail(code: Int, reason: String) {
                // Releasing the gate here allows an immediate retry after a failed request.
                isCounting = false
                timerResult.isGetCodeFail = true
                timerResult.errorMessage = reason
                timerResultLiveData.postValue(timerResult)
                codeResult.value = false
                // Only code -1 passes the reason to T.ss; other codes leave it in
                // timerResult.errorMessage alone.
                if (code == -1) T.ss(reason)
                // the server asks for a GeeTest captcha first
                if (code == 142) {
                    showGeeTestResult.value = true;
                }
            }

            override fun onHttpSuccess(result: ApiResult<*>) {
                T.ss(if (voice == 0) "获取短信验证码成功" else "获取语音验证码成功")
                // The countdown starts only after a successful send, which keeps isCounting true
                // for the next 60 seconds.
                startCountDown()
                codeResult.value = true
            }
        })
    }

    fun startCountDown() {
        // Cancelling first keeps two timers from posting interleaved values.
        timer?.cancel()
        isCounting = true
        timerResult.isGetCodeFail = false
        // Counts 60000 ms and ticks every 1000 ms; a tick at 58500 ms shows 58, because integer
        // division drops the remainder.
        timer = object : CountDownTimer(60 * 1000, 1000) {
            override fun onTick(millis: Long) {
                timerResult.isFinish = false
                timerResult.text = "重新获取(" + millis / 1000 + ")"
                timerResultLiveData.postValue(timerResult)
            }

            override fun onFinish() {
                timerResult.isFinish = true
                timerResult.text = "重新获取"
                timerResultLiveData.postValue(timerResult)
                // Cleared after the final post, so a new request is allowed only once the finished
                // state is out.
                isCounting = false
            }
        }.apply {
            start()
        }
    }

    /**
     * Stops the timer so that it posts nothing after the model is cleared.
     */
    override fun onCleared() {
        timer?.cancel()
        super.onCleared()
    }
}
