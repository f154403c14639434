/*
 * Binds one associated-company salary card in the search results from a SalaryV4 item and reports
 * analytics for it. The adapter calls convert to fill in the logo, names, average salary and a
 * small bar chart built from the item's salary stat entries. convert also attaches a click that
 * logs the click and opens the company's salary tab. onExpose logs an exposure event at most once
 * per item object, using the item's mHasBrowse flag as state shared between repeated exposures.
 * getItemLayoutId supplies the row layout in which the other two methods look up their views.
 */
package com.melrotor.renlebex.app.kotlin.searchmodule.ui.binders

import analytics.ActiveLogRequest
import analytics.RecModule
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.multiitem.ItemConverter
import com.melrotor.renlebex.chart.bean.BarBean
import com.chad.library.adapter.base.BaseViewHolder
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.ktx.loadRoundedUrlDefault
import com.melrotor.renlebex.app.kotlin.common.ktx.setOnSingleClick
import com.melrotor.renlebex.app.kotlin.common.router.RouteNavigator
import com.melrotor.renlebex.app.kotlin.companymodule.ui.CompanyTab
import com.melrotor.renlebex.app.kotlin.searchmodule.ui.fragment.SearchFilterViewModel
import com.melrotor.renlebex.chart.barchart.LittleVerticalBarChart
import com.melrotor.renlebex.view.adapter.KZMultiItemAdapter
import salary.SalaryV4
import search.SearchStateViewModel

/**
 * host supplies the current search query, which is sent as the first analytics parameter; when
 * host is null, that parameter is null.
 */
class SearchAssociateCompanyBinder(
    val host: SearchStateViewModel?,
    private val mViewModel: SearchFilterViewModel
) : ItemConverter<SalaryV4> {

    override fun convert(item: SalaryV4?, holder: BaseViewHolder?, position: Int, adapter: KZMultiItemAdapter) {
        // A null item or holder returns at once and leaves the row's views as they were.
        if (item == null || holder == null) return
        val itemView = holder.itemView
        itemView.findViewById<ImageView>(R.id.ivLogo).loadRoundedUrlDefault(url = item.logo, roundingDp = 5)
        itemView.findViewById<TextView>(R.id.tvCompanyName).text = item.fullName
        // The second line falls back to salaryDesc when companyName is null or blank; otherwise it
        // reads as the 简称： prefix followed by companyName.
        itemView.findViewById<TextView>(R.id.tvShortName)
            .setText(if (item.companyName.isNullOrBlank()) item.salaryDesc else "简称：" + item.companyName)
        itemView.findViewById<TextView>(R.id.tvAverageSalary).text = "¥" + item.avgSalary
        val littleChart = itemView.findViewById<LittleVerticalBarChart>(R.id.littleChart)
        val data = mutableListOf<BarBean>()
        // Each stat entry becomes one bar with an empty label, and location is divided by 100, so
        // 45 becomes 0.45f. A null list leaves the chart with no bars.
        item.salaryStatItems?.forEach {
            data.add(
                BarBean(
                    it.count,
                    "",
                    isMiddleNumber = it.hasMiddle,
                    percentInBar = it.location / 100f
                )
            )
        }
        // The listener captures the item and position passed to this bind, so the click event and
        // navigation use this row's company ids.
        itemView.setOnSingleClick {
            ActiveLogRequest.builder()
                .setAction("search_result_salary_tab_click_content")
                .setParam1(host?.query)
                .setParam2("associate_company_list")
                .setParam3(item.companyId)
                .setParam4(position)
                .setParam5(RecModule.CARD.value)
                .build()
                .send()
            //跳转到公司详情
            RouteNavigator.openCompanyTab(
                companyId = item.companyId,
                targetTab = CompanyTab.SALARY, 
                companyName = item.fullName,
                encCompanyId = item.encCompanyId
            )
        }
        littleChart.setData(data)
    }

    override fun onExpose(item: SalaryV4?, view: View?, position: Int, adapter: KZMultiItemAdapter) {
        super.onExpose(item, view, position, adapter);
        //进行埋点
        if (item == null || view == null) return
        // The flag lives on the item object, so the same data object scrolled out and back in is
        // logged only once, while a newly loaded object logs again.
        if (!item.mHasBrowse) {
            item.mHasBrowse = true;
            ActiveLogRequest.builder()
                .setAction("search_result_salary_tab_expose_content")
                .setParam1(host?.query)
                .setParam2("associate_company_list")
                .setParam3(item.companyId)
                .setParam4(position)
                .build()
                .send();
        }
    }

    override fun getItemLayoutId(): Int {
        return R.layout.search_salary_item_v4
    }
}
