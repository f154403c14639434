package com.melrotor.renlebex.app.kotlin.companymodule.model

import java.io.Serializable

/**
 * 抽查
 */

data class CompanySpotCheckBean(
    val hasNext: Boolean? = false,
    val list: MutableList<CompanySpotCheckListBean>? = mutableListOf()
) : Serializable
