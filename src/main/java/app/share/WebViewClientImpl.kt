/*
 * Sets up a WebView for trusted hosts by registering the JS bridge as "wst", tagging the user
 * agent with the app version and writing ticket cookies. syncCookie stores the URL and derives a
 * cookie domain. setCookies then reads that stored domain, so it depends on syncCookie having run
 * first.
 */
package app.share

import android.net.Uri
import android.webkit.CookieManager
import android.webkit.WebSettings
import android.webkit.WebView
import com.melrotor.renlebex.app.utils.devices.MobileUtil
import app.push.PushRouter
import app.ui.text.TextFormatUtils
import app.webview.WebViewSettingClient
import com.melrotor.renlebex.app.kotlin.common.user.UserManagerV2

class WebViewClientImpl(private val jsInterface: JsBridge) : WebViewSettingClient {
    private var domain: String? = null
    private var currentUrl: String? = null

    override fun shouldSyncCookie(url: String): Boolean {
        return PushRouter.isTrustedHost(url)
    }

    override fun syncCookie(url: String, cookieManager: CookieManager) {
        currentUrl = url
        // The !! throws if the URL has no host, for example a URL without an authority.
        val host = Uri.parse(url).host!!
        domain = ".$host"
        // Any domain containing ".jobs.example" collapses to that parent, so cookies are shared
        // across its subdomains: "m.jobs.example" becomes ".m.jobs.example" and then
        // ".jobs.example".
        if (domain!!.contains(".jobs.example")) {
            domain = ".jobs.example"
        }
        setCookies(cookieManager)
    }

    override fun configureSettings(setting: WebSettings) {}

    override fun configureWebView(webView: WebView) {
        webView.addJavascriptInterface(jsInterface, "wst")
    }

    override fun modifyUserAgent(originUserAgent: String): String {
        var version = MobileUtil.getVersion()
        // Pads a short version with a single zero, so "1.2" becomes "1.20". The zero is added once
        // only, so "10" becomes "100".
        if (version.length < 4) {
            version = "$version" + "0"
        }
        val append: String = "renlebex-app/$version"
        if (!TextFormatUtils.isNotEmpty(originUserAgent)) {
            return append
        }
        return "$append $originUserAgent"
    }

    fun setCookies(cookieManager: CookieManager) {
        cookieManager.setCookie(domain, "t=" + UserManagerV2.getWebTicket()
                + ";Domain=" + domain)
        cookieManager.setCookie(domain, "__t=" + UserManagerV2.getWebTicket())
        cookieManager.setCookie(domain, "__app__t=" + UserManagerV2.getAppTicket())
        cookieManager.setCookie(domain, "kz_wt=" + UserManagerV2.getAppTicket())
    }
}
