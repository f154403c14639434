/*
 * Keeps every in-page navigation inside the wrapper, recording new URLs in its history list, and
 * reports page completion, back state and main-frame errors to the callback.
 */
package com.melrotor.renlebex.app.kotlin.common.view.webview

import android.net.http.SslError
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

import com.melrotor.renlebex.app.analytics.EventTracker

class KZWebViewClient(private val callback: KZWebCallBack, private val wrapper: KZWebWrapper) :
    WebViewClient() {

    override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
        // A URL is recorded only when the list exists, lacks it and it is non-empty. If it equals
        // currentRemoveUrl, it is skipped once and that marker is reset.
        if (wrapper.urlHistoryList?.contains(url) == false) {
            if (!url.isNullOrEmpty()) {
                if (wrapper.currentRemoveUrl != url) {
                    wrapper.urlHistoryList?.add(url)
                }else{
                    wrapper.currentRemoveUrl = ""
                }
            }
        }
        // Returning true hands loading to wrapper.loadUrl, so cookies and needLoadUrl apply to
        // every link.
        wrapper.loadUrl(url.orEmpty())
        return true
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        callback.canGoBack(view?.canGoBack() ?: false)
        callback.loadComplete(url)
    }

    override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
        // Pages with certificate errors are never loaded.
        handler?.cancel()
    }


    override fun onReceivedError(
        view: WebView?,
        request: WebResourceRequest?,
        error: WebResourceError?
    ) {
        super.onReceivedError(view, request, error)
        view?.let { EventTracker.track("api_status", it.url, "webError ,code = $error") }
        // Subresource failures are only tracked, and just main-frame failures reach
        // onErrorCallback.
        if (request?.isForMainFrame == true) {
            callback.onErrorCallback()
        }
    }

}
