/*
 * Serializable random-check record of plan, task, organization and date strings with a non-null
 * detail list, usable as an adapter item.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.model

import com.chad.library.adapter.base.entity.MultiItemEntity
import java.io.Serializable

data class CompanyDoubleRandomCheckListBean(
    val checkDateStr: String? = "",
    val checkOrg: String? = "",
    val checkPlanName: String? = "",
    val checkPlanNum: String? = "",
    val checkTaskName: String? = "",
    val checkTaskNum: String? = "",
    val checkTypeDesc: String? = "",
    val randomCheckDetailList: List<RandomCheckDetail> = arrayListOf()
) : Serializable, MultiItemEntity {
    /**
     * Every instance reports type 0, so adapters see a single item type.
     */
    override fun getItemType(): Int {
        return 0
    }

}
