/*
 * Groups the home page's recommended interview cards with city, date and job-title strings. Every
 * field defaults to an empty value, and only isShow can be changed after construction.
 */
package app.model

import home.recommend.HomeRecommendInterviewBean
import java.io.Serializable

/**
 * 首页推荐 精选面试
 */
data class HomeRcmdInterviewGroupBean(
    val interviewCardVOList: List<HomeRecommendInterviewBean>? = mutableListOf(),
    val interviewSuperiorCity: String? = "",
    val interviewSuperiorDate6: String? = "",
    val interviewSuperiorJobTitle: String? = "",
    var isShow: Boolean = false
) : Serializable {
    /**
     * Replaces the generated toString and lists all five properties in declaration order.
     */
    override fun toString(): String {
        return "HomeRcmdChoiceInterViewGroupBean(interviewCardVOList=$interviewCardVOList, interviewSuperiorCity=$interviewSuperiorCity, interviewSuperiorDate6=$interviewSuperiorDate6, interviewSuperiorJobTitle=$interviewSuperiorJobTitle, isShow=$isShow)"
    }
}
