/*
 * Binds one SalaryV3 entry of a multi-type list to company_salary_item. The row shows the position
 * name, the salary description, the average salary with a ¥ prefix and a small vertical bar chart
 * of the salary distribution. The adapter uses getItemLayoutId to inflate the row and calls
 * convert on each bind. Tapping the row opens the salary detail screen for that entry's salaryId.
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

class CompanySalaryDistributionListItemBinder(var mViewModel: CompanySalaryDistributionViewModel) :
    KZViewBinder<SalaryV3> {
    override fun getItemLayoutId(): Int {
        return R.layout.company_salary_item
    }

    override fun convert(
        item: SalaryV3?,
        holder: BaseViewHolder?,
        position: Int,
        adapter: KZMultiItemAdapter?
    ) {
        // A null item or holder leaves the row untouched.
        item?.let {
            holder?.itemView?.let { view ->
                view.findViewById<TextView>(R.id.tvPosition).text = it.positionName
                view.findViewById<TextView>(R.id.tvSalaryDesc).text = it.salaryDesc
                view.findViewById<KZTextView>(R.id.tvAverageSalary).text = "¥${it.avgSalary}"
                val list = ArrayList<BarBean>()
                // Each stat item becomes one bar, with count as the bar value, an empty label and
                // location read as a percentage. For example, location 35 gives a middleLocation
                // of 0.35. A null salaryStatItems gives the chart an empty list.
                it.salaryStatItems?.forEach { info ->
                    list.add(
                        BarBean(
                            info.count.toFloat(),
                            "",
                            hasMiddle = info.hasMiddle,
                            middleLocation = info.location.toFloat() / 100
                        )
                    )
                }
                // The handler is set again on every bind, so a recycled view opens the detail of
                // the item it currently shows.
                view.clickWithTrigger {
                    KzRouter.intentSalaryDetailV3(item.salaryId)
                }
                view.findViewById<LittleVerticalBarChart>(R.id.littleChart)
                    .setData(list)
            }
        }
    }

}
