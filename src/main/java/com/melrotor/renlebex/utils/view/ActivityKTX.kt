/*
 * Holds Activity extensions that set how the status bar looks. Most of them call one StatusBarUtil
 * transparency mode, pick dark icons (setLightMode) or light icons (setDarkMode), and clear
 * translucent navigation when the navigation bar is shown. The last one sets system UI flags,
 * window flags and content padding directly instead.
 */
package com.melrotor.renlebex.utils.view

import android.app.Activity
import android.graphics.Color
import android.os.Build
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsetsController
import android.view.WindowManager
import com.blankj.utilcode.util.BarUtils
import com.jaeger.library.StatusBarUtil

/**
 * 沉浸式状态栏
 */
fun Activity.translucentWithBlackText() {
    // An alpha of 0 leaves no tint over the status bar.
    StatusBarUtil.setTranslucent(this,0)
    StatusBarUtil.setLightMode(this)
    if (BarUtils.isNavBarVisible(this)) {
        // Clearing this flag keeps content from drawing under a navigation bar that is on screen;
        // the same step ends every function here.
        this.window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION)
    }
}

/**
 * 沉浸式状态栏，定义状态栏透明，适配CollapsingToolbarLayout
 */
fun Activity.translucentWithBlackText2() {
    StatusBarUtil.setTranslucentForCoordinatorLayout(this, 0)
    StatusBarUtil.setLightMode(this)
    if (BarUtils.isNavBarVisible(this)) {
        this.window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION)
    }
}

/**
 * 沉浸式状态栏，定义状态栏全透明或半透明
 */
fun Activity.setTransparent() {
    StatusBarUtil.setTransparent(this)
    StatusBarUtil.setLightMode(this)
    if (BarUtils.isNavBarVisible(this)) {
        this.window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION)
    }
}

/**
 * 沉浸式状态栏，定义状态栏全透明或半透明(当设置透明后要注意collapsingToolbarLayout.setContentScrimColor设置颜色)
 */
fun Activity.blackTextStatusBar() {
    // The first child of android.R.id.content is the activity's own root layout; if content is not
    // a ViewGroup or has no child, null is passed on.
    val contentFrameLayout = this.findViewById<View>(android.R.id.content) as? ViewGroup
    val parentView = contentFrameLayout?.getChildAt(0)
    StatusBarUtil.setTranslucentForImageView(this, 0,parentView)
    StatusBarUtil.setLightMode(this)
    if (BarUtils.isNavBarVisible(this)) {
        this.window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION)
    }
}

//沉浸式状态栏
fun Activity.translucentWithWhiteText() {
    StatusBarUtil.setTranslucentForCoordinatorLayout(this, 0)
    // setDarkMode gives light status bar icons, for dark headers.
    StatusBarUtil.setDarkMode(this)
    if (BarUtils.isNavBarVisible(this)) {
        this.window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION)
    }
}

//普通状态栏
fun Activity.translucentWithWhiteTextNormal() {
    // An alpha of 255 gives a fully opaque tint, so content stays below a plain status bar.
    StatusBarUtil.setTranslucent(this, 255)
    StatusBarUtil.setDarkMode(this)
    if (BarUtils.isNavBarVisible(this)) {
        this.window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION)
    }
}

fun Activity.translucentWithBlackTextNew() {
    val window = this.window
    val decorView = window.decorView
    
    // 让布局延伸到状态栏下方
    // The layout-fullscreen flags apply on every API level, so the content goes under the status
    // bar but not under the navigation bar. On API 30 and above the swipe behaviour is set too.
    decorView.systemUiVisibility =
        View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        decorView.windowInsetsController?.setSystemBarsBehavior(
            WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
        )
    }
    
    // 用状态栏高度作为内容区域的顶部内边距
    val identifier = resources.getIdentifier("status_bar_height", "dimen", "android")
    // getIdentifier returns 0 when the dimen is absent, and then no padding is set.
    if (identifier > 0) {
        val statusBarHeight = resources.getDimensionPixelSize(identifier)
        // This replaces all four paddings of the content view, setting left, right and bottom to
        // 0, so repeated calls do not stack.
        findViewById<View>(android.R.id.content).setPadding(0, statusBarHeight, 0, 0)
    }
    
    // 透明状态栏
    window.apply {
        // The bar color is only drawn with this flag set, so it precedes the transparent color.
        addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        statusBarColor = Color.TRANSPARENT
    }
}
