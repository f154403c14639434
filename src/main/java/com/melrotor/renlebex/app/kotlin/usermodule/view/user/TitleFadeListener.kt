package com.melrotor.renlebex.app.kotlin.usermodule.view.user

import android.view.View
import app.appbar.OffsetListener
import com.google.android.material.appbar.AppBarLayout

/**
 * As the app bar collapses, the bar's title fades in and the expanded header fades out.
 */
class TitleFadeListener(private val title: View, private val header: View) : OffsetListener {
    override fun onOffsetChanged(appBarLayout: AppBarLayout, percentage: Float) {
        val collapsed = if (percentage.isNaN()) 0f else percentage.coerceIn(0f, 1f)
        title.alpha = collapsed
        header.alpha = 1f - collapsed
    }
}
