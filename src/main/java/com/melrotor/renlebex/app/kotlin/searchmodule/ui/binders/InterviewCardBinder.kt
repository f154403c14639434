/*
 * Binds one company card in the interview search results. convert fills in the logo, names and
 * interview count, and an optional interview-flow chart. It also wires two click targets and sends
 * the exposure logs, while onExpose sends only the general exposure log. Both paths share the data
 * object's mHasBrowse flag, so "search-result-expose-new" goes out once per data object, from
 * whichever method sees it first. The query from host is attached to the logs and may be null.
 */
package com.melrotor.renlebex.app.kotlin.searchmodule.ui.binders

import analytics.ActiveLogRequest
import analytics.RecModule
import android.view.View
import android.widget.ImageView
import android.widget.Space
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.BaseViewHolder
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.ktx.loadUrlPlain
import com.melrotor.renlebex.app.kotlin.common.ktx.setClickWithInterval
import com.melrotor.renlebex.app.kotlin.common.ktx.setGoneIfEmpty
import com.melrotor.renlebex.app.kotlin.common.ktx.setHighlightedText
import com.melrotor.renlebex.app.kotlin.common.router.RouteNavigator
import com.melrotor.renlebex.app.kotlin.common.view.MultiCircleProgressView
import com.melrotor.renlebex.app.kotlin.companymodule.ui.CompanyModuleType
import com.melrotor.renlebex.app.kotlin.companymodule.ui.CompanyTab
import com.melrotor.renlebex.app.kotlin.searchmodule.ui.fragment.SearchFilterViewModel
import com.melrotor.renlebex.view.adapter.KZMultiItemAdapter
import app.ui.extensions.goneView
import app.ui.extensions.setVisibleOrGone
import app.ui.extensions.visibleView
import app.multiitem.ItemConverter
import salary.SearchInterviewTopCompany
import search.SearchStateViewModel
import app.util3.ListUtils

/**
 * <pre>
 *     desc   : 搜索页 面试列表
 * </pre>
 */
class InterviewCardBinder(val host: SearchStateViewModel?, private val mViewModel: SearchFilterViewModel) : ItemConverter<SearchInterviewTopCompany> {
    override fun getItemLayoutId(): Int = R.layout.interview_search_company_item

