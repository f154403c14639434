package richtext

/**
 * Marks the spans the editors put into their text, so they can find them all again.
 */
interface SpanMarker
