package com.melrotor.renlebex.app.kotlin.common.ktx

import android.view.View
import com.airbnb.lottie.LottieAnimationView
import com.melrotor.renlebex.app.kotlin.common.view.shadowlayout.ShadowLayout
import util.screen.ScreenUtils
import app.ui.extensions.setMargins

/**
 * View Extensions
 *
 * Provides Kotlin extension functions for common View operations.
 */

/**
 * Hide this view and its descendants from accessibility services.
 */
fun View.hideFromAccessibility() {
    setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS)
}

/**
 * Apply margins to shadow layout based on position
 *
 * @param position Position indicator; 0 uses only the [yDp] margin
 * @param xDp Offset in DP used as the second margin when position is not 0
 * @param yDp Offset in DP used as the last margin
 * @param bottom If true and position is not 0, the last margin is negated
 */
fun ShadowLayout.applyShadowOffset(
    position: Int,
    xDp: Float = -6f,
    yDp: Float = -14f,
    bottom: Boolean = false
) {
    // Position 0 ignores xDp and bottom. With the defaults, both branches pass dpToPx(-14f), a
    // negative value, as the last margin.
    if (position == 0) {
        setMargins(0, 0, 0, ScreenUtils.dpToPx(yDp))
    } else {
        val xPx = ScreenUtils.dpToPx(xDp)
        val yPx = ScreenUtils.dpToPx(yDp)
        if (bottom) {
            // Negating turns the default -14dp into a positive 14dp in pixels.
            setMargins(0, xPx, 0, -yPx)
        } else {
            setMargins(0, xPx, 0, yPx)
        }
    }
}

/** The offset under the parameter names the settings list passes: after is the last margin. */
fun ShadowLayout.applyShadowOffset(position: Int, after: Float, horizontal: Boolean) =
    applyShadowOffset(position, yDp = after, bottom = horizontal)

/**
 * Reset Lottie animation to start
 */
fun LottieAnimationView.resetLottie() {
    progress = 0.0f
    cancelAnimation()
}
