/*
 * Marker type over SpanMarker; SymbolSpanSelector finds spans by this class.
 */
package app.span

import richtext.SpanMarker

interface SymbolSpan : SpanMarker
