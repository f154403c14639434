/*
 * Maps API error codes to shared user feedback: a no-network toast, a user change, a login dialog,
 * a dialog built from the response's ext JSON, or a toast of the description. Callers use
 * dispatchError, or showError when there is no ext data. In the default branch, dialogs and toasts
 * are posted to the app's main handler so callers may run on any thread.
 */
package com.melrotor.renlebex.app.network.callback;

import com.melrotor.renlebex.app.R;
import android.app.Activity;
import android.text.TextUtils;

import com.melrotor.renlebex.app.base.App;
import com.melrotor.renlebex.app.kotlin.common.router.RouteNavigator;
import com.melrotor.renlebex.app.kotlin.common.user.UserManagerV2;
import com.melrotor.renlebex.app.module.dialog.DialogHelper;
import com.melrotor.renlebex.app.network.result.ApiResult;
import com.melrotor.renlebex.app.network.result.ExtData;
import com.melrotor.renlebex.app.utils.CrashReporter;

import app.api.ApiClient;
import app.push.PushRouter;
import app.ui.text.TextFormatUtils;
import org.greenrobot.eventbus.EventBus;
import app.toast.TextMessageHolder;
import network.NetworkUtils2;
import com.melrotor.renlebex.app.kotlin.common.model.RefreshEvent;

public class ApiErrorHandler {

    /**
     * Ignores empty descriptions; because ext is passed as null, a code in the dialog range ends
     * up showing nothing.
     */
    public static void showError(int errorCode, String errorDesc) {
        if (TextUtils.isEmpty(errorDesc)) {
            return;
        }
        dispatchError(errorCode, errorDesc, null);
    }

    public static void dispatchError(int errorCode, String errorDesc, String ext) {
        switch (errorCode) {
            case ApiResult.NETWORK_ERROR:
                // The toast appears only when the device reports no network; otherwise this code
                // shows nothing.
                if (!NetworkUtils2.isAvailable(App.Companion.getInstance())) {
                    TextMessageHolder.Companion.show("当前无网络，请检查您的设置");
                }
                break;
            case ApiResult.USER_FREEZED:
                break;
            case ApiResult.LOGIN_ELSE_MODEL:
                UserManagerV2.INSTANCE.onUserChanged("", true);
                break;
            case ApiResult.NOT_LOGIN:
                RouteNavigator.openTriggerLoginDialog("登录");
                break;
            default:
                // Skips 401, the two ALI login codes and every code from 0 through 100: 50 is
                // silent, while 500 gets feedback unless it equals one of the excluded constants.
                if (errorCode != 401 && errorCode != ApiResult.ALI_LOGIN_INIT_AUTH_ERROR && errorCode != ApiResult.ALI_LOGIN_AUTH_ERROR
                        && (errorCode > 100 || errorCode < 0)) {
                    // The dialog range is half-open, with MIN included and MAX excluded.
                    if (errorCode >= ApiResult.MIN_DIALOG_BUSINESS_CODE && errorCode < ApiResult.MAX_DIALOG_BUSINESS_CODE) {
                        App.Companion.getInstance().getMainHandler().post(() -> showExtDialog(ext));
                    } else {
                        postToast(errorDesc);
                    }
                }
                break;
        }
    }

    /**
     * True for codes outside both 0..100 and 801..849: 42 and 805 give false, while -1 and 850
     * give true.
     */
    public static boolean isGenericErrorCode(int errorCode) {
        return (errorCode > 100 || errorCode < 0) && (errorCode < 801 || errorCode >= 850);
    }

    private static void showToast(String errorDescription) {
        TextMessageHolder.Companion.show(errorDescription);
    }

    /**
     * Builds a two-button dialog from ext: s1 picks the layout (0 or non-numeric gives the list
     * type, anything else the message type), s2 is the title, s3 the message, and s4 a scheme
     * opened on confirm. It returns with nothing shown for empty ext, a null parse or no live top
     * activity. Exceptions such as bad JSON, or an s1 too large for Integer.decode, are reported
     * instead of thrown.
     */
    public static void showExtDialog(String ext) {
        if (TextUtils.isEmpty(ext)) {
            return;
        }
        try {
            final ExtData extData = ApiClient.gson.fromJson(ext, ExtData.class);
            if (extData == null) {
                return;
            }
            Activity activity = com.blankj.utilcode.util.ActivityUtils.getTopActivity();
            if (activity == null || activity.isFinishing()) {
                return;
            }
            int type = 0;
            if (TextFormatUtils.isNumeric(extData.s1)) {
                type = Integer.decode(extData.s1);
            }
            DialogHelper.DialogBuilder dialogBuilder = new DialogHelper.DialogBuilder(activity);
            if (type == 0) {
                dialogBuilder.setListType();
            } else {
                dialogBuilder.setMessageType();
            }
            dialogBuilder
                    .setTitle(extData.s2)
                    .setMessage(extData.s3)
                    .setSubMessage(null)
                    .setIconRes(R.mipmap.ic_api_error_dialog)
                    .setPrimaryButtonWithListener("确定", v -> {
                        // Confirm broadcasts a refresh and then routes to the s4 scheme.
                        EventBus.getDefault().post(new RefreshEvent());
                        PushRouter.handleScheme(extData.s4);
                    })
                    .setSecondaryButton("取消", v -> {
                    })
                    .build()
                    .show();
        } catch (Exception e) {
            CrashReporter.reportException(e);
        }
    }

    /**
     * Posting lets callers on background threads show the toast.
     */
    private static void postToast(String errMsg) {
        App.Companion.getInstance().getMainHandler().post(() -> showToast(errMsg));
    }
}
