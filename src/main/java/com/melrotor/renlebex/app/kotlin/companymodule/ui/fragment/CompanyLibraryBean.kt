/*
 * Holds one company entry for a list item, with every field defaulted so it can be built without
 * arguments; only profileLabel may be null.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui.fragment

import com.melrotor.renlebex.app.kotlin.common.BaseListItem

data class CompanyLibraryBean(
    var companyDes: String = "",
    var companyId: Long = 0,
    var companyName: String = "",
    var legal: String = "",
    var logo: String = "",
    var profileLabel: List<String>? = listOf(),
    var registFinance: String = "",
    var registTime: String = "",
    var status: Int = 0,
    var statusStr: String = ""
) : BaseListItem()
