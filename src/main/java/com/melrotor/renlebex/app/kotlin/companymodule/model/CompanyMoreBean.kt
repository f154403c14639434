/*
 * Holds one row of a company details list; its type doubles as the adapter item type, so it
 * selects the row's view.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.model

import com.chad.library.adapter.base.entity.MultiItemEntity

data class CompanyMoreBean(
    val type: Int,
    val leftText: String? = "",
    val dividerType: Int = 0, //分割线的样式，带页边距或者无页边距
    val rightText: String? = ""
) :
    MultiItemEntity {
    /**
     * Kept outside the constructor, so it can change after creation and stays out of equals and
     * copy.
     */
    var isExpand: Boolean = false //默认收起

    var isGravityLeft: Boolean = false
    override fun getItemType(): Int = type
}
