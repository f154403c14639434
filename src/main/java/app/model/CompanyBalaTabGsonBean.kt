/*
 * List item wrapping an optional CompanyBalaTabBean; it stays null unless one is supplied.
 */
package app.model

import com.melrotor.renlebex.app.kotlin.common.BaseListItem

data class CompanyBalaTabGsonBean(
    var companyBalaTabVO: CompanyBalaTabBean? = null
) : BaseListItem()
