/*
 * Holds one company event entry as a serializable data record whose single integer ugcType sits
 * beside many nullable payload objects, each defaulting to null. It implements MultiItemEntity so
 * a multi-type list adapter from com.chad.library can hold it.
 */
package app.model

import com.chad.library.adapter.base.entity.MultiItemEntity
import home.recommend.HomeRecommendInterviewBean
import home.recommend.UniversalCardBean
import java.io.Serializable

/**
 * Every constructor parameter has a default, so Kotlin also generates a no-argument constructor.
 * Java serialization of an instance succeeds only if each non-null payload is itself Serializable.
 */
data class CompanyEventListResult(
    val ugcType: Int = 0,
    val registerVO: CompanyRegisterInfo? = null,
    val foreignInvestmentVO: CompanyDetail2.InvestorItem? = null,
    val finalBeneficiaryApiVO: BeneficiaryBean? = null,
    val holdCompanyVO: HoldCompanyInfo? = null,
    val changeRecordVO: CompanyBusinessChangeRecordResult.CompanyBusinessChangeRecordContentBean? = null,
    val licenseGsxt: CompanyLicenseBusiness? = null,
    val licence: CompanyLicenseCreditListBean? = null,
    val check: CompanySpotCheckListBean? = null,
    val randomCheck: CompanyDoubleRandomCheck? = null,
    val velvovo: BreakPromiseInfo? = null,
    val excutivePerson: ExecutedPersonBean? = null,
    val judgementDocument: RulingDocumentListBean? = null,
    val endCase: ExecutionRecord? = null,
    val limitHighPay: LimitedHighPayBean? = null,
    val courtNotice: CourtAnnouncementBean? = null,
    val freezeStock: StockFreezeBean? = null,
    val hearingAnnouncement: OpenCourtAnnouncement? = null,
    val manageInto: AbnormalOperationBean? = null,
    val manageRemove: AbnormalOperationBean? = null,
    val administration: AdminPenaliseBean? = null,
    val illgeIntol: AbnormalOperationBean? = null,
    val illgelRemove: AbnormalOperationBean? = null,
    val stockPledge: EquityPledge? = null,
    val clearingVO: CompanyClearInfo? = null,
    val patentInfo: PatentInfo? = null,
    val softCopyRight: WorksCopyright? = null,
    val interviewCardVO: HomeRecommendInterviewBean? = null,
    val companyNewsBaseVO: UniversalCardBean? = null
) : Serializable, MultiItemEntity {

    // Returns the constant 0, so a multi-type adapter files every entry under one view type;
    // ugcType is never consulted here.
    override fun getItemType(): Int
        = 0

}
