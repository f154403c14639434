/*
 * Runs a GeeTest captcha flow for a FragmentActivity. init builds the SDK config and listener, and
 * startWithCallback stores the result callback and opens the custom flow. A button click asks
 * GeeTestViewModel for init parameters; when initLiveData emits, handleApi1Json hands them to the
 * SDK. The dialog's result JSON is parsed into a GeeTestResultBean for the stored callback. Until
 * init runs, geeTestUtils is null, so the other methods do nothing.
 */
package com.melrotor.renlebex.app.kotlin.loginmodule

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import log.Logger
import com.geetest.sdk.GT3ConfigBean
import com.geetest.sdk.GT3ErrorBean
import com.geetest.sdk.GT3GeetestUtils
import com.geetest.sdk.GT3Listener
import com.geetest.sdk.utils.GT3ServiceNode
import app.api.ApiClient
import org.json.JSONObject

class GeeTestManager {
    private val tag: String = GeeTestManager::class.java.simpleName

    private lateinit var mViewModel: GeeTestViewModel

    private var geeTestUtils: GT3GeetestUtils? = null

    /**
     * Shared between init, which sets options and the listener, and handleApi1Json, which later
     * adds the server init JSON to the same object.
     */
    private val configBean = GT3ConfigBean()

    /**
     * Defaults to a no-op, so a dialog result arriving before startWithCallback is discarded.
     */
    private var resultCallback: (GeeTestResultBean) -> Unit = {

    }

    fun init(context: FragmentActivity) {
        mViewModel = ViewModelProvider(context)[GeeTestViewModel::class.java]
        // Observed with the activity as lifecycle owner, so values reach handleApi1Json only while
        // the activity is at least started.
        mViewModel.initLiveData.observe(context) {
            handleApi1Json(it)
        }

        geeTestUtils = GT3GeetestUtils(context)

        with(configBean) {
            setPattern(1)

            setUnCanceledOnTouchKeyCodeBack(false);

            setCanceledOnTouchOutside(false);

            setReleaseLog(false);

            setLang(null);

            setTimeout(10000);
            setWebviewTimeout(10000);

            setGt3ServiceNode(GT3ServiceNode.NODE_CHINA);

            setListener(object : GT3Listener() {
                override fun onDialogReady(duration: String) {
                    Logger.log(tag, "GT3BaseListener-->onDialogReady-->$duration")
                }

                override fun onDialogResult(result: String) {
                    if (!result.isBlank()) {
                        val resultBean: GeeTestResultBean =
                            ApiClient.JsonUtils.fromJson(result, GeeTestResultBean::class.java)
                        resultCallback.invoke(resultBean)
                    }
                }

                // 点击验证按钮后先请求初始化参数
                override fun onButtonClick() {
                    // The reply comes back through initLiveData, observed in init, which feeds it
                    // to handleApi1Json.
                    mViewModel.requestGeeInit()
                }

                override fun onReceiveCaptchaCode(code: Int) {
                    Logger.log(tag, "GT3BaseListener-->onReceiveCaptchaCode-->$code")
                }

                override fun onStatistics(result: String) {
                }

                override fun onSuccess(result: String) {
                }

                override fun onClosed(code: Int) {
                }

                override fun onFailed(errorBean: GT3ErrorBean) {
                }
            })
        }

        geeTestUtils?.init(configBean)
    }

    private fun handleApi1Json(json: JSONObject?) {
        // A failed init request delivers null, which is still set before getGeetest is called.
        configBean.setApi1Json(json)
        geeTestUtils?.getGeetest()
    }

    fun startWithCallback(callback: (GeeTestResultBean) -> Unit) {
        // Each call replaces the previous callback, so only the latest caller receives results.
        resultCallback = callback
        geeTestUtils?.startCustomFlow()
    }

    fun showResultDialog(isSuccess: Boolean){
        if(isSuccess){
            geeTestUtils?.showSuccessDialog();
        }else{
            geeTestUtils?.showFailedDialog();
        }
    }

    fun dismiss() {
        geeTestUtils?.dismissGeetestDialog()
    }

    fun destroy() {
        geeTestUtils?.destory()
    }
}
