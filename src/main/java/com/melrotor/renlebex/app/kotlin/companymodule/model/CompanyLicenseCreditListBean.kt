/*
 * Holds one company license or credit record. Every field is a nullable string that defaults to
 * empty. It is Serializable and a MultiItemEntity, so it can be serialized and placed in a
 * multi-type list adapter.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.model

import com.chad.library.adapter.base.entity.MultiItemEntity
import java.io.Serializable

data class CompanyLicenseCreditListBean(
    val checkTypeDesc: String? = "",
    val content: String? = "",
    val creditCode: String? = "",
    val deadlineDateStr: String? = "",
    val docDateStr: String? = "",
    val docName: String? = "",
    val docNo: String? = "",
    val docSrc: String? = "",
    val docTypeDesc: String? = "",
    val licenseDocName: String? = "",
    val licenseDocNo: String? = "",
    val licenseOrg: String? = "",
    val licenseTypeDesc: String? = "",
    val srcArea: String? = "",
    val srcCreditCode: String? = "",
    val srcOrg: String? = "",
    val validityDateStr: String? = "",
    val validityFromDateStr: String? = "",
    val validityToDateStr: String? = ""
) : Serializable, MultiItemEntity {
    /**
     * Always returns view type 0, so every record of this class maps to the same item layout in a
     * multi-type adapter.
     */
    override fun getItemType(): Int {
        return 0
    }
}
