/*
 * Holds one salary search result; every property has a default, so an instance can be built with
 * no arguments, and it extends CommonPointBean.
 */
package com.melrotor.renlebex.app.kotlin.searchmodule.beans

/**
 * The highlight lists go with company and jobTitle, and pageUrl is the only nullable field.
 */
data class SalaryVO(
    var company: String = "",
    var companyId: Long = 0L,
    // 高亮词相应的列表
    var highlightsCompanyName: List<String> = emptyList(),
    var highlightsJobTitle: List<String> = emptyList(),
    var jobTitle: String = "",
    var logo: String = "",
    var salary: Long = 0,
    var pageUrl: String? = null,
    var salaryDesc: String = "",
    var salaryId: Long = 0
) : CommonPointBean() {
}
