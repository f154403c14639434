/*
 * Serializable wrapper for a list of interview entries that defaults to empty.
 */
package salary

import home.recommend.HomeRecommendInterviewBean
import java.io.Serializable

data class PolymerInterviewCardVO(
    var interviewCardVOs: List<HomeRecommendInterviewBean> = emptyList()//面试列表
): Serializable
