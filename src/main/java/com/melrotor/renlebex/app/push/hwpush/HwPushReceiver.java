/*
 * Wires the app to Huawei push. Static helpers connect the HMS agent from an activity, request a
 * token, clear the stored token and toggle notification delivery, while the receiver callbacks
 * handle what the SDK sends back. The token requested by register arrives asynchronously in
 * onToken, which stores it and posts a report to the main thread; the getToken callback itself
 * only logs a result code. Opening a notification or clicking one of its buttons cancels that
 * notification by the id found in the extras.
 */
package com.melrotor.renlebex.app.push.hwpush;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.huawei.android.hms.agent.HMSAgent;
import com.huawei.hms.support.api.push.PushReceiver;
import com.melrotor.renlebex.app.base.App;
import com.melrotor.renlebex.app.util.log.AppLogger;
import com.melrotor.renlebex.app.push.PushMessageHandler;
import com.melrotor.renlebex.app.push.PushTokenStore;

import mqtt.bussiness.utils.L;

/**
 * 华为 push
 */

public class HwPushReceiver extends PushReceiver{

    public static void register() {
        AppLogger.log("开始注册华为Push");
        HMSAgent.Push.getToken(HwPushReceiver::logTokenResult);
    }

    private static void logTokenResult(int rst) {
        L.i("get huawei push token end " + rst);
    }

    private static void logConnectResult(int rst) {
        L.i( "HMS connect end:" + rst);
    }

    public static void connect(Activity activity){
        // Without an activity no connection is attempted and no callback fires.
        if (activity != null) {
            HMSAgent.connect(activity, HwPushReceiver::logConnectResult);
        }
    }

    public static void clearToken(){
        PushTokenStore.setHwToken(null);
    }

    @Override
    public void onToken(Context context, String token, Bundle extras) {
        super.onToken(context, token, extras);
        final String belongId = extras.getString("belongId");
        final String tokenMsg = "获取token和belongId成功，token = "+token+",belongId = "+belongId;
        AppLogger.log("华为推送"+tokenMsg);
        // An empty or null token is only logged, so nothing is stored or reported.
        if (!TextUtils.isEmpty(token)) {
            PushTokenStore.setHwToken(token);
            // The report is posted to the main handler, so it runs on the main thread rather than
            // on the receiver's callback thread.
            App.Companion.getInstance().getMainHandler().post(new Runnable() {
                @Override
                public void run() {
                    PushMessageHandler.reportToken(token, 2400,0);
                }
            });
        }
    }

    @Override
    public boolean onPushMsg(Context context, byte[] msg, Bundle bundle) {
        return super.onPushMsg(context, msg, bundle);
    }

    @Override
    public void onEvent(Context context, Event event, Bundle extras) {
        L.i("华为","hw push onEvent");
        if (Event.NOTIFICATION_OPENED.equals(event) || Event.NOTIFICATION_CLICK_BTN.equals(event)) {
            int notifyId = extras.getInt("pushNotifyId", 0);
            // An id of 0, which is also the default when the key is absent, skips cancelling.
            if (0 != notifyId) {
                NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
                manager.cancel(notifyId);
            }
        }

    }


    public static void enableNotifyMsg(boolean enable){
        // Passing null means the result of the toggle is not observed.
        HMSAgent.Push.enableReceiveNotifyMsg(enable, null);
    }
}
