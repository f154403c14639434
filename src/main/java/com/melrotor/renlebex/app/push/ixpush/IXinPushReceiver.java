/*
 * Connects the app to a push SDK: registerPush and suspendPush start and stop the service using
 * the application context from App, and onReceive dispatches each SDK broadcast by its action.
 * Message payloads go to PushManager.handleMessage. A successful register result stores the token
 * in PushPrefs and reports it through PushManager. Failed results and notification clicks are only
 * logged. PushPrefs holds the shared token state, which is written when a register result arrives
 * and cleared by suspendPush.
 */
package com.melrotor.renlebex.app.push.ixpush;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.obretor.pushsdk.PushSdkApi;
import com.melrotor.renlebex.app.base.App;
import com.melrotor.renlebex.app.common.env.AppInfo;
import log.Logger;
import com.melrotor.renlebex.app.push.PushManager;
import com.melrotor.renlebex.app.push.PushPrefs;

/**
 * Receives obreTor broadcasts for pushed messages, command results and notification clicks.
 */
public class IXinPushReceiver extends BroadcastReceiver {

    /**
     * No token comes back from this call; onReceive saves it later, when a successful RESULT
     * broadcast whose command is register arrives.
     */
    public static void registerPush() {
        Context context = App.getInstance().getApplicationContext();
        // obreTor app key placeholder
        PushSdkApi.register(context, 0,
                String.valueOf(AppInfo.getChannel()), AppInfo.getVersion(context));
    }

    public static void suspendPush() {
        PushSdkApi.suspendPush(App.getInstance().getApplicationContext());
        // The stored token is cleared so it no longer holds a value from the suspended
        // registration.
        PushPrefs.saveToken(null);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        Logger.log("IXTPushReceiver接收到爱心推推送消息");
        String action = intent.getAction();
        // A broadcast without an action is ignored.
        if (action == null)
            return;
        if (action.equals("com.obretor.action.MESSAGE")) {
            String msg = intent.getStringExtra("com.obretor.MESSAGE");
            // Null or empty payloads are dropped before they reach PushManager.
            if (!TextUtils.isEmpty(msg)) {
                Logger.log("IXTPushReceiver接收到爱心推推送消息：" + msg);
                PushManager.handleMessage(msg);
            }
        } else if (action.equals("com.obretor.action.RESULT")) {
            String command = intent.getStringExtra("com.obretor.COMMAND");
            // A missing CODE extra defaults to 0 and is therefore treated as success.
            int code = intent.getIntExtra("com.obretor.CODE", 0);
            if (code != 0) {
                String err = intent.getStringExtra("com.obretor.ERROR");
                Logger.log("action=" + action + "，异常：" + err);
            } else {
                // on successful registration the addition carries the push token
                String addition = intent.getStringExtra("com.obretor.ADDITION");
                // A successful result is acted on only when its command is register and it carries
                // an addition, so other successful commands are ignored.
                if (addition != null && "register".equals(command)) {
                    PushPrefs.saveToken(addition);
                    PushManager.reportToken(addition, 2000, 0);
                }
            }
        } else if (action.equals("com.obretor.action.notification.CLICK")) {
            Logger.log("爱心推点击：" + intent.getStringExtra("com.obretor.MESSAGE"));
        }
    }
}
