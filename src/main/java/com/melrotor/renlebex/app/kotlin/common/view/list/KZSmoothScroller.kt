/*
 * Smoothly scrolls a RecyclerView so the target item lines up with the start edge on either axis,
 * at a rate set by speed.
 */
package com.melrotor.renlebex.app.kotlin.common.view.list

import android.content.Context
import android.util.DisplayMetrics

import androidx.recyclerview.widget.LinearSmoothScroller

/**
 * Description: 平滑滚动
 */
class KZSmoothScroller(var context: Context, val speed: Float = 35f) : LinearSmoothScroller(context) {
    override fun getHorizontalSnapPreference(): Int {
        return SNAP_TO_START
    }

    override fun getVerticalSnapPreference(): Int {
        return SNAP_TO_START
    }

    override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics?): Float {
        // Returns milliseconds per pixel as speed divided by screen dpi, or by 300 when metrics
        // are null; 35 at 420 dpi gives about 0.083 ms, so a larger speed scrolls slower.
        return speed / (displayMetrics?.densityDpi ?: 300)
    }
}
