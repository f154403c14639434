package textspan

import richtext.SpanMarker

/**
 * A span of the editors' second kind of special text: TopicEditorViewModel turns it into an item of
 * type 2 holding the text it covers.
 */
interface CityGroupCategoryProvider : SpanMarker
