package com.melrotor.renlebex.app.kotlin.companymodule.model

import java.io.Serializable

/**
 * 公司详情-裁判文书 - 筛选面板数据模型。
 */
data class CompanyJudgmentFilters(
    var caseReasonTypes: List<String> = emptyList(),
    var caseReasons: List<String> = emptyList(),
    var caseTypes: List<String> = emptyList(),
    var courtLevels: List<Role> = emptyList(),
    var courtProvinces: List<String> = emptyList(),
    var roles: List<Role> = emptyList(),
    var submitDates: List<Int> = emptyList(),
    var trialProcedures: List<String> = emptyList(),
) : Serializable
