/*
 * Pairs a category name with a date string, both nullable and defaulting empty.
 */
package app.model

import java.io.Serializable

data class CompanyRiskFollowScroll(
        val categoryName: String? = "",
        val dateStr: String? = ""
):Serializable
