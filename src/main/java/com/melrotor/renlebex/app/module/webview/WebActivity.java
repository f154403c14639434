/*
 * Hosts a WebView page with a title bar, progress bar, share button and close button, which it
 * exposes to WebPresenter as a WebPageView. Bus events from the page arrive on the main thread and
 * are dispatched by numeric type, mostly to the presenter's bridge: reloads, share reporting and
 * menus, full-screen changes, a pay dialog, image saving and a back-press override. The pay flow
 * runs from event 62 through showPayDialog and ShareHelper.pay. It ends in sendPayResult, which
 * reaches the page through the bridge. Back presses walk the WebView history first and only then
 * consult any override the page supplied.
 */
package com.melrotor.renlebex.app.module.webview;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ImageUtils;
import com.google.gson.JsonObject;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.analytics.ItemType;
import com.melrotor.renlebex.app.base.App;
import com.melrotor.renlebex.app.kotlin.common.ImageBean;
import com.melrotor.renlebex.app.kotlin.common.bean.ShareBean;
import com.melrotor.renlebex.app.module.base.BusEvent;
import com.melrotor.renlebex.app.module.base.MvpBaseActivity;
import com.melrotor.renlebex.app.module.dialog.CommonDialog;
import com.melrotor.renlebex.app.module.dialog.DialogHelper;
import com.melrotor.renlebex.app.module.dialog.report.ReportDialog;
import com.melrotor.renlebex.app.network.HttpClient;
import com.melrotor.renlebex.app.network.result.WebBackPressedActionBean;
import com.melrotor.renlebex.app.network.result.WebPayBean;
import com.melrotor.renlebex.app.util.log.AppLogger;
import com.melrotor.renlebex.app.util.media.BitmapUtils;
import com.melrotor.renlebex.app.util.media.FileUtils;
import com.melrotor.renlebex.app.util.view.DisplayUtils;
import com.melrotor.renlebex.app.wxapi.WxUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.text.DecimalFormat;

