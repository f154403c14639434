/*
 * Holds one company search result as a list item; defaults let it be built with no arguments, and
 * usedNameByQuery starts as null.
 */
package app.model

import com.melrotor.renlebex.app.kotlin.common.BaseListItem

data class SearchBalaCompanyBean(
    var companyId: Long = 0L,
    var fullName: String? = "",
    var encCompanyId: String? = "",
    var logo: String? = "",
    var name: String? = "",
    var balaCount: Int = 0,
    var usedNameByQuery: String? = null,
) : BaseListItem()
