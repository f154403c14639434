package com.melrotor.lib.tlog;

import android.content.Context;
import android.util.Log;

/**
 * The maker's log library as the app calls it: formatted lines to logcat, which needs no setup.
 */
public final class TLog {

    private TLog() {
    }

    public static void initializer(Context context, boolean isDebug) {
    }

    public static void info(String tag, String format, Object... args) {
        Log.i(tag, args.length == 0 ? format : String.format(format, args));
    }
}
