/*
 * Returns the process's ActivityThread for the startup hooks to patch, calling the hidden static
 * currentActivityThread through reflection.
 */
package com.lordera.startup;

import android.content.Context;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

class ReflectUtil {
    /*
     * Falls back to the context's LoadedApk when ActivityThread.currentActivityThread() returns null.
     */
    public static Object currentActivityThread(Context context)
            throws ClassNotFoundException, InvocationTargetException, IllegalAccessException, NoSuchFieldException, NoSuchMethodException {
        Method method = Class.forName("android.app.ActivityThread").getMethod("currentActivityThread");
        method.setAccessible(true);
        Object activityThread = method.invoke(null);
        if (activityThread != null) {
            return activityThread;
        } else {
            // getField finds only public fields of the context's class or its supertypes, so a
            // missing field throws NoSuchFieldException. A null mLoadedApk value makes the next
            // getClass call throw NullPointerException.
            Field field = context.getClass().getField("mLoadedApk");
            field.setAccessible(true);
            Object obj = field.get(context);
            field = obj.getClass().getDeclaredField("mActivityThread");
            field.setAccessible(true);
            activityThread = field.get(obj);
            return activityThread;
        }
    }
}
