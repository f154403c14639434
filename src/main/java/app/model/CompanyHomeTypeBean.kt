/*
 * Wraps an optional CompanyHomeBean, null by default, as a BaseListItem.
 */
package app.model

import com.melrotor.renlebex.app.kotlin.common.BaseListItem

data class CompanyHomeTypeBean(var itemBean: CompanyHomeBean? = null) : BaseListItem()
