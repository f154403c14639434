/*
 * Finds the process's android.app.ActivityThread object by reflection. It first calls the static
 * currentActivityThread. If that returns null, it reads the mActivityThread field of the LoadedApk
 * held in the context's mLoadedApk field. Reflection failures propagate to the caller.
 */
package com.lordera.startup;

import android.content.Context;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

class ActivityThreadUtils {
    public static Object getActivityThread(Context context) throws ClassNotFoundException, InvocationTargetException,
            IllegalAccessException, NoSuchFieldException, NoSuchMethodException {

        Class<?> activityThread = Class.forName("android.app.ActivityThread");
        Method m = activityThread.getMethod("currentActivityThread");
        m.setAccessible(true);
        Object currentActivityThread = m.invoke(null);

        if (currentActivityThread != null) {
            return currentActivityThread;
        }

        // getField finds only public fields, including inherited ones.
        Field field = context.getClass().getField("mLoadedApk");
        field.setAccessible(true);
        Object loadedApk = field.get(context);
        Field f = loadedApk.getClass().getDeclaredField("mActivityThread");
        f.setAccessible(true);
        return f.get(loadedApk);

    }
}
