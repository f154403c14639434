/*
 * Exposes one JavaScript-callable method that logs each web request and passes its code and raw
 * params to the dispatcher.
 */
package app.share

import android.webkit.JavascriptInterface
import log.Logger

class JsBridge(private val handler: WebRequestDispatcher) {

    @JavascriptInterface
    fun requestAppClient(requestCode: Int, params: String) {
        Logger.debug("成功回调requestAppClient方法 requestCode = $requestCode, params = $params")
        handler.receiveWebRequest(requestCode, params)
    }

}
