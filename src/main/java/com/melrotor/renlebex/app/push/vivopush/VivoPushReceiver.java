/*
 * Integrates Vivo push. Register initializes the client and turns push on. The turn-on callback
 * stores the registration id, reports it with code 2500 and schedules a token sync three minutes
 * later on the main handler. Unregister turns push off and clears the stored id. When the SDK
 * later delivers an id through onReceiveRegId, it replaces the stored one only if both are
 * non-empty and differ, then marks the token not ready and syncs. Notification clicks pass the
 * message's skip content to the click handler.
 */
package com.melrotor.renlebex.app.push.vivopush;

import android.content.Context;
import android.text.TextUtils;

import com.melrotor.renlebex.app.base.App;
import com.melrotor.renlebex.app.push.PushMessageHandler;
import com.melrotor.renlebex.app.push.PushTokenStore;
import com.vivo.push.PushClient;
import com.vivo.push.model.UPSNotificationMessage;
import com.vivo.push.sdk.OpenClientPushMessageReceiver;

import mqtt.bussiness.utils.L;

public class VivoPushReceiver extends OpenClientPushMessageReceiver{

    @Override
    public void onNotificationMessageClicked(Context context, UPSNotificationMessage msg) {
        if (msg != null) {
            PushMessageHandler.handleClick(msg.getSkipContent(), false);
        }
    }

    @Override
    public void onReceiveRegId(Context context, final String s) {
        L.i("VIVO TOKE","Vivo token:" + s);
        // A first id, arriving while nothing is stored yet, is ignored here; only a change to an
        // existing id triggers a resync.
        if (!TextUtils.isEmpty(s) && !TextUtils.isEmpty(PushTokenStore.getVivoToken()) && !s.equals(PushTokenStore.getVivoToken())){
            PushTokenStore.setVivoToken(s);
            PushMessageHandler.tokenReady = false;
            PushMessageHandler.syncToken();
        }
    }

    public static void register() {
        PushClient.getInstance(App.Companion.getInstance()).initialize();
        turnOnPush();
    }

    public static void unregister() {
        turnOffPush();
        PushTokenStore.setVivoToken(null);
    }

    public static void turnOnPush(){
        //打开push开关，返回结果为IPushActionListener 类型
        PushClient.getInstance(App.Companion.getInstance()).turnOnPush(state -> {
                    String regId = PushClient.getInstance(App.Companion.getInstance()).getRegId();
                    // Only state 0 together with a non-empty id stores, reports and schedules; any
                    // other outcome just reaches the log line.
                    if (state == 0 && !TextUtils.isEmpty(regId)) {
                        PushTokenStore.setVivoToken(regId);
                        PushMessageHandler.reportToken(regId, 2500, 0);
                        App.Companion.getInstance().getMainHandler().postDelayed(PushMessageHandler::syncToken, 3 * 60 * 1000L);
                    }
                    L.i("VIVO TOKE","Vivo token:" + regId + ";;state:" + state);
                }
        );
    }

    public static void turnOffPush(){
        PushClient.getInstance(App.Companion.getInstance()).turnOffPush(state -> L.i("VIVO TOKE","Vivo turn off"));
    }

    public static void enablePush(boolean enable) {
        if (enable) {
            turnOnPush();
        } else {
            turnOffPush();
        }
    }
}
