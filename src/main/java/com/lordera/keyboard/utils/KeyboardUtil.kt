package com.lordera.keyboard.utils

import android.app.Activity
import android.content.Context
import android.graphics.Paint
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.SizeUtils
import kotlin.math.ceil

/**
 * The soft keyboard for the input bars and the emoticon panels: shows it for an input, hides it,
 * sizes emoticons to a text's line and gives the panel height that stands in for the keyboard.
 */
object KeyboardUtil {

    /** The height a panel takes in place of the keyboard before the keyboard was measured. */
    private const val DEFAULT_KEYBOARD_HEIGHT_DP = 260f

    @JvmStatic
    fun openSoftKeyboard(editText: EditText) {
        editText.isFocusable = true
        editText.isFocusableInTouchMode = true
        editText.requestFocus()
        KeyboardUtils.showSoftInput(editText)
    }

    @JvmStatic
    fun openKeyboard(editText: EditText) = openSoftKeyboard(editText)

    @JvmStatic
    fun showSoftInput(editText: EditText) = openSoftKeyboard(editText)

    @JvmStatic
    fun closeSoftKeyboard(context: Context?) {
        if (context is Activity) KeyboardUtils.hideSoftInput(context)
    }

    @JvmStatic
    fun closeKeyboard(view: View) = KeyboardUtils.hideSoftInput(view)

    @JvmStatic
    fun hideKeyboard(view: View) = KeyboardUtils.hideSoftInput(view)

    @JvmStatic
    fun hideKeyboard(activity: Activity) = KeyboardUtils.hideSoftInput(activity)

    @JvmStatic
    fun hide(activity: Activity) = KeyboardUtils.hideSoftInput(activity)

    /** The height of one line of the text's font, the size an inline emoticon is drawn at. */
    @JvmStatic
    fun getEmoticonSize(textView: TextView): Int {
        val paint = Paint()
        paint.textSize = textView.textSize
        val metrics = paint.fontMetrics
        return ceil((metrics.bottom - metrics.top).toDouble()).toInt()
    }

    @JvmStatic
    fun getKeyboardHeight(context: Context?): Int = SizeUtils.dp2px(DEFAULT_KEYBOARD_HEIGHT_DP)
}
