/*
 * Serializable value pairing an optional interaction with an interview id; only interviewId lacks
 * a default.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.model

import java.io.Serializable

data class InterviewDetailPraiseChangedEvent(
    var interaction: Interaction? = null,
    var interviewId: Long,
    var encInterviewId: String? = ""
) : Serializable
