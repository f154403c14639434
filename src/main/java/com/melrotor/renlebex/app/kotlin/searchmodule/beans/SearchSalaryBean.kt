/*
 * Holds one salary hit from a search, with job title, company, average salary and highlight lists,
 * and reports the salary value of UgcType as its item type.
 */
package com.melrotor.renlebex.app.kotlin.searchmodule.beans

import com.melrotor.renlebex.app.analysis.UgcType

import java.io.Serializable

/**
 * @Description: 搜索薪水
 */
data class SearchSalaryBean(
    val salaryId: Long,
    val jobTitle: String,
    val companyName: String,
    val companyId: Long,
    val avgSalary: Long,
    val salaryCountDesc: String,
    val highlightsJobTitle: MutableList<String>,
    val highlightsCompanyNameDesc: MutableList<String>,
    val lid: String
) : BaseSearchBean(), Serializable {

    override fun getItemType(): Int {
        return UgcType.SALARY.value
    }

}
