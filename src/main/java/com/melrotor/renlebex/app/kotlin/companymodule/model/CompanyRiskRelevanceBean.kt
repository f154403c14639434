/*
 * Serializable company entry that carries its own risk cards and a more-available flag, and can
 * act as a row in a multi-type adapter list.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.model

import com.chad.library.adapter.base.entity.MultiItemEntity
import java.io.Serializable

data class CompanyRiskRelevanceBean(
    val count: Int? = 0,
    val type:Int? = 0,
    val encCompanyId:String? ="",
    val companyId:Long? = 0L,
    val companyFullName: String? = "",
    val companyLogo: String? = "",
    val percent: String? = "",
    val hasMore: Boolean =false,
    val riskCardList: MutableList<RiskCard> = mutableListOf()
) : Serializable,MultiItemEntity {
    /**
     * Every instance reports item type 1 to the adapter, whatever value its own type field holds.
     */
    override fun getItemType(): Int = 1
}
