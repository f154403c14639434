/*
 * Holds one entry of a mixed topic feed: flag selects the item type, and each nullable card field
 * holds the data one kind of entry may carry.
 */
package com.melrotor.renlebex.app.kotlin.topicmodule.model.bean

import com.melrotor.renlebex.app.kotlin.common.BaseListItem
import app.model.CompanyEvaluationListBean
import home.recommend.HomeRecommendInterviewBean
import java.io.Serializable

data class TopicInterviewCommentBean(
    var flag: Int = 0,
    var interviewCardVO: HomeRecommendInterviewBean? = null,//面试
    var balaCardVO: CompanyEvaluationListBean? = null,
    var kzTopicUgcCardVO: CompanyEvaluationListBean? = null,//评论
    var topicFeedItemCardVO: TopicRecommendListBean? = null,//话题列表
) : BaseListItem(), Serializable {
    // The item type is the flag
    override fun getItemType(): Int {
        // With the default flag of 0, every item reports type 0 until flag is set.
        return flag
    }
}
