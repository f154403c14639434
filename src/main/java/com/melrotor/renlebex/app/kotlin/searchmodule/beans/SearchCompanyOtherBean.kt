/*
 * Carries a titled search row whose item type comes from the inherited mItemType.
 */
package com.melrotor.renlebex.app.kotlin.searchmodule.beans

import com.melrotor.renlebex.app.kotlin.common.BaseItemBean

data class SearchCompanyOtherBean(
    val title: String = "",
) : BaseItemBean() {

    override fun getItemType() = mItemType
}
