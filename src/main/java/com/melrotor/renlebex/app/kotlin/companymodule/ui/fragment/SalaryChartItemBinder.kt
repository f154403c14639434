/*
 * Binds one salary row: position name, description, average salary and a small vertical bar chart
 * built from the item's stat entries. A click on the row opens that salary's detail.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui.fragment

import android.widget.TextView
import com.melrotor.renlebex.chart.bean.BarBean
import com.chad.library.adapter.base.BaseViewHolder
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.ktx.setOnSafeClick
import com.melrotor.renlebex.app.kotlin.common.router.Navigator
import com.melrotor.renlebex.app.kotlin.common.view.textview.KZTextView
import com.melrotor.renlebex.chart.barchart.LittleVerticalBarChart
import com.melrotor.renlebex.view.adapter.KZMultiItemAdapter
import app.multiitem.ItemConverter
import salary.SalaryV3

class SalaryChartItemBinder(
    private var mViewModel: CompanySalaryViewModel
) : ItemConverter<SalaryV3> {

    override fun getItemLayoutId(): Int = R.layout.company_salary_item

    override fun convert(
        item: SalaryV3?,
        holder: BaseViewHolder?,
        position: Int,
        adapter: KZMultiItemAdapter?
    ) {
        if (item == null || holder == null) return
        holder.itemView.apply {
            findViewById<TextView>(R.id.tvPosition).text = item.positionName
            findViewById<TextView>(R.id.tvSalaryDesc).text = item.salaryDesc
            // The average is prefixed with the yen currency sign.
            findViewById<KZTextView>(R.id.tvAverageSalary).text = "\u00a5" + item.avgSalary
            val bars = mutableListOf<BarBean>()
            item.salaryStatItems?.forEach {
                // Each stat becomes one bar with an empty label. location is divided by 100, so a
                // location of 40 gives a middleLocation of 0.4.
                bars.add(BarBean(it.count, "", hasMiddle = it.hasMiddle, middleLocation = it.location / 100F))
            }

            setOnSafeClick { Navigator.openCompanySalaryDetail(item.salaryId) }
            // A null stat list still results in setData being called with an empty bar list.
            findViewById<LittleVerticalBarChart>(R.id.littleChart).setData(bars)
        }
    }
}
