package com.melrotor.renlebex.app.kotlin.companymodule.model

import java.io.Serializable

/**
 * 股权质押
 */

data class CompanyStockQualityBean(
    val hasNext: Boolean? = false,
    val list: MutableList<CompanyStockQualityListBean>? = mutableListOf()
) : Serializable
