package home.recommend

import com.melrotor.renlebex.app.kotlin.common.BaseUserInfo
import java.io.Serializable

/**
 * Describe：内容社区答疑贴卡片
 */
data class HomeRecommendCardQuestionBean(
    var user: BaseUserInfo = BaseUserInfo(), var content: String = "",
    var questionList: MutableList<QuestionBean> = ArrayList(),
    var moreContent: String = "", var moreUrl: String = ""
) : Serializable
