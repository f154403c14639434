/*
 * Connects the app to Xiaomi push through static helpers that use an application context captured
 * once when the class loads. SDK callbacks flow into PushMessageHandler. Command results mark the
 * token ready and report the first command argument as the token. Two message callbacks pass the
 * whole message on, and a third forwards schema and log values taken from the message extras.
 */
package com.melrotor.renlebex.app.push.mipush;

import android.content.Context;

import com.melrotor.renlebex.app.base.App;
import com.melrotor.renlebex.app.util.log.AppLogger;
import com.melrotor.renlebex.app.push.PushMessageHandler;
import com.melrotor.renlebex.app.push.PushTokenStore;
import com.xiaomi.mipush.sdk.MiPushClient;
import com.xiaomi.mipush.sdk.MiPushCommandMessage;
import com.xiaomi.mipush.sdk.MiPushMessage;
import com.xiaomi.mipush.sdk.PushMessageReceiver;

import java.util.List;

public class MiPushReceiver extends PushMessageReceiver {
    /**
     * Read during class initialization, so the App instance must already exist before any member
     * of this class is first used.
     */
    private static Context appContext = App.Companion.getInstance().getApplicationContext();

    public static void register() {
        AppLogger.log("小米push");
        MiPushClient.a(appContext, "YOUR_MIPUSH_APP_ID", "YOUR_MIPUSH_APP_KEY");
    }

    public static void unregister() {
        MiPushClient.g(appContext);
        PushTokenStore.setMiToken(null);
    }

    public static void enablePush(boolean enable) {
        if (enable) {
            MiPushClient.i(appContext);
        } else {
            MiPushClient.h(appContext);
        }
    }

    @Override
    public void a(Context context, MiPushCommandMessage commandMessage) {
        super.a(context, commandMessage);
        // Set before any check, so it becomes true even when the command carries no arguments.
        PushMessageHandler.tokenReady = true;
        String token = "";
        List<String> arguments = commandMessage.getCommandArguments();
        if (arguments != null && arguments.size() > 0) {
            token = arguments.get(0);
            PushTokenStore.setMiToken(token);
        }
        // With no arguments the token stays the empty string and is still reported with code 2200.
        PushMessageHandler.reportToken(token, 2200, 0);
    }

    @Override
    public void a(Context context, MiPushMessage mipushMessage) {
        super.a(context, mipushMessage);
        PushMessageHandler.handleMessage(mipushMessage);
        AppLogger.logTagged("MI PUSH", mipushMessage.toString());
    }

    @Override
    public void b(Context context, MiPushMessage mipushMessage) {
        super.b(context, mipushMessage);
        // Three values are looked up by key in the message extras and passed in order as schema,
        // logParam and logParamV2.
        PushMessageHandler.handleSchema(mipushMessage.getExtra().get("schema"), mipushMessage.getExtra().get("logParam"), mipushMessage.getExtra().get("logParamV2"));
    }

    @Override
    public void c(Context context, MiPushMessage mipushMessage) {
        super.c(context, mipushMessage);
        PushMessageHandler.handleMessage(mipushMessage);
    }

    @Override
    public void b(Context context, MiPushCommandMessage commandMessage) {
        super.b(context, commandMessage);
    }
}
