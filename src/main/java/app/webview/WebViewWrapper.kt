/*
 * Configures a WebView for one activity and sends every page load through loadUrl, which filters
 * the URL, syncs cookies and asks the callback before loading. setSettingClient and setCallBack
 * must be called before setupWebView, because it reads both to install the page and chrome clients
 * and to apply settings. Without a callback, no clients are installed. urlHistory and lastUrl are
 * shared with WebPageClient, and activity results reach FileChooserClient through
 * handleActivityResult.
 */
package app.webview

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
import log.Logger

class WebViewWrapper(
    val activity: FragmentActivity,
    private val webView: WebView
) {
    private var callBack: WebCallback? = null
    private var chromeClient: WebChromeClient? = null
    private var currentUrl: String? = null
    /**
     * Stays null until the host sets it, and while it is null WebPageClient records no history.
     */
    var urlHistory: MutableList<String>? = null
    private var settingClient: WebViewSettingClient? = null
    /**
     * Compared with each navigated URL in WebPageClient, where a match skips recording once and
     * resets this to empty.
     */
    var lastUrl: String = ""

    @SuppressLint("SetJavaScriptEnabled")
    fun setupWebView(): WebViewWrapper {
        callBack?.let {
            webView.webViewClient = WebPageClient(it, this)
        }

        webView.settings.apply {
            useWideViewPort = true
            loadWithOverviewMode = true
            javaScriptEnabled = true
            defaultTextEncodingName = "UTF-8"
            builtInZoomControls = false
            cacheMode = WebSettings.LOAD_NO_CACHE
            allowFileAccess = true
            domStorageEnabled = true
            databaseEnabled = true
            setSupportZoom(true)
            displayZoomControls = false
            loadWithOverviewMode = true
            // Runs after the defaults, so the setting client can override any of them.
            settingClient?.configureSettings(this)
        }

        // With no start URL the activity is finished, and the chrome client, the user agent change
        // and the first load are skipped.
        if (TextUtils.isEmpty(callBack?.getUrlFromIntent())) {
            activity.finish()
            return this
        }

        settingClient?.configureWebView(webView)
        webView.removeJavascriptInterface("searchBoxJavaBridge_")

        callBack?.let {
            chromeClient = FileChooserClient(it, this)
            webView.webChromeClient = chromeClient
        }

        webView.settings.also { settings ->
            settings.userAgentString = settingClient?.modifyUserAgent(settings.userAgentString)
        }

        loadUrl(callBack?.getUrlFromIntent() ?: "")
        return this
    }

    fun loadUrl(url: String) {
        // URLs containing app.qq.com are dropped entirely, before cookie sync or the callback sees
        // them.
        if (url.contains("app.qq.com")) {
            return
        }
        // Only URLs starting with http update currentUrl, the default for a later argumentless
        // syncCookies call, but other URLs still proceed.
        if (url.startsWith("http")) {
            currentUrl = url
        }
        syncCookies(url)
        // The host callback decides whether to load, and a missing callback or a false answer
        // means nothing loads.
        if (callBack?.needLoadUrl(url) == true) {
            webView.loadUrl(url)
        }
    }

    fun syncCookies(url: String = currentUrl ?: "") {
        // Cookies are written only when the setting client opts in for this URL, and with no
        // setting client nothing happens.
        if (settingClient?.shouldSyncCookie(url) == true) {
            CookieSyncManager.createInstance(activity).sync()
            CookieManager.getInstance().setAcceptCookie(true)
            settingClient?.syncCookie(url, CookieManager.getInstance())
            CookieManager.getInstance().flush()
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                CookieManager.getInstance().flush()
            }
            Logger.log("WebView", "url = $url, cookie = ${CookieManager.getInstance().getCookie(url)}")
        }
    }

    /**
     * Returns this so setup calls can be chained, for example
     * setSettingClient(c).setCallBack(cb).setupWebView().
     */
    fun setSettingClient(settingClient: WebViewSettingClient) = apply {
        this.settingClient = settingClient
    }

    fun setCallBack(callback: WebCallback) = apply {
        this.callBack = callback
    }

    /**
     * Results are dropped unless setupWebView installed a FileChooserClient, which requires a
     * callback.
     */
    fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Handle file chooser result
        (chromeClient as? FileChooserClient)?.handleFileResult(requestCode, resultCode, data)
    }
}
