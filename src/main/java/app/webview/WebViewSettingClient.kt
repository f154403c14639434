/*
 * Lets the host customize WebView settings, the view itself, the user agent, and which URLs get
 * cookies synced and how.
 */
package app.webview

import android.webkit.CookieManager
import android.webkit.WebSettings
import android.webkit.WebView

interface WebViewSettingClient {

    fun configureSettings(settings: WebSettings)

    fun configureWebView(webView: WebView)

    /**
     * Whatever this returns is assigned as the user agent string in setupWebView.
     */
    fun modifyUserAgent(defaultUA: String): String?

    fun shouldSyncCookie(url: String): Boolean

    fun syncCookie(domain: String, cookieManager: CookieManager)
}
