/*
 * Serializable company-linked record: encoded ids, name, logo, type code and creation time text.
 */
package app.model

import java.io.Serializable

/**
 * Nullable strings default to empty rather than null.
 */
data class UserDrafBean(
    var encUgcId: String? = "",
    var encCompanyId: String? = "",
    var companyName: String? = "",
    var logo: String? = "",
    var ugcType: Int = 0,
    var companyId: Long = 0L,
    var createTimeStr: String? = ""
) : Serializable
