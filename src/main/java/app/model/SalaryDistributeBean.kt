/*
 * Holds salary summary figures, mostly as nullable strings, together with stat and salary lists
 * for one position name.
 */
package app.model

import salary.SalaryStatItem
import salary.SalaryV3
import java.io.Serializable

/**
 * salaryStatItemsYaxis and salaryList are var, so they can be assigned after construction; the
 * others are val.
 */
data class SalaryDistributeBean(
    val avgSalary: String? = "",
    val compareIndustryStatus: Int? = 0,
    val gtAvgSalaryPercent: String? = "",
    val maxSalary: String? = "",
    val midSalary: String? = "",
    val minSalary: String? = "",
    val positionName: String? = "",
    val publishCount: String? = "",
    val positionCount: Float? = 0f,
    var salaryStatItemsYaxis:List<Int> = emptyList(),
    val salaryStatItems: MutableList<SalaryStatItem>? = mutableListOf(),
    var salaryList: List<SalaryV3> = emptyList()
) : Serializable
