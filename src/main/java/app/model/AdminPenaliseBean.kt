/*
 * Holds one administrative penalty record as a serializable list item; most text fields default to
 * "-" when not supplied.
 */
package app.model

import com.chad.library.adapter.base.entity.MultiItemEntity
import java.io.Serializable

/**
 * 行政处罚
 */

data class AdminPenaliseBean(

    var companyId: Long = 0,
    var administrationRelativePersonName: String? = "-",
    var encCompanyId: String? = "",
    var decisionOffice: String? = "-",
    var determineDocumentNumber: String? = "-",
    var punishContent: String? = "-",
    var punishDecisionDateStr: String? = "-",
    var punishShowDateStr: String? = "-",
    var violationsType: String? = "-"
) : Serializable, MultiItemEntity {

    /**
     * Fixed type 0: every instance uses one adapter view type.
     */
    override fun getItemType(): Int = 0
}
