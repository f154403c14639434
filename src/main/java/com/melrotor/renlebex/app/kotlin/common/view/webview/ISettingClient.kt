/*
 * Hooks a caller supplies to KZWebWrapper to tailor WebView settings, the user agent, cookies and
 * script bridges, and to decide which URLs receive cookies.
 */
package com.melrotor.renlebex.app.kotlin.common.view.webview

import android.webkit.CookieManager
import android.webkit.WebSettings
import android.webkit.WebView

interface ISettingClient {

    fun handleBaseSetting(setting: WebSettings)

    fun handleUserAgent(originUserAgent: String): String

    fun handleCookie(url: String, cookieManager: CookieManager)

    fun addJavascriptInterface(webView: WebView)

    fun isSafeLink(url: String): Boolean
}
