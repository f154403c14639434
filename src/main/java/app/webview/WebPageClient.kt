/*
 * Reports page-load events from the WebView to a WebCallback and sends every link navigation back
 * through WebViewWrapper.loadUrl, recording new URLs in the wrapper's history.
 */
package app.webview

import android.net.http.SslError
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.melrotor.renlebex.app.analytics.EventTracker

class WebPageClient(
    private val callback: WebCallback,
    private val wrapper: WebViewWrapper
) : WebViewClient() {

    override fun onPageFinished(webView: WebView?, url: String?) {
        super.onPageFinished(webView, url)
        callback.canGoBack(webView?.canGoBack() ?: false)
        callback.loadComplete(url)
    }

    override fun onReceivedError(
        view: WebView?,
        request: WebResourceRequest?,
        error: WebResourceError?
    ) {
        super.onReceivedError(view, request, error)
        view?.let {
            EventTracker.track(
                "api_status",
                it.url,
                "webError ,code = ${error?.toString()}"
            )
        }
        // Failures of subresources are only tracked, and only main-frame failures switch the host
        // to its error state.
        if (request?.isForMainFrame == true) {
            callback.onErrorCallback()
        }
    }

    override fun onReceivedSslError(
        view: WebView?,
        handler: SslErrorHandler?,
        error: SslError?
    ) {
        // Any SSL error cancels the load instead of proceeding.
        handler?.cancel()
    }

    override fun shouldOverrideUrlLoading(webView: WebView?, url: String?): Boolean {
        val history = wrapper.urlHistory
        // Only non-empty URLs that are not already in history are considered. A URL equal to
        // lastUrl is not added, and lastUrl is reset to empty instead.
        if (history != null && url != null && !history.contains(url) && url.isNotEmpty()) {
            if (wrapper.lastUrl != url) {
                wrapper.urlHistory?.add(url)
            } else {
                wrapper.lastUrl = ""
            }
        }
        // Returning true stops the WebView's own navigation, so the filtering and cookie sync in
        // loadUrl apply to every link. A null URL becomes an empty string.
        wrapper.loadUrl(url ?: "")
        return true
    }
}
