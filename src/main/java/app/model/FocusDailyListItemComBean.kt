/*
 * Serializable item with read-only nullable fields that default to zero or empty strings, not
 * null.
 */
package app.model

import java.io.Serializable

data class FocusDailyListItemComBean(
    val companyId: Long? = 0L,
    val encCompanyId: String? = "",
    val link: String? = "",
    val logo: String? = "",
    val style: Int? = 0,
    val text: String? = ""
) : Serializable
