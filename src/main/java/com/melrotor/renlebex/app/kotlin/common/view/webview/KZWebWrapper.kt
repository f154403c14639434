/*
 * Configures a WebView for one activity and routes every load through loadUrl. Callers chain
 * withWebCallback and withSetting before init, since init builds both clients from callback and
 * applies the settingClient hooks; without a callback, no clients are installed. loadUrl records
 * the last http URL, applies cookies for links settingClient accepts, then loads only when the
 * callback agrees. The chrome client is kept so that delegateActivityResult can pass file-chooser
 * results to it.
 */
package com.melrotor.renlebex.app.kotlin.common.view.webview

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Build
import android.text.TextUtils
import android.webkit.CookieManager
import android.webkit.CookieSyncManager
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView

import androidx.fragment.app.FragmentActivity

import com.melrotor.renlebex.app.utils.log.LL

class KZWebWrapper constructor(var activity: FragmentActivity, var webView: WebView) {

    var webChromeClient: WebChromeClient? = null
    var settingClient: ISettingClient? = null
    var callback: KZWebCallBack? = null
    /**
     * Last URL starting with "http" that was passed to loadUrl; it is the default target of
     * setCookie.
     */
    var mUrl: String? = null
    /**
     * Stays null unless the caller assigns it, after which KZWebViewClient appends navigated URLs.
     */
    var urlHistoryList: MutableList<String>? = null
    /**
     * A URL that KZWebViewClient skips adding to history once; it is reset to empty after use.
     */
    var currentRemoveUrl: String = ""

    fun withWebCallback(callback: KZWebCallBack): KZWebWrapper {
        this.callback = callback
        return this
    }

    fun withSetting(settingClient: ISettingClient): KZWebWrapper {
        this.settingClient = settingClient
        return this
    }

    @SuppressLint("SetJavaScriptEnabled")
    fun init(): KZWebWrapper {
        callback?.let { webView.webViewClient = KZWebViewClient(it, this) }
        webView.settings.also {
            it.useWideViewPort = true
            it.loadWithOverviewMode = true
            it.javaScriptEnabled = true

            it.defaultTextEncodingName = "UTF-8"
            it.builtInZoomControls = false

            //设置不使用缓存
            it.cacheMode = WebSettings.LOAD_NO_CACHE
            it.allowFileAccess = true
            it.setAppCacheEnabled(true)
            it.domStorageEnabled = true
            it.databaseEnabled = true

            //设置webview缩放
            it.setSupportZoom(true)
            it.displayZoomControls = false
            it.loadWithOverviewMode = true

            // Runs after the defaults, so the caller's hook can override them.
            settingClient?.handleBaseSetting(it)
            // An empty or missing start URL finishes the activity before the bridge, chrome client
            // and user agent are set.
            if (TextUtils.isEmpty(callback?.getUrlFromIntent())) {
                activity.finish()
                return this
            }

            settingClient?.addJavascriptInterface(webView)
            webView.removeJavascriptInterface("searchBoxJavaBridge_")
            callback?.let {
                webChromeClient = KZWebChromeClient(it, this)
                webView.webChromeClient = webChromeClient
            }
            // Without a settingClient this assigns null, which the platform treats as a request
            // for its default agent.
            it.userAgentString = settingClient?.handleUserAgent(it.userAgentString)
            loadUrl(callback?.getUrlFromIntent() ?: "")

            return this
        }
    }

    fun loadUrl(url: String) {
        // URLs containing this host string are dropped without setting mUrl or cookies.
        if (url.contains("app.qq.com")) {
            return
        }
        if (url.startsWith("http")) this.mUrl = url
        setCookie(url)
        if (callback?.needLoadUrl(url) == true) {
            webView.loadUrl(url)
        }
    }

    fun setCookie(url: String = mUrl ?: "") {
        // Cookies are written only when a settingClient exists and approves the URL.
        if (settingClient?.isSafeLink(url) != true) return
        CookieSyncManager.createInstance(activity).sync()
        CookieManager.getInstance().setAcceptCookie(true)
        settingClient?.handleCookie(url, CookieManager.getInstance())
        CookieManager.getInstance().flush()
        if (Build.VERSION.SDK_INT >= 21) {
            CookieManager.getInstance().flush()
        }
        LL.i("WebView", "url = $url, cookie = ${CookieManager.getInstance().getCookie(url)}")
    }

    fun delegateActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (webChromeClient is KZWebChromeClient) {
            (webChromeClient as KZWebChromeClient).handleWebChosePicOnActivityResult(
                requestCode, resultCode, data
            )
        }
    }
}
