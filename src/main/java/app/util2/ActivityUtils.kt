/*
 * Runtime helpers that post work to the main thread, find an unpaused activity in the framework's
 * internal ActivityThread records, and unwrap an application held in a realApplication field. Both
 * reflection methods catch every Throwable, print its stack trace and fall back to null or the
 * argument, so no exception reaches their callers.
 */
package app.util2

import android.app.Activity
import android.app.Application
import android.os.Handler
import android.os.Looper
import android.util.ArrayMap
import log.Logger
import java.lang.reflect.Field

object ActivityUtils {

  fun runOnMainThread(block: () -> Unit) {
    // A new main-looper Handler is created on each call, and block always runs later, even when
    // called from the main thread.
    Handler(Looper.getMainLooper()).post { block() }
  }

  // Reads the activity records held by ActivityThread and returns the first one that is not paused
  fun getTopActivity(): Activity? {
    val startTime = System.currentTimeMillis()

    try {
      val activityThreadClass = Class.forName("android.app.ActivityThread")
      val activityThread =
          activityThreadClass.getMethod("currentActivityThread").invoke(null)
      val activitiesField = activityThreadClass.getDeclaredField("mActivities")
      activitiesField.isAccessible = true
      // mActivities is a hidden framework field; if it is missing or is not an ArrayMap, the
      // exception is caught and null is returned.
      val activities = activitiesField[activityThread] as ArrayMap<*, *>

      if (activities.isEmpty()) {
        return null
      }

      var activityClass: Class<*>? = null
      var activityRecord: Any? = null
      for (obj in activities.values) {
        val clazz: Class<*> = obj!!.javaClass
        val pausedField: Field = clazz.getDeclaredField("paused")
        pausedField.isAccessible = true

        // When several records are unpaused, the map's iteration order decides which one is
        // returned.
        if (!pausedField.getBoolean(obj)) {
          activityRecord = obj
          activityClass = clazz
          break
        }
      }

      return if (activityRecord == null || activityClass == null) {
        null
      } else {
        val activityField: Field = activityClass.getDeclaredField("activity")
        activityField.isAccessible = true
        activityField[activityRecord] as Activity
      }
    } catch (e: Throwable) {
      e.printStackTrace()
    } finally {
      val endTime = System.currentTimeMillis()
      val cost: Long = endTime - startTime
      // The finally block logs the elapsed time on every path, including the early empty return
      // and failures.
      Logger.d("ApmUtils", "[getTopActivity] Cost: $cost")
    }
    return null
  }

  // Unwraps an application that keeps the real one in a "realApplication" field
  fun getRealApplication(application: Application): Application {
    try {
      val appCls: Class<out Application> = application.javaClass
      val realAppField = appCls.getDeclaredField("realApplication")
      realAppField.isAccessible = true
      val ret = realAppField[application]
      // A missing field or a non-Application value falls through, and the original application is
      // returned.
      if (ret is Application) {
        return ret
      }
    } catch (e: Throwable) {
      e.printStackTrace()
    }

    return application
  }
}
