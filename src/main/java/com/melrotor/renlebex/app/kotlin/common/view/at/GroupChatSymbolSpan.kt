/*
 * Declares a span contract that returns its spanned text and numeric id.
 */
package com.melrotor.renlebex.app.kotlin.common.view.at

import android.text.Spannable

interface GroupChatSymbolSpan {
    fun getSpannedText(): Spannable?
    fun getSpannedId(): Long
}
