/*
 * Serializable company entry in a ranking; only the names, rankChange and companyId can be
 * reassigned after construction.
 */
package home.recommend

import java.io.Serializable

data class RankCompanyItemBean(
    val companyLogo: String? = "",
    var companyFullName: String? = "",
    var companyName: String? = "",
    val encCompanyId: String? = "",
    val basicDesc: String? = "",
    val type: Int = 3,
    var rankChange: Int = 0,
    var companyId: Long = 0L
) : Serializable {

}
