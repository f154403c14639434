package app.model

import com.chad.library.adapter.base.entity.MultiItemEntity
import java.io.Serializable

/**
 * Related risk cards of a company; always shown as list item type 1.
 */
data class CompanyRiskRelevanceBean(
    val count: Int? = 0,
    val type: Int? = 0,
    val encCompanyId: String? = "",
    val companyId: Long? = 0,
    val companyFullName: String? = "",
    val companyLogo: String? = "",
    val percent: String? = "",
    val hasMore: Boolean = false,
    val riskCardList: MutableList<RiskCard> = ArrayList(),
) : Serializable, MultiItemEntity {
    /**
     * Always 1, whatever the type field holds; the multi-item adapter picks this bean's layout by
     * this value.
     */
    override fun getItemType(): Int {
        return 1
    }
}
