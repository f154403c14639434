/*
 * Wraps one CompanyBusinessBean so it can serve as a BaseItemBean list item.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.model

import com.melrotor.renlebex.app.kotlin.common.BaseItemBean

data class CompanyEnterpriseListBean(val itemBean: CompanyBusinessBean) : BaseItemBean()
