/*
 * Holds one company summary as four nullable, mutable, serializable text fields.
 */
package app.model

import java.io.Serializable

data class GoodCompanyBean(
    var encCompanyId: String? = "",
    var interviewCount: String? = "",
    var logo: String? = "",
    var name: String? = ""
) : Serializable
