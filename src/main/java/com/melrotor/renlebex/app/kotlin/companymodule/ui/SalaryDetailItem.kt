/*
 * Holds one row of a sectioned salary list: a header row whose title is leftText, or a left/right
 * text pair.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui

import com.chad.library.adapter.base.entity.SectionEntity

data class SalaryDetailItem(
    val leftText: String? = "",
    val rightText: String? = "",
    val isHeader: Boolean = false
) : SectionEntity<String>(isHeader, leftText) {
    override fun toString(): String {
        return "SalaryDetailItemBean(leftText=$leftText, rightText=$rightText, isHeader=${isHeader})"
    }
}
