/*
 * Marks as selected only the pie entries whose name equals the chosen slice value, clears all
 * others, then hands the whole list to the binder's description adapter.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui.binders

import com.melrotor.renlebex.app.kotlin.common.ktx.OnPieChartSelectedListener
import com.melrotor.renlebex.chart.bean.PieBean

class BuildPieData1Listener(
    private val dataList: List<PieBean>,
    private val binder: CompanySecondPageLatestRecruitBinder
) : OnPieChartSelectedListener {
    override fun onValueSelected(value: String) {
        dataList.forEach {
            it.isSelect = it.name == value
        }
        binder.pieDescAdapter.update(dataList)
    }
}
