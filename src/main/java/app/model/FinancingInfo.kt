/*
 * Carries one company financing round as a Serializable multi-type list item; unlike EquityPledge,
 * no parameter has a default, so every value is required.
 */
package app.model

import com.chad.library.adapter.base.entity.MultiItemEntity
import java.io.Serializable

data class FinancingInfo
(
        val companyId: Long,
        val financingAmount: String,
        val financingRound: String,
        val financingTimeStr: String,
        val id: Long,
        val investor: String
) : Serializable, MultiItemEntity {
    // Fixed view type 3 for every instance.
    override fun getItemType(): Int {
        return 3
    }

    override fun toString(): String {
        return "FinancingInfo(companyId=$companyId, financingAmount=$financingAmount, financingRound=$financingRound, financingTimeStr=$financingTimeStr, id=$id, investor=$investor)"
    }
}
