/*
 * Binds interview entries of a company timeline into the news row layout and makes the row open
 * the interview detail screen. The constructor stores the company ids, a page bean, and the
 * current year and month. The click handler later forwards these to the router together with the
 * row's adapter position, and it also logs a detail-click point event.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui.binders

import android.widget.TextView

import com.chad.library.adapter.base.BaseViewHolder
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.analysis.RenleBexPointer
import com.melrotor.renlebex.app.kotlin.common.ktx.textAndInVisible
import com.melrotor.renlebex.app.kotlin.common.ktx.textAndVisible
import com.melrotor.renlebex.app.kotlin.common.router.KzRouter
import com.melrotor.renlebex.app.kotlin.companymodule.model.CompanyEventListItemType
import com.melrotor.renlebex.app.kotlin.companymodule.model.CompanyEventListResult
import com.melrotor.renlebex.app.kotlin.companymodule.model.InterviewPageBean
import com.melrotor.renlebex.app.kotlin.companymodule.model.InterviewSourcePageType
import com.melrotor.renlebex.utils.view.gone
import com.melrotor.renlebex.view.adapter.KZMultiItemAdapter
import com.melrotor.renlebex.view.adapter.KZViewBinder

/**
 * 面经
 */
class CompanyEventInterviewItemBinder : KZViewBinder<CompanyEventListResult> {
    /**
     * These are mutable, and the click listener reads them when the click happens, not when the
     * row is bound, so later changes reach rows that are already on screen.
     */
    var outEncCompanyId: String = ""
    var outCompanyId: Long = 0
    var pageBean: InterviewPageBean
    var currentYear: String? = ""
    var currentMonth: Int = 0

    constructor(
        outEncCompanyId: String = "",
        outCompanyId: Long = 0,
        pageBean: InterviewPageBean,
        currentYear: String? = "",
        currentMonth: Int = 0,
    ) {
        this.outEncCompanyId = outEncCompanyId
        this.outCompanyId = outCompanyId
        this.pageBean = pageBean
        this.currentYear = currentYear
        this.currentMonth = currentMonth
    }

    override fun convert(
        result: CompanyEventListResult?,
        holder: BaseViewHolder?,
        itemPosition: Int,
        adapter: KZMultiItemAdapter?
    ) {
        // A null item or holder leaves the row as it is.
        if (result == null || holder == null) {
            return
        }
        if (result.ugcType == CompanyEventListItemType.INTERVIEW.type) {
            val interviewCardVO = result.interviewCardVO
            if (interviewCardVO != null) {
                holder.itemView.findViewById<TextView>(R.id.tvTitle)
                    ?.textAndInVisible("${interviewCardVO.publishTime} ${interviewCardVO.position}")
                // Only news entries use the abstract line of this shared layout, so it is hidden
                // here.
                holder.itemView.findViewById<TextView>(R.id.tvNewsAbs)?.gone()
                holder.itemView.findViewById<TextView>(R.id.tvDesc)
                    ?.textAndVisible(interviewCardVO.content)
                // itemPosition is captured at bind time, while pageBean.pageIndex is read on
                // click; currentMonth is sent as text, so 3 becomes "3".
                holder.itemView.setOnClickListener {
                    KzRouter.intentInterviewDetailActivity(
                        interviewCardVO.ugcId,
                        interviewCardVO.encInterviewId,
                        InterviewSourcePageType.COMPANY_EVENT_LIST_INTERVIEW,
                        pageBean.pageIndex,
                        itemPosition,
                        encCompanyId = outEncCompanyId,
                        currentYear = currentYear,
                        currentMonth = currentMonth.toString()
                    )
                    // This is the same timeline detail-click event the other binders send, here
                    // with 6 as P2.
                    RenleBexPointer.builder()
                        .addAction("timeline-content-detail-click")
                        .addP1(outCompanyId)
                        .addP2(6)
                        .build().point()
                }
            }
        }
    }

    override fun getItemLayoutId(): Int {
        return R.layout.item_company_event_news
    }
}
