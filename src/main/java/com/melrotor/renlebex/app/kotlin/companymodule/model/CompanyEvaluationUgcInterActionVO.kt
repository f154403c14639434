/*
 * Serializable holder of an interaction count, a flag, a ranked list and type codes; every field
 * has a default.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.model

import java.io.Serializable

data class CompanyEvaluationUgcInterActionVO(
    val count: Long = 0,
    val hasInteract: Boolean = false,
    val interactionRank: List<String>? = arrayListOf(),
    val pic: String? = "",
    val useFulType: String? = "",
    val type: Int = 0
) : Serializable
