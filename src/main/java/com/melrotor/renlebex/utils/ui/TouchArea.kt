package com.melrotor.renlebex.utils.ui

import android.graphics.Rect
import android.view.TouchDelegate
import android.view.View
import com.melrotor.renlebex.utils.display.DensityUtils

/** Widens a small view's touch target by [extraDp] on each side, through its parent. */
fun View.expandTouchArea(extraDp: Float = 10f) {
    val parentView = parent as? View ?: return
    parentView.post {
        val rect = Rect()
        getHitRect(rect)
        val extra = DensityUtils.dp2px(extraDp)
        rect.inset(-extra, -extra)
        parentView.touchDelegate = TouchDelegate(rect, this)
    }
}
