/*
 * Holds salary distribution data for company recruitment in three sets (overall, school and
 * society), each a list of entries paired with a list of integers.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.model

import java.io.Serializable

/**
 * Every list defaults to a new empty ArrayList, so a no-argument instance has no nulls.
 */
data class CompanyRecruitSalary(
    val recruitSalaryDistribute: MutableList<RecruitSalaryDistribute> = arrayListOf(),
    val recruitSalaryDistributeYaxis: MutableList<Int> = arrayListOf(),
    val recruitSchoolSalaryDistribute: MutableList<RecruitSalaryDistribute> = arrayListOf(),
    val recruitSchoolSalaryDistributeYaxis: MutableList<Int> = arrayListOf(),
    val recruitSocietySalaryDistribute: MutableList<RecruitSalaryDistribute> = arrayListOf(),
    val recruitSocietySalaryDistributeYaxis: MutableList<Int> = arrayListOf()
) : Serializable
