/*
 * Static holder for framework objects reached by reflection and shared across the startup classes.
 * StartupCore.install sets the thread, the handler, the callback field, the installed callback and
 * the application.
 */
package com.lordera.startup;

import android.app.Application;
import android.content.pm.ProviderInfo;
import android.os.Handler;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.List;

final class Reflect {

    public static Object gCurrentActivityThread;
    public static Field gCallback;

    public static List<ProviderInfo> gProviders;

    public static Handler gH;
    public static Handler gMainHandler;
    public static StartupCallback gStartupCallback;
    public static Field gPreserveWindow;

    public static Method installContentProvidersMethod;

    public static Application gApplication;
    public static Object gBoundApplication;
}
