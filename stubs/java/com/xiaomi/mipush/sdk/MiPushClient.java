// Stand-in for the Xiaomi push SDK (host SDK, not served): registration never completes, as the vendor push service is not on this device.
package com.xiaomi.mipush.sdk;

import android.content.Context;

public final class MiPushClient {
    private static boolean paused;

    private MiPushClient() {
    }

    public static void registerPush(Context context, String appId, String appKey) {
    }

    public static void unregisterPush(Context context) {
    }

    public static void pausePush(Context context, String category) {
        paused = true;
    }

    public static void resumePush(Context context, String category) {
        paused = false;
    }

    public static String getRegId(Context context) {
        return null;
    }

    public static boolean isPaused() {
        return paused;
    }
}
