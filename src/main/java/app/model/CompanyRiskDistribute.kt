/*
 * Serializable pair of name-percent lists that splits a company's risk into direct and indirect
 * distributions, each defaulting to an empty list.
 */
package app.model

import java.io.Serializable

data class CompanyRiskDistribute(

    /** 直接风险分布 */
    val selfRiskDistribute: List<NamePercentBean>? = arrayListOf(),
    /** 间接风险分布 */
    val relevanceRiskDistribute: List<NamePercentBean>? = arrayListOf()
) : Serializable {

    override fun toString(): String {
        return "CompanyRiskDistributeBean(selfRiskDistribute=$selfRiskDistribute, " +
            "relevanceRiskDistribute=$relevanceRiskDistribute)"
    }
}
