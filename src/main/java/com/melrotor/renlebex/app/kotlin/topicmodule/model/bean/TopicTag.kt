package com.melrotor.renlebex.app.kotlin.topicmodule.model.bean

import java.io.Serializable

/**
 * A row of the question editor's lists: a topic tag found by the tag search, or a question like the
 * title being typed. ugcId is the tag's or the question's id; highlightsTitle holds the title with
 * the matched words in <em> tags.
 */
data class TopicTag(
    var ugcId: Long = 0L,
    var title: String = "",
    var countDesc: String? = "",
    var highlightsTitle: List<String>? = null
) : Serializable
