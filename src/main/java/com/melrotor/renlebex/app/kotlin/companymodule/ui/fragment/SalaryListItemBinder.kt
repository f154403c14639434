/*
 * Binds one salary row: position name, salary description, a yuan-prefixed average and a small
 * vertical bar chart. The chart is built from the item's stat buckets, and tapping anywhere on the
 * row opens that salary's detail page.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui.fragment

import android.widget.TextView
import com.chad.library.adapter.base.BaseViewHolder
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.ktx.clickWithTrigger
import com.melrotor.renlebex.app.kotlin.common.router.KzRouter
import com.melrotor.renlebex.app.kotlin.common.view.textview.KZTextView
import com.melrotor.renlebex.app.kotlin.searchmodule.beans.SalaryV3
import com.melrotor.renlebex.chart.barchart.LittleVerticalBarChart
import com.melrotor.renlebex.chart.bean.BarBean
import com.melrotor.renlebex.view.adapter.KZMultiItemAdapter
import com.melrotor.renlebex.view.adapter.KZViewBinder

/**
 * The view model is kept for the binder but is not read in convert.
 */
class SalaryListItemBinder(var mViewModel: SalaryListViewModel) :
    KZViewBinder<SalaryV3> {
    override fun getItemLayoutId(): Int = R.layout.company_salary_item

    override fun convert(
        item: SalaryV3?,
        holder: BaseViewHolder?,
        position: Int,
        adapter: KZMultiItemAdapter?
    ) {
        // Rows with a null item or holder are left untouched.
        if (item!=null && holder != null) {
            val itemView = holder.itemView
            itemView.findViewById<TextView>(R.id.tvPosition).text = item.positionName
            itemView.findViewById<TextView>(R.id.tvSalaryDesc).text = item.salaryDesc
            // Shown with a leading "¥", so an average of 12000 displays as "¥12000".
            itemView.findViewById<KZTextView>(R.id.tvAverageSalary).text = "¥${item.avgSalary}"
            // A new list each bind; when salaryStatItems is null the chart gets an empty list.
            val newlist: MutableList<BarBean> = ArrayList()
            val salaryStatItems = item.salaryStatItems
            if (salaryStatItems != null) {
                for (salaryStats in salaryStatItems) {
                    // Bars get an empty label, and the middle marker turns a percentage into a
                    // fraction, e.g. location 45 becomes 0.45.
                    newlist.add(
                        BarBean(
                            salaryStats.count,
                            "",
                            hasMiddle = salaryStats.hasMiddle,
                            middleLocation = salaryStats.location / 100.0F
                        )
                    )
                }
            }
            // The whole row is the click target, rebound on each bind to this item's salaryId.
            itemView.clickWithTrigger {
                KzRouter.intentSalaryDetailV3(item.salaryId)
            }
            val littleChart = itemView.findViewById<LittleVerticalBarChart>(R.id.littleChart)
            littleChart.setData(newlist)
        }
    }
}
