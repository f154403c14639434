/*
 * Pairs a list of InterviewDraftInfo items with InterviewReportRespData.KeywordBean items. Both
 * lists are nullable but start as empty ArrayLists when omitted.
 */
package app.model

import com.melrotor.renlebex.app.network.result.InterviewReportRespData
import java.io.Serializable

data class CompanyInterviewFilterBean  (
    var jobStatBoList: List<InterviewDraftInfo>? = ArrayList(),
    var keywordStatBOList: List<InterviewReportRespData.KeywordBean>? = ArrayList()
): Serializable
