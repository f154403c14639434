/*
 * Binds company event rows, but fills in only entries whose type is interview. The title joins the
 * publish time and position. The news abstract is hidden, and the interview content becomes the
 * description. Tapping the row opens the interview detail with paging, position, company and
 * referrer context, then sends an activity log event tagged with the business id. All context for
 * navigation and logging comes from the constructor arguments and the bound position.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui.binders

import analytics.ActiveLogRequest
import android.widget.TextView
import com.chad.library.adapter.base.BaseViewHolder
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.ktx.setTextOrGone
import com.melrotor.renlebex.app.kotlin.common.ktx.setTextOrHide
import com.melrotor.renlebex.app.kotlin.common.router.RouteNavigator
import com.melrotor.renlebex.view.adapter.KZMultiItemAdapter
import app.ui.extensions.goneView
import app.model.CompanyEventListResult
import app.model.FeedSource
import app.model.InterviewPage
import app.model.RiskType
import app.multiitem.ItemConverter

class InterviewCardBinder(
    private var outEncCompanyId: String,
    private var bizId: Long,
    private var pageBean: InterviewPage,
    private var pageFrom: String?,
    private var pageType: Int,
) : ItemConverter<CompanyEventListResult> {

    override fun getItemLayoutId() = R.layout.board_item_event

    override fun convert(item: CompanyEventListResult?, helper: BaseViewHolder?, position: Int, adapter: KZMultiItemAdapter?) {
        // Either argument being null skips binding entirely.
        if (item != null && helper != null) {
            // Rows of any other ugc type are not touched by this binder.
            if (item.ugcType == RiskType.INTERVIEW.type) {
                // Without an interview card the method returns early, and no listener is set.
                val interviewItem = item.interviewCardVO ?: return
                // The two fields are joined with a single space, for example the publish time
                // followed by the position.
                helper.itemView.findViewById<TextView>(R.id.tvTitle)?.setTextOrHide(
                    "${interviewItem.publishTime} ${interviewItem.position}"
                )
                helper.itemView.findViewById<TextView>(R.id.tvNewsAbs)?.goneView()

                helper.itemView.findViewById<TextView>(R.id.tvDesc)?.setTextOrGone(interviewItem.content)
                // The listener captures position at bind time, and that value is sent as
                // pidPosition along with the current page index of pageBean.
                helper.itemView.setOnClickListener {
                    RouteNavigator.openInterviewCardDetail(
                        ugcId = interviewItem.ugcId,
                        experienceId = interviewItem.encInterviewId,
                        feedSource = FeedSource.COMPANY_EVENT_LIST_INTERVIEW,
                        pageIndex = pageBean.pageIndex,
                        pidPosition = position,
                        companyId = outEncCompanyId,
                        refPageName = pageFrom,
                    )
                    // The event is sent after navigation is requested, with the bizId given to the
                    // constructor.
                    ActiveLogRequest.builder()
                        .event("timeline-content-detail-click")
                        .bizId(bizId)
                        .type(6)
                        .build().send()
                }
            }

        }


    }
}
