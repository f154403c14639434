/*
 * Holds one administrative penalty record: the company ids, the penalised party, the deciding
 * office, the document number, the content, the dates and the violation type. Most text fields
 * default to "-".
 */
package com.melrotor.renlebex.app.kotlin.companymodule.model

import com.chad.library.adapter.base.entity.MultiItemEntity
import java.io.Serializable

/**
 * 描述:行政处罚
 */
data class AdminPenaliseBean(
        var companyId : Long = 0L,
        var administrationRelativePersonName: String? = "-",
        var encCompanyId: String? = "",
        var decisionOffice : String? = "-",
        var determineDocumentNumber : String? = "-",
        var punishContent : String? = "-",

        var punishDecisionDateStr : String? = "-",
        var punishShowDateStr : String? =  "-",
        var violationsType : String? = "-",
): Serializable,MultiItemEntity{
    /**
     * The fixed view type 0 makes all penalty rows share one layout.
     */
    override fun getItemType(): Int = 0
}
