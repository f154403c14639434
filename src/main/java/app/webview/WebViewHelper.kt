/*
 * Offers an init entry point that does no work.
 */
package app.webview

import android.content.Context

class WebViewHelper {

    companion object {
        // Intentionally does nothing.
        fun init(context: Context) {
        }
    }
}
