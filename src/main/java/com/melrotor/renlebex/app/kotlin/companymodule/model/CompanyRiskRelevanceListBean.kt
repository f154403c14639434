/*
 * Serializable page of company risk entries, with a non-null Long count and a nullable hasNext
 * flag that defaults to false.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.model

import java.io.Serializable

data class CompanyRiskRelevanceListBean (
    val list: MutableList<CompanyRiskRelevanceBean> = mutableListOf(),
    val count:Long = 0L,
    val hasNext: Boolean? = false
):Serializable
