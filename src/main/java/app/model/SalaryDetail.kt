/*
 * Holds a position's code and level, a share flag and a nullable salary object, and every field
 * has a default.
 */
package app.model

import java.io.Serializable

data class SalaryDetail(
        var positionCode: Long  = 0,
        var positionLevel: Int = 0,
        var shareFlag: Int = 0,
        var salaryVO: SalaryDetailV0? =null
        ): Serializable {
    override fun toString(): String {
        // Output is labelled SalaryDetailRespV3.
        return "SalaryDetailRespV3(positionCode=$positionCode, positionLevel=$positionLevel, shareFlag=$shareFlag, salaryVO=$salaryVO)"
    }
}
