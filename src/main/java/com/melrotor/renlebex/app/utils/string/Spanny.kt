package com.melrotor.renlebex.app.utils.string

import android.text.SpannableStringBuilder
import android.text.Spanned

/**
 * Styled text built piece by piece: append(text, spans...) adds the text and marks it with the given
 * spans (click, colour, size...). Every append returns the builder, so calls chain.
 */
class Spanny(text: CharSequence? = "") : SpannableStringBuilder(text ?: "") {

    override fun append(text: CharSequence?): Spanny {
        super.append(text ?: "")
        return this
    }

    fun append(text: CharSequence?, vararg spans: Any?): Spanny {
        val start = length
        super.append(text ?: "")
        for (span in spans) {
            if (span != null) {
                setSpan(span, start, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
        return this
    }
}
