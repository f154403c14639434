package span

/**
 * The kinds of item a SpanMarker stands for.
 */
enum class SpanType {
    TOPIC
}
