package com.melrotor.renlebex.app.kotlin.topicmodule.home

import app.velvovo.LinkTextBean
import app.interview.UserFollowRecommend
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.melrotor.renlebex.app.kotlin.topicmodule.model.bean.LinkInfo
import com.melrotor.renlebex.app.kotlin.topicmodule.model.bean.VideoInfo
import home.recommend.BannerConfig

/**
 * One row of the followed feed: a followed user's content (ugcType 1-14), a newly followed friend
 * (15), recommended users or an ad. itemType picks the row's layout; the fields named *Card
 * describe the content a comment or answer belongs to.
 */
class FocusFeedItem : MultiItemEntity {
    private var itemType: Int = 0
    override fun getItemType(): Int = itemType
    fun setItemType(type: Int) { itemType = type }

    var ugcType: Int = 0
    var ugcTypeDesc: String? = ""
    var createTimeMillis: Long = 0
    var createTimeDesc: String? = ""
    var lid: String? = ""
    var userId: Long = 0
    var nickName: String? = ""
    var avatar: String? = ""
    var vImg: Int = 0
    var workDesc: String? = ""
    var title: String? = ""
    var content: String? = ""
    var contentLinkList: List<LinkTextBean>? = null
    var pics: List<String>? = null
    var titleCard: String? = ""
    var contentCard: String? = ""
    var contentLinkListCard: List<LinkTextBean>? = null
    var picsCard: List<String>? = null
    var sciItemDesc: String? = ""
    var sciItemDescCard: String? = ""
    var linkObj: LinkInfo? = null
    var video: VideoInfo? = null
    var interviewId: Long = 0
    var interviewReplyId: Long = 0
    var reviewId: Long = 0
    var reviewReplyId: Long = 0
    var kzReviewId: Long = 0
    var userQuestionId: Long = 0
    var userQuestionReplyId: Long = 0
    var userQuestionReplyCommentId: Long = 0
    var socialId: Long = 0
    var sciItemId: Long = 0
    var sciItemUserCountDesc: String? = ""
    var kzPushMsgId: Long = 0
    var kzPushMsgUrl: String? = ""
    var hasLike: Int = 0
    var prosCount: Long = 0
    var viewCount: Long = 0
    var viewCountDesc: String? = ""
    var commentCount: Long = 0
    var commentCountDesc: String? = ""
    var commentReplyCount: Long = 0
    var commentReplyCountDesc: String? = ""
    var hasFollow: Int = 0
    var friendUserId: Long = 0
    var friendName: String? = ""
    var friendAvatar: String? = ""
    var friendVimg: Int = 0
    var friendWorkDesc: String? = ""
    var friendHasFollow: Int = 0
    var userFollowRecommendVOs: List<UserFollowRecommend>? = null
    var advertising: BannerConfig? = null
}
