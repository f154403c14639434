/*
 * init is empty, so calling it with any context does nothing.
 */
package com.melrotor.renlebex.app.kotlin.common.view.webview

import android.content.Context

class X5WebViewManager {

    companion object {

        fun init(context: Context) {
        }
    }
}
