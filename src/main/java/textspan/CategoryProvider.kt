package textspan

import richtext.SpanMarker

/**
 * A span of the editors' first kind of special text: TopicEditorViewModel turns it into an item of
 * type 1 holding the text it covers.
 */
interface CategoryProvider : SpanMarker
