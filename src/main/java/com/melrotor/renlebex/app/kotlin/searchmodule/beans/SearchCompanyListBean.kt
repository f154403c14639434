/*
 * Holds one company entry in a search result list; followFlag is its only mutable field.
 */
package com.melrotor.renlebex.app.kotlin.searchmodule.beans

import com.melrotor.renlebex.app.analysis.UgcType
import java.io.Serializable

data class SearchCompanyListBean(
    val companyId: Long,
    val logo: String,
    val name: String,
    val score: Double,
    val basicDesc: String,
    var followFlag: Int,
    val ugcCount: Long,
    val matchDesc: String,
    val highlightsName: MutableList<String>,
    val highlightsMatch: MutableList<String>,
    val lid: String,
    val totalCountDesc: String
) : BaseSearchBean(), Serializable {

    /**
     * Every instance reports UgcType.COMPANY.value, whatever its fields hold.
     */
    override fun getItemType(): Int {
        return UgcType.COMPANY.value
    }
}
