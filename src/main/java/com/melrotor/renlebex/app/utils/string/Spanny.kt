package com.melrotor.renlebex.app.utils.string

import android.text.SpannableStringBuilder
import android.text.Spanned

/**
 * Builds styled text by appending pieces, each with the spans (colours, styles, clicks) that cover
 * just that piece. A null piece appends nothing.
 */
class Spanny : SpannableStringBuilder() {

    override fun append(text: CharSequence?): Spanny {
        super.append(text ?: "")
        return this
    }

    fun append(text: CharSequence?, vararg spans: Any): Spanny {
        val start = length
        append(text)
        if (length > start) {
            for (span in spans) {
                setSpan(span, start, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
        return this
    }
}
