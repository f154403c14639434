/*
 * Carries one page of topic feed entries together with the topic's header data: name, icon,
 * description, follower count and follow state.
 */
package com.melrotor.renlebex.app.kotlin.topicmodule.model.bean

import com.melrotor.renlebex.app.kotlin.common.BaseItemBean
import java.io.Serializable

/**
 * hasNext marks whether another page exists; list starts as an empty mutable list but can still be
 * set to null.
 */
data class TopicInterviewCommentListBean(
    var list: MutableList<TopicInterviewCommentBean>? = mutableListOf(),
    var hasNext: Boolean = false,
    var totalCount: Int = 0,
    var topicName: String? = "",
    var iconUrl: String? = "",
    var description: String? = "",
    var followNum: Int = 0,
    var hasFollow: Boolean = false
) : BaseItemBean(), Serializable
