/*
 * Binds a company salary card in search results. It fills in the logo, full name, a short-name or
 * description line, the average salary and a small bar chart built from the item's salary stats.
 * Clicking the card logs a click event and then opens the company's UGC page on its salary tab.
 * onExpose logs an exposure event once per item object. Both events carry the search keyword, the
 * ASSOCIATE_COMPANY_LIST tag, the company id and the adapter position.
 */
package com.melrotor.renlebex.app.kotlin.searchmodule.ui.binders

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseViewHolder
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.analysis.ClickArea
import com.melrotor.renlebex.app.analysis.RenleBexPointer
import com.melrotor.renlebex.app.kotlin.common.ktx.clickWithTrigger
import com.melrotor.renlebex.app.kotlin.common.ktx.setUrlAsRound
import com.melrotor.renlebex.app.kotlin.common.router.KzRouter
import com.melrotor.renlebex.app.kotlin.companymodule.ui.CompanyUgcTabType
import com.melrotor.renlebex.app.kotlin.searchmodule.beans.SalaryV4
import com.melrotor.renlebex.app.kotlin.searchmodule.ui.fragment.BaseSearchViewModelV3
import com.melrotor.renlebex.app.kotlin.searchmodule.viewmodel.SearchModelV4
import com.melrotor.renlebex.chart.barchart.LittleVerticalBarChart
import com.melrotor.renlebex.chart.bean.BarBean
import com.melrotor.renlebex.view.adapter.KZMultiItemAdapter
import com.melrotor.renlebex.view.adapter.KZViewBinder

class SearchSalaryItemBinderV3(var searchModel: SearchModelV4?, var mViewModel: BaseSearchViewModelV3) : KZViewBinder<SalaryV4> {
    override fun getItemLayoutId(): Int {
        return R.layout.search_salary_item_v4
    }

    /**
     * Returns without touching the view if item or holder is null, so any earlier contents stay in
     * place.
     */
    override fun convert(item: SalaryV4?, holder: BaseViewHolder?, position: Int, adapter: KZMultiItemAdapter?) {
        item ?: return
        holder ?: return
        val itemView = holder.itemView
        val ivLogo = itemView.findViewById<ImageView>(R.id.ivLogo)
        ivLogo.setUrlAsRound(item.logo, 5)
        itemView.findViewById<TextView>(R.id.tvCompanyName).text = item.fullName
        // A blank companyName, whether empty or whitespace only, falls back to salaryDesc;
        // otherwise the short name is shown after a fixed label prefix.
        itemView.findViewById<TextView>(R.id.tvShortName).text =
            if (item.companyName.isBlank()) item.salaryDesc else "简称：${item.companyName}"
        itemView.findViewById<TextView>(R.id.tvAverageSalary).text = "¥${item.avgSalary}"
        // There is one bar per stat item, in list order, and dotHeight is location divided by 100,
        // so 35 gives 0.35. A null stat list leaves barList empty, and the chart still receives
        // it.
        val barList = mutableListOf<BarBean>()
        item.salaryStatItems?.forEach {
            barList.add(
                BarBean(
                    it.count.toFloat(),
                    "",
                    hasDot = it.hasMiddle,
                    dotHeight = it.location.toFloat() / 100
                )
            )
        }
        // P5 records the whole card as the clicked area, and the event is logged before navigation
        // starts.
        itemView.clickWithTrigger {
            RenleBexPointer.builder()
                .addAction("search_result_salary_tab_click_content")
                .addP1(searchModel?.keyWord)
                .addP2(ASSOCIATE_COMPANY_LIST)
                .addP3(item.companyId)
                .addP4(position)
                .addP5(ClickArea.CARD.value)
                .build()
                .point()
            KzRouter.intentCompanyUgc(
                item.companyId,
                CompanyUgcTabType.SALARY,
                item.fullName,
                encCompanyId = item.encCompanyId
            )
        }
        itemView.findViewById<LittleVerticalBarChart>(R.id.littleChart).setData(barList)
    }

    override fun onExpose(item: SalaryV4?, itemView: View?, position: Int, adapter: KZMultiItemAdapter?) {
        super.onExpose(item, itemView, position, adapter)
        item ?: return
        itemView ?: return
        // mHasBrowse is stored on the item, so exposure is logged only the first time this object
        // is exposed. Rebinding it after scrolling does not send the event again, but a new
        // SalaryV4 instance starts unflagged.
        if (!item.mHasBrowse) {
            item.mHasBrowse = true
            RenleBexPointer.builder()
                .addAction("search_result_salary_tab_expose_content")
                .addP1(searchModel?.keyWord)
                .addP2(ASSOCIATE_COMPANY_LIST)
                .addP3(item.companyId)
                .addP4(position)
                .build()
                .point()
        }
    }
}
