/*
 * Serializable company card holding id, name, logo, difficulty as a float and as text, interview
 * count, and nullable keywords.
 */
package app.model

import com.melrotor.renlebex.app.network.result.InterviewReportRespData
import java.io.Serializable

data class InterviewCompanyCardBean(
    var companyId: Long = 0,
    var name: String? = "",
    var logo: String? = "",
    var difficultDesc: String? = "",
    var difficult: Float = 0f,
    var interviewCount: Int = 0,
    var keywordList: List<InterviewReportRespData.KeywordBean>? = null
) : Serializable
