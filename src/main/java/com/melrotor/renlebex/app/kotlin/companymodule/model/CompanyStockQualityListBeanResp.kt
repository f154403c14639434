package com.melrotor.renlebex.app.kotlin.companymodule.model

import java.io.Serializable

/**
 * @description:不是列表，是对象
 */
data class CompanyStockQualityListBeanResp(
    var equityPledged: CompanyStockQualityListBean? = null
) : Serializable
