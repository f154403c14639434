/*
 * Sends and receives the handshake broadcast action, both guarded by the same permission string.
 * Both methods print and swallow any Throwable, so a failing call never reaches the caller.
 */
package app.messaging;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

/**
 * 握手广播：注册接收与发送
 */

public class ShakeHandsBroadcast {

    public static void registerReceiver(Context context, BroadcastReceiver receiver) {
        try {
            IntentFilter filter = new IntentFilter("com.lordera.shakehands");
            // With a broadcast permission here, only senders holding it reach the receiver; the
            // null scheduler means onReceive runs on the main thread.
            context.registerReceiver(receiver, filter, "com.lordera.mms.RECV_SH_RENLEBEX", null);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    public static void sendShakeHands(Context context) {
        try {
            Intent localIntent = new Intent("com.lordera.shakehands");
            // Only receivers holding the permission get this broadcast.
            context.sendBroadcast(localIntent, "com.lordera.mms.RECV_SH_RENLEBEX");
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

}
