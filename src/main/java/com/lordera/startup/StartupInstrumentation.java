/*
 * Instrumentation wrapper that, while StartupCore is initializing, answers activity creation with
 * a ProxyActivity placeholder that records the requested class name and joins StartupCore's proxy
 * list. The splash class and any class the filter exempts are created normally by the wrapped
 * Instrumentation. The constructor copies every field declared in Instrumentation from the wrapped
 * object, so inherited methods run with the wrapped object's state.
 */
package com.lordera.startup;

import android.app.Activity;
import android.app.Instrumentation;
import android.content.Intent;

import java.lang.reflect.Field;

final class StartupInstrumentation extends Instrumentation {

    private static final String TAG = "StartupCore.StartupInstrumentation";
    public Instrumentation mInstrumentation;

    public StartupInstrumentation(Instrumentation impl) {
        mInstrumentation = impl;
        copyValues();
    }

    @Override
    public Activity newActivity(ClassLoader cl, String className, Intent intent)
            throws InstantiationException, IllegalAccessException, ClassNotFoundException {

        if (StartupCore.getInstence().isInitializing() && !skipHack(className, intent)) {
            return hackActivity(className);
        } else {
            StartupLog.d(TAG, "newActivity() called with: className = [%s]", className);
            Activity activity =  mInstrumentation.newActivity(cl, className, intent);
            if (StartupCallback.isRelaunching()) {
                // Marks the intent with a boolean recreate extra when StartupCallback reports that
                // a relaunch is in progress.
                intent.putExtra("splash-hack-activity-recreate", true);
            }
            return activity;
        }
    }

    private Activity hackActivity(String className) {
        StartupLog.d(TAG, "hackActivity() called with: className = [%s]", className);
        ProxyActivity proxyActivity = new ProxyActivity();
        proxyActivity.targetName = className;
        StartupCore.getInstence().getProxyActivities().add(proxyActivity);
        return proxyActivity;
    }

    private boolean skipHack(String className, Intent intent) {
        // Compared by runtime name, so a nested splash class matches its '$' runtime name.
        if (className.equals(StartupCore.getInstence().getSpalashClass().getName())) {
            return true;
        }

        StartupHackActivityFilter filter = StartupCore.getInstence().getHackActivityFilter();
        if (filter != null && filter.skipHack(className, intent)) {
            return true;
        }

        return false;
    }

    private void copyValues() {
        Class cls = Instrumentation.class;
        Field[] fields = cls.getDeclaredFields();
        for (Field f : fields) {
            try {
                f.setAccessible(true);
                // A field that cannot be copied is printed and skipped, so copying continues with
                // the remaining fields.
                f.set(this, f.get(mInstrumentation));
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
        }
    }
}
