/*
 * Holds one daily-report detail entry as a serializable multi-item list entity. Nullable fields
 * default to empty strings, zero or an empty list.
 */
package app.model

import com.chad.library.adapter.base.entity.MultiItemEntity
import java.io.Serializable

data class FocusDailyReportDetailItemBean(
    val companyFullName: String? = "",
    val companyLogo: String? = "",
    val createTime: String? = "",
    val dataId: String? = "",
    val dataList: MutableList<FocusDailyReportDetailItemData>? = mutableListOf(),
    val dataType: Int? = 0,
    val dataTypeDesc: String? = "",
    val date8: Int? = 0,
    val date8Desc: String? = "",
    val id: Int? = 0,
    val kgId: String? = "",
    val encDataId: String? = "",
) : Serializable, MultiItemEntity {
    /**
     * Always returns 0, so every instance maps to the same item type.
     */
    override fun getItemType(): Int
        = 0
}
