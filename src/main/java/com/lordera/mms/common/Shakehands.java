/*
 * Uses one fixed action and one permission name, so only receivers holding the permission get the
 * broadcast and only senders holding it can reach a registered receiver.
 */
package com.lordera.mms.common;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

/*
* 握手广播的发送与注册
 */
public class Shakehands {
    private static final String ACTION = "com.lordera.shakehands";

    /**
     * Any failure, such as a SecurityException, is printed and swallowed, so the caller never
     * learns whether the broadcast went out.
     */
    public static void sendShakehands (Context context){
        try {
            // 只有持有该权限的接收方才能收到
            context.sendBroadcast(new Intent(ACTION), "com.lordera.mms.RECV_SH_RENLEBEX");
        } catch (Throwable t) {
            t.printStackTrace();
        }

    }
    public static void registerShakehands(Context context, BroadcastReceiver receiver) {
        try {
            // The permission here limits which senders can deliver to the receiver. The null
            // handler runs onReceive on the main thread.
            context.registerReceiver(receiver, new IntentFilter(ACTION), "com.lordera.mms.RECV_SH_RENLEBEX", null);
        } catch (Throwable t) {
            t.printStackTrace();
        }

    }
}
