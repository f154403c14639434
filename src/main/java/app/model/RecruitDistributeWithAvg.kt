/*
 * Holds one entry of a recruitment distribution: a name, the average salary as two strings, and a
 * Float share.
 */
package app.model

import androidx.annotation.Keep
import java.io.Serializable

//招聘岗位分布，附带平均收入
@Keep
data class RecruitDistributeWithAvg(
        var name: String = "",
        var avgSalary: String = "",
        var avgSalaryNum: String = "",
        var percent: Float = 0.toFloat()
) : Serializable {
    /**
     * All fields default to empty strings or 0f, so an unfilled entry prints blanks and zero.
     */
    override fun toString(): String {
        return "RecruitDistributeWithAvg(name=$name, avgSalary=$avgSalary, avgSalaryNum=$avgSalaryNum, percent=$percent)"
    }
}
