/*
 * Wraps the Mi push SDK client. Static helpers register, unregister, pause and resume push against
 * the application context, while the receiver callbacks that the SDK invokes hand messages and the
 * registration result to PushManager and PushTokenStore. Registration flows from registerPush to
 * onReceiveRegisterResult, which stores the first command argument as the token and reports it
 * with code 2200. unregisterPush clears that stored token. Every arriving notification is
 * reported, but PushManager shows it only when MobileUtil does not identify the device as a Mi
 * phone.
 */
package com.melrotor.renlebex.app.push.mipush;

import android.content.Context;
import android.util.Log;

import log.Logger;

import com.melrotor.renlebex.app.base.App;
import com.xiaomi.mipush.sdk.MiPushCommandMessage;
import com.xiaomi.mipush.sdk.MiPushMessage;
import com.xiaomi.mipush.sdk.PushMessageReceiver;
import com.xiaomi.mipush.sdk.MiPushClient;

import com.melrotor.renlebex.app.utils.devices.MobileUtil;

import java.util.List;

import app.push2.PushManager;
import app.push2.PushTokenStore;

/**
 * 描述:小米接入sdk：
 */
public class MiPushManager extends PushMessageReceiver {
    /**
     * Resolved once, when the class loads, so App's instance must already exist before any member
     * here is first touched.
     */
    private static Context appContext = App.Companion.getInstance().getApplicationContext();

    public static void setPushEnabled(boolean enable) {
        if (enable) {
            MiPushClient.resumePush(appContext, null);
        } else {
            MiPushClient.pausePush(appContext, null);
        }
    }

    public static void registerPush() {
        Logger.log("小米push");
        MiPushClient.registerPush(appContext, "2882303761517456022", "5201745652022");
    }

    public static void unregisterPush() {
        MiPushClient.unregisterPush(appContext);
        PushTokenStore.setMiPushToken(null);
    }

    @Override
    public void onCommandResult(Context context, MiPushCommandMessage miPushCommandMessage) {
        super.onCommandResult(context, miPushCommandMessage);
    }


    @Override
    public void onNotificationMessageArrived(Context context, MiPushMessage miPushMessage) {
        super.onNotificationMessageArrived(context, miPushMessage);
        // When MobileUtil.isMiPhone is true, nothing is shown from here; on other devices
        // PushManager builds the notification from the message itself.
        if (!MobileUtil.isMiPhone()) {
            Log.i("dadf", "onMessageArrived");
            PushManager.showPushNotification(miPushMessage);
        }
        PushManager.reportMiPushMessage(miPushMessage);


    }

    @Override
    public void onNotificationMessageClicked(Context context, MiPushMessage miPushMessage) {
        super.onNotificationMessageClicked(context, miPushMessage);
        PushManager.launchFromPush(miPushMessage.getExtra().get("schema"),
            miPushMessage.getExtra().get("logParam"),
            miPushMessage.getExtra().get("logParamV2"));
    }

    @Override
    public void onReceivePassThroughMessage(Context context, MiPushMessage miPushMessage) {
        super.onReceivePassThroughMessage(context, miPushMessage);
        PushManager.reportMiPushMessage(miPushMessage);
        Logger.logTagged("MI PUSH", miPushMessage.toString());

    }

    @Override
    public void onReceiveRegisterResult(final Context context, final MiPushCommandMessage miPushCommandMessage) {
        super.onReceiveRegisterResult(context, miPushCommandMessage);
        PushManager.registered = true;
        String regid = "";
        List<String> commandArguments = miPushCommandMessage.getCommandArguments();
        // With no command arguments the token stays empty and nothing is stored, yet
        // onTokenReceived is still called with "" and 2200.
        if (commandArguments != null && commandArguments.size() > 0) {
            regid = commandArguments.get(0);
            PushTokenStore.setMiPushToken(regid);
        }
        PushManager.onTokenReceived(regid, 2200, 0);
    }
}
