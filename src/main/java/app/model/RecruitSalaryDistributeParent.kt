package app.model

import java.io.Serializable

/**
 * 招聘薪资分布父项
 */
data class RecruitSalaryDistributeParent(
    var type: String = "",
    var data: List<SalaryDistribute>? = listOf()
) : Serializable
