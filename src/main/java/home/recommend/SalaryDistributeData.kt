/*
 * Serializable pairing of a job percentage with a salary range; only jobPercent has no default.
 */
package home.recommend

import java.io.Serializable

data class SalaryDistributeData(
    val jobPercent: Float,
    val salaryRange: String? = ""
):Serializable
