package com.melrotor.renlebex.app.kotlin.companymodule.model

import java.io.Serializable

/**
 * Defaults mean an empty page with no further pages to load.
 */
data class CompanyManagerPeopleBean(
    var list: List<CompanyBusinessResult.ExecutivesListItemBean> = arrayListOf(),
    var hasNext: Boolean = false
) : Serializable
