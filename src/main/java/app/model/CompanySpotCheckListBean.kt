/*
 * Holds one spot-check record's nullable text fields as an entry for a multi-item adapter.
 */
package app.model

import com.chad.library.adapter.base.entity.MultiItemEntity
import java.io.Serializable

data class CompanySpotCheckListBean(
    val dateStr: String? = "",
    val checkDateStr: String? = "",
    val execOrg: String? = "",
    val result: String? = "",
    val typeDesc: String? = ""
) : Serializable, MultiItemEntity {
    /**
     * Always returns 0, so every instance counts as the same item type.
     */
    override fun getItemType(): Int = 0
}
