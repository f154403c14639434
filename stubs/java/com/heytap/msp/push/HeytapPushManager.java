// Stand-in for the OPPO/HeyTap push SDK (host SDK, not served): push is not supported here; a register call answers with an error.
package com.heytap.msp.push;

import android.content.Context;

import com.heytap.msp.push.callback.ICallBackResultService;

public final class HeytapPushManager {
    public static final int ERROR_NOT_SUPPORTED = -2;
    private static ICallBackResultService callback;
    private static boolean paused;

    private HeytapPushManager() {
    }

    public static void init(Context context, boolean debug) {
    }

    public static boolean isSupportPush(Context context) {
        return false;
    }

    public static void register(Context context, String appKey, String appSecret, ICallBackResultService service) {
        callback = service;
        if (service != null) {
            service.onError(ERROR_NOT_SUPPORTED, "HeyTap push is not supported on this device");
        }
    }

    public static void unRegister() {
        if (callback != null) {
            callback.onUnRegister(ERROR_NOT_SUPPORTED);
        }
        callback = null;
    }

    public static void pausePush() {
        paused = true;
    }

    public static void resumePush() {
        paused = false;
    }

    public static boolean isPaused() {
        return paused;
    }

    public static void requestNotificationPermission() {
    }

    public static String getRegisterID() {
        return null;
    }
}
