/*
 * Hosts a WebView that loads a page taken from the fragment arguments, with the login token set as
 * cookies. initView configures the WebView and hands page-started navigations to WebActivity
 * instead of following them. After each load finishes, it calls the page's getNewCount(1) script.
 * url and index are read from the arguments once and reused by handleEventOnMainThread, which
 * reloads on event type 4 only when index is 2. onDestroy destroys the WebView and nulls the
 * field, and the null checks in the callbacks depend on that.
 */
package com.melrotor.renlebex.app.module.fragment;

import android.os.Bundle;
import android.webkit.CookieManager;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.account.AppTokenHelper;
import com.melrotor.renlebex.app.util.log.AppLogger;
import com.melrotor.renlebex.app.module.base.BaseFragment;
import com.melrotor.renlebex.app.module.base.EventMessage;
import com.melrotor.renlebex.app.module.webview.WebActivity;
import com.melrotor.renlebex.app.module.webview.WebUrlProvider;
import com.melrotor.renlebex.app.module.webview.WebViewConfigurator;

public class WebFragment extends BaseFragment {
    @BindView(R.id.webView)
    WebView webView;
    /**
     * Stays null until initView finds arguments.
     */
    String url;
    /**
     * Read from the arguments under key index, where getInt yields 0 if the key is absent. Only
     * the value 2 enables the reload in handleEventOnMainThread.
     */
    int index = 0;

    @Override
    public void initView() {
        WebViewConfigurator.configure(webView);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                WebActivity.openUrl(url);
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String s) {
                super.onPageFinished(view, s);
                // Skips the script call when the callback arrives after onDestroy has nulled the
                // field.
                if (WebFragment.this.webView != null) {
                    // Runs after every finished load, including reloads triggered by event type 4.
                    WebFragment.this.webView.loadUrl("javascript:getNewCount(1);");
                }
            }
        });
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
                return super.onJsAlert(view, url, message, result);
            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
            }
        });
        Bundle bundle = getArguments();
        // Without arguments nothing is loaded, no cookies are set and url stays null.
        if (null != bundle) {
            // Falls back to WebUrlProvider.getDefaultUrl() when the key is absent or maps to null.
            url = bundle.getString("com.melrotor.renlebex.bundle_STRING", WebUrlProvider.getDefaultUrl());
            index = bundle.getInt("index");
            // Cookies are set before loadUrl, so the first request already carries the token.
            syncCookies(url);
            webView.loadUrl(url);
        }
    }

    /**
     * Sets the cookies "t=<token>" and "__t=<token>" for url. Any exception is logged and swallowed, and
     * the page still loads.
     */
    private void syncCookies(String url) {
        try {
            // CookieManager is shared across the app's WebViews, so these cookies also reach other
            // WebViews that load the same url.
            CookieManager cookieManager = CookieManager.getInstance();
            cookieManager.setAcceptCookie(true);
            StringBuilder sbCookie = new StringBuilder();
            sbCookie.append(String.format("t=%s", AppTokenHelper.getToken()));
            String cookieValue = sbCookie.toString();
            cookieManager.setCookie(url, cookieValue);
            // Each setCookie call sets one cookie, so a second call is needed for the second name;
            // both carry the same token.
            cookieManager.setCookie(url, String.format("__t=%s", AppTokenHelper.getToken()));
            // Read back only to decide whether to log. The value itself is not used.
            String tmpcookies = cookieManager.getCookie(url);
            if (null != tmpcookies) {
                // The cookie carries the login token, so its value is not logged
                AppLogger.info("网站的cookie = ***");
            }
        } catch (Exception pE) {
            AppLogger.error("设置cookie异常");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The WebView is destroyed only once, because the field is nulled right after.
        if (webView != null) {
            webView.destroy();
            webView = null;
        }
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_web;
    }

    @Override
    public void handleEventOnMainThread(EventMessage message) {
        // Only type 4 is handled; any other type does nothing.
        switch (message.type) {
            case 4:
                if (index == 2) {
                    if (webView != null) {
                        webView.loadUrl(url);
                    }
                }
                break;
        }
    }
}
