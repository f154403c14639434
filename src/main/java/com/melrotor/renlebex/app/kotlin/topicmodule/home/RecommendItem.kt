package com.melrotor.renlebex.app.kotlin.topicmodule.home

import app.velvovo.LinkTextBean
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.melrotor.renlebex.app.kotlin.topicmodule.model.bean.LinkInfo
import com.melrotor.renlebex.app.kotlin.topicmodule.model.bean.VideoInfo
import home.recommend.BannerConfig

/**
 * One row of the recommended feed: itemType 0 a review or interview (ugcType 0, 1), 3 a topic post
 * or an answer (ugcType 10, 6), 4 an ad.
 */
class RecommendItem : MultiItemEntity {
    private var itemType: Int = 0
    override fun getItemType(): Int = itemType

    var hasBrowse: Boolean = false
    var ugcType: Int = 0
    var ugcTypeDesc: String? = ""
    var lid: String? = ""
    var selection: Int = 0
    var reviewId: Long = 0
    var interviewId: Long = 0
    var questionId: Long = 0
    var replyId: Long = 0
    var socialId: Long = 0
    var sciItemId: Long = 0
    var sciItemDesc: String? = ""
    var companyId: Long = 0
    var companyName: String? = ""
    var logo: String? = ""
    var userId: Long = 0
    var nickName: String? = ""
    var avatar: String? = ""
    var vImg: Int = 0
    var workDesc: String? = ""
    var hasFollow: Int = 0
    var title: String? = ""
    var content: String? = ""
    var contentLinkList: List<LinkTextBean>? = null
    var pics: List<String>? = null
    var video: VideoInfo? = null
    var linkObj: LinkInfo? = null
    var hasLike: Int = 0
    var prosCount: Long = 0
    var commentCount: Long = 0
    var commentCountDesc: String? = ""
    var advertising: BannerConfig? = null
}
