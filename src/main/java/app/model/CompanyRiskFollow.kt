/*
 * Holds a company's risk-follow figures: its own risk count with display strings and a list of
 * OwnRiskMostTow entries, plus counts for related companies and a list of CompanyRiskFollowScroll
 * items.
 */
package app.model

import java.io.Serializable

/**
 * Every property has a default, so an instance can be built with no arguments; only isShow can be
 * reassigned, though both lists are mutable.
 */
data class CompanyRiskFollow(
        val ownRiskCount: Int? = 0,
        val ownRiskCountStr: String? = "",
        val ownRiskTabCountStr: String? = "",
        val ownRiskMostTowList: MutableList<OwnRiskMostTow> = mutableListOf(),

        val relevanceCompanyCount: Int? = 0,
        val relevanceCompanyCountStr: String? = "",
        val relevanceCompanyRiskCount: Int? = 0,
        val relevanceCompanyRiskCountStr: String? = "",
        val relevanceCompanyRiskTabCountStr: String? = "",
        val scrollList: MutableList<CompanyRiskFollowScroll> = mutableListOf(),

        var isShow: Boolean = false,
) : Serializable {


}
