/*
 * Holds a Serializable position record whose numbers default to zero and whose salaryVO defaults
 * to null.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.model

import java.io.Serializable

data class SalaryDetailRespV3(
    var positionCode: Long = 0,
    var positionLevel: Int = 0,
    var shareFlag: Int = 0,
    var salaryVO: SalaryDetailV0? = null,
) : Serializable
