package ui

import android.app.Activity
import android.graphics.Color
import android.os.Build
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

/**
 * Status and navigation bar helper: lays the content under a transparent (or alpha-tinted) status bar
 * and switches the bars' icons between light mode (dark icons) and dark mode (light icons).
 * setLightMode/setDarkMode choose the colour and mode that applyToStatusBar/applyToNavigationBar then apply.
 */
object StartupHelper {
    private var pendingColor = Color.TRANSPARENT
    private var pendingLight = true

    @JvmStatic
    fun setLightMode(activity: Activity, color: Int) {
        pendingColor = color
        pendingLight = true
    }

    @JvmStatic
    fun setDarkMode(activity: Activity, color: Int) {
        pendingColor = color
        pendingLight = false
    }

    @JvmStatic
    fun applyToStatusBar(activity: Activity) {
        layUnderStatusBar(activity, pendingColor)
        setFlag(activity, View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR, pendingLight)
    }

    private fun layUnderStatusBar(activity: Activity, color: Int) {
        val window = activity.window
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = color
        setFlag(activity, View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN, true)
    }

    @JvmStatic
    fun applyToNavigationBar(activity: Activity) {
        val window = activity.window
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.navigationBarColor = pendingColor
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            setFlag(activity, View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR, pendingLight)
        }
    }

    /** Transparent status bar tinted black by [alpha] (0..255); [offsetView] is moved below the bar. */
    @JvmStatic
    fun setStatusBar(activity: Activity, alpha: Int, offsetView: View?) {
        layUnderStatusBar(activity, Color.argb(alpha, 0, 0, 0))
        if (offsetView != null && offsetView.getTag(TAG_OFFSET) == null) {
            val lp = offsetView.layoutParams
            if (lp is ViewGroup.MarginLayoutParams) {
                lp.topMargin += statusBarHeight(activity)
                offsetView.layoutParams = lp
            }
            offsetView.setTag(TAG_OFFSET, true)
        }
    }

    @JvmStatic
    fun configure(activity: Activity, alpha: Int, offsetView: View?) = setStatusBar(activity, alpha, offsetView)

    @JvmStatic
    fun initStartup(activity: Activity, alpha: Int) = setStatusBar(activity, alpha, null)

    @JvmStatic
    fun initStatusBar(activity: Activity, alpha: Int) = setStatusBar(activity, alpha, null)

    /** Dark status bar icons, for light pages. */
    @JvmStatic
    fun setStatusBarLightMode(activity: Activity) = setFlag(activity, View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR, true)

    @JvmStatic
    fun prepare(activity: Activity) = setStatusBarLightMode(activity)

    @JvmStatic
    fun prepareStartup(activity: Activity) = setStatusBarLightMode(activity)

    @JvmStatic
    fun show(activity: Activity) = setStatusBarLightMode(activity)

    /** Light status bar icons, for dark pages. */
    @JvmStatic
    fun hide(activity: Activity) = setFlag(activity, View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR, false)

    @JvmStatic
    fun statusBarHeight(activity: Activity): Int {
        val id = activity.resources.getIdentifier("status_bar_height", "dimen", "android")
        return if (id > 0) activity.resources.getDimensionPixelSize(id) else 0
    }

    private fun setFlag(activity: Activity, flag: Int, on: Boolean) {
        val decor = activity.window.decorView
        val flags = decor.systemUiVisibility
        decor.systemUiVisibility = if (on) flags or flag else flags and flag.inv()
    }

    private const val TAG_OFFSET = -123456001
}
