package com.melrotor.renlebex.app.kotlin.companymodule.model

import java.io.Serializable

/**
 * By default the page is empty and reports no next page.
 */
data class CompanyHolderBean(
    var list: List<CompanyBusinessResult.ShareHolderInfoItemBean> = arrayListOf(),
    var hasNext: Boolean = false
) : Serializable
