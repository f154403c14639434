/*
 * Serializable summary that joins an optional risk level and an optional risk distribution with
 * two non-null totals that default to zero when absent.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.model

import java.io.Serializable

data class CompanyRiskFollowTopBean(
    val companyRiskLevelVO:CompanyHomeRiskLevelBean? = null,
    val companyRiskDistributeVO: CompanyRiskDistributeBean? =null,
    val selfRiskTotalCount:Int =0,
    val relevanceRiskTotalCount:Int =0

):Serializable
