/*
 * Wraps the GeeTest captcha SDK in a custom flow bound to an activity. initGeeTest must be called
 * first: it gets the activity-scoped GeeTestViewModel, configures the SDK and observes the view
 * model's init data. startCheck stores the caller's callback and starts the flow. The SDK's button
 * click asks the view model for verification config; its arrival through initLiveData fills
 * api1Json and triggers getGeetest. The dialog's non-blank result is parsed from JSON and passed
 * to the callback. Callers then report the outcome with setResult or close with dismissDialog, and
 * call onDestroy at the end.
 */
package com.melrotor.renlebex.app.kotlin.loginmodule

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider

import com.geetest.sdk.GT3ConfigBean
import com.geetest.sdk.GT3ErrorBean
import com.geetest.sdk.GT3GeetestUtils
import com.geetest.sdk.GT3Listener
import com.geetest.sdk.utils.GT3ServiceNode
import com.melrotor.renlebex.app.network.ApiClient
import com.melrotor.renlebex.app.utils.log.LL

class GeeTestModel {
    private lateinit var mViewModel: GeeTestViewModel

    private val TAG = javaClass.simpleName
    private val gt3ConfigBean: GT3ConfigBean = GT3ConfigBean()
    private var mGeeTestUtils: GT3GeetestUtils? = null
    /**
     * Starts as a no-op, and each startCheck replaces it, so only the latest caller receives
     * results.
     */
    private var mCallback: (result: GeeTestResultBean) -> Unit = {}

    fun initGeeTest(context: FragmentActivity) {
        //初始化数据
        mViewModel = context.run {
            // Scoped to the activity, so every fragment of that activity shares this view model
            // and its init LiveData.
            ViewModelProvider(this)[GeeTestViewModel::class.java]
        }

        // The observer follows the activity lifecycle. Each emitted config overwrites api1Json and
        // then requests a new check.
        mViewModel.initLiveData.observe(context) {
            gt3ConfigBean.api1Json = it
            mGeeTestUtils?.getGeetest()
        }

        mGeeTestUtils = GT3GeetestUtils(context)
        // 配置bean
        gt3ConfigBean.pattern = 1 // 设置dialog的样式
        gt3ConfigBean.isUnCanceledOnTouchKeyCodeBack =
            false //设置是否响应点击返回键请求
        gt3ConfigBean.isCanceledOnTouchOutside =
            false //设置是否点击蒙层关闭验证
        gt3ConfigBean.isReleaseLog = false
        gt3ConfigBean.lang = null //设置语言
        gt3ConfigBean.timeout = 10000 // 设置api1 超时
        gt3ConfigBean.webviewTimeout = 10000 // 设置webview加载超时
        // 设置服务节点
        gt3ConfigBean.gt3ServiceNode = GT3ServiceNode.NODE_CHINA

        gt3ConfigBean.listener = object : GT3Listener() {
            override fun onDialogResult(result: String) {
                //验证结果回调，结果非空时交给调用方
                if (result.isNotBlank()) {
                    val resultBean = ApiClient.gson.fromJson(result, GeeTestResultBean::class.java)
                    mCallback.invoke(resultBean)
                }
            }

            override fun onButtonClick() {
                //已开启自定义流程，用户点击按钮后请求验证配置
                mViewModel.requestGeeInit()
            }

            override fun onClosed(num: Int) {
                //验证界面关闭事件
            }

            override fun onStatistics(result: String) {
            }

            override fun onSuccess(result: String) {
            }

            override fun onFailed(errorBean: GT3ErrorBean) {
            }

            override fun onDialogReady(duration: String) {
                //弹出验证
                LL.e(
                    TAG, "GT3BaseListener-->onDialogReady-->$duration"
                )
            }

            override fun onReceiveCaptchaCode(code: Int) {
                LL.e(TAG, "GT3BaseListener-->onReceiveCaptchaCode-->$code")
            }
        }

        mGeeTestUtils?.init(gt3ConfigBean) // 初始化验证参数配置
    }

    fun startCheck(callback: (result: GeeTestResultBean) -> Unit) {
        mCallback = callback
        mGeeTestUtils?.startCustomFlow()
    }

    /**
     * Only switches the SDK dialog to its success or failure state; it does not invoke mCallback.
     */
    fun setResult(success: Boolean) {
        if (success) {
            mGeeTestUtils?.showSuccessDialog()
        } else mGeeTestUtils?.showFailedDialog()

    }

    fun dismissDialog() {
        mGeeTestUtils?.dismissGeetestDialog()
    }

    fun onDestroy() {
        mGeeTestUtils?.destory()
    }
}
