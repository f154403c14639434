/*
 * Pairs an interview detail with an optional company card; interview lacks a default, though it
 * may be null.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.model

import java.io.Serializable

data class InterviewDetailRespV2(
    var interview: InterviewDetailV2?,
    var companyTabCardVO: InterviewCompanyCardBean? = null
) : Serializable
