/*
 * Holds an interview guide detail response: a question flag, an optional summary card, a stream
 * list, and a source count with its per-position distribution.
 */
package app.model

import androidx.annotation.Keep
import java.io.Serializable

/**
 * streamList and interviewSourceList have no defaults, so every construction must supply both
 * lists.
 */
@Keep
data class InterviewGuideDetailResp(
    var hasInterviewQuestion: Boolean = false,
    val cardVO: CompanyUgcInterviewGuide? = null,
    val streamList: List<InterviewStream>,
    val interviewSourceCount: Int = 0,
    val interviewSourceList: List<RecruitDistribute>     //面试岗位分布
) : Serializable {
    override fun toString(): String {
        return "InterviewGuideDetailResp(hasInterviewQuestion=$hasInterviewQuestion, cardVO=$cardVO, streamList=$streamList, interviewSourceCount=$interviewSourceCount, interviewSourceList=$interviewSourceList)"
    }
}
