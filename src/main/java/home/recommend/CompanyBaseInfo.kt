/*
 * Holds a company's two ids, two names, description and logo, and is Java-serializable.
 */
package home.recommend

import java.io.Serializable

/**
 * String fields default to empty yet are nullable.
 */
data class CompanyBaseInfo(
    var encCompanyId: String? = "",
    var companyId: Long = 0,                  // 公司id
    var companyName: String? = "",                      // 公司名称
    var companyFullName: String? = "",                  // 公司名称
    var basicDesc: String? = "",                        // 公司描述
    var logo: String? = ""                              // logo
) : Serializable
