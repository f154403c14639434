/*
 * Shows one URL in a WebView under a fixed title. The back button walks the page history before
 * closing the screen. The close button appears only when there is history to leave. start is the
 * entry point and passes the URL as an intent extra, which onCreate reads.
 */
package com.melrotor.renlebex.app.kotlin.webmodule.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity
import com.melrotor.renlebex.app.R
import app.ui.extensions.goneView
import app.ui.extensions.setStatusBarLight
import app.ui.extensions.visibleView
import kotlinx.android.synthetic.main.activity_simple_web.*

class SimpleWebActivity : AppCompatActivity() {
    companion object {
        fun start(context: Context, url: String) {
            val intent = Intent().apply {
                setClass(context, SimpleWebActivity::class.java)
                putExtra("com.melrotor.renlebex.bundle_STRING", url)
                // Starting an activity from a non-Activity context requires
                // FLAG_ACTIVITY_NEW_TASK, or the platform throws.
                if (context !is Activity) {
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK
                }
            }
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_simple_web)
        setStatusBarLight()
        // Both views start hidden. onPageFinished later decides whether the close icon shows.
        ivFinish.goneView()
        progressBar.goneView()
        ivFinish.setOnClickListener {
            finish()
        }
        tvTitle.text = "用户协议及隐私政策"

        ivBack.setOnClickListener {
            if (webView.canGoBack()) {
                webView.goBack()
            } else {
                finish()
            }
        }

        webView.settings.javaScriptEnabled = true
        webView.settings.useWideViewPort = true
        webView.settings.domStorageEnabled = true
        webView.settings.loadWithOverviewMode = true

        // A missing extra becomes an empty string, so loadUrl is never given null.
        val url = intent.getStringExtra("com.melrotor.renlebex.bundle_STRING").orEmpty()
        webView.loadUrl(url)

        webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView, url: String) {
                super.onPageFinished(view, url)
                // Re-checked after every page load. For example, after following one link from the
                // first page, canGoBack is true and the close icon appears.
                if (webView.canGoBack()) {
                    ivFinish.visibleView()
                } else {
                    ivFinish.goneView()
                }
            }

            // Loading the URL here and returning true keeps every navigation inside this WebView.
            // Each navigation adds to its history, which the back and close buttons depend on.
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                view.loadUrl(url)
                return true
            }
        }
    }
}
