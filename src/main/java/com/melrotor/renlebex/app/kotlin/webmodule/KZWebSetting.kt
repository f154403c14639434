/*
 * Supplies WebView setup hooks: a prefixed user agent, ticket cookies for allowed URLs, and the
 * JavaScript bridge. handleCookie records every URL. For links that pass
 * KZProtocolHelper.isSafeLink, it derives a cookie domain and then calls setCookie. setCookie
 * writes to latestHost, so it must run after a host has been stored.
 */
package com.melrotor.renlebex.app.kotlin.webmodule

import android.net.Uri
import android.webkit.CookieManager
import android.webkit.WebSettings
import android.webkit.WebView

import com.melrotor.renlebex.app.kotlin.common.user.UserManagerV2
import com.melrotor.renlebex.app.kotlin.common.view.webview.ISettingClient
import com.melrotor.renlebex.app.module.webview.KZProtocolHelper
import com.melrotor.renlebex.app.utils.devices.MobileUtil
import com.melrotor.renlebex.app.utils.string.StringUtils

class KZWebSetting(val jsInterface: KZWeb2ClientInterface) : ISettingClient {

    var lastestUrl: String? = null
    var latestHost: String? = null

    override fun handleUserAgent(originUserAgent: String): String {
        // Versions shorter than four characters get one trailing zero, e.g. "5.1" becomes "5.10".
        // Longer versions stay unchanged.
        var version = MobileUtil.getVersion()
        if (version.length < 4) {
            version += "0"
        }
        return if (StringUtils.isNotEmpty(originUserAgent)) {
            "renlebex-app/$version $originUserAgent"
        } else "renlebex-app/$version"
    }

    override fun handleCookie(url: String, cookieManager: CookieManager) {
        lastestUrl = url
        // Unsafe links still update lastestUrl but leave latestHost and the cookies untouched.
        if (!isSafeLink(url)) {
            return
        }
        val host = Uri.parse(url).host!!
        var mLastestHost = ".$host"
        // All zhipin.com subdomains share one cookie domain
        latestHost = if (mLastestHost.endsWith(".zhipin.com")) {
            ".zhipin.com"
        } else mLastestHost
        setCookie(cookieManager)
    }

    fun setCookie(cookieManager: CookieManager) {
        cookieManager.setCookie(latestHost, "t=" + UserManagerV2.webTicket + ";Domain=" + latestHost)
        cookieManager.setCookie(latestHost, "__t=" + UserManagerV2.webTicket)
        cookieManager.setCookie(latestHost, "__app__t=" + UserManagerV2.ticket)

        cookieManager.setCookie(latestHost, "kz_wt=" + UserManagerV2.ticket)
    }

    override fun isSafeLink(url: String): Boolean {
        return KZProtocolHelper.isSafeLink(url)
    }

    override fun addJavascriptInterface(webView: WebView) {
        // Page scripts reach the bridge as "wst", e.g. wst.requestAppClient(code, params).
        webView.addJavascriptInterface(jsInterface, "wst")
    }

    override fun handleBaseSetting(setting: WebSettings) {

    }
}
