/*
 * Process-wide static holders shared by the startup classes, such as the ActivityThread object,
 * the main-thread Handler and the cached mPreserveWindow Field that StartupCallback fills on first
 * use.
 */
package com.lordera.startup;

import android.app.Application;
import android.content.pm.ProviderInfo;
import android.os.Handler;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.List;

final class StartupState {
    public static StartupCallback callback;
    public static Application application;
    public static Handler mainHandler;
    public static List<ProviderInfo> providers;
    public static Object activityThread;
    public static Method activityMethod;
    public static Field activitiesField;
    public static Field preserveWindowField;
}
