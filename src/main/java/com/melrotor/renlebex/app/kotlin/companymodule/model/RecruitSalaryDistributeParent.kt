/*
 * Groups a nullable list of imported SalaryDistribute entries under a type string; both default to
 * empty, but data may still become null.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.model

import app.model.SalaryDistribute

import java.io.Serializable

data class RecruitSalaryDistributeParent(
    var type: String = "",
    var data: List<SalaryDistribute>? = listOf()
) : Serializable
