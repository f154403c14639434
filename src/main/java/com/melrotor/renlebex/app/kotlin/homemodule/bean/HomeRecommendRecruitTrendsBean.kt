/*
 * Holds one company's recruiting summary and release-trend series; being Serializable, it is
 * serialized along with every value it holds.
 */
package com.melrotor.renlebex.app.kotlin.homemodule.bean

import java.io.Serializable

/**
 * logo is the only property without a default, so each constructor call must pass it; the others
 * default to zero or empty values but still accept null.
 */
data class HomeRecommendRecruitTrendsBean(
    var companyId: Long? = 0,
    var companyName: String? = "",
    var desc: String? = "",
    var financingInfo: String? = "",
    var industryInfo: String? = "",
    var jobCount: String? = "",
    var logo: String?,
    var releaseTrends: MutableList<ReleaseTrend>? = mutableListOf(),
    var releaseTrendsYaxis: MutableList<Int>? = mutableListOf(),
    var scaleInfo: String? = "",
) : Serializable
