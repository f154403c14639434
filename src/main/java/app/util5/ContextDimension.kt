/*
 * Converts between pixels, dp and sp using the context's display-metrics density values.
 */
package app.util5

import android.content.Context

fun Context.pixelToDp(px: Int): Float {
    return px / resources.displayMetrics.density
}

fun Context.pixelToSp(px: Int): Float {
    return px / resources.displayMetrics.scaledDensity
}

/**
 * toInt truncates toward zero, so 1.5 dp at density 3.0 gives 4 pixels, not 5.
 */
fun Context.dpToPixel(dp: Float): Int {
    return (dp * resources.displayMetrics.density).toInt()
}

fun Context.dimenToPixelSize(resId: Int): Int {
    return resources.getDimensionPixelSize(resId)
}
