/*
 * Holds a serializable salary record's extra details, such as grade, bonus and stock years and
 * recruit type, and maps the numeric recruit type to a display label.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.model

import java.io.Serializable

data class SalaryExtra(
    /**
     * 添加时间
     */
    var createTime: String? = "",
    var encGradeId: String? = "",
    var gradeId: Long = 0,
    var id: Long = 0,
    var payBonusYear: Long = 0,
    var payStockYear: Long = 0,
    var positionGrade: PositionGrade? = PositionGrade(),
    var recruitType: Int = 0,
    var recruitTypeDesc: String? = "",
    var salaryId: Long = 0,
    var status: Int = 0,
    var updateTime: String? = ""
) : Serializable {

    /**
     * 招聘类型：1 社招，2 校招
     */
    fun getRecruitTypeString(): String {
        // Any recruitType besides 1 or 2, including the default 0, gives an empty string.
        return when (recruitType) {
            1 -> "社招"
            2 -> "校招"
            else -> ""
        }
    }
}
