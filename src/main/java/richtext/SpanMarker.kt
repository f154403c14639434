package richtext

import span.SpanType

/**
 * A span that an editor's text carries for a kind of item (a topic, a mention...), with the index
 * in the text where it starts.
 */
interface SpanMarker {
    fun getSpanType(): SpanType

    fun setStartIndex(index: Int)

    fun getStartIndex(): Int
}
