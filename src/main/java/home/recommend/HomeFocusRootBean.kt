package home.recommend

import com.melrotor.renlebex.app.kotlin.common.BaseUserInfo
import com.melrotor.renlebex.app.kotlin.homemodule.bean.HomeRecommendCardUser

/**
 * 关注实体
 */
data class HomeFocusRootBean(
    var followUgcType: Int = 0,
    var followUgcDesc: String = "",
    var review: HomeRecommendReviewBean? = null,
    var interview: HomeRecommendInterviewBean? = null, //面经
    var questionReply: HomeRecommendQuestionBean? = null, //提问/回答
    var sciItem: HomeRecommendDynamicBean? = null,
    var followedUser: BaseUserInfo? = null,
    var rcmdUser: HomeRecommendCardUser? = null,
    var social: TopicBean? = null,
    var question: QuestionBean? = null,
    var banner: HomeRecommendCardBanner? = null,
    var socialListCardVO: HomeRecommendCardTopic? = null, //头条话题卡片
    var outUser : BaseUserInfo = BaseUserInfo(),
    var comment: CommentBean? = null
) : ShowableItem() {

    // 列表条目类型取自关注内容类型
    override fun getItemType(): Int = followUgcType
}
