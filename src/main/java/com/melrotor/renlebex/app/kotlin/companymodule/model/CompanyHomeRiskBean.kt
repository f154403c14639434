/*
 * Pairs a company's risk level details with selfRiskTotalCount and relevanceRiskTotalCount. Only
 * itemShowed can change after the bean is created.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.model

import java.io.Serializable

data class CompanyHomeRiskBean(
    val companyRiskLevelVO: CompanyHomeRiskLevelBean? = null,
    val selfRiskTotalCount: Long = 0,
    val relevanceRiskTotalCount: Long = 0,
// 标记项目是否被展示过
    // 默认值为false，表示项目尚未被展示
    var itemShowed: Boolean = false

) : Serializable
