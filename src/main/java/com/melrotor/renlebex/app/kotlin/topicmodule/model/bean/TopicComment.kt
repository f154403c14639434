package com.melrotor.renlebex.app.kotlin.topicmodule.model.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * A comment on a topic post (API review.list). Built with isTitle true it is the row that heads
 * the comments, with their count and sort order.
 */
class TopicComment(
    var isTitle: Boolean = false,
    var commentId: Long = 0,
    var userId: Long = 0,
    var nickName: String? = "",
    var avatar: String? = "",
    var content: String? = "",
    var createTime: Long = 0
) : MultiItemEntity {
    override fun getItemType() = 0
}
