/*
 * Holds risk cards with a count and a hasNext flag; riskCardList is non-null and defaults to
 * empty.
 */
package app.model

import java.io.Serializable

data class CompanyRiskFollowSelf(
    val count: Int? = 0,
    val hasNext: Boolean? = false,
    val riskCardList: List<RiskCard> = arrayListOf()
):Serializable{
    override fun toString(): String {
        return "CompanyRiskFollowSelfBean(count=$count, hasNext=$hasNext, riskCardList=$riskCardList)"
    }
}
