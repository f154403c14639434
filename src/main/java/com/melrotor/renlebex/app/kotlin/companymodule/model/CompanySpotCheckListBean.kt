/*
 * Serializable spot-check row of nullable strings that default to empty, usable as an entry in a
 * multi-item adapter.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.model

import com.chad.library.adapter.base.entity.MultiItemEntity
import java.io.Serializable

data class CompanySpotCheckListBean(
    val dateStr: String? = "",
    val checkDateStr: String? = "",
    val execOrg: String? = "",
    val result: String? = "",
    val typeDesc: String? = ""
) : Serializable, MultiItemEntity {
    /**
     * Always 0, so every row shares one view type.
     */
    override fun getItemType(): Int = 0

}
