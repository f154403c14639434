/*
 * Serializable risk summary for a company: a level code and its text, a percentage, a total count,
 * status text and a list of label-to-number maps.
 */
package app.model

import java.io.Serializable

data class CompanyHomeRiskLevel(
    val riskLevelStr: String? = "",
    val riskLevel: String? = "2",
    val riskPercent: Long = 0L,
    val totalCount: Long = 0L,
    val businessStatusStr: String? = "",
    val riskLabels: List<Map<String, Int>>? = ArrayList(),
) : Serializable {
    /**
     * Prints under the name CompanyHomeRiskLevelBean rather than the class name.
     */
    override fun toString(): String {
        return "CompanyHomeRiskLevelBean(riskLevelStr=$riskLevelStr, riskLevel=$riskLevel, riskPercent=$riskPercent, totalCount=$totalCount, businessStatusStr=$businessStatusStr, riskLabels=$riskLabels)"
    }
}
