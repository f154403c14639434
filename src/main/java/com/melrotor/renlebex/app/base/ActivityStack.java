package com.melrotor.renlebex.app.base;

import android.app.Activity;
import android.content.Context;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.Utils;

import java.util.List;

/**
 * The app's open activities, newest on top (tracked by utilcode, which Utils.init registers at
 * start): the top one, and finishing some of them.
 */
public class ActivityStack {
    private static final ActivityStack INSTANCE = new ActivityStack();

    public static ActivityStack getInstance() {
        return INSTANCE;
    }

    public Activity getTopActivity() {
        return ActivityUtils.getTopActivity();
    }

    public Activity getCurrentActivity() {
        return getTopActivity();
    }

    public Activity currentActivity() {
        return getTopActivity();
    }

    /** The top activity, or the application when none is open. */
    public Context getTopContext() {
        Activity top = getTopActivity();
        return top != null ? top : Utils.getApp();
    }

    public Context getCurrentContext() {
        return getTopContext();
    }

    public void finishActivity(Class<? extends Activity> clazz) {
        ActivityUtils.finishActivity(clazz);
    }

    public void finishActivities(Class<?>... classes) {
        for (Class<?> clazz : classes) {
            if (Activity.class.isAssignableFrom(clazz)) {
                ActivityUtils.finishActivity(clazz.asSubclass(Activity.class));
            }
        }
    }

    /** Finishes the activities above the newest one of the given class, which stays open. */
    public void finishUntil(Class<? extends Activity> clazz) {
        List<Activity> activities = ActivityUtils.getActivityList();
        for (Activity activity : activities) {
            if (activity.getClass() == clazz) return;
            activity.finish();
        }
    }
}
