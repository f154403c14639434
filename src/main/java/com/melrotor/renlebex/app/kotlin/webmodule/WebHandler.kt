/*
 * Bridges a WebView page and app code through one Android Handler. Requests from the page are
 * decoded and posted as MSG_WHAT_WEB_REQUEST carrying a WebMessage. App replies are posted as
 * MSG_WHAT_APP_REQUEST carrying a ClientMessage. sendMessage2Web runs the page's JavaScript
 * callback, and every post runs on the thread that owns the Handler.
 */
package com.melrotor.renlebex.app.kotlin.webmodule

import android.os.Handler
import android.os.Message
import android.webkit.WebView
import com.melrotor.renlebex.app.network.ApiClient
import com.melrotor.renlebex.app.utils.log.LL

const val MSG_WHAT_WEB_REQUEST = 1
const val MSG_WHAT_APP_REQUEST = 2

class WebHandler {

    val handler : Handler

    constructor(handler: Handler) {
        this.handler = handler
    }

    fun sendMessage2Web(msg: ClientMessage?, webView: WebView) {
        if (msg != null) {
            try {
                // Params is concatenated unquoted, so it must already be a valid JavaScript
                // expression: requestCode 3, statusCode 1 and params "{}" give
                // javascript:KZ.sdk.invokeWeb(3,1,{}).
                webView.loadUrl("javascript:KZ.sdk.invokeWeb(" + msg.requestCode + "," + msg.statusCode + "," + msg.params + ")")
                LL.i("成功调用invokeWeb方法,requestCode = ${msg.requestCode},statusCode = ${msg.statusCode},params = ${msg.params}")
            } catch (e: Exception) {
                LL.i("失败调用invokeWeb方法,requestCode = ${msg.requestCode},statusCode = ${msg.statusCode},params = ${msg.params}")
            }

        }
    }

    fun requestWebFunction(requestCode : Int = 0, statusCode: Int = 1, params : String = "") {
        LL.i("回调  requestWebFunction ，发送消息 requestCode:$requestCode ,statusCode = $statusCode, params:$params")
        // an empty payload is sent to the page as an empty JSON object
        sendAppMessage(ClientMessage(requestCode, statusCode, if (params.isEmpty()) "{}" else params))
    }

    /**
     * Only text wrapped in braces is decoded. Anything else, and text that fails to decode, is
     * passed on with null data.
     */
    fun sendRequestFromWeb(requestCode: Int , params: String? = "") {
        // Null and empty text both skip decoding.
        if (params.isNullOrEmpty()) {
            sendEmptyRequestFromWeb(requestCode)
        } else if (params.startsWith("{") && params.endsWith("}")) {
            try {
                val result = ApiClient.gson.fromJson(params, WebDecodedData::class.java)
                // The raw text travels with the decoded object as webOriginData.
                sendRequestWithDecodedParams(WebMessage(requestCode, result, params))
            } catch (e: Exception) {
                LL.i("回调  sendRequestFromWeb 异常，$e")
                // A Gson failure is logged and then reported like a missing payload, so the
                // receiver still gets the request code.
                sendEmptyRequestFromWeb(requestCode)
            }
        } else {
            sendEmptyRequestFromWeb(requestCode)
        }
    }

    private fun sendRequestWithDecodedParams(decodedData : WebMessage) {
        sendWebMessage(decodedData)
    }

    private fun sendEmptyRequestFromWeb(requestCode : Int) {
        sendWebMessage(WebMessage(requestCode, null))
    }

    private fun sendWebMessage(msg : WebMessage) {
        sendMessage(MSG_WHAT_WEB_REQUEST, msg)
    }

    private fun sendAppMessage(msg : ClientMessage) {
        sendMessage(MSG_WHAT_APP_REQUEST, msg)
    }

    private fun sendMessage(code : Int, message : Any?) {
        // Message.obtain takes a message from the system pool instead of allocating a new one.
        val androidMessage = Message.obtain()
        androidMessage.what = code
        androidMessage.obj = message
        handler.sendMessage(androidMessage)
    }
}
