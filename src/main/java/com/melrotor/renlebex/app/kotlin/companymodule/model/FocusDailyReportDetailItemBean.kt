/*
 * Holds one entry of a focus daily report: company details plus a list of row data. Every field is
 * nullable but defaults to an empty value.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.model

import com.chad.library.adapter.base.entity.MultiItemEntity
import java.io.Serializable

data class FocusDailyReportDetailItemBean(
        val companyFullName: String? = "",
        val companyLogo: String? = "",
        val createTime: String? = "",
        val dataId: String? = "",
        val dataList: List<FocusDailyReportDetailItemData>? = arrayListOf(),
        val dataType: Int? = 0,
        val dataTypeDesc: String? = "",
        val date8: Int? = 0,
        val date8Desc: String? = "",
        val id: Int? = 0,
        val kgId: String? = "",
        val encDataId: String? = "") :
        Serializable, MultiItemEntity {
    /**
     * Always returns 0, so a multi-type adapter gives every entry the same layout.
     */
    override fun getItemType(): Int = 0
}
