/*
 * Carries a related company's id, logo, names, description and interview count as a
 * BaseRecListBean item.
 */
package com.melrotor.renlebex.app.kotlin.searchmodule.beans

import com.melrotor.renlebex.app.kotlin.common.BaseRecListBean

data class RelativeCompanyBean(var companyId: Long = 0L, var logo: String? = null, var name: String? = null,
                               var fullname: String? = null, var basicDesc: String? = null, var interviewCount: Long = 0L) : BaseRecListBean() {
    /**
     * Every instance reports item type 1, whatever its field values.
     */
    override fun getItemType(): Int {
        return 1
    }
}
