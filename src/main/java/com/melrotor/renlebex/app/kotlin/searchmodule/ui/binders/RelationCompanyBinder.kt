/*
 * Fills a row of similar companies for the interview search results, using three fixed slots in
 * the layout. convert walks the slots by index. Each slot with a matching company gets a logo,
 * names and an interview count, logs its exposure once, and opens that company's interview tab
 * when tapped. Slots past the end of the list are hidden, and companies beyond the third are not
 * shown.
 */
package com.melrotor.renlebex.app.kotlin.searchmodule.ui.binders

import analytics.ActiveLogRequest
import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseViewHolder
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.ktx.setClickWithInterval
import com.melrotor.renlebex.app.kotlin.common.router.RouteNavigator
import com.melrotor.renlebex.app.kotlin.companymodule.ui.CompanyTab
import com.melrotor.renlebex.app.kotlin.searchmodule.ui.fragment.SearchFilterViewModel
import com.melrotor.renlebex.view.adapter.KZMultiItemAdapter
import com.melrotor.renlebex.view.image.FastImageView
import app.ui.extensions.goneView
import app.ui.extensions.visibleView
import app.multiitem.ItemConverter
import salary.RelativeCompanyBean
import salary.SearchInterviewRelativeCompany
import search.SearchStateViewModel
import app.ui.text.TextFormatUtils

/**
 * <pre>
 *     desc   : 搜索页 面试-相近公司
 * </pre>
 */
class RelationCompanyBinder(val host: SearchStateViewModel?, private val mViewModel: SearchFilterViewModel) : ItemConverter<SearchInterviewRelativeCompany> {
    override fun getItemLayoutId(): Int = R.layout.interview_search_relative_company_item

    override fun convert(data: SearchInterviewRelativeCompany?, holder: BaseViewHolder?, i: Int, adapter: KZMultiItemAdapter?) {
        data ?: return
        holder ?: return
        holder.itemView.run {
            // A null list becomes empty, which hides all three slots.
            val company = data.relationCompany ?: arrayListOf()
            val companyViews = listOf(findViewById<View>(R.id.vCompany1), findViewById<View>(R.id.vCompany2), findViewById<View>(R.id.vCompany3))
            companyViews.forEachIndexed { index, view ->
                if (index < company.size) {
                    val relativeCompany = company[index]
                    // Exposure is logged at bind time rather than in onExpose and is keyed on the
                    // bean's own mHasBrowse flag, so rebinding the row does not repeat it.
                    bindCompanyExpose(relativeCompany, index)
                    view.visibleView()
                    view.findViewById<FastImageView>(R.id.ivHeader).run {
                        setUrl(relativeCompany.logo)
                    }
                    view.findViewById<TextView>(R.id.tvCompanyName).text = relativeCompany.fullname
                    // When the short name is null or empty, the company's basic description takes
                    // that line instead of a "简称：" label.
                    view.findViewById<TextView>(R.id.tvCompanyShortName).text = if (relativeCompany.name.isNullOrEmpty()) {
                        relativeCompany.basicDesc
                    } else {
                        "简称：${relativeCompany.name}"
                    }
                    view.findViewById<TextView>(R.id.tvRightText).text = "${TextFormatUtils.formatCountWan(relativeCompany.interviewCount)}条面经"

                    // The slot index, 0 to 2, goes out as p4 so that clicks can be matched to the
                    // exposure logged for the same slot.
                    view.setClickWithInterval {
                        ActiveLogRequest.builder().event("search_result_interview_tab_click_content")
                            .p1(host?.query)
                            .p2("company_card")
                            .p3(relativeCompany.companyId)
                            .p4(index)
                            .build()
                            .send()
                        RouteNavigator.openCompanyTab(relativeCompany.companyId, CompanyTab.INTERVIEW, relativeCompany.fullname)
                    }
                } else {
                    // Hiding is needed because rows are recycled, and an earlier bind may have
                    // shown this slot.
                    view.goneView()
                }
            }
        }
    }

    /**
     * Null beans are skipped. The flag is set before sending, so each bean logs its exposure at
     * most once.
     */
    private fun bindCompanyExpose(data: RelativeCompanyBean?, position: Int) {
        data ?: return
        if (!data.mHasBrowse) {
            data.mHasBrowse = true
            ActiveLogRequest.builder().event("search_result_interview_tab_expose_content")
                .p1(host?.query)
                .p2("company_card")
                .p3(data.companyId)
                .p4(position)
                .build()
                .send()
        }
    }
}
