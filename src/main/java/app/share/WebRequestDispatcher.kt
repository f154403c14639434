/*
 * Connects a WebView's JavaScript calls to native code through an Android Handler. Strings
 * arriving from the page become WebMessage objects posted with what = 1, and native replies become
 * ClientMessage objects posted with what = 2. invokeWeb takes such a ClientMessage and runs a
 * JavaScript call on the page with its code, status and params.
 */
package app.share

import android.os.Handler
import android.os.Message
import android.webkit.WebView
import app.api.JsonUtils
import log.Logger

class WebRequestDispatcher(private val handler: Handler) {

    /**
     * 发送消息回web
     */
    fun sendWebCallback(requestCode: Int = 0, statusCode: Int = 1, params: String = "") {
        Logger.log("回调  requestWebFunction ，发送消息 requestCode:$requestCode ,statusCode = $statusCode, params:$params")
        // Empty params are replaced with "{}" so the JavaScript call built in invokeWeb always
        // receives an argument; e.g. sendWebCallback(5) posts ClientMessage(5, 1, "{}").
        sendResponse(ClientMessage(requestCode, statusCode, if (params.isEmpty()) "{}" else params))
    }

    private fun sendResponse(clientMessage: ClientMessage) {
        sendMessage(2, clientMessage)
    }

    private fun sendEmptyRequest(requestCode: Int) {
        sendRequest(WebMessage(requestCode))
    }

    private fun sendMessage(what: Int, obj: Any?) {
        // Message.obtain takes a Message from the platform pool instead of allocating a new one.
        val message = Message.obtain()
        message.what = what
        message.obj = obj
        handler.sendMessage(message)
    }

    private fun dispatchRequest(webMessage: WebMessage) {
        sendRequest(webMessage)
    }

    private fun sendRequest(webMessage: (WebMessage)) {
        sendMessage(1, webMessage)
    }

    /**
     * 发送消息给web
     */
    fun invokeWeb(clientMessage: ClientMessage?, webView: WebView) {
        try {
            if (clientMessage != null) {
                // params is concatenated unquoted, so it must already be a valid JavaScript
                // expression such as a JSON object; a null clientMessage does nothing.
                webView.loadUrl("javascript:KZ.sdk.invokeWeb(" + clientMessage.requestCode + "," + clientMessage.statusCode + "," + clientMessage.params + ")")
                Logger.log("成功调用invokeWeb方法,requestCode = " + clientMessage.requestCode + ",statusCode = " + clientMessage.statusCode
                        + ",params = " + clientMessage.params)
            }
        } catch (e: Exception) {
            Logger.log("失败调用invokeWeb方法,requestCode = " + clientMessage?.requestCode + ",statusCode = " + clientMessage?.statusCode
                    + ",params = " + clientMessage?.params)
        }
    }

    /**
     * 接受web的消息
     */
    fun receiveWebRequest(requestCode: Int, s: String?) {
        if (s == null || s.isEmpty()) {
            sendEmptyRequest(requestCode)
        } else if (s.startsWith("{") && s.endsWith("}")) {//web传来的是可解析的json串
            try {
                val webData = JsonUtils.fromJson(s, WebDecodedData::class.java)
                dispatchRequest(WebMessage(requestCode, webData, s))
            } catch (e: Exception) {
                // A parse failure is logged and handled like any other unparsable string: an
                // empty request is dispatched.
                Logger.log("回调  sendRequestFromWeb 异常，$e")
                sendEmptyRequest(requestCode)
            }
        } else {
            sendEmptyRequest(requestCode)
        }
    }
}
