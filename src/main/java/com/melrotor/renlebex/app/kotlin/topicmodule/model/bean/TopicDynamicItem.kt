package com.melrotor.renlebex.app.kotlin.topicmodule.model.bean

import app.velvovo.LinkTextBean
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.melrotor.renlebex.app.kotlin.common.VoteInfo
import com.melrotor.renlebex.app.kotlin.common.VoteResult
import home.recommend.BannerConfig

/**
 * A row of a topic page's post list (sciItem.list.v2): a post, an ad, or topics the user may like
 * ([type], one of [TopicItemType]).
 */
class TopicDynamicItem : MultiItemEntity {
    enum class TopicItemType(val i: Int) {
        IMAGE_TEXT_DYNAMIC(1), ADVERTISING(2), RECOMMEND_TOPIC(3)
    }

    var type: Int = TopicItemType.IMAGE_TEXT_DYNAMIC.i

    override fun getItemType(): Int = type

    var sciId: Long = 0
    var sciItemId: Long = 0
    var userId: Long = 0
    var nickname: String? = ""
    var avatar: String? = ""
    var vImg: Int = 0
    var userDesc: String? = ""
    var text: String? = ""
    var contentLinkList: List<LinkTextBean>? = null
    var pics: List<String>? = null
    var video: VideoInfo? = null
    var link: String? = null
    var linkObj: LinkInfo? = null
    var selection: Int = 0
    var pushlishTimeStr: String? = ""
    var prosNum: Long = 0
    var isPros: Boolean = false
    var hasFollow: Int = 0
    var reviewNum: Long = 0
    var reviewHasNext: Boolean = false
    var reviewList: List<ReviewItem>? = null
    var voteInfo: VoteInfo? = null
    var voteResultVOs: List<VoteResult>? = null
    var advertising: BannerConfig? = null
    var sciClassifyRecommendList: List<RecommendTopic>? = null
}
