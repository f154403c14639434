/*
 * Immutable serializable pair of a name and a whole-number percent; with no defaults, both values
 * must be given.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.model

import java.io.Serializable

data class RecruitSalaryDistribute(
    val name: String,
    val percent: Int
) : Serializable
