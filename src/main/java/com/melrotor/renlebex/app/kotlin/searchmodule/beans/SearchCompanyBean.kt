/*
 * Models one company search result as a BaseItemBean whose item type is fixed to the company kind.
 */
package com.melrotor.renlebex.app.kotlin.searchmodule.beans

import com.melrotor.renlebex.app.analysis.UgcType
import com.melrotor.renlebex.app.kotlin.common.BaseItemBean

/**
 * Counts and score are kept as strings, and lid is the only property that can change after
 * construction.
 */
data class SearchCompanyBean(
    val companyId: Long,
    val logo: String,
    val name: String,
    val basicDesc: String,
    val countDesc: String,
    val interviewCount: String,
    val reviewCount: String,
    val score: String,
    val highlightsName: List<String>,
    var lid: String?
) : BaseItemBean() {
    /**
     * Always returns UgcType.COMPANY.value, so any caller that compares item types sees every
     * instance as a company.
     */
    override fun getItemType(): Int {
        return UgcType.COMPANY.value
    }
}
