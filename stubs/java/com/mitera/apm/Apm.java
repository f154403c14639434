// Stand-in for the maker's APM SDK (crash and performance reporting to the maker's server, which is out of reach here): reported exceptions go to the log.
package com.mitera.apm;

import android.content.Context;
import android.util.Log;

import app.config2.SdkConfig;

public final class Apm {

    private static final Apm INSTANCE = new Apm();
    private static Context context;
    private SdkConfig config;

    private Apm() {
    }

    public static void reportException(Throwable throwable, String extra) {
        Log.e("Apm", extra == null ? "reported exception" : extra, throwable);
    }

    /** The facade's start: the application context and the config the SDK's internals read. */
    public static void init(Context appContext, SdkConfig sdkConfig) {
        context = appContext.getApplicationContext();
        INSTANCE.config = sdkConfig;
    }

    public static Apm getInstance() {
        return INSTANCE;
    }

    public static Context getContext() {
        return context;
    }

    public SdkConfig getConfig() {
        return config;
    }

    public static boolean isInitialized() {
        return context != null && INSTANCE.config != null;
    }

    /** The SDK's debug mode is not used here. */
    public boolean isDebugEnabled() {
        return false;
    }

    /** Started once a config was given. */
    public boolean isEnabled() {
        return config != null;
    }
}
