package app.ui.extensions

import android.app.Activity
import android.graphics.Color
import android.view.WindowManager
import com.blankj.utilcode.util.BarUtils
import ui.StartupHelper

/**
 * 状态栏浅色模式
 */
fun Activity.setStatusBarLight(){
    // The mode is set before it is applied to the status bar; both helpers receive this activity.
    StartupHelper.setLightMode(this, Color.TRANSPARENT)
    StartupHelper.applyToStatusBar(this)
    if (BarUtils.isNavBarVisible(this)) {
        // The translucent-navigation flag is cleared only when the navigation bar is visible for this
        // activity. Otherwise the flag is left as it was.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION)
    }
}

/**
 * 状态栏深色模式
 */
fun Activity.setStatusBarDark(){
    StartupHelper.setDarkMode(this, Color.TRANSPARENT)
    StartupHelper.applyToStatusBar(this)
    if (BarUtils.isNavBarVisible(this)) {
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION)
    }
}

/**
 * 导航栏深色模式
 */
fun Activity.setNavigationBarDark(){
    StartupHelper.setDarkMode(this, Color.TRANSPARENT)
    StartupHelper.applyToNavigationBar(this)
    if (BarUtils.isNavBarVisible(this)) {
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION)
    }
}

/**
 * 导航栏浅色模式
 */
fun Activity.setNavigationBarLight(){
    // Unlike the other three helpers, this passes 255 instead of Color.TRANSPARENT.
    StartupHelper.setLightMode(this, 255)
    StartupHelper.applyToNavigationBar(this)
    if (BarUtils.isNavBarVisible(this)) {
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION)
    }
}
