/*
 * Turns plain text into a styled CharSequence in which each given index range is drawn in one
 * highlight color.
 */
package com.melrotor.renlebex.app.kotlin.messagemodule.ui

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import com.blankj.utilcode.util.ColorUtils
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.network.result.HighlightPositionsBean

/**
 * If positions is null or empty, the content is returned unstyled. Each bean's startIndex and
 * endIndex go straight to setSpan, so they must lie within the content.
 */
fun highlightText(content: String?, positions: List<HighlightPositionsBean>?): CharSequence? {
    val style = SpannableStringBuilder(content)
    if (!positions.isNullOrEmpty()) {
        for (bean in positions) {
            // a span object can only cover one range, so each position gets its own
            val span = ForegroundColorSpan(ColorUtils.getColor(R.color.color_text_f79904)) //设置文字的前景色
            style.setSpan(
                span,
                bean.startIndex,
                bean.endIndex,
                Spannable.SPAN_INCLUSIVE_INCLUSIVE
            )
        }
    }
    return style
}
