/*
 * Serializable summary of interview reviews: difficulty and experience scores with their text
 * forms, a count, tag and avatar lists, and an optional card; each field defaults to zero, empty
 * or null.
 */
package app.model

import home.recommend.HomeRecommendInterviewBean
import java.io.Serializable

/**
 * 面经(面经摘要)
 */
data class InterviewSummary(
    var difficult: Float = 0.0f,
    var difficultStr: String? = "",
    var experienceStr: String? = "",
    var experience: Float = 0.0f,
    var count: Int = 0,
    var interviewTagList: List<BalaTagBean>? = ArrayList(),
    var avatorList: List<String>? = ArrayList(),
    var interviewCard: HomeRecommendInterviewBean? = null
) : Serializable {
    override fun toString(): String {
        // Prints every field under a fixed label; nested tags and the card appear through their
        // own toString.
        return "CompanyHomeTabInterviewBean(difficult=$difficult, difficultStr=$difficultStr, experienceStr=$experienceStr, experience=$experience, count=$count, interviewTagList=$interviewTagList, avatorList=$avatorList, interviewCard=$interviewCard)"
    }
}
