package com.melrotor.renlebex.app.utils.tracking;

import android.util.Log;

/**
 * Debug log lines of the older screens.
 */
public final class LogUtils {
    private static final String TAG = "renlebex";

    private LogUtils() {
    }

    public static void log(String message) {
        Log.d(TAG, String.valueOf(message));
    }

    public static void logWithTag(String tag, String message) {
        Log.d(tag, String.valueOf(message));
    }
}
