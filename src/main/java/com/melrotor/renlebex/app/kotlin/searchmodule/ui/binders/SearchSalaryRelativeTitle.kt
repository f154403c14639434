/*
 * A header list item whose getItemType reports the fixed type 100, with isCompany choosing the
 * title text.
 */
package com.melrotor.renlebex.app.kotlin.searchmodule.ui.binders

import com.melrotor.renlebex.app.kotlin.common.BaseListItem

data class SearchSalaryRelativeTitle(
    val isCompany: Boolean = true
) : BaseListItem() {
    override fun getItemType(): Int {
        return 100
    }
}
