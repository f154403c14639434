package app.span

import android.text.NoCopySpan
import android.text.SpanWatcher
import android.text.Spannable
import kotlin.reflect.KClass

/**
 * Watches an editable for spans of one type: when such a span leaves the text, onRemoved gets the
 * text, the span and the range it covered.
 */
class SpanSpec<T : Any>(
    private val type: KClass<T>,
    private val onRemoved: (text: Spannable, span: T, start: Int, end: Int) -> Unit
) : SpanWatcher, NoCopySpan {

    override fun onSpanAdded(text: Spannable, what: Any, start: Int, end: Int) {
    }

    @Suppress("UNCHECKED_CAST")
    override fun onSpanRemoved(text: Spannable, what: Any, start: Int, end: Int) {
        if (type.isInstance(what)) {
            onRemoved(text, what as T, start, end)
        }
    }

    override fun onSpanChanged(text: Spannable, what: Any, ostart: Int, oend: Int, nstart: Int, nend: Int) {
    }
}
