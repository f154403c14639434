/*
 * Wraps source text in a SpannableStringBuilder and stretches every given NoCopySpan over the
 * whole text, inclusive at both ends so insertions at either edge land inside each span.
 */
package app.span

import android.text.Editable
import android.text.NoCopySpan
import android.text.SpannableStringBuilder
import android.text.Spanned

class SpanningEditableFactory(vararg spans: NoCopySpan) : Editable.Factory() {
    private val spans: Array<out NoCopySpan>
    override fun newEditable(source: CharSequence): Editable {
        val result = SpannableStringBuilder.valueOf(source)
        for (span in spans) {
            result.setSpan(span, 0, source.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
        }
        return result
    }

    init {
        this.spans = spans
    }
}
