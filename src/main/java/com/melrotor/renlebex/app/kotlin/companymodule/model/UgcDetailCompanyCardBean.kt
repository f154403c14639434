/*
 * Serializable company card data where every property has a default, so a no-argument constructor
 * exists.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.model

import com.melrotor.renlebex.app.network.result.InterviewReportRespData

import java.io.Serializable

/**
 * Rating stats and keywords default to empty objects, but their nullable types still allow null.
 */
data class UgcDetailCompanyCardBean(
    var balaCount: Long = 0,
    var companyBalaRatingStatVO: CompanyBalaRatingBean? = CompanyBalaRatingBean(),
    var companyId: Long = 0,
    var followFlag: Int = 0,
    var keywordList: List<InterviewReportRespData.KeywordBean>? = emptyList(),
    var logo: String? = "",
    var name: String? = "",
) : Serializable
