/*
 * Drives the Vivo push client through the App instance. register initializes the client and turns
 * push on. The turn-on callback, on state 0 with a non-empty reg id, stores the id, reports it to
 * PushManager with code 2800, and schedules PushManager.startOppoPush three minutes later.
 * unregister turns push off and clears the stored token. onReceiveRegId, called by the SDK,
 * replaces the stored id only when one already exists and differs, then resets
 * PushManager.registered and calls startOppoPush.
 */
package com.melrotor.renlebex.app.push.vivopush;

import android.content.Context;
import android.text.TextUtils;

import com.melrotor.renlebex.app.base.App;
import com.melrotor.renlebex.app.utils.CrashReporter;
import com.vivo.push.PushClient;
import com.vivo.push.sdk.OpenClientPushMessageReceiver;
import com.vivo.push.util.VivoPushException;

import mqtt.bussiness.utils.L;

import app.push2.PushManager;
import app.push2.PushTokenStore;

/**
 * 描述: VIVO接入sdk：
 */
public class VivoPushManager extends OpenClientPushMessageReceiver {

    public static void enablePush(boolean enable) {
        if (enable) {
            turnOnPush();
        } else {
            turnOffPush();
        }
    }

    public static void register() {
        try {
            PushClient.getInstance(App.Companion.getInstance()).initialize();
        } catch (VivoPushException e) {
            // An initialization failure is only reported; turnOnPush still runs afterwards.
            CrashReporter.reportException(e);
        }
        turnOnPush();
    }

    public static void turnOffPush() {
        PushClient.getInstance(App.Companion.getInstance()).turnOffPush(i -> L.i("VIVO TOKE", "Vivo turn off"));
    }

    public static void turnOnPush() {
        PushClient.getInstance(App.Companion.getInstance()).turnOnPush(i -> {
            Context context = App.Companion.getInstance();
            String regid = PushClient.getInstance(context).getRegId();
            if (i == 0 && !TextUtils.isEmpty(regid)) {
                PushTokenStore.setVivoPushToken(regid);
                PushManager.onTokenReceived(regid, 2800, 0);
                // 3 * 60 * 1000 is 180000 ms, so startOppoPush runs on the main handler three
                // minutes after a successful turn-on.
                App.Companion.getInstance().getMainHandler().postDelayed(PushManager::startOppoPush, 3 * 60 * 1000);
            }
            L.i("VIVO TOKE", "Vivo token:" + regid + ";;state:" + i);
        });
    }

    public static void unregister() {
        turnOffPush();
        PushTokenStore.setVivoPushToken(null);
    }

    @Override
    public void onReceiveRegId(Context context, String regId) {
        L.i("VIVO TOKE", "Vivo token:" + regId);
        // An empty stored token skips the update, so a first id arriving here is not saved; only
        // the turnOnPush callback saves it.
        if (!TextUtils.isEmpty(regId) && !TextUtils.isEmpty(PushTokenStore.getVivoPushToken()) && !regId.equals(PushTokenStore.getVivoPushToken())) {
            PushTokenStore.setVivoPushToken(regId);
            PushManager.registered = false;
            PushManager.startOppoPush();
        }
    }
}
