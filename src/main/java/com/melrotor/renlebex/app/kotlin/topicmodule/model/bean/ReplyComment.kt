package com.melrotor.renlebex.app.kotlin.topicmodule.model.bean

/**
 * A comment under a topic post, or a reply to it (review.detail, review.reply.list): its author,
 * the text, the name of the user it answers ([nickName], empty for none) and its praise state.
 */
open class ReplyComment(
    var reviewId: Long = 0,
    var userId: Long = 0,
    var userName: String? = "",
    var avatar: String? = "",
    var vImg: Int = 0,
    var userDesc: String? = "",
    var pushlishTimeStr: String? = "",
    var nickName: String = "",
    var content: String = "",
    var prosNum: Long = 0,
    var isPros: Boolean = false
)

/** The comment that heads the all-replies page (review.detail). */
class ReviewDetail : ReplyComment()

/** A page of a comment's replies; [lastReplyId] is the cursor for the next page. */
class ReplyListPage(
    var list: MutableList<ReplyComment>? = null,
    var hasNext: Boolean = false,
    var lastReplyId: Long = 0
)
