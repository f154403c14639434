/*
 * Holds short View and Activity extensions for visibility, enabled state, back-button wiring,
 * status-bar top padding, margins and color lookup.
 */
package com.melrotor.renlebex.utils.view

import android.app.Activity
import android.os.Build
import android.view.ViewGroup
import com.blankj.utilcode.util.BarUtils

/**
 * view 相关扩展方法
 */

/**
 * 对Appbar以外的view调用
 */
fun android.view.View.gone() {
    visibility = android.view.View.GONE
}

fun android.view.View.visible() {
    visibility = android.view.View.VISIBLE
}

/**
 * False gives GONE, which frees the view's space; inVisible(false) gives INVISIBLE, which keeps
 * it.
 */
fun android.view.View.visible(visible: Boolean) {
    visibility = if (visible) {
        android.view.View.VISIBLE
    } else {
        android.view.View.GONE
    }
}

/**
 * Same as visible(Boolean), with a name that states the GONE case.
 */
fun android.view.View.visibleOrGone(visible: Boolean) = visible(visible)

fun android.view.View.inVisible(visible: Boolean) {
    visibility = if (visible) {
        android.view.View.VISIBLE
    } else {
        android.view.View.INVISIBLE
    }
}

fun android.view.View.invisible() {
    visibility = android.view.View.INVISIBLE
}

fun android.view.View.enable() {
    isEnabled = true
}

fun android.view.View.unable() {
    isEnabled = false
}

/**
 * backClick runs first; onBackPressed follows only when the view's context is itself an Activity,
 * so a wrapped context skips it.
 */
fun android.view.View.asBackButton( backClick: ()->Unit={}) {
    visible()
    setOnClickListener { it ->
        backClick()
        it.context.apply { if (this is android.app.Activity) onBackPressed() }
    }
}

fun android.view.View.setStatusBarHeightToPaddingTop() {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
        // This adds to the existing top padding, so each call grows it again: 8px plus a 24px bar
        // gives 32, and a second call gives 56.
        setPadding(paddingLeft, paddingTop + BarUtils.getStatusBarHeight(), paddingRight, paddingBottom)
    }
}

/** 当content为空时不显示该view */
fun android.view.View.goneWhenEmpty(content: String?) {
    // An empty string is treated like null.
    if (content.isNullOrEmpty()) {
        gone()
    } else {
        visible()
    }
}

/**
 * 设置之间的margin值
 */
fun android.view.View.margins(
    left: Int = 0,
    top: Int = 0,
    right: Int = 0,
    bottom: Int = 0
) {
    val params = layoutParams

    // Only MarginLayoutParams carry margins; any other params leave the view unchanged.
    if (params is ViewGroup.MarginLayoutParams) {
        // Sides not passed are reset to 0, not kept.
        params.leftMargin = left
        params.topMargin = top
        params.rightMargin = right
        params.bottomMargin = bottom
        layoutParams = params
    }
}

@Suppress("DEPRECATION")
fun android.view.View.getColorInt(color: Int): Int {
    // From API 23 the color is resolved against the theme; older levels use the overload without a
    // theme.
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) resources.getColor(color, context.theme)
    else resources.getColor(color)
}

@Suppress("DEPRECATION")
fun Activity.getColorInt(color: Int): Int {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) resources.getColor(color, theme)
    else resources.getColor(color)
}
