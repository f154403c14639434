package richtext;

import span.SpanType;

/**
 * Marks the spans the editors put into their text, so they can find them all again: each knows
 * the kind of item it stands for and the index in the text where it starts.
 */
public interface SpanMarker {
    SpanType getSpanType();

    void setStartIndex(int index);

    int getStartIndex();
}
