/*
 * Carries one filter choice: the selector type code, the chosen items, an optional province, and
 * whether applying it should reload the list.
 */
package com.melrotor.renlebex.app.kotlin.searchmodule.ui.fragment

import com.melrotor.renlebex.app.kotlin.companymodule.ui.filter.CommonSelectBean

data class CompanySearchFilterBean(
    val searchType: Int,
    val data: List<CommonSelectBean>?,
    val selectedProvince: CommonSelectBean? = null,
    val refreshList: Boolean = true
)
