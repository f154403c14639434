/*
 * Binds a company risk summary card with nine risk categories, each a TextIconAngleView whose
 * badge shows a count from the item's companyIndexCount. Tapping a category always sends a click
 * event, with the category's position 1 to 9. It opens that category's list only when the count is
 * non-null and non-zero. Exposure is handled separately in onExpose, which sends at most one
 * expose event per bean. That event is gated by the bean's isRiskShow flag and by exposeEnabled,
 * which callers set through setExposeEnabled. Both events use type 5.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui.binders

import android.view.View
import analytics.ActiveLogRequest
import app.model.CompanyEnterpriseListBean
import app.multiitem.ItemConverter
import com.chad.library.adapter.base.BaseViewHolder
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.ktx.setOnThrottleClickListener
import com.melrotor.renlebex.app.kotlin.common.router.Navigator
import com.melrotor.renlebex.app.kotlin.common.view.TextIconAngleView
import com.melrotor.renlebex.view.adapter.KZMultiItemAdapter

class CompanyIndexBinder2 : ItemConverter<CompanyEnterpriseListBean> {
    /**
     * Starts false, so onExpose sends nothing until setExposeEnabled(true) is called.
     */
    private var exposeEnabled = false

    fun setExposeEnabled(enabled: Boolean) {
        exposeEnabled = enabled
    }

    /**
     * actionType becomes the event's position; convert passes 1 to 9 in the order the categories
     * are bound. A null companyId is passed through unchanged.
     */
    private fun logClick(companyId: Long?, actionType: Int) {
        ActiveLogRequest.builder()
            .eventName("company-business-module-click")
            .companyId(companyId)
            .type(5)
            .position(actionType)
            .build()
            .send()
    }

    /**
     * Null and zero both mean there is nothing to open; any other value, including a negative one
     * such as -1, returns true.
     */
    private fun isCountPositive(count: Int?): Boolean {
        return count != null && count != 0
    }

    override fun convert(
        item: CompanyEnterpriseListBean?,
        holder: BaseViewHolder?,
        position: Int,
        adapter: KZMultiItemAdapter
    ) {
        // Both early returns leave the row's views untouched, so a reused holder keeps the badges
        // and listeners from its previous bind.
        if (item == null) return
        val companyIndexCount = item.itemBean?.companyIndexCount
        if (companyIndexCount == null || holder?.itemView == null) return

        // Captured once at bind time and used by most listeners; the first listener reads
        // item.itemBean again when it is clicked.
        val companyId = item.itemBean.companyId
        val encCompanyId = item.itemBean.encCompanyId

        // run makes each findViewById below search within this row's itemView.
        holder.itemView.run {
            // The badge and the listener are reset on every bind, so each listener captures this
            // item's companyIndexCount and not a previous row's.
            findViewById<TextIconAngleView>(R.id.tvCompanyVelvovo).updateBadge(companyIndexCount.velvovoInfoCount)
            findViewById<TextIconAngleView>(R.id.tvCompanyVelvovo)?.setOnClickListener {
                logClick(item.itemBean.companyId, 1)
                // The count is checked when the click happens, after logging, so a category with a
                // zero count still produces a click event but opens nothing.
                if (isCountPositive(companyIndexCount.velvovoInfoCount)) {
                    Navigator.openVelvovoList(item.itemBean.companyId, item.itemBean.encCompanyId)
                }
            }

            findViewById<TextIconAngleView>(R.id.tvExecutedPerson).updateBadge(companyIndexCount.excutivePersonCount)
            findViewById<TextIconAngleView>(R.id.tvExecutedPerson)?.setOnClickListener {
                logClick(item.itemBean.companyId, 2)
                if (isCountPositive(companyIndexCount.excutivePersonCount)) {
                    Navigator.openExecutedPersonList(companyId, encCompanyId)
                }
            }

            findViewById<TextIconAngleView>(R.id.tvFinalCase).updateBadge(companyIndexCount.endCaseCount)
            findViewById<TextIconAngleView>(R.id.tvFinalCase)?.setOnClickListener {
                logClick(item.itemBean.companyId, 3)
                if (isCountPositive(companyIndexCount.endCaseCount)) {
                    Navigator.openFinalCaseList(companyId, encCompanyId)
                }
            }

            findViewById<TextIconAngleView>(R.id.tvJudgmentDocument).updateBadge(companyIndexCount.judgmentCount)
            findViewById<TextIconAngleView>(R.id.tvJudgmentDocument)?.setOnClickListener {
                logClick(item.itemBean.companyId, 4)
                if (isCountPositive(companyIndexCount.judgmentCount)) {
                    Navigator.openRulingDocumentList(companyId, encCompanyId)
                }
            }

            findViewById<TextIconAngleView>(R.id.tvLimitHighConsumption).updateBadge(companyIndexCount.limitHightPayCount)
            findViewById<TextIconAngleView>(R.id.tvLimitHighConsumption)?.setOnClickListener {
                logClick(item.itemBean.companyId, 5)
                if (isCountPositive(companyIndexCount.limitHightPayCount)) {
                    Navigator.openLimitHighConsumptionList(companyId, encCompanyId)
                }
            }

            findViewById<TextIconAngleView>(R.id.tvAnnouncement).updateBadge(companyIndexCount.courtNoticeCount)
            findViewById<TextIconAngleView>(R.id.tvAnnouncement)?.setOnClickListener {
                logClick(item.itemBean.companyId, 6)
                if (isCountPositive(companyIndexCount.courtNoticeCount)) {
                    Navigator.openCourtNoticeList(companyId, encCompanyId)
                }
            }

            findViewById<TextIconAngleView>(R.id.tvCompanyHolderFreeze).updateBadge(companyIndexCount.judicialAssistCount)
            findViewById<TextIconAngleView>(R.id.tvCompanyHolderFreeze)?.setOnClickListener {
                logClick(item.itemBean.companyId, 7)
                if (isCountPositive(companyIndexCount.judicialAssistCount)) {
                    Navigator.openStockFreezeList(companyId, encCompanyId)
                }
            }

            findViewById<TextIconAngleView>(R.id.tvCompanyCourtAnnouncement).updateBadge(companyIndexCount.courtTrialCount)
            findViewById<TextIconAngleView>(R.id.tvCompanyCourtAnnouncement)?.setOnClickListener {
                logClick(item.itemBean.companyId, 8)
                if (isCountPositive(companyIndexCount.courtTrialCount)) {
                    Navigator.openCourtAnnouncementList(companyId, encCompanyId)
                }
            }

            findViewById<TextIconAngleView>(R.id.tvBrokeRecombination).updateBadge(companyIndexCount.bankruptcyCount)
            // This category uses the throttled click listener, and openBankruptcyList takes
            // encCompanyId before companyId, the reverse of the other Navigator calls.
            findViewById<TextIconAngleView>(R.id.tvBrokeRecombination)?.setOnThrottleClickListener {
                logClick(item.itemBean.companyId, 9)
                if (isCountPositive(companyIndexCount.bankruptcyCount)) {
                    Navigator.openBankruptcyList(encCompanyId, companyId)
                }
            }
        }
    }

    override fun getItemLayoutId(): Int {
        return R.layout.item_company_card_company_risk_list
    }

    /**
     * isRiskShow lives on the bean, so once set it suppresses further expose events for as long as
     * the same bean object is bound, for example when the row scrolls back into view. While
     * exposeEnabled is false the flag stays unset, so the first exposure after enabling is still
     * logged.
     */
    override fun onExpose(item: CompanyEnterpriseListBean?, view: View, position: Int, adapter: KZMultiItemAdapter) {
        if (item == null) return
        if (!item.itemBean.isRiskShow && exposeEnabled) {
            item.itemBean.isRiskShow = true
            ActiveLogRequest.builder()
                .eventName("company-business-module-expose")
                .companyId(item.itemBean.companyId)
                .type(5)
                .build()
                .send()
        }
    }
}
