/*
 * Carries one business licence record as nullable strings that default to empty; as a
 * MultiItemEntity, a multi-type list adapter can display it.
 */
package app.model

import com.chad.library.adapter.base.entity.MultiItemEntity

import java.io.Serializable

data class  CompanyLicenseBusiness(
    val content: String? = "",
    val licenseDocName: String? = "",
    val licenseDocNo: String? = "",
    val licenseOrg: String? = "",
    val validityFromDateStr: String? = "",
    val validityToDateStr: String? = ""
) : Serializable, MultiItemEntity {
    /**
     * Every instance reports type 0, so an adapter keyed on item type renders all of them with one
     * layout.
     */
    override fun getItemType(): Int {
        return 0
    }

    override fun toString(): String {
        return "CompanyLicenseBusinessListBean(content=$content, licenseDocName=$licenseDocName, licenseDocNo=$licenseDocNo, licenseOrg=$licenseOrg, validityFromDateStr=$validityFromDateStr, validityToDateStr=$validityToDateStr)"
    }
}
