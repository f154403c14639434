package com.melrotor.renlebex.app.module.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import androidx.core.content.ContextCompat;
import androidx.appcompat.app.AppCompatActivity;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.DownloadListener;
import android.webkit.JavascriptInterface;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;
import android.widget.ZoomButtonsController;

import com.c.a.b_2;
import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.utils.info.AppInfo;
import com.melrotor.renlebex.app.utils.string.StringUtils;
import com.melrotor.renlebex.app.module.webview.UrlConstants;
import com.melrotor.renlebex.app.views.MTextView;

import java.lang.reflect.Field;

/**
 * Hosts one WebView under five bottom tabs. Each tab reloads its page in the same WebView and
 * highlights itself after all tabs are reset.
 */
@Deprecated
public class MainActivity extends AppCompatActivity {

    // Tab点击监听
    TabClickListener tabClickListener;
    // WebView
    private WebView webView;
    // 导航--主页
    private LinearLayout indexTab;
    private ImageView indexIcon;
    private MTextView indexText;
    // 导航--消息
    private LinearLayout messageTab;
    private ImageView messageIcon;
    private MTextView messageText;
    // 导航--UGC
    private LinearLayout ugcTab;
    private ImageView ugcIcon;
    // 导航--我
    private LinearLayout meTab;
    private ImageView meIcon;
    private MTextView meText;
    // 导航--设置
    private LinearLayout settingTab;
    private ImageView settingIcon;
    private MTextView settingText;
    // 消息
    private MTextView messageNum;
    private MTextView messageNumMore;
    // Handler
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                // 11 is the code posted by NewCountJsBridge, and arg1 carries the unread count.
                case 11:
                    updateMessageBadge(msg.arg1);
                    break;
            }
            // Returning true marks every message as handled, including unknown codes.
            return true;
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        b_2.a(false);
        tabClickListener = new TabClickListener();
        bindViews();
        // Views must be bound before listeners are attached and before the WebView is configured,
        // since both use the fields.
        bindClickListeners();
        setupWebView(); // 设置webview
    }

    @Override
    protected void onResume() {
        super.onResume();
        b_2.b(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        b_2.a(this);
    }

    /**
     * 绑定视图
     */
    private void bindViews() {
        // 主视图
        webView = (WebView) this.findViewById(R.id.webView);
        // 导航主页
        indexTab = (LinearLayout) findViewById(R.id.ll_index);
        indexIcon = (ImageView) findViewById(R.id.iv_index);
        indexText = (MTextView) findViewById(R.id.tv_index);
        // 导航消息
        messageTab = (LinearLayout) findViewById(R.id.ll_message);
        messageIcon = (ImageView) findViewById(R.id.iv_message);
        messageText = (MTextView) findViewById(R.id.tv_message);
        // 消息气泡
        messageNum = (MTextView) findViewById(R.id.message_num);
        messageNumMore = (MTextView) findViewById(R.id.message_num_more);
        // 导航UGC
        ugcTab = (LinearLayout) findViewById(R.id.ll_ugc);
        ugcIcon = (ImageView) findViewById(R.id.iv_ugc);
        // 导航我的
        meTab = (LinearLayout) findViewById(R.id.ll_me);
        meIcon = (ImageView) findViewById(R.id.iv_me);
        meText = (MTextView) findViewById(R.id.tv_me);
        // 导航设置
        settingTab = (LinearLayout) findViewById(R.id.ll_setting);
        settingIcon = (ImageView) findViewById(R.id.iv_setting);
        settingText = (MTextView) findViewById(R.id.tv_setting);

        meTab = (LinearLayout) this.findViewById(R.id.ll_me);
        settingTab = (LinearLayout) this.findViewById(R.id.ll_setting);
    }

    /**
     * 绑定点击事件
     */
    private void bindClickListeners() {
        indexTab.setOnClickListener(this.tabClickListener);
        messageTab.setOnClickListener(this.tabClickListener);
        ugcTab.setOnClickListener(this.tabClickListener);
        meTab.setOnClickListener(this.tabClickListener);
        settingTab.setOnClickListener(this.tabClickListener);
    }

    /**
     * 使系统支持JavaScript
     */
    private void setupWebView() {
        WebSettings webSettings = webView.getSettings();
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setJavaScriptEnabled(true); // JavaScript
        webSettings.setDefaultTextEncodingName("UTF-8");
        webSettings.setBuiltInZoomControls(true);
        String ua = webSettings.getUserAgentString();
        String kzua = "renlebex-app/" + AppInfo.getVersionName();
        // Appends an app tag to the default user agent, so "<default> renlebex-app/<version name>"
        // is sent. An empty default leaves only the tag.
        webSettings.setUserAgentString(StringUtils.isNotEmpty(ua) ? (ua + " " + kzua) : kzua);

        // Built-in zoom stays enabled for pinch gestures, and only the on-screen buttons are
        // hidden.
        this.disableZoomControls(webView);

        // Page JavaScript reaches the bridge as window.android, for example
        // android.setNewCount("3").
        this.webView.addJavascriptInterface(new NewCountJsBridge(), "android");
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Every link loads inside this WebView instead of leaving for another app.
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Calls the page's getNewCount(1) after every finished load, including each tab
                // switch.
                webView.loadUrl("javascript:getNewCount(1);");
            }
        });
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onJsAlert(WebView view, String url, String message, final JsResult result) {
                return super.onJsAlert(view, url, message, result);
            }
        });
        webView.setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
                // Downloads are handed to whatever app handles ACTION_VIEW for the URL. With no
                // such app, startActivity throws.
                Uri uri = Uri.parse(url);
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                MainActivity.this.startActivity(intent);
            }
        });
        // The first page shown is the Me page.
        webView.loadUrl(UrlConstants.ME_URL);
    }

    /**
     * 重置底部tab的颜色为未选中状态
     */
    private void resetTabColors() {
        indexIcon.setImageResource(R.mipmap.ic_home_off);
        indexText.setTextColor(ContextCompat.getColor(this, R.color.color_555555));
        messageIcon.setImageResource(R.mipmap.ic_message_off);
        messageText.setTextColor(ContextCompat.getColor(this, R.color.color_555555));
        ugcIcon.setImageResource(R.mipmap.ic_write_off);
        meIcon.setImageResource(R.mipmap.ic_me_off);
        meText.setTextColor(ContextCompat.getColor(this, R.color.color_555555));
        settingIcon.setImageResource(R.mipmap.ic_set_off);
        settingText.setTextColor(ContextCompat.getColor(this, R.color.color_555555));
    }

    /**
     * 返回键的监听
     * @param keyCode
     * @param event
     * @return
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back walks the WebView history first. The activity handles Back only when no history is
        // left.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && webView != null && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 更新消息的气泡
     *
     * @param newCount
     */
    private void updateMessageBadge(int newCount) {
        // 0 hides both badges, 1 to 9 shows the exact number, and 10 or more shows only the "more"
        // badge with no digits (for example, 12).
        if (newCount == 0) {
            messageNum.setVisibility(View.INVISIBLE);
            this.messageNumMore.setVisibility(View.INVISIBLE);
        } else if (newCount < 10) {
            messageNum.setVisibility(View.VISIBLE);
            this.messageNumMore.setVisibility(View.INVISIBLE);
            messageNum.setText(String.valueOf(newCount));
        } else {
            messageNum.setVisibility(View.INVISIBLE);
            this.messageNumMore.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Disable Zoom Controller
     * @param view
     */
    private void disableZoomControls(View view){
        try {
            // Reflects on a private WebView field. If the field does not exist on this platform
            // version, the exception is logged and the zoom buttons are left as they are.
            Field fieldCtl = WebView.class.getDeclaredField("mZoomButtonsController");
            fieldCtl.setAccessible(true);
            // A controller with hidden controls replaces the WebView's own, so its buttons never
            // appear.
            ZoomButtonsController controller = new ZoomButtonsController(view);
            controller.getZoomControls().setVisibility(View.GONE);
            try {
                fieldCtl.set(view, controller);
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
        } catch (Exception ex) {
            Log.e(getClass().getName(), "", ex);
        }
    }

    /**
     * JavaScript接口
     */
    @SuppressWarnings("unused")
    private class NewCountJsBridge {
        /**
         * Called from page JavaScript on a WebView background thread, so the count goes to the UI
         * thread through handler.
         */
        @JavascriptInterface
        public void setNewCount(String newCount) {
            Toast.makeText(MainActivity.this,"js返回结果"+newCount, Toast.LENGTH_SHORT);
            try {
                if (StringUtils.isNumeric(newCount) && MainActivity.this.handler != null) {
                    Message message = MainActivity.this.handler.obtainMessage();
                    message.what = 11;
                    // Integer.valueOf throws for values beyond int range. The catch below swallows
                    // the exception, and the badge keeps its previous state.
                    message.arg1 = Integer.valueOf(newCount);
                    MainActivity.this.handler.sendMessage(message);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * 使用内部类实现tab的监听
     */
    class TabClickListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            // Clearing every tab first leaves exactly one highlighted. The UGC tab has no text, so
            // only its icon changes.
            resetTabColors();
            switch (view.getId()) {
                // 主页导航
                case R.id.ll_index:
                    indexIcon.setImageResource(R.mipmap.ic_home_on);
                    indexText.setTextColor(ContextCompat.getColor(MainActivity.this, R.color.color_63a827));
                    webView.loadUrl(UrlConstants.INDEX_URL);
                    b_2.a(MainActivity.this, "f1");
                    break;
                // 消息导航
                case R.id.ll_message:
                    messageIcon.setImageResource(R.mipmap.ic_message_on);
                    messageText.setTextColor(ContextCompat.getColor(MainActivity.this, R.color.color_63a827));
                    webView.loadUrl(UrlConstants.MESSAGE_URL);
                    b_2.a(MainActivity.this, "f2");
                    break;
                case R.id.ll_ugc:
                    ugcIcon.setImageResource(R.mipmap.ic_write_on);
                    webView.loadUrl(UrlConstants.UGC_URL);
                    b_2.a(MainActivity.this, "f3");
                    break;
                case R.id.ll_me:
                    meIcon.setImageResource(R.mipmap.ic_me_on);
                    meText.setTextColor(ContextCompat.getColor(MainActivity.this, R.color.color_63a827));
                    webView.loadUrl(UrlConstants.ME_URL);
                    b_2.a(MainActivity.this, "f4");
                    break;
                case R.id.ll_setting:
                    settingIcon.setImageResource(R.mipmap.ic_set_on);
                    settingText.setTextColor(ContextCompat.getColor(MainActivity.this, R.color.color_63a827));
                    webView.loadUrl(UrlConstants.SETTING_URL);
                    b_2.a(MainActivity.this, "f5");
                    break;
            }
        }
    }

}
