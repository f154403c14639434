/*
 * Describes one company's risk level. riskLevel defaults to the string "2" rather than empty.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.model

import java.io.Serializable

data class CompanyHomeRiskLevelBean(
    val riskLevelStr: String? = "",
    val riskLevel: String? = "2",
    val riskPercent: Long = 0,
    val totalCount: Long = 0,
    val businessStatusStr: String? = "",
    val riskLabels: List<Map<String, Int>>? = ArrayList()

) : Serializable