public class WebActivity extends MvpBaseActivity<WebPageView, WebPresenter>
        implements View.OnClickListener, PayCallback, WebPageView {
    public static final int PERMISSION_CALENDER_CODE = 1;
    /**
     * 网页地址参数 KEY
     */
    public static final String URL_KEY = "com_melrotor_renlebex_url_key";
    public static final String PARAM_SHOW_NEWS = "com_melrotor_renlebex_show_news";
    public static final String PARAM_NEWS_ID = "com_melrotor_renlebex_news_id";
    public static final String PARAM_COMPANY_ID = "com_melrotor_renlebex_company_id";
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_finish)
    ImageView ivFinish;
    @BindView(R.id.iv_menu)
    ImageView ivMenu;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_share)
    View tvShare;
    @BindView(R.id.web)
    WebView webView;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;

    /**
     * Created and attached in initView and detached in onDestroy without a null check, so initView
     * must run before the activity is destroyed.
     */
    ShareHelper shareHelper;
    private Dialog payDialog;
    private PayDialogHolder payDialogHolder;
    /**
     * Set true once showPayDialog gets past parsing, and cleared by the dialog's dismiss listener
     * and by sendPayResult; while true, further pay requests are dropped.
     */
    private boolean payDialogShowing = false;
    /**
     * The most recently parsed pay request; sendPayResult reports to the page only while this is
     * non-null, because it takes serviceType from it.
     */
    private WebPayBean payBean;
    /**
     * Page-supplied back-press config from event 64; when non-null and the WebView has no history,
     * a back press goes to handleBackPressedAction instead of leaving.
     */
    private WebBackPressedActionBean backPressedBean;

    private boolean showNews = false;
    private long newsId = 0L, companyId = 0L;

    /**
     * Types not listed are ignored; types 12 and 60 both reload the page. Most branches check
     * presenter for null, but the casts of event.data assume the payload type matches the event
     * type.
     */
    @Override
    public void handleEventOnMainThread(BusEvent event) {
        switch (event.type) {
            case 12:
                AppLogger.log("");
                if (presenter != null) {
                    presenter.reload();
                }
                break;
            case 36:
                if (presenter != null) {
                    presenter.reportShare(((Integer) event.data).intValue());
                }
                break;

            // Types 26, 54 and 55 report pay status 0, 1 and 2; onPaySuccess and onPayFail reuse
            // codes 0 and 1.
            case 26:
                sendPayResult(0);
                break;

            case 54:
                sendPayResult(1);
                break;

            case 55:
                sendPayResult(2);
                break;

            case 57:
                boolean isFullScreen = (boolean) event.data;
                if (presenter != null) {
                    presenter.setFullScreen(isFullScreen);
                }
                break;

            case 56:
                if (presenter != null) {
                    presenter.bridge.hideShareButton();
                }
                break;

            case 58:
                if (presenter != null) {
                    presenter.bridge.showShareButton();
                }
                break;

            // The JSON payload becomes a ShareBean, and the menu choice decides both the share
            // report code and the target. For example, index 2 reports code 1 and shares a bitmap
            // captured from the current WebView.
            case 59:
                String shareData = (String) event.data;
                ShareBean shareResult = HttpClient.json.fromJson(shareData, ShareBean.class);
                WxUtils wxUtils = new WxUtils();
                WxUtils.SelectListener listener = new WxUtils.SelectListener() {
                    @Override
                    public void onSelect(int index) {
                        switch (index) {
                            case 0:
                                if (presenter != null) {
                                    presenter.reportShare(2);
                                }
                                wxUtils.shareTo(index, WebActivity.this);
                                break;
                            case 1:
                                if (presenter != null) {
                                    presenter.reportShare(3);
                                }
                                wxUtils.shareTo(index, WebActivity.this);
                                break;
                            case 2:
                                if (presenter != null) {
                                    presenter.reportShare(1);
                                }
                                wxUtils.setTitle(shareResult.getWebWbShareTitle());
                                wxUtils.shareBitmap(DisplayUtils.captureBitmap(webView), WebActivity.this);
                                break;
                        }
                    }
                };
                // With no base64 image in the bean, the menu is built from the bean itself;
                // otherwise it is built from the decoded bitmap.
                if (TextUtils.isEmpty(shareResult.getWebImgData())) {
                    wxUtils.showShareMenu(this, shareResult, listener);
                } else {
                    wxUtils.showShareMenu(this, BitmapUtils.decodeBase64(shareResult.getWebImgData()), listener);
                }
                break;

            case 60:
                if (presenter != null) {
                    presenter.reload();
                }
                break;

            case 61:
                String payData = (String) event.data;
                ShareBean payResult = HttpClient.json.fromJson(payData, ShareBean.class);
                break;

            case 62:
                String dialogData = (String) event.data;
                showPayDialog(dialogData);
                break;

            case 70:
                saveImage(event);
                break;

            case 64:
                backPressedBean = HttpClient.json.fromJson((String) event.data, WebBackPressedActionBean.class);
                break;
        }
    }

    /**
     * Requests storage permission and, once granted, decodes and writes the image on the app
     * thread pool rather than the main thread. The page is sent 0 on denial, on a submit failure,
     * on a stream error or on a decode or save failure, and 1 after the file is written.
     */
    private void saveImage(BusEvent event) {
        new RxPermissions(this).b(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE})
                .a(new Observer() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Object value) {
                        onNext((Boolean) value);
                    }

                    public void onNext(Boolean granted) {
                        if (granted) {
                            // An empty payload returns without sending any result to the page.
                            String imgData = event.data.toString();
                            if (TextUtils.isEmpty(imgData)) {
                                return;
                            }
                            try {
                                App.Companion.getInstance().getThreadPool().submit(() -> {
                                            saveBase64Image(imgData);
                                        }
                                );
                            } catch (Exception e) {
                                presenter.bridge.notifySaveImageResult(0);
                                return;
                            }
                        } else {
                            presenter.bridge.notifySaveImageResult(0);
                        }
                    }

                    // Parses the JSON into an ImageBean; when its image field is null, nothing is
                    // written and no result is sent.
                    private void saveBase64Image(String uploadBean) {
                            final ImageBean bean = HttpClient.json.fromJson(uploadBean, ImageBean.class);
                            if (bean.getImage() != null) {
                            try {
                                final Bitmap bitmap = BitmapUtils.decodeBase64(bean.getImage());
                                // The file name is the current time in milliseconds plus ".png",
                                // for example 12345.png, inside a renlebex folder under the save
                                // directory.
                                String path = System.currentTimeMillis() + ".png";
                                File f2 = new File(FileUtils.getSaveDir() + "/renlebex/", path);
                                ImageUtils.save(bitmap, f2, Bitmap.CompressFormat.PNG);
                                // Success is reported before the gallery copy, so a failed gallery
                                // insert is only printed and does not change the result.
                                presenter.bridge.notifySaveImageResult(1);
                                try {
                                    FileUtils.saveToGallery(WebActivity.this, f2, path);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }

                            } catch (Exception e) {
                                presenter.bridge.notifySaveImageResult(0);
                                return;
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        presenter.bridge.notifySaveImageResult(0);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }


    /**
     * Clears every pay UI state first (progress dialog, flag, open dialog) and then notifies the
     * page. For example, onPayFail sends {"status":1,"serviceType":...}. Without a presenter or
     * payBean the UI is still reset, but the page is not told.
     */
    private void sendPayResult(long type) {
        dismissProgressDialog();
        payDialogShowing = false;
        if (payDialog != null && payDialog.isShowing()) {
            payDialog.dismiss();
        }
        if (presenter != null && payBean != null) {
            JsonObject jsonObject = new JsonObject();
            jsonObject.addProperty("status", type);
            jsonObject.addProperty("serviceType", Long.valueOf(payBean.getServiceType()));
            presenter.bridge.notifyPayResult(jsonObject.toString());
        }
    }


    @Override
    public void initView() {
        // This WebView setting is static, so it applies to every WebView in the process.
        WebView.setWebContentsDebuggingEnabled(false);

        // Missing extras default to 0 and false; the report menu icon becomes visible only when
        // showNews is true.
        newsId = getIntent().getLongExtra(PARAM_NEWS_ID, 0L);
        companyId = getIntent().getLongExtra(PARAM_COMPANY_ID, 0L);
        showNews = getIntent().getBooleanExtra(PARAM_SHOW_NEWS, false);
        if (showNews) {
            ivMenu.setVisibility(View.VISIBLE);
        }
        ivBack.setOnClickListener(this);
        ivFinish.setOnClickListener(this);
        ivMenu.setOnClickListener(this);

        shareHelper = new ShareHelper();
        shareHelper.attach(this);
    }

    @Override
    public void initData() {
        // Passes this activity and its launch intent to the presenter, which needs the intent's
        // extras.
        presenter.init(this, getIntent());
    }

    /**
     * A null or empty url starts nothing. Only the url extra is set, so initView falls back to its
     * defaults for the news extras.
     */
    @Deprecated
    public static void intent(String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        Activity activity = com.blankj.utilcode.util.a_2.a();
        Intent intent = new Intent(activity, WebActivity.class);
        intent.putExtra(URL_KEY, url);
        activity.startActivity(intent);
    }

    /**
     * Same as the single-argument version, but it also passes the news flag and ids that initView
     * reads back.
     */
    @Deprecated
    public static void intent(String url, boolean showNews, long newsId, long companyId) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        Activity activity = com.blankj.utilcode.util.a_2.a();
        Intent intent = new Intent(activity, WebActivity.class);
        intent.putExtra(URL_KEY, url);
        intent.putExtra(PARAM_SHOW_NEWS, showNews);
        intent.putExtra(PARAM_NEWS_ID, newsId);
        intent.putExtra(PARAM_COMPANY_ID, companyId);
        activity.startActivity(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (presenter != null) {
            presenter.onResume();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (presenter != null) {
            presenter.onPause();
        }
    }

    @Override
    public void finish() {
        super.finish();
    }

    @Override
    public WebPresenter initPresenter() {
        return new WebPresenter();
    }

    /**
     * The decor view's children are removed before destroy() so the WebView is already detached
     * from the window when it is torn down.
     */
    @Override
    protected void onDestroy() {
        ((ViewGroup) getWindow().getDecorView()).removeAllViews();
        if (webView != null) {
            webView.destroy();
        }
        shareHelper.dettach();
        super.onDestroy();
    }

    /**
     * The menu button opens a report dialog for the news and company ids from the intent, and only
     * when showNews is set.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_finish:
                finish();
                break;
            case R.id.iv_menu:
                if (showNews) {
                    ReportDialog reportDialog = new ReportDialog(this, newsId, 8, ItemType.COMPANY_NEWS.getValue());
                    reportDialog.companyId = companyId;
                    reportDialog.show();
                }
                break;
            case R.id.iv_back:
                onBackPressed();
                break;
        }
    }

    /**
     * WebView history comes first. With no history and no page override the activity closes
     * normally; otherwise the override decides.
     */
    @Override
    public void onBackPressed() {
        if (webView.canGoBack()) {
            webView.goBack();
        } else if (backPressedBean == null) {
            super.onBackPressed();
        } else {
            handleBackPressedAction();
        }
    }

    @Override
    public TextView getTitleView() {
        return tvTitle;
    }

    @Override
    public ProgressBar getProgressBar() {
        return progressBar;
    }

    @Override
    public View getShareButton() {
        return tvShare;
    }

    @Override
    public WebView getWebView() {
        return webView;
    }

    @Override
    public ImageView getCloseButton() {
        return ivFinish;
    }

    /**
     * Results are forwarded to the presenter's chrome client when one exists; without a presenter
     * they are dropped after the super call.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (presenter == null) {
            return;
        }
        if (presenter.getChromeClient() != null) {
            presenter.getChromeClient().onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (presenter != null) {
            presenter.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    public void onPaySuccess() {
        sendPayResult(0);
    }

    @Override
    public void onPayFail() {
        sendPayResult(1);
    }

    /**
     * Returns silently on empty, unparseable or null data and while a dialog is already pending.
     * The dialog and its holder are built once and reused, while their texts and confirm handler
     * are refreshed on every call. The price is in hundredths, so money 1999 is shown as 19.99.
     */
    private void showPayDialog(String data) {
        if (TextUtils.isEmpty(data)) {
            return;
        }

        try {
            payBean = HttpClient.json.fromJson(data, WebPayBean.class);
        } catch (Exception e) {
            return;
        }

        if (payBean == null) {
            return;
        }

        // The flag is tested and set before any view work, so a second request arriving before
        // dismissal is ignored.
        if (payDialogShowing) {
            return;
        }
        payDialogShowing = true;

        if (payDialog != null && payDialog.isShowing()) {
            return;
        }

        if (payDialog == null) {
            View contentView = getLayoutInflater().inflate(R.layout.web_pay_ask_dialog, null, false);
            payDialogHolder = new PayDialogHolder(contentView);

            payDialog = DialogHelper.create(this, contentView);
            contentView.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    payDialog.dismiss();
                }
            });
            // Dismissing the dialog by any route (close icon, confirm or sendPayResult) clears the
            // pending flag so a later request can show it again.
            payDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    payDialogShowing = false;
                }
            });
        }

        if (payDialogHolder != null) {
            payDialogHolder.tvName.setText(payBean.getServiceName());
            payDialogHolder.tvDesc.setText(payBean.getServiceDesc());
            payDialogHolder.tvPriceName.setText("");
            DecimalFormat df = new DecimalFormat("0.00");
            payDialogHolder.tvPrice.setText("" + df.format(payBean.getMoney() / 100.0));
            // Confirm shows a progress dialog, closes the pay dialog and starts payment for the
            // request's serviceType; sendPayResult later closes the progress dialog.
            payDialogHolder.btPayConfirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showPorgressDailog("", true);
                    if (shareHelper != null) {
                        payDialog.dismiss();
                        shareHelper.pay(payBean.getServiceType());
                    }
                }
            });
        }
        payDialog.show();
    }

    /**
     * Only type 1 has an action, the confirmation dialog; any other type leaves the back press
     * consumed, with no effect.
     */
    private void handleBackPressedAction() {
        if (backPressedBean == null) {
            return;
        }

        if (backPressedBean.getType() == 1) {
            showBackPressedDialog();
        }
    }

    /**
     * The negative button closes the activity, while the positive button only dismisses the dialog
     * and stays on the page.
     */
    private void showBackPressedDialog() {
        new CommonDialog.Builder(this)
                .withDefaults()
                .setTitle(backPressedBean.getTitle())
                .setContent(backPressedBean.getContent())
                .setPositive(backPressedBean.getConfirmButtonText(), v -> {

                })
                .setNegative(backPressedBean.getCancelButtonText(), v -> {
                    finish();
                })
                .create().show();
    }

    /**
     * With the override cleared, a back press with no WebView history falls through to the default
     * close.
     */
    public void reSetBackPressedBean() {
        this.backPressedBean = null;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_web;
    }

    public LinearLayout getParentView() {
        return null;
    }

    /**
     * Holds the pay dialog's views; its constructor fills the annotated fields from the inflated
     * dialog layout.
     */
    static class PayDialogHolder {
        @BindView(R.id.iv_close)
        ImageView ivClose;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_desc)
        TextView tvDesc;
        @BindView(com.huawei.android.hms.base.R.id.divider)
        View divider;
        @BindView(R.id.tv_price_name)
        TextView tvPriceName;
        @BindView(R.id.tv_price)
        TextView tvPrice;
        @BindView(R.id.bt_pay_confirm)
        TextView btPayConfirm;

        PayDialogHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
