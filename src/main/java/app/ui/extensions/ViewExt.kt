package app.ui.extensions

import android.app.Activity
import android.os.Build
import android.view.View
import android.view.ViewGroup
import androidx.annotation.ColorRes

/**
 * 设置 view gone
 */
fun View.goneView() {
    // GONE also frees the view's layout space. INVISIBLE keeps it.
    this.visibility = View.GONE
}

/**
 * 设置 view visible
 */
fun View.visibleView() {
    this.visibility = View.VISIBLE
}

/**
 * 设置 view Invisible
 */
fun View.invisibleView() {
    this.visibility = View.INVISIBLE
}

/**
 * 根据变量设置 view visible or gone
 */
fun View.setVisibleOrGone(visible: Boolean) {
    // The false branch gives GONE, so the space collapses. Use setVisibleOrInvisible to keep it.
    this.visibility = if (visible) {
        View.VISIBLE
    } else View.GONE
}

/**
 * 根据变量设置 view visible or invisible
 */
fun View.setVisibleOrInvisible(visible: Boolean) {
    this.visibility = if (visible) {
        View.VISIBLE
    } else View.INVISIBLE
}

/**
 * 设置 view enabled
 */
fun View.enableView() {
    this.isEnabled = true
}

/**
 * 设置 view disable
 */
fun View.disableView() {
    this.isEnabled = false
}

/**
 * 获取 activity color
 */
fun Activity.getActivityColor(@ColorRes color: Int): Int {
    // getColor(int, Theme) exists only from API 23 (M). Older devices use the single-argument
    // form, which ignores the theme.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        return resources.getColor(color, theme)
    }
    return resources.getColor(color)
}

/**
 * 获取 view color
 */
fun View.getViewColor(@ColorRes color: Int): Int {
    // This is the same API split, resolved against the view's context theme.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        return resources.getColor(color, context.theme)
    }
    return resources.getColor(color)
}

/**
 * 设置 view 外边距，仅在 layoutParams 为 MarginLayoutParams 时生效
 */
fun View.setMargins(leftMargin: Int, topMargin: Int, rightMargin: Int, bottomMargin: Int) {
    // Any other layoutParams type, or null, leaves the margins unchanged. A layout is requested,
    // so a view already laid out takes the new margins.
    if (layoutParams is ViewGroup.MarginLayoutParams) {
        (layoutParams as ViewGroup.MarginLayoutParams).leftMargin = leftMargin
        (layoutParams as ViewGroup.MarginLayoutParams).topMargin = topMargin
        (layoutParams as ViewGroup.MarginLayoutParams).rightMargin = rightMargin
        (layoutParams as ViewGroup.MarginLayoutParams).bottomMargin = bottomMargin
        requestLayout()
    }
}

/** A short vibration pulse, e.g. when a press-and-drag reaches an option. */
fun android.content.Context.vibrate() {
    (getSystemService(android.content.Context.VIBRATOR_SERVICE) as? android.os.Vibrator)?.vibrate(20)
}
