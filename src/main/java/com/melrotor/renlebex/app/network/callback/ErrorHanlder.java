/*
 * Maps an API result code and message to a user-facing reaction: a no-network toast, a logout, a
 * login prompt, silence, a dialog built from JSON extra data, or a plain toast. Dialogs and
 * ordinary toasts are posted to the app's main handler, so callers may run on any thread. The
 * no-network toast is shown directly rather than posted. showDialog parses the extra data into
 * ExtData and builds the dialog on the current top activity. isSystemToast tests fixed literal
 * ranges, 0..100 and 801..849, separately from handleError's constants.
 */
package com.melrotor.renlebex.app.network.callback;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.ActivityUtils;
import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.base.App;
import com.melrotor.renlebex.app.kotlin.common.router.KzRouter;
import com.melrotor.renlebex.app.kotlin.common.user.UserManagerV2;
import com.melrotor.renlebex.app.module.dialog.DialogUtils;
import com.melrotor.renlebex.app.module.event.EventDialogConfirm;
import com.melrotor.renlebex.app.module.webview.KZProtocolHelper;
import com.melrotor.renlebex.app.network.ApiClient;
import com.melrotor.renlebex.app.network.result.ApiResult;
import com.melrotor.renlebex.app.network.result.ExtData;
import com.melrotor.renlebex.app.utils.CrashReportUtils;
import network.NetworkUtils2;
import com.melrotor.renlebex.app.utils.string.StringUtils;
import com.melrotor.renlebex.utils.toast.T;

import org.greenrobot.eventbus.EventBus;

public class ErrorHanlder {

    /**
     * An empty message returns before any case runs, so even login or logout codes are ignored
     * here. Otherwise the call delegates with a null ext, and because showDialog returns on empty
     * data, a dialog-range code reaching this overload shows nothing.
     */
    public static void handleError(int code, String message) {
        if (TextUtils.isEmpty(message)) {
            return;
        }
        handleError(code, message, null);

    }

    public static void handleError(int code, String message, String ext) {
        switch (code) {
            case ApiResult.NETWORK_ERROR:
                // Warns only when the device reports no connection; a network error while
                // connected produces no prompt.
                if (!NetworkUtils2.isNetworkAvailable(App.Companion.get())){
                    T.Companion.ss("当前无网络，请检查您的设置");
                }
                break;
            case ApiResult.LOGIN_ELSE_MODEL:
                UserManagerV2.INSTANCE.logout("", true);
                break;
            case ApiResult.NOT_LOGIN:
                KzRouter.intentTriggerLoginDialog("登录");
                break;
            // These codes, including the literal 401, produce no prompt here; callers such as
            // HttpCallBack still invoke onHttpFail afterwards.
            case ApiResult.ALI_LOGIN_INIT_AUTH_ERROR:
            case ApiResult.ALI_LOGIN_AUTH_ERROR:
            case 401:
                break;
            case ApiResult.USER_FREEZED:
                break;
            default:
                // 0~100 不提示；801~849 弹窗，其余 toast
                if (code > 100 || code < 0) {
                    // The minimum is inclusive and the maximum exclusive. Negative codes also
                    // reach this check through code < 0, so they toast unless an earlier case
                    // matched them.
                    if (code >= ApiResult.MIN_DIALOG_BUSINESS_CODE && code < ApiResult.MAX_DIALOG_BUSINESS_CODE) {
                        // Posted like toast: HttpCallBack may call this on an OkHttp thread.
                        App.Companion.get().getMainHandler().post(new Runnable() {
                            @Override
                            public void run() {
                                showDialog(ext);
                            }
                        });
                    } else {
                        toast(message);
                    }
                }
                break;
        }
    }

    /**
     * Posting to the main handler lets this be called from OkHttp worker threads.
     */
    private static void toast(final String msg) {
        App.Companion.get().getMainHandler().post(new Runnable() {
            @Override
            public void run() {
                T.Companion.ss(msg);
            }
        });
    }

    public static void showDialog(String extData) {
        if (TextUtils.isEmpty(extData)) {
            return;
        }

        ExtData ext;
        try {
            // Gson can return null rather than throw for input with no JSON value, hence the null
            // check.
            ext = ApiClient.gson.fromJson(extData, ExtData.class);
            if (ext == null) {
                return;
            }
            // The dialog needs a live activity as its context; a finishing activity cannot host a
            // new window.
            Activity activity = ActivityUtils.getTopActivity();
            if (activity == null || activity.isFinishing()) {
                return;
            }
            DialogUtils.Builder builder = new DialogUtils.Builder(activity);
            int type = 0;

            // s1 picks the button layout: a missing or non-numeric value keeps type 0 and gives
            // two buttons, while any other number gives one. For example, "1" yields a single
            // button and "abc" yields two.
            if (StringUtils.isNumber(ext.s1)) {
                type = Integer.decode(ext.s1);
            }
            if (type == 0) {
                builder.setDoubleButton();
            } else {
                builder.setSingleButton();
            }
            builder
                    .setTitle(ext.s2)
                    .setDesc(ext.s3)
                    .setExtraText(null)
                    .setIcon(R.mipmap.avatar_995)
                    .setPositiveAction("确定", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Confirm broadcasts EventDialogConfirm before dispatching s4 through
                            // KZProtocolHelper; the cancel listener does nothing itself.
                            EventBus.getDefault().post(new EventDialogConfirm());
                            KZProtocolHelper.dispatchTarget(ext.s4);
                        }
                    })
                    .setNegativeAction("取消", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                        }
                    }).build().show();

        } catch (Exception e) {
            // Parse and dialog errors are reported, not rethrown; this usually runs inside a
            // posted Runnable, where an uncaught exception would crash the app's main thread.
            CrashReportUtils.postException(e);
        }
    }

    /**
     * Returns false for 0..100 and 801..849, both inclusive. For example, 801 gives false, 850
     * gives true, and -5 gives true.
     */
    public static boolean isSystemToast(int code) {
        if ((code <= 100 && code >= 0) || (code >= 801 && code < 850)) {
            return false;
        }
        return true;
    }
}
