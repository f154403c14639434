/*
 * Wraps a CompanyBusinessBean so it can go wherever a BaseListItem is expected.
 */
package app.model

import com.melrotor.renlebex.app.kotlin.common.BaseListItem

data class CompanyEnterpriseListBean(val itemBean: CompanyBusinessBean) : BaseListItem()
