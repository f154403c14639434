/*
 * Serializable page of risk cards, with a total count and a nullable flag for whether another page
 * exists.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.model

import java.io.Serializable

data class CompanyRiskFollowSelfBean(
    val count:Int? = 0,
    val hasNext: Boolean? = false,
    val riskCardList: MutableList<RiskCard> = mutableListOf()
):Serializable
