// Stand-in for the maker's APM SDK (crash and performance reporting to the maker's server, which is out of reach here): reported exceptions go to the log.
package com.mitera.apm;

import android.util.Log;

public final class Apm {

    private Apm() {
    }

    public static void reportException(Throwable throwable, String extra) {
        Log.e("Apm", extra == null ? "reported exception" : extra, throwable);
    }
}
