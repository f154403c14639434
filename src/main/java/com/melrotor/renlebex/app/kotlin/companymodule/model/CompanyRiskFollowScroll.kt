/*
 * Serializable pair of a nullable category name and a date string, both empty by default.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.model

import java.io.Serializable

data class CompanyRiskFollowScroll(
    val categoryName: String? = "",
    val dateStr: String? = ""
):Serializable
