/*
 * Holds one company event entry as a serializable data class: an integer ugcType plus nullable
 * fields, each typed for a different kind of record, from registration and investment to court,
 * penalty, pledge, patent, interview and news data. It also implements MultiItemEntity so a
 * multi-type list adapter can take it.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.model

import app.model.CompanyDetail2
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.melrotor.renlebex.app.kotlin.homemodule.bean.HomeRecommendInterviewBean
import com.melrotor.renlebex.app.kotlin.homemodule.bean.UniversalCardBean
import java.io.Serializable

/**
 * Every parameter has a default of 0 or null, so the class can be built with no arguments. Java
 * serialization throws NotSerializableException if a non-null field's type is not Serializable.
 */
data class CompanyEventListResult(
    val ugcType: Int = 0,
    val registerVO: CompanyRegisterInfo? = null,
    val foreignInvestmentVO: CompanyDetail2.InvestorItem? = null,
    val finalBeneficiaryApiVO: BeneficiaryBean? = null,
    val holdCompanyVO: HoldBean? = null,
    val changeRecordVO: CompanyBusinessChangeRecordResult.CompanyBusinessChangeRecordContentBean? = null,
    val licenseGsxt: CompanyLicenseBusinessListBean? = null,
    val licence: CompanyLicenseCreditListBean? = null,
    val check: CompanySpotCheckListBean? = null,
    val randomCheck: CompanyDoubleRandomCheckListBean? = null,
    val velvovo: BreakPromiseBean? = null,
    val excutivePerson: BeExecutorBean? = null,
    val judgementDocument: RulingDocumentListBean? = null,
    val endCase: EndVersionBean? = null,
    val limitHighPay: LimitedHighPayBean? = null,
    val courtNotice: CourtAnnouncementBean? = null,
    val freezeStock: StockFreezeBean? = null,
    val hearingAnnouncement: OpenCourtAnnouncementBean? = null,
    val manageInto: AbnormalOperationBean? = null,
    val manageRemove: AbnormalOperationBean? = null,
    val administration: AdminPenaliseBean? = null,
    val illgeIntol: AbnormalOperationBean? = null,
    val illgelRemove: AbnormalOperationBean? = null,
    val stockPledge: CompanyStockQualityListBean? = null,
    val clearingVO: CompanyClearInfoMem? = null,
    val patentInfo: PatentInfoBean? = null,
    val softCopyRight: WorksCopyrightBean? = null,
    val interviewCardVO: HomeRecommendInterviewBean? = null,
    val companyNewsBaseVO: UniversalCardBean? = null
): Serializable, MultiItemEntity {
    // Returns 0 whatever ugcType holds or which fields are set, so a multi-item adapter maps every
    // entry to the layout registered for type 0.
    override fun getItemType(): Int = 0
}
