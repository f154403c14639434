/*
 * Bridges a WebView and native code in both directions. Methods without the annotation run page
 * functions by loading javascript: URLs and log success or failure. Methods marked
 * @JavascriptInterface are called from page script and forward their argument as a BaseEvent on
 * the default EventBus, each under its own event code. Several calls have a counterpart in the
 * other direction, such as startWeiXinPay and onWeiXinPayComplete, or savePhoto and
 * saveImageFromWebResult. Annotated methods are reachable from script only after the object is
 * registered with addJavascriptInterface.
 */
package com.melrotor.renlebex.app.kotlin.webmodule

import android.webkit.JavascriptInterface
import android.webkit.WebView
import com.melrotor.renlebex.app.base.App
import com.melrotor.renlebex.app.module.base.BaseEvent
import com.melrotor.renlebex.app.utils.log.LL
import org.greenrobot.eventbus.EventBus

/**
 * 作用：js调用原生方法
 */
@Deprecated("本地协议修改")
class WebViewJavascriptInterface(val webView: WebView) {
    private val tag = "WebViewJavascriptInterface"

    /**
     * Runs both canShare and canShareImage in the page. The catch only covers exceptions thrown by
     * loadUrl itself; a script error inside the page is not reported back here.
     */
    fun loadCanShareButton() {
        try {
            webView.loadUrl("javascript:canShare()")
            webView.loadUrl("javascript:canShareImage()")
            LL.i("成功调用canShare方法")
        } catch (e: Exception) {
            LL.i("失败调用canShare方法")
        }

    }

    /**
     * Forwards the host's resume to a page-defined onResume function; if the page lacks that
     * function, the error stays inside the page.
     */
    fun onResume() {
        try {
            webView.loadUrl("javascript:onResume()")
            LL.i("成功调用onResume方法")
        } catch (e: Exception) {
            LL.i("失败调用onResume方法")
        }

    }

    fun onPause() {
        try {
            webView.loadUrl("javascript:onPause()")
            LL.i("成功调用onPause方法")
        } catch (e: Exception) {
            LL.i("失败调用onPause方法")
        }

    }

    /**
     * Page script calls this on a WebView background thread, not the main thread, so it only posts
     * an event carrying the flag and touches no views.
     */
    @JavascriptInterface
    fun needShowShare(flag: Boolean) {
        LL.i("成功回调needShowShare方法")
        sendEventMessage(flag, BaseEvent.WHAT_NEED_SHOW_SHARE_BUTTON_BACK)
    }

    /**
     * Wraps the value and event code in a BaseEvent and posts it to subscribers of the default
     * bus; the thread each subscriber runs on depends on its own thread mode.
     */
    private fun sendEventMessage(value: Any, type: Int) {
        EventBus.getDefault().post(BaseEvent(value, type))
    }

    fun loadGetShareMessage() {
        try {
            webView.loadUrl("javascript:getShareMessage()")
            LL.i("成功调用getShareMessage方法")
        } catch (e: Exception) {
            LL.i("失败调用getShareMessage方法")
        }

    }

    /**
     * Forwards the page's string under the text share-message code; startFunctionImg does the same
     * under the image code.
     */
    @JavascriptInterface
    fun startFunction(shareString: String) {
        sendEventMessage(shareString, BaseEvent.WHAT_GET_SHARE_MESSAGE_TEXT_BACK)
    }

    @JavascriptInterface
    fun startFunctionImg(shareString: String) {
        sendEventMessage(shareString, BaseEvent.WHAT_GET_SHARE_MESSAGE_IMG_BACK)
    }

    fun loadShareComplete(type: Int) {
        try {
            // The number is spliced into the script as written, so type 3 makes the page run
            // onShareComplete(3).
            webView.loadUrl("javascript:onShareComplete($type)")
            LL.i("成功调用onShareComplete($type)方法")
        } catch (e: Exception) {
            LL.i("失败调用onShareComplete($type)方法")
        }

    }

    fun queryPresetCompleted(type: Int) {
        try {
            webView.loadUrl("javascript:queryPresetCompleted($type)")
            LL.i("成功调用queryPresetCompleted($type)方法")
        } catch (e: Exception) {
            LL.i("失败调用queryPresetCompleted($type)方法")
        }

    }

    fun presetTimeCompleted(type: Int) {
        try {
            webView.loadUrl("javascript:presetTimeCompleted($type)")
            LL.i("成功调用 presetTimeCompleted($type)方法")
        } catch (e: Exception) {
            LL.i("失败调用 presetTimeCompleted($type)方法")
        }

    }

    @JavascriptInterface
    fun backPressedAction(action: String) {
        sendEventMessage(action, BaseEvent.WEB_BACK_PRESS_ACTION_TEXT)
    }

    @JavascriptInterface
    fun startWeiXinPay(payParams: String) {
        sendEventMessage(payParams, BaseEvent.WHAT_START_WX_PAY)
    }

    fun onWeiXinPayComplete(payResult: String) {
        try {
            // The result is inserted without quotes, so the page evaluates it as a JavaScript
            // expression: {"code":0} arrives as an object literal.
            webView.loadUrl("javascript:onWeiXinPayComplete($payResult)")
            LL.i("成功调用 onWeiXinPayComplete($payResult)方法")
        } catch (e: Exception) {
            LL.i("失败调用 onWeiXinPayComplete($payResult)方法")
        }

    }

    @JavascriptInterface
    fun reviewStatusChange() {
        // The empty string is only a placeholder, because this event carries nothing but the
        // refresh code.
        sendEventMessage("", BaseEvent.PUBLISH_LIST_REFRESH)
    }

    @JavascriptInterface
    fun savePhoto(image: String) {
        sendEventMessage(image, BaseEvent.WEB_SAVE_IMAGE_TO_SDCARD)
    }

    fun saveImageFromWebResult(result: Int) {
        // Posts to the main-thread handler so that loadUrl runs on the UI thread; unlike the other
        // load methods, this one can therefore be called from any thread.
        App.get().mainHandler.post {
            try {
                webView.loadUrl("javascript:onSavePhotoComplete($result)")
                LL.i("成功调用onSavePhotoComplete方法")
            } catch (e: Exception) {
                LL.i("失败调用onSavePhotoComplete方法")
            }
        }
    }
}
