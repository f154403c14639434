package com.melrotor.renlebex.app.kotlin.topicmodule.model.bean

/**
 * A page of a post's comments: the id to page on from, the sort order it was made in, and the
 * text of the "more comments" row.
 */
class CommentListResult(
    var list: MutableList<TopicComment>? = null,
    var lastReviewId: Long = 0,
    var sortType: Int = 0,
    var hasNext: Boolean = false,
    var loadMoreText: String? = ""
)
