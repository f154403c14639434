/*
 * Serializable salary extension record with ids, yearly bonus and stock amounts, a position grade,
 * recruitment type and timestamps; numbers default to 0.
 */
package app.model

import java.io.Serializable

/**
 * 薪酬扩展信息
 */
data class SalaryExtra(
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
     * Recomputed on each read from recruitType: 1 gives the social-hire label, 2 the campus-hire
     * label, and any other value, such as the default 0, gives an empty string.
     */
    val recruitTypeString: String
        get() = when (recruitType) {
            1 -> "社招"
            2 -> "校招"
            else -> ""
        }

    override fun toString(): String {
        return "SalaryExtra(createTime=$createTime, encGradeId=$encGradeId, gradeId=$gradeId, id=$id, payBonusYear=$payBonusYear, payStockYear=$payStockYear, positionGrade=$positionGrade, recruitType=$recruitType, recruitTypeDesc=$recruitTypeDesc, salaryId=$salaryId, status=$status, updateTime=$updateTime)"
    }
}
