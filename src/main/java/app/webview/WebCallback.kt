/*
 * Host hooks the web view classes call for the start URL, load filtering, progress, title, back
 * state and errors.
 */
package app.webview

interface WebCallback {

    fun getUrlFromIntent(): String?

    fun loadComplete(url: String?)

    fun onErrorCallback() {
    }

    fun needLoadUrl(url: String): Boolean

    fun onProgressCallback(progress: Int)

    fun onTitleUpdate(title: String)

    fun canGoBack(canGoBack: Boolean)
}
