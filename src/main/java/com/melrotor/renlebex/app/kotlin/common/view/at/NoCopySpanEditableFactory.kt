/*
 * Editable factory that attaches every given NoCopySpan across the full length of each new
 * Editable. It uses inclusive flags so the spans also cover text typed at either end.
 */
package com.melrotor.renlebex.app.kotlin.common.view.at

import android.text.Editable
import android.text.NoCopySpan
import android.text.Spannable
import android.text.SpannableStringBuilder

class NoCopySpanEditableFactory(private vararg val spans: NoCopySpan) :
    Editable.Factory() {
    override fun newEditable(source: CharSequence): Editable {
        val result = SpannableStringBuilder.valueOf(source)
        for (span in spans) {
            result.setSpan(span, 0, source.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        }
        return result
    }
}
