/*
 * Holds a license's descriptive fields as nullable strings that default to empty, and can serve as
 * an entry in a multi-item list.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.model

import com.chad.library.adapter.base.entity.MultiItemEntity
import java.io.Serializable

data class CompanyLicenseBusinessListBean(
    val content: String? = "",
    val licenseDocName: String? = "",
    val licenseDocNo: String? = "",
    val licenseOrg: String? = "",
    val validityFromDateStr: String? = "",
    val validityToDateStr: String? = "",
) : Serializable, MultiItemEntity {
    /**
     * Returns 0 for every instance, so all entries share a single item type.
     */
    override fun getItemType(): Int {
        return 0
    }
}
