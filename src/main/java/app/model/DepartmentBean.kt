/*
 * Serializable department record, shown in multi-type lists as a single kind.
 */
package app.model

import com.chad.library.adapter.base.entity.MultiItemEntity
import java.io.Serializable

/**
 * 部门实体
 */
data class DepartmentBean(
    var id: Long = 0,
    var companyId: Long = 0,
    var name: String? = ""
) : Serializable, MultiItemEntity {
    /**
     * Always 0, so every department shares one view type.
     */
    override fun getItemType(): Int =
        0
}
