/*
 * Carries a nullable interaction with numeric and encoded interview ids; only the numeric id lacks
 * a default.
 */
package app.model

import java.io.Serializable

data class InterviewDetailPraiseChangedEvent(
    var interaction: Interaction? = null,
    var interviewId: Long,
    var encInterviewId: String? = ""
): Serializable
