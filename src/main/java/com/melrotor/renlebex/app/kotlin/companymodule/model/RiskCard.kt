/*
 * Holds the data for one risk-factor card: the levels, the date of the latest risk, and one
 * optional detail object for each risk category. All detail fields default to null, strings to
 * empty, and numbers to 0, so a card can be built from partial data. It is Serializable so it can
 * be passed between components, and it is a MultiItemEntity so a multi-type list adapter can show
 * it.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.model

import com.chad.library.adapter.base.entity.MultiItemEntity
import java.io.Serializable

/**
 * 风险系数卡片数据
 */
data class RiskCard(
    val administrationVO: AdminPenaliseBean? = null, // 行政处罚 风险详情
    val courtNoticeVO: CourtAnnouncementBean? = null, // 开庭公告
    val date: String? = "", // 最新一条风险的时间
    val dateStr: String? = "", // 最新一条风险的时间（字符串）
    val velvovoVO: BreakPromiseBean? = null, // 失信信息详情
    val endCaseVO: EndVersionBean? = null, // 终本案件
    val excutivePersonVO: BeExecutorBean? = null, // 被执行人
    val illegalAbnormalVO: AbnormalOperationBean? = null,// 严重违法
    val levelType: Int? = 0, // 风险系数分级
    val riskLevel: Int? = 0, // 风险系数
    val riskLevelStr: String? = "", // 本司某类风险等级
    val levelTypeStr: String? = "", // 当前司某类风险等级
    val limitHighPayVO: LimitedHighPayBean? = null, // 限制高消费
    val manageAbnormalVO: AbnormalOperationBean? = null,// 经营异常
    val equityPledgedVO: CompanyStockQualityListBean? = null, // 股权质押
    val judicialAssistVO: StockFreezeBean? = null, // 司法协助
    val judgmentVO: RulingDocumentListBean? = null, // 文书判决
    val clearComVO: ClearInfoBean? = null, // 清算
    val bankruptcyForceVO: BankruptcyCaseBean? = null, // 强制清算
    val bankruptcyCaseVO: BankruptcyCaseBean? = null, // 破产重整
    val riskCategoryName: String? = "", //风险类型
    val type: Int = 0 //类别
) : Serializable, MultiItemEntity {
    /**
     * This returns the constant 0 and ignores the type field, so every RiskCard uses the same view
     * type in a multi-type adapter.
     */
    override fun getItemType() = 0
}
