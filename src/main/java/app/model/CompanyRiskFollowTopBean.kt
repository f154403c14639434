package app.model

import java.io.Serializable

/**
 * 同时公司的风险跟踪的返回结果 都有的数据
 */
data class CompanyRiskFollowTopBean(
    val companyRiskLevelVO: CompanyHomeRiskLevel? = null, //风险等级
    val companyRiskDistributeVO: CompanyRiskDistribute? = null, //风险预警
    val selfRiskTotalCount: Int = 0, //自身风险
    val relevanceRiskTotalCount: Int = 0 //关联风险
) : Serializable
