package app.model

import java.io.Serializable

/**
 * 公司股权质押信息
 */
data class CompanyStockQualityBean(
    val hasNext: Boolean? = false,
    val list: List<EquityPledge>? = ArrayList()
) : Serializable
