/*
 * Describes one entry of a user's published content, where flag marks the entry's kind and each
 * nullable card field carries the data for one kind.
 */
package com.melrotor.renlebex.app.kotlin.usermodule.bean

import app.model.CompanyEvaluationListBean
import home.recommend.HomeRecommendInterviewBean
import com.melrotor.renlebex.app.kotlin.topicmodule.model.bean.TopicRecommendBean
import java.io.Serializable

/**
 * With all defaults, flag is 0, which matches none of the listed kinds, and every card is null.
 */
data class UserPublishContentItemBean(
    var flag: Int = 0,// 1.职言 2.侃聊 3.问答 4.薪 6.职言话题 7.话题关注
    var interviewCardVO: HomeRecommendInterviewBean? = null, //侃聊
    var answerCardVO: UserPublishAnswerItemBean? = null, //回答
    var balaCardVO: CompanyEvaluationListBean? = null, //职言
    var kzTopicUgcCardVO: CompanyEvaluationListBean? = null, //职言话题
    var kzSciHashFollowCardVO: TopicRecommendBean? = null, //关注话题

    ) : Serializable
