package com.melrotor.renlebex.app.base

import android.app.Activity
import android.app.Application
import android.os.Bundle

/**
 * Counts the started activities: the app is in the foreground while one is started, and
 * App.isForeground follows each change.
 */
class ActivityCallbacks : Application.ActivityLifecycleCallbacks {

    override fun onActivityStarted(activity: Activity) {
        if (started++ == 0) App.instance.isForeground = true
    }

    override fun onActivityStopped(activity: Activity) {
        if (--started == 0) App.instance.isForeground = false
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

    override fun onActivityResumed(activity: Activity) {}

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {}

    companion object {
        private var started = 0
    }
}
