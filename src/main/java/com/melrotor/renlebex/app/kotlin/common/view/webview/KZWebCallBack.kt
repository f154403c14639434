/*
 * Host callbacks that KZWebWrapper and both web clients call during loading.
 */
package com.melrotor.renlebex.app.kotlin.common.view.webview

import android.webkit.WebView

interface KZWebCallBack {

    fun getUrlFromIntent(): String?

    fun getWebView(): WebView?

    fun canGoBack(canGoBack: Boolean)

    fun loadComplete(url: String?)

    fun onTitleUpdate(title: String)

    fun onProgressCallback(progress: Int)

    /**
     * Returning false makes KZWebWrapper.loadUrl skip the actual load after cookies are set.
     */
    fun needLoadUrl(url: String): Boolean

    fun onErrorCallback() {

    }
}
