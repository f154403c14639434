/*
 * Serializable pair of nullable CompanyRiskFilterBean lists, list and levelList, each starting as
 * an empty mutable list.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.model

import java.io.Serializable

data class CompanyRiskFilterListBean (
        var list : MutableList<CompanyRiskFilterBean>? = arrayListOf(),
        var levelList : MutableList<CompanyRiskFilterBean>? = arrayListOf()
):Serializable
