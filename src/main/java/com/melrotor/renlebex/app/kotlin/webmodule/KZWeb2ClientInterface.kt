/*
 * Bridges page JavaScript to native code. Each requestAppClient call is logged, then its code and
 * string parameters are forwarded unchanged to the WebHandler.
 */
package com.melrotor.renlebex.app.kotlin.webmodule

import android.webkit.JavascriptInterface

import com.melrotor.renlebex.app.utils.log.LL

class KZWeb2ClientInterface(val handler: WebHandler) {

    @JavascriptInterface
    fun requestAppClient(requestCode: Int, params: String) {
        LL.i("成功回调requestAppClient方法 requestCode = $requestCode, params = $params")
        handler.sendRequestFromWeb(requestCode, params)
    }
}
