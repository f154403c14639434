/*
 * Bundles job and keyword statistic lists offered as interview filters; both default to empty
 * lists but remain nullable.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.model

import com.melrotor.renlebex.app.network.result.InterviewReportRespData
import java.io.Serializable

data class CompanyInterviewFilterBean(
    var jobStatBoList: MutableList<InterviewDraftInfo>? = mutableListOf(),
    var keywordStatBOList: MutableList<InterviewReportRespData.KeywordBean>? = mutableListOf()
) : Serializable
