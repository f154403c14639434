/*
 * Holds a company's basic profile text fields, each nullable and defaulting to an empty string.
 */
package app.model

import java.io.Serializable

data class CompanyBaseVO(
    var basicDesc : String? = "",
    var companyFullName: String? = "",
    var companyName: String? = "",
    var encCompanyId : String? = "",
    var logo: String? = ""
): Serializable
