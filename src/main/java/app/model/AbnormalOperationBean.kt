/*
 * Holds one abnormal-operation record as a Serializable data class; most text fields default to
 * "-", while statusDesc and removeDateStr default to empty.
 */
package app.model

import com.chad.library.adapter.base.entity.MultiItemEntity
import java.io.Serializable

data class AbnormalOperationBean(
        var abnormalReason: String? = "-",
        var decisionOffice: String? = "-",
        var listedDateStr: String? = "-",
        var statusDesc: String = "",
        var status: Int = 0,
        var removeReason: String? = "-",
        var removeDecisionOffice: String? = "-",
        var removeDateStr: String? = ""
) : Serializable, MultiItemEntity {
    /**
     * Always 0, so every instance uses the same adapter view type.
     */
    override fun getItemType(): Int = 0
}
