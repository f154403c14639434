/*
 * Serializable, mutable holder pairing an interview id (default 0) with an optional detail that
 * stays null until set.
 */
package app.model

import java.io.Serializable

data class InterviewDetailPageBean(
    var interviewId: Long = 0,
    var interviewDetail: InterviewDetail? = null
) : Serializable
