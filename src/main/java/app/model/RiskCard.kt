/*
 * Holds one risk record for a multi-item list: many nullable detail objects that default to null,
 * with date, level and category labels. It is Serializable, so it can be passed whole.
 */
package app.model

import com.chad.library.adapter.base.entity.MultiItemEntity
import java.io.Serializable

/**
 * Every field has a default, so a card can be built with only the detail object and labels that
 * one record needs.
 */
data class RiskCard(
    val administrationVO: AdminPenaliseBean? = null,
    val courtNoticeVO: CourtAnnouncementBean? = null,
    val date: String? = "",
    val dateStr: String? = "",
    val velvovoVO: BreakPromiseInfo? = null,
    val endCaseVO: ExecutionRecord? = null,
    val excutivePersonVO: ExecutedPersonBean? = null,
    val illegalAbnormalVO: AbnormalOperationBean? = null,
    val levelType: Int? = 0,
    val riskLevel: Int? = 0,
    val riskLevelStr: String? = "",
    val levelTypeStr: String? = "",
    val limitHighPayVO: LimitedHighPayBean? = null,
    val manageAbnormalVO: AbnormalOperationBean? = null,
    val equityPledgedVO: EquityPledge? = null,
    val judicialAssistVO: StockFreezeBean? = null,
    val judgmentVO: RulingDocumentListBean? = null,
    val clearComVO: CompanyClearInfoBean? = null,
    val bankruptcyForceVO: BankruptcyCaseBean? = null,
    val bankruptcyCaseVO: BankruptcyCaseBean? = null,
    val riskCategoryName: String? = "",
    val type: Int = 0,
) : Serializable, MultiItemEntity {

    /**
     * Returns 0 for every card, whatever the type field or levelType holds.
     */
    override fun getItemType(): Int
        = 0
}