    override fun convert(data: SearchInterviewTopCompany?, holder: BaseViewHolder?, position: Int, adapter: KZMultiItemAdapter?) {
        // Null data or holder leaves the recycled row exactly as its last bind set it.
        data ?: return
        holder ?: return
        holder.itemView.run {
            findViewById<Space>(R.id.divider5).goneView()

            // Tapping the company header logs a "company_card" click at slot 0 and opens the
            // company detail on its interview tab. The whole-row click set further down leads
            // elsewhere.
            findViewById<ConstraintLayout>(R.id.clCompanyLayout).setClickWithInterval {
                ActiveLogRequest.builder().event("search_result_interview_tab_click_content")
                    .p1(host?.query)
                    .p2("company_card")
                    .p3(data.companyId)
                    .p4(0)
                    .p5(RecModule.CARD.value)
                    .build()
                    .send()
                RouteNavigator.openCompanyDetail(data.companyId, "", tabType = CompanyModuleType.INTERVIEW.type)
            }

            // If onExpose has already set mHasBrowse, this whole block is skipped. The two
            // tab-specific exposure events are therefore sent only when convert is first to see
            // the item.
            if (!data.mHasBrowse) {
                data.mHasBrowse = true
                ActiveLogRequest.builder().event("search-result-expose-new")
                    .p1("company_card")
                    .p2(data.companyId)
                    .p3("interview")
                    .p4(data.rcmdUgcId)
                    .p5(data.requestId)
                    .p6(data.extParams)
                    .p7(data.recSrc)
                    .p8(host?.query)
                    .build()
                    .send()
                ActiveLogRequest.builder().event("search_result_interview_tab_expose_content")
                    .p1(host?.query)
                    .p2("company_card")
                    .p3(data.companyId)
                    .p4(0)
                    .build()
                    .send()
                // The interview-path exposure is logged only when there is flow data, which
                // matches when the flow section is shown further down.
                if (!data.streamList.isNullOrEmpty()) {
                    ActiveLogRequest.builder().event("search_result_interview_tab_expose_content")
                        .p1(host?.query)
                        .p2("interview_path_card")
                        .p3(data.companyId)
                        .p4(0)
                        .build()
                        .send()
                }
            }
            findViewById<ImageView>(R.id.ivCompanyLogo).loadUrlPlain(data.logo)
            findViewById<TextView>(R.id.tvCompanyName).text = data.fullName
            // With no matching former name, the short-name line shows "简称：" plus the name with
            // server highlights, and the total count stays visible. With one, the line shows
            // "曾用名：" with the whole former name highlighted, and the total count is hidden.
            if (data.usedNameByQuery.isNullOrBlank()) {
                findViewById<TextView>(R.id.tvCompanyShortName).setGoneIfEmpty(data.name)
                findViewById<TextView>(R.id.tvCompanyShortName).setHighlightedText("简称：${data.name}", data.highlightsName ?: arrayListOf())
                findViewById<TextView>(R.id.tvTotalEvaluation).visibleView()
            } else {
                findViewById<TextView>(R.id.tvCompanyShortName).visibleView()
                findViewById<TextView>(R.id.tvCompanyShortName).setHighlightedText("曾用名：${data.usedNameByQuery}", listOf("曾用名：<em>${data.usedNameByQuery}</em>"))
                findViewById<TextView>(R.id.tvTotalEvaluation).goneView()
            }
            // The count text is set in both branches, even while the view is hidden, so it is
            // ready if a later bind shows it again.
            findViewById<TextView>(R.id.tvTotalEvaluation).text = "共${data.interviewCount}条面试经验"
            if (data.streamList.isNullOrEmpty()) {
                findViewById<ConstraintLayout>(R.id.clFlow).goneView()
            } else {
                findViewById<ConstraintLayout>(R.id.clFlow).visibleView()
                // The interview count fills the data-source format string resource before the
                // chart is drawn.
                findViewById<TextView>(R.id.tvInterviewDataSource).text = String.format(context.getString(R.string.interview_data_source_format, data.interviewCount.toString()))
                setInterViewFlowData(data, holder.itemView)
            }
            // A tap anywhere else on the row logs an "interview_path_card" click and opens the
            // company's interview tab by id and full name.
            setClickWithInterval {
                ActiveLogRequest.builder().event("search_result_interview_tab_click_content")
                    .p1(host?.query)
                    .p2("interview_path_card")
                    .p3(data.companyId)
                    .p4(0)
                    .p5(RecModule.CARD.value)
                    .build()
                    .send()
                RouteNavigator.openCompanyTab(data.companyId, CompanyTab.INTERVIEW, data.fullName)
            }
        }
    }

    /**
     * Only the shared exposure event is sent here. The mHasBrowse check stops it from repeating
     * after convert or an earlier exposure.
     */
    override fun onExpose(data: SearchInterviewTopCompany?, view: View?, position: Int, adapter: KZMultiItemAdapter?) {
        super.onExpose(data, view, position, adapter)
        data ?: return
        view ?: return
        if (!data.mHasBrowse) {
            data.mHasBrowse = true
            ActiveLogRequest.builder().event("search-result-expose-new")
                .p1("company_card")
                .p2(data.companyId)
                .p3("interview")
                .p4(data.rcmdUgcId)
                .p5(data.requestId)
                .p6(data.extParams)
                .p7(data.recSrc)
                .p8(host?.query)
                .build()
                .send()
        }
    }

    private fun setInterViewFlowData(data: SearchInterviewTopCompany, view: View) {
        view.run {
            // The chart is hidden first, so an empty stream list leaves it gone rather than
            // showing a previous row's data.
            findViewById<MultiCircleProgressView>(R.id.bhcInterViewFlow)?.goneView()
            if (data.streamList.isNullOrEmpty()) {
                return
            }
            findViewById<MultiCircleProgressView>(R.id.bhcInterViewFlow)?.visibleView()
            findViewById<MultiCircleProgressView>(R.id.bhcInterViewFlow)?.setVisibleOrGone(!ListUtils.isNullOrEmpty(data.streamList))
            // The !! holds because the empty check above has already returned. Tapping a chart
            // item opens the company detail on the interview tab.
            findViewById<MultiCircleProgressView>(R.id.bhcInterViewFlow)?.updateItems(data.streamList!!) { RouteNavigator.openCompanyDetail(data.companyId, tabType = CompanyModuleType.INTERVIEW.type) }
        }
    }
}
