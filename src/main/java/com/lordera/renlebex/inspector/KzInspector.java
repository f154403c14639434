package com.lordera.renlebex.inspector;

import android.os.Handler;
import android.os.Looper;

/**
 * Switch of the debug data inspector: while it is off, no API data is intercepted or edited.
 */
public final class KzInspector {

    private static final KzInspector INSTANCE = new KzInspector();

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private boolean enabled;

    private KzInspector() {
    }

    public static KzInspector get() {
        return INSTANCE;
    }

    public void enableInspector(boolean enable) {
        enabled = enable;
    }

    public boolean isEnableInterceptApi() {
        return enabled;
    }

    public boolean isEnableJsonDataModify() {
        return enabled;
    }

    public Handler getMainHandler() {
        return mainHandler;
    }
}
