/*
 * Serializable wrapper for a list of SalaryVO, empty by default.
 */
package com.melrotor.renlebex.app.kotlin.searchmodule.beans

import java.io.Serializable

data class PolymerSalaryCardVO(
    var salaryVOList: List<SalaryVO> = listOf()
) : Serializable
