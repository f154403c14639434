/*
 * Serializable data class holding risk counts as nullable Ints with nullable String forms; the two
 * lists are non-null and start empty.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.model

import java.io.Serializable

data class CompanyRiskFollow(
    val ownRiskCount: Int? = 0,
    val ownRiskCountStr: String? = "",
    val ownRiskTabCountStr: String? = "",
    val ownRiskMostTowList: MutableList<OwnRiskMostTow> = arrayListOf(),
    val relevanceCompanyCount: Int? = 0,
    val relevanceCompanyCountStr: String? = "",
    val relevanceCompanyRiskCount: Int? = 0,
    val relevanceCompanyRiskCountStr: String? = "",
    val relevanceCompanyRiskTabCountStr: String? = "",
    val scrollList: MutableList<CompanyRiskFollowScroll> = arrayListOf(),
    var isShow: Boolean = false,
    ) : Serializable
