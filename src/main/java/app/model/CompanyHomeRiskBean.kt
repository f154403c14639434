/*
 * Serializable risk summary with an optional risk level and two counts that default to zero;
 * itemShowed is the only field that can change after construction.
 */
package app.model

import java.io.Serializable

data class CompanyHomeRiskBean(val companyRiskLevelVO: CompanyHomeRiskLevel? = null,
                               val selfRiskTotalCount: Long = 0L, val relevanceRiskTotalCount: Long = 0L,
                               var itemShowed: Boolean = false) : Serializable
