/*
 * Carries a saved interview draft: company and position ids, difficulty, experience, result,
 * interview month and year, salary, extra items and photos. Java serialization of a non-empty
 * interviewExtraDraftInfos also needs InterviewItemBean to be Serializable.
 */
package app.model

import com.melrotor.renlebex.app.kotlin.common.view.InterviewItemBean
import java.io.Serializable

/**
 * Only photos can be reassigned; the list fields may be null.
 */
data class InterviewDraftInfo(
    val companyId: Long,
    val difficulty: Int,
    val experience: Int,
    val source: Int,
    val sourceName: String? = "",
    val id: Long,
    val encInterviewId: String?,
    val encCompanyId: String? = "",
    val interviewExtraDraftInfos: ArrayList<InterviewItemBean>?,
    val interviewMonth: Int,
    val interviewYear: Int,
    val jobTitle: String?,
    val department: String? = "",
    val positionId: Long,
    val result: Int,
    val resultName: String?,
    val interviewMethodArray: ArrayList<Long>? = null,
    val interviewMethod: String? = "",
    val salary: Int,
    val title: String?,
    val userId: Long,
    var photos: List<String>? = null
) : Serializable
