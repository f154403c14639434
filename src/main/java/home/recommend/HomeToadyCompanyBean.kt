/*
 * Describes one company entry with an encoded id, labels, a rating and text fields; strings
 * default to empty and rating to 0.
 */
package home.recommend

import java.io.Serializable

data class HomeToadyCompanyBean (
    var encCompanyId: String? = "",
    var lables: List<String>? = null,
    var rating: Float = 0f,
    var keyword: String? = "",
    var recruitContent: String? = "",
    var salaryContent: String? = ""
) : Serializable
