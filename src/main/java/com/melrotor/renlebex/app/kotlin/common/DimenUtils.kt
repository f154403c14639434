package com.melrotor.renlebex.app.kotlin.common

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.util.TypedValue
import android.view.View
import com.blankj.utilcode.util.Utils
import java.math.BigDecimal
import kotlin.math.roundToInt

/**
 * Sizes in dp and sp turned into pixels, the numbers shown beside charts and counts, and views drawn
 * into bitmaps.
 */
object DimenUtils {
    private val metrics get() = Utils.getApp().resources.displayMetrics

    @JvmStatic
    fun dp(dp: Int): Int = dpToPx(dp.toFloat())

    @JvmStatic
    fun dp2px(dp: Int): Int = dpToPx(dp.toFloat())

    @JvmStatic
    fun dpToPx(dp: Int): Int = dpToPx(dp.toFloat())

    @JvmStatic
    fun dpToPx(dp: Float): Int = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, metrics).roundToInt()

    @JvmStatic
    fun sp(sp: Int): Int = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp.toFloat(), metrics).roundToInt()

    /** Pixels in one dp, as the tab badges multiply it by their offsets. */
    @JvmStatic
    fun getDimenPx(context: Context): Int = context.resources.displayMetrics.density.roundToInt().coerceAtLeast(1)

    @JvmStatic
    fun screenWidth(context: Context): Int = getDimenPx(context)

    /** "1200.0" gives "1200", "12.50" gives "12.5"; text that is no number is given back as it is. */
    @JvmStatic
    fun formatNumber(number: String?): String {
        val value = number?.trim()?.toBigDecimalOrNull() ?: return number.orEmpty()
        return value.stripTrailingZeros().let { if (it.scale() < 0) it.setScale(0) else it }.toPlainString()
    }

    @JvmStatic
    fun formatNumberString(number: String?): String = formatNumber(number)

    @JvmStatic
    fun formatValue(number: String?): String = formatNumber(number)

    /** One decimal at most, trailing zeros dropped. */
    @JvmStatic
    fun formatDecimal(number: String?): String {
        val value = number?.trim()?.toBigDecimalOrNull() ?: return number.orEmpty()
        return formatNumber(value.setScale(1, BigDecimal.ROUND_HALF_UP).toPlainString())
    }

    @JvmStatic
    fun parseInt(number: String?): Int = number?.trim()?.toFloatOrNull()?.toInt() ?: 0

    /** "35.5%" or "35.5" gives the progress 35. */
    @JvmStatic
    fun percentToProgress(percent: String?): Int = parseInt(percent?.replace("%", ""))

    @JvmStatic
    fun viewToBitmap(view: View): Bitmap {
        if (view.width == 0 || view.height == 0) {
            view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
            view.layout(0, 0, view.measuredWidth, view.measuredHeight)
        }
        val bitmap = Bitmap.createBitmap(view.width.coerceAtLeast(1), view.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        return bitmap
    }

    @JvmStatic
    fun captureView(view: View): Bitmap = viewToBitmap(view)

    @JvmStatic
    fun viewToDrawable(view: View, context: Context): Drawable = BitmapDrawable(context.resources, viewToBitmap(view))

    /** Whether at least minVisible pixels of the view's height are on screen. */
    @JvmStatic
    fun isViewVisible(context: Context, view: View?, minVisible: Int): Boolean {
        if (view == null || !view.isShown) return false
        val rect = Rect()
        return view.getGlobalVisibleRect(rect) && rect.height() > minVisible &&
            rect.top < context.resources.displayMetrics.heightPixels
    }

    @JvmStatic
    fun isVisibleOnScreen(context: Context, view: View?, minVisible: Int): Boolean = isViewVisible(context, view, minVisible)
}

/** dp to pixels. */
fun dp2px(dp: Int): Int = DimenUtils.dp2px(dp)

/** dp to pixels, written 10.dp or 10.dp(). */
val Int.dp: Int get() = DimenUtils.dp(this)

fun Int.dp(): Int = DimenUtils.dp(this)

/** sp to pixels. */
fun sp2px(sp: Int): Int = DimenUtils.sp(sp)

/** The view drawn into a drawable, e.g. a chart's marker point. */
fun View.convertViewToDrawable(context: Context): Drawable = DimenUtils.viewToDrawable(this, context)
