package com.melrotor.renlebex.app.kotlin.homemodule.bean

import com.chad.library.adapter.base.entity.MultiItemEntity
import home.recommend.BannerConfig
import java.io.Serializable

/** A row of the home work-topic list: a topic question (type 1 is hot) or, with type 3, an ad. */
data class WorkTopicItem(
    var type: Int = 0,
    var questionId: Long = 0,
    var lid: String? = "",
    var title: String? = "",
    var question: String? = "",
    var viewCount: Int = 0,
    var replyNum: Int = 0,
    var replyUsers: List<ReplyUser>? = null,
    var advertising: BannerConfig? = null
) : MultiItemEntity, Serializable {

    /** The list lays ads out with its item type 1 and topics with 0. */
    override fun getItemType(): Int = if (type == 3) 1 else 0
}
