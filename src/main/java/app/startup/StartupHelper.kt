package app.startup

import android.app.Activity
import android.os.Build
import android.view.View

/**
 * Status bar set-up of the start screen: a status bar in the given colour over the content, with
 * dark icons.
 */
object StartupHelper {
    fun initStartup(activity: Activity, color: Int) {
        activity.window.statusBarColor = color
        activity.window.decorView.systemUiVisibility =
            activity.window.decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
    }

    fun prepareStartup(activity: Activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            activity.window.decorView.systemUiVisibility =
                activity.window.decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        }
    }
}
