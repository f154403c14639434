/*
 * Declares a WMToolsSpan that exposes its spanned text and numeric id.
 */
package com.melrotor.renlebex.app.kotlin.common.view.at

import android.text.Spannable
import com.widemouth.library.span.WMToolsSpan

interface EditTextTopicSymbolSpan : WMToolsSpan {
    val spannedText: Spannable?
    val spannedId: Long
}
