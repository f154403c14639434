/*
 * Serializable company financing record that also serves as a multi-type adapter entry.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.model

import com.chad.library.adapter.base.entity.MultiItemEntity

import java.io.Serializable

data class FinancingInfo(
    val companyId: Long,
    val financingAmount: String,
    val financingRound: String,
    val financingTimeStr: String,
    val id: Long,
    val investor: String
):Serializable, MultiItemEntity {
    override fun getItemType(): Int {
        // Always reports view type 3 for layout selection.
        return 3
    }
}
