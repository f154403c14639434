/*
 * Plain serializable value object holding one company's interview summary.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.model

import com.melrotor.renlebex.app.network.result.InterviewReportRespData
import java.io.Serializable

/**
 * All parameters have defaults, so Kotlin also generates a no-argument constructor; keywordList
 * alone starts null.
 */
data class InterviewCompanyCardBean(
    var companyId: Long = 0,
    var name: String? = "",
    var logo: String? = "",
    var difficultDesc: String? = "",
    var difficult: Float = 0f,
    var interviewCount: Int = 0,
    var keywordList: List<InterviewReportRespData.KeywordBean>? = null
) : Serializable
