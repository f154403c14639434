package com.melrotor.renlebex.app.kotlin.common

import android.content.Context
import android.graphics.Rect
import android.view.View

/**
 * Whether some of the view shows on the screen, its visible part ending more than offset px above
 * the screen's bottom.
 */
fun isViewOnScreen(context: Context, view: View, offset: Int): Boolean {
    val rect = Rect()
    if (!view.isShown || !view.getGlobalVisibleRect(rect)) {
        return false
    }
    return rect.top < context.resources.displayMetrics.heightPixels - offset
}
