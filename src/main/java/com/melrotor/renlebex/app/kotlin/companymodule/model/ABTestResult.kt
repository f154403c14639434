package com.melrotor.renlebex.app.kotlin.companymodule.model

import java.io.Serializable

/**
 * ab 验证结果
 */
data class ABTestResult(
    val abGroup: Int = 1,
    // 所在公司的 encCompanyId
    val encCompanyId: String? = ""
) : Serializable
