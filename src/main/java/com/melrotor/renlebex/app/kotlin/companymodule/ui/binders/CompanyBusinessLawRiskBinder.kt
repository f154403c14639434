/*
 * Binds the legal-risk section of a company page, made of nine TextIconAngleView entries. Each
 * entry shows a badge from one field of the item's companyIndexCount. On click, an entry logs a
 * click event with its own index, 1 through 9, and then routes to a detail list through KzRouter
 * only when its count is non-null and non-zero. onExpose logs one exposure per bean, gated by the
 * bean's isRiskShow flag and this binder's isShowFragment. Click handlers capture the
 * companyIndexCount object read during convert, so a new counts object set on the bean reaches
 * them only after another convert.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui.binders

import android.view.View
import com.chad.library.adapter.base.BaseViewHolder
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.analysis.RenleBexPointer
import com.melrotor.renlebex.app.kotlin.common.ktx.clickWithTrigger
import com.melrotor.renlebex.app.kotlin.common.router.KzRouter
import com.melrotor.renlebex.app.kotlin.common.view.TextIconAngleView
import com.melrotor.renlebex.app.kotlin.companymodule.model.CompanyEnterpriseListBean
import com.melrotor.renlebex.view.adapter.KZMultiItemAdapter
import com.melrotor.renlebex.view.adapter.KZViewBinder

class CompanyBusinessLawRiskBinder : KZViewBinder<CompanyEnterpriseListBean> {

    /**
     * While false, onExpose logs nothing and leaves isRiskShow unset, so the same bean can still
     * log its one exposure once this turns true.
     */
    var isShowFragment: Boolean = false

    override fun onExpose(
        item: CompanyEnterpriseListBean?,
        itemView: View,
        position: Int,
        adapter: KZMultiItemAdapter
    ) {
        item ?: return
        // The flag is set on the bean before logging, so each bean logs at most one exposure. For
        // example, scrolling the row off screen and back on logs nothing the second time.
        if (!item.itemBean.isRiskShow && isShowFragment) {
            item.itemBean.isRiskShow = true
            RenleBexPointer.builder()
                .addAction(
                    "company-business-module-expose"
                )
                //公司Id
                .addP1(item.itemBean.companyId)
                //2公司模块 3红黑点评模块 4招聘模块 5风险模块
                .addP2(5)
                .build()
                .point()
        }
    }

    override fun convert(
        item: CompanyEnterpriseListBean?,
        holder: BaseViewHolder?,
        position: Int,
        adapter: KZMultiItemAdapter
    ) {
        // With no holder or no counts, convert returns before touching any view, so no badges and
        // no listeners are set for this bind.
        val companyIndexCount = item?.itemBean?.companyIndexCount ?: return
        val view = holder?.itemView ?: return
        val companyId = item.itemBean.companyId
        val encCompanyId = item.itemBean.encCompanyId
        // The badge calls use findViewById's result without a null check, so the layout must
        // contain every id looked up here.
        view.findViewById<TextIconAngleView>(R.id.tvCompanyVelvovo)
            .updateBadge(companyIndexCount.velvovoInfoCount)
        // The click is logged before the count check, so a tap on an entry whose count is null or
        // 0 is still recorded; only the navigation is skipped.
        view.findViewById<TextIconAngleView>(R.id.tvCompanyVelvovo)?.setOnClickListener {
            addPointer(item.itemBean.companyId, 1)
            if (isNotNullOrZero(companyIndexCount.velvovoInfoCount)) {
                KzRouter.intentBreakPromiseList(item.itemBean.companyId, item.itemBean.encCompanyId)
            }
        }
        view.findViewById<TextIconAngleView>(R.id.tvExecutedPerson)
            .updateBadge(companyIndexCount.excutivePersonCount)
        view.findViewById<TextIconAngleView>(R.id.tvExecutedPerson)?.setOnClickListener {
            addPointer(item.itemBean.companyId, 2)
            if (isNotNullOrZero(companyIndexCount.excutivePersonCount)) {
                KzRouter.intentBeExecutor(companyId, encCompanyId)
            }
        }
        view.findViewById<TextIconAngleView>(R.id.tvFinalCase)
            .updateBadge(companyIndexCount.endCaseCount)
        view.findViewById<TextIconAngleView>(R.id.tvFinalCase)?.setOnClickListener {
            addPointer(item.itemBean.companyId, 3)
            if (isNotNullOrZero(companyIndexCount.endCaseCount)) {
                KzRouter.intentEndVersionCaseList(companyId, encCompanyId)
            }
        }
        view.findViewById<TextIconAngleView>(R.id.tvJudgmentDocument)
            .updateBadge(companyIndexCount.judgmentCount)
        view.findViewById<TextIconAngleView>(R.id.tvJudgmentDocument)?.setOnClickListener {
            addPointer(item.itemBean.companyId, 4)
            if (isNotNullOrZero(companyIndexCount.judgmentCount)) {
                KzRouter.intentRulingDocumentList(companyId, encCompanyId)
            }
        }
        view.findViewById<TextIconAngleView>(R.id.tvLimitHighConsumption)
            .updateBadge(companyIndexCount.limitHightPayCount)
        view.findViewById<TextIconAngleView>(R.id.tvLimitHighConsumption)?.setOnClickListener {
            addPointer(item.itemBean.companyId, 5)
            if (isNotNullOrZero(companyIndexCount.limitHightPayCount)) {
                KzRouter.intentLimitedHighConsumptionList(
                    companyId,
                    encCompanyId
                )
            }
        }
        view.findViewById<TextIconAngleView>(R.id.tvAnnouncement)
            .updateBadge(companyIndexCount.courtNoticeCount)
        view.findViewById<TextIconAngleView>(R.id.tvAnnouncement)?.setOnClickListener {
            addPointer(item.itemBean.companyId, 6)
            if (isNotNullOrZero(companyIndexCount.courtNoticeCount)) {
                KzRouter.intentCourtAnnouncementList(companyId, encCompanyId)
            }
        }
        view.findViewById<TextIconAngleView>(R.id.tvCompanyHolderFreeze)
            .updateBadge(companyIndexCount.judicialAssistCount)
        view.findViewById<TextIconAngleView>(R.id.tvCompanyHolderFreeze)?.setOnClickListener {
            addPointer(item.itemBean.companyId, 7)
            if (isNotNullOrZero(companyIndexCount.judicialAssistCount)) {
                KzRouter.intentStockFreezeList(companyId, encCompanyId)
            }
        }
        view.findViewById<TextIconAngleView>(R.id.tvCompanyCourtAnnouncement)
            .updateBadge(companyIndexCount.courtTrialCount)
        view.findViewById<TextIconAngleView>(R.id.tvCompanyCourtAnnouncement)
            ?.setOnClickListener {
                addPointer(item.itemBean.companyId, 8)
                if (isNotNullOrZero(companyIndexCount.courtTrialCount))
                    KzRouter.intentOpenCourtAnnouncementList(companyId, encCompanyId)
            }
        view.findViewById<TextIconAngleView>(R.id.tvBrokeRecombination)
            .updateBadge(companyIndexCount.bankruptcyCount)
        // This entry registers through clickWithTrigger rather than setOnClickListener like the
        // eight entries above it.
        view.findViewById<TextIconAngleView>(R.id.tvBrokeRecombination)
            ?.clickWithTrigger {
                addPointer(item.itemBean.companyId, 9)
                if (isNotNullOrZero(companyIndexCount.bankruptcyCount))
                    KzRouter.intentBrokeRecombination(encCompanyId, companyId)
            }

    }

    /**
     * Null and 0 both count as empty. Any other value, negative included, allows navigation; for
     * example, -1 would still route.
     */
    private fun isNotNullOrZero(value: Int?): Boolean {
        return value != null && value != 0
    }

    /**
     * Logs a click on one risk entry. P2 is fixed at 5 for this section, and P3 is the entry index
     * passed from convert, so the pair identifies which of the nine entries was tapped.
     */
    private fun addPointer(companyId: Long?, moduleId: Int) {
        RenleBexPointer.builder()
            .addAction(
                "company-business-module-click"
            )
            //公司Id
            .addP1(companyId)
            //2公司模块 3红黑点评模块 4招聘模块 5风险模块
            .addP2(5)
            .addP3(moduleId)
            .build()
            .point()
    }

    /**
     * This layout must hold all nine view ids that convert looks up.
     */
    override fun getItemLayoutId(): Int {
        return R.layout.company_business_law_risk
    }
}
