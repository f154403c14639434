/*
 * Pairs an interview id with its optional detail object for one page.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.model

import java.io.Serializable

data class InterviewDetailPageBean(
    var interviewId: Long = 0,
    var interviewDetail: InterviewDetailV2? = null
) : Serializable
