/*
 * Collects the judgment filter option lists into one mutable, serializable holder that can be
 * passed whole: case reason types, case reasons, case types, court levels, provinces, roles,
 * submission dates and trial procedures.
 */
package app.model

import java.io.Serializable

data class CompanyJudgmentFilters(
    var caseReasonTypes: List<String> = listOf(),
    var caseReasons: List<String> = listOf(),
    var caseTypes: List<String> = listOf(),
    var courtLevels: List<Role> = listOf(),
    var courtProvinces: List<String> = listOf(),
    var roles: List<Role> = listOf(),
    var submitDates: List<Int> = listOf(),
    var trialProcedures: List<String> = listOf()
):Serializable{
    override fun toString(): String {
        return "CompanyJudgmentFilters(caseReasonTypes=$caseReasonTypes, caseReasons=$caseReasons, caseTypes=$caseTypes, courtLevels=$courtLevels, courtProvinces=$courtProvinces, roles=$roles, submitDates=$submitDates, trialProcedures=$trialProcedures)"
    }
}
