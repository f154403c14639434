/*
 * Holds one company's statistics as a single mutable, serializable record. Every constructor
 * parameter has a default, so an instance can be built with no arguments and filled in later. Most
 * lists start empty, but the analysis lists and `workCities` start as null, so readers must handle
 * both cases.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.model

import app.model.RecruitDistribute
import app.model.SalaryDistribute

import java.io.Serializable

/**
 * Generated `equals`, `hashCode` and `copy` cover every property, including `listPosition` and
 * `isShow`. `copy` is shallow, so copies share the same list objects. Java serialization succeeds
 * only if the element types are serializable too.
 */
data class SocialSecurity(
    var avgSalary: Int = 0,
    var compareIndustryStatus: Int = 0,
    var curCompanyLogo: String = "",
    var curPersonnelTurnover: List<RecruitDistribute> = emptyList(),
    var fromCompanyLogos: List<String> = emptyList(),
    var industryAvgpersonnelTuirnover: List<RecruitDistribute> = emptyList(),
    var jobCount: Int = 0,
    var personnelTurnoverYaxis: List<Int> = emptyList(),
    var salaryCount: Int = 0,
    var socialSecuritypPeopleNum: List<RecruitDistribute> = emptyList(),
    var socialSecuritypPeopleNumTable: List<RecruitDistribute> = emptyList(),
    var socialSecuritypPeopleNumYaxis: MutableList<Int>? = ArrayList(),
    var statisticalTimeRange: String = "",
    var toCompanyLogos: List<String> = emptyList(),
    var scaleStatus: Int = 0,
    var listPosition: Int = 0,
    var personTurnoverDataSourceDesc: String = "",
    var companyTurnoverDataSourceDesc: String = "",
    var tagDes: String = "",
    var personTurnoverDataSourceUrl: String? = "",
    var companyTurnoverDataSourceUrl: String? = "",
    var workYearsQualificationAnalysis: List<SalaryDistribute>? = null,
    var workYearsQualificationAnalysisYaxis: List<Int>? = null,
    var degreeQualificationAnalysis: List<SalaryDistribute>? = null,
    var degreeQualificationAnalysisYaxis: List<Int>? = null,
    var degreeWorkYearsStyle: String? = "0",
    var workCities: List<RecruitDistribute>? = null,
    var isShow: Boolean = false,
    var socialSecuritypPeopleNumShowTable: Boolean = false,
    var fromCompanys: List<SocialSecurityLogoBean> = emptyList(),
    var toCompanys: List<SocialSecurityLogoBean> = emptyList(),
    ): IAnchorBean, Serializable {
    // Returns true whatever the fields hold, so even an all-default instance with empty lists
    // passes this check.
    override fun canShow(): Boolean {
        return true
    }
}
