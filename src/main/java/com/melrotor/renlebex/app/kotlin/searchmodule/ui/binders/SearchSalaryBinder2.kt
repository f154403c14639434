/*
 * Binds one salary row in the search results, showing the position name, a company or salary
 * description, the average salary and a small bar chart built from the item's stat buckets.
 * Tapping the row logs a click and opens salary detail. onExpose logs one exposure per item by
 * marking the item as browsed. Both logs take the query from the host view model.
 */
package com.melrotor.renlebex.app.kotlin.searchmodule.ui.binders

import android.view.View
import android.widget.TextView
import analytics.ActiveLogRequest
import com.melrotor.renlebex.chart.bean.BarBean
import com.chad.library.adapter.base.BaseViewHolder
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.ktx.setOnClick
import com.melrotor.renlebex.app.kotlin.common.router.Navigator
import com.melrotor.renlebex.app.kotlin.common.view.textview.KZTextView
import com.melrotor.renlebex.app.kotlin.searchmodule.ui.fragment.SearchFilterViewModel
import com.melrotor.renlebex.chart.barchart.LittleVerticalBarChart
import com.melrotor.renlebex.view.adapter.KZMultiItemAdapter
import app.multiitem.ItemConverter
import salary.SalaryV4
import search.SearchStateViewModel

class SearchSalaryBinder2(val host: SearchStateViewModel?, private val mViewModel: SearchFilterViewModel) :
    ItemConverter<SalaryV4> {
    override fun convert(
        item: SalaryV4?,
        holder: BaseViewHolder?,
        position: Int,
        adapter: KZMultiItemAdapter?,
    ) {
        if (null == item || null == holder) return
        holder.itemView.apply {
            findViewById<TextView>(R.id.tvCompanyName).text = item.positionName
            findViewById<TextView>(R.id.tvShortName).text =
                if (item.companyName.isBlank()) item.salaryDesc else "简称：${item.companyName}"
            findViewById<KZTextView>(R.id.tvAverageSalary).text = "¥${item.avgSalary}"
            val beans = arrayListOf<BarBean>()
            // Each stat bucket becomes one bar with an empty label. location is a percent, so 50
            // becomes 0.5f as the position inside the bar. A null list leaves beans empty, and the
            // chart gets no bars.
            item.salaryStatItems?.forEach {
                beans.add(
                    BarBean(
                        it.count,
                        "",
                        isMiddleNumber = it.hasMiddle,
                        percentInBar = it.location / 100f
                    )
                )
            }
            // The listener is set on the whole row view. position is the value captured when
            // convert ran and is not re-read on click.
            setOnClick {
                ActiveLogRequest.builder()
                    .setAction("search_result_salary_tab_click_content")
                    .setParam1(host?.query)
                    .setParam2("associate_same_job_card")
                    .setParam3(item.positionCode)
                    .setParam4(position)
                    .setParam5(item.companyId)
                    .build().send()
                Navigator.openCompanySalaryDetail(item.salaryId)
            }
            findViewById<LittleVerticalBarChart>(R.id.littleChart).setData(beans)
        }
    }

    override fun getItemLayoutId(): Int = R.layout.search_salary_position_item_v4

    override fun onExpose(item: SalaryV4?, view: View?, position: Int, adapter: KZMultiItemAdapter?) {
        super.onExpose(item, view, position, adapter)
        if (null == item || null == view) return
        // Report the exposure only once per item
        if (!item.mHasBrowse) {
            // The flag is set on the item itself before sending, so rebinding or re-exposing the
            // same object does not log again, while a new item instance would.
            item.mHasBrowse = true
            ActiveLogRequest.builder()
                .setAction("search_result_salary_tab_expose_content")
                .setParam1(host?.query)
                .setParam2("associate_same_job_card")
                .setParam3(item.positionCode)
                .setParam4(position)
                .setParam5(item.companyId)
                .build().send()
        }
    }
}
