/*
 * Carries one company's hiring-trend summary as Serializable data, including a releaseTrends
 * series and its y-axis values.
 */
package home.recommend

import java.io.Serializable

/**
 * logo is the only parameter without a default, so each construction must pass it.
 */
data class HomeRecommendRecruitTrendsBean(
    var companyId: Long ?= 0L,
    var companyName: String? = "",
    var desc: String? = "",
    var financingInfo: String? = "",
    var industryInfo: String? = "",
    var jobCount: String? = "",
    var logo: String?,
    var releaseTrends: List<Any>? = mutableListOf(),
    var releaseTrendsYaxis: List<Int>? = mutableListOf(),
    var scaleInfo: String? = ""
)  : Serializable
