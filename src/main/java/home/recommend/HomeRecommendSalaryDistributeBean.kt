/*
 * Serializable holder for a company's profile text and its salary distribution entries.
 */
package home.recommend

import java.io.Serializable

/**
 * Every field has a default, so it can be built with no arguments.
 */
data class HomeRecommendSalaryDistributeBean(
    var companyId: Long = 0,
    var companyName: String?  = "",
    var desc: String?  = "",
    var financingInfo: String?  = "",
    var industryInfo: String?  = "",
    var jobCount: String?  = "",
    var logo: String?  = "",
    var salaryDistributeDataList: MutableList<SalaryDistributeData>? = mutableListOf(),
    var scaleInfo: String?  = "",
) : Serializable
