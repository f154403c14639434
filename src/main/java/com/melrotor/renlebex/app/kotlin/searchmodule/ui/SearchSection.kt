/*
 * Row model for the search filter list. It is either a title row or a collapsible section holding
 * its options, the user's selected options and the request parameter name for those selections.
 */
package com.melrotor.renlebex.app.kotlin.searchmodule.ui

import com.melrotor.renlebex.app.kotlin.common.BaseListItem
import com.melrotor.renlebex.app.kotlin.companymodule.ui.filter.CommonSelectBean

data class SearchSection(
    var sectionName: String,//控件左上角的文字
    var isOpen: Boolean = true,
    var list: List<CommonSelectBean> = emptyList(),
    var selectedList: MutableList<CommonSelectBean> = mutableListOf(),
    var rightText: String = "",
    var apiParamsName: String = "",//接口所需要的参数名称
) : BaseListItem() {
    override fun toString(): String =
        "SuperSearchSection(sectionName=$sectionName, isOpen=$isOpen, list=$list, selectedList=$selectedList, rightText=$rightText, apiParamsName=$apiParamsName)"
}
