/*
 * Binds one salary entry to the salary_item row. convert writes the position name, salary
 * description and an average prefixed with a currency sign. It builds bar chart data from the
 * entry's stat items, sets a throttled click that opens that salary's detail page, and gives the
 * bars to littleChart. The held view model is never read in this file.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui.fragment

import com.melrotor.renlebex.chart.bean.BarBean
import com.chad.library.adapter.base.BaseViewHolder
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.ktx.setThrottledClick
import com.melrotor.renlebex.app.kotlin.common.router.Navigator
import com.melrotor.renlebex.view.adapter.KZMultiItemAdapter
import kotlinx.android.synthetic.main.salary_item.view.*
import app.multiitem.ItemConverter
import com.melrotor.renlebex.app.kotlin.searchmodule.beans.SalaryV3

class SalaryItemProvider(private var mViewModel: SalaryViewModel) : ItemConverter<SalaryV3> {

    override fun getItemLayoutId(): Int {
        return R.layout.salary_item
    }

    override fun convert(
        item: SalaryV3?,
        holder: BaseViewHolder?,
        position: Int,
        adapter: KZMultiItemAdapter?
    ) {
        // A null item or holder leaves the row as it was.
        if (item == null || holder == null) {
            return
        }
        holder.itemView.run {
            tvPosition.text = item.positionName
            tvSalaryDesc.text = item.salaryDesc
            tvAverageSalary.text = "¥" + item.avgSalary
            // 图表数据
            val chartData: MutableList<BarBean> = mutableListOf()
            // Each stat item gives one bar with its count and an empty label, and its location is
            // divided by 100, so 35 becomes 0.35 for middleLocation. A null stat list leaves the
            // chart data empty.
            item.salaryStatItems?.forEach {
                chartData.add(
                    BarBean(
                        it.count,
                        "",
                        hasMiddle = it.hasMiddle,
                        middleLocation = it.location / 100F
                    )
                )
            }
            // 工资列表点击
            setThrottledClick {
                Navigator.openSalaryDetail(item.salaryId)
            }
            // Runs on every bind with a freshly built list, so a reused row does not keep the
            // previous entry's bars.
            littleChart.setData(chartData)
        }
    }
}
