package com.mitera.orm.library.log;

import android.util.Log;

/**
 * Log output of the ORM; silent unless isPrint is set.
 */
public class OrmLog {
    public static boolean isPrint = false;

    public static void i(String tag, String msg) {
        if (isPrint) Log.i(tag, msg);
    }

    public static void e(String tag, String msg, Throwable e) {
        if (isPrint) Log.e(tag, msg, e);
    }
}
