/*
 * Holds one entry of the deprecated follow feed. followUgcType is a type code, and each kind of
 * content has its own nullable payload field. outUser is set to an empty BaseUserInfo by default
 * rather than null. getItemType hands the type code to a multi-type adapter, which picks the
 * entry's layout from it.
 */
package com.melrotor.renlebex.app.kotlin.homemodule.bean

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.melrotor.renlebex.app.kotlin.common.BaseUserInfo
import java.io.Serializable

/**
 *  关注列表根的字段块
 */
@Deprecated("offline")
data class HomeFocusRootBean(
    var followUgcType: Int = 0,
    var followUgcDesc: String = "",
    var review: HomeRecommendReviewBean? = null,
    var interview: HomeRecommendInterviewBean? = null,
    var questionReply: HomeRecommendQuestionBean? = null,
    var sciItem: HomeRecommendDynamicBean? = null,
    var followedUser: BaseUserInfo? = null,
    var rcmdUser: HomeRecommendCardUser? = null,
    var social: TopicBean? = null,
    var question: QuestionBean? = null,
    var banner: HomeRecommendCardBanner? = null,
    var socialListCardVO: HomeRecommendCardTopic? = null,
    var outUser: BaseUserInfo = BaseUserInfo(),
    var comment: CommentBean? = null,
) : F1RootBean(), Serializable, MultiItemEntity {
    /**
     * The adapter chooses the layout from this value, and a bean built with default arguments
     * reports type 0.
     */
    override fun getItemType(): Int {
        return followUgcType
    }
}
