/*
 * Serializable data class holding two nullable lists of NamePercentBean, each defaulting to an
 * empty mutable list.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.model

import java.io.Serializable

data class CompanyRiskDistributeBean(
    val selfRiskDistribute: MutableList<NamePercentBean>? = arrayListOf(),
    val relevanceRiskDistribute: MutableList<NamePercentBean>? = arrayListOf(),
    ) : Serializable
