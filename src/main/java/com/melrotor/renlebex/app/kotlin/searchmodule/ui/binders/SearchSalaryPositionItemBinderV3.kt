/*
 * Binds a same-position salary card in search results. It fills in the position name, a short-name
 * or description line, the average salary and a bar chart of the salary stats, built the same way
 * as in the company salary card binder. Clicking logs a click event and opens the salary detail
 * page for the item's salaryId. onExpose logs an exposure event once per item object. Both events
 * carry the keyword, the ASSOCIATE_SAME_JOB_CARD tag, positionCode as P3, the adapter position and
 * companyId as P5.
 */
package com.melrotor.renlebex.app.kotlin.searchmodule.ui.binders

import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseViewHolder
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.analysis.RenleBexPointer
import com.melrotor.renlebex.app.kotlin.common.ktx.clickWithTrigger
import com.melrotor.renlebex.app.kotlin.common.router.KzRouter
import com.melrotor.renlebex.app.kotlin.common.view.textview.KZTextView
import com.melrotor.renlebex.app.kotlin.searchmodule.beans.SalaryV4
import com.melrotor.renlebex.app.kotlin.searchmodule.ui.fragment.BaseSearchViewModelV3
import com.melrotor.renlebex.app.kotlin.searchmodule.viewmodel.SearchModelV4
import com.melrotor.renlebex.chart.barchart.LittleVerticalBarChart
import com.melrotor.renlebex.chart.bean.BarBean
import com.melrotor.renlebex.view.adapter.KZMultiItemAdapter
import com.melrotor.renlebex.view.adapter.KZViewBinder

class SearchSalaryPositionItemBinderV3(var searchModel: SearchModelV4?, var mViewModel: BaseSearchViewModelV3) : KZViewBinder<SalaryV4> {
    override fun getItemLayoutId(): Int {
        return R.layout.search_salary_position_item_v4
    }

    override fun convert(
        item: SalaryV4?,
        holder: BaseViewHolder?,
        position: Int,
        adapter: KZMultiItemAdapter?
    ) {
        item ?: return
        holder ?: return
        val itemView = holder.itemView
        // The view with id tvCompanyName shows the position name here, not the company name.
        itemView.findViewById<TextView>(R.id.tvCompanyName).text = item.positionName
        itemView.findViewById<TextView>(R.id.tvShortName).text =
            if (item.companyName.isBlank()) item.salaryDesc else "简称：${item.companyName}"
        itemView.findViewById<KZTextView>(R.id.tvAverageSalary).text = "¥${item.avgSalary}"
        // Stat items map one-to-one to bars, and dotHeight divides location by 100, so a location
        // of 80 gives 0.8. A null stat list leaves the chart with no bars.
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
        // Unlike the company card, P5 here holds companyId and no click area is recorded, so the
        // click and exposure events carry the same parameters.
        itemView.clickWithTrigger {
            RenleBexPointer.builder()
                .addAction("search_result_salary_tab_click_content")
                .addP1(searchModel?.keyWord)
                .addP2(ASSOCIATE_SAME_JOB_CARD)
                .addP3(item.positionCode)
                .addP4(position)
                .addP5(item.companyId)
                .build()
                .point()
            KzRouter.intentSalaryDetailV3(item.salaryId)
        }
        itemView.findViewById<LittleVerticalBarChart>(R.id.littleChart).setData(barList)
    }

    override fun onExpose(item: SalaryV4?, itemView: View?, position: Int, adapter: KZMultiItemAdapter?) {
        super.onExpose(item, itemView, position, adapter)
        item ?: return
        itemView ?: return
        // The flag is stored on the SalaryV4 object itself, so exposure is logged only once per
        // object even if the row is bound again. A newly loaded list starts unflagged.
        if (!item.mHasBrowse) {
            item.mHasBrowse = true
            RenleBexPointer.builder()
                .addAction("search_result_salary_tab_expose_content")
                .addP1(searchModel?.keyWord)
                .addP2(ASSOCIATE_SAME_JOB_CARD)
                .addP3(item.positionCode)
                .addP4(position)
                .addP5(item.companyId)
                .build()
                .point()
        }
    }
}
