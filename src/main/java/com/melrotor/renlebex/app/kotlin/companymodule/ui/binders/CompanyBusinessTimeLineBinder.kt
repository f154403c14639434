/*
 * Binds a company business timeline list item by turning each year's sparse monthly counts into a
 * month-by-month series for a chart. Data flows from item.itemBean.timeLineList through a per-year
 * padding step, then into matching month slots, then through a per-year reversal, and finally into
 * one flat list for the chart. The chart is then scrolled to its right end. Tapping the container
 * and selecting a chart value both open the company timeline through the router with the same ids
 * and company name.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui.binders

import android.view.View
import com.chad.library.adapter.base.BaseViewHolder
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.ktx.clickWithTrigger
import com.melrotor.renlebex.app.kotlin.common.router.KzRouter
import com.melrotor.renlebex.app.kotlin.common.view.chart.ComplexTimeLineChart
import com.melrotor.renlebex.app.kotlin.companymodule.model.CompanyEnterpriseListBean
import com.melrotor.renlebex.app.kotlin.companymodule.ui.CompanyTimeLine
import com.melrotor.renlebex.app.kotlin.companymodule.ui.CompanyTimeLineChild
import com.melrotor.renlebex.view.adapter.KZMultiItemAdapter
import com.melrotor.renlebex.view.adapter.KZViewBinder
import com.melrotor.renlebex.view.layout.round.KZConstraintLayout
import java.util.Calendar

/**
 * companyName defaults to an empty string and is passed unchanged to both router calls.
 */
class CompanyBusinessTimeLineBinder(val companyName: String = "") :
    KZViewBinder<CompanyEnterpriseListBean> {

    override fun getItemLayoutId(): Int = R.layout.company_business_item_time_line

    override fun convert(
        item: CompanyEnterpriseListBean?,
        holder: BaseViewHolder?,
        position: Int,
        adapter: KZMultiItemAdapter?
    ) {
        // Without a holder nothing is bound; the click handler is attached before the timeline
        // check, so it still works when the item has no timeline data.
        val itemView = holder?.itemView ?: return
        itemView.findViewById<KZConstraintLayout>(R.id.clLineChartLayout).clickWithTrigger {
            KzRouter.intentCompanyTimeLine(
                item?.itemBean?.encCompanyId, item?.itemBean?.companyId ?: 0, companyName
            )
        }

        // Without timeline data, setChartData is not reached and the chart keeps whatever it was
        // last given.
        val timeLineList = item?.itemBean?.timeLineList ?: return

        val list = mutableListOf<CompanyTimeLineChild>()

        timeLineList.forEach { timeLine ->
            val timeList = arrayListOf<CompanyTimeLineChild>()
            //没有招聘新闻数据，需要补齐当年数据
            val curYear = Calendar.getInstance().get(Calendar.YEAR)
            // Calendar.MONTH is zero-based, so adding one gives 1..12 to match the month values in
            // the data.
            val curMonth = Calendar.getInstance().get(Calendar.MONTH) + 1
            if (timeLine.year!!.toInt() >= curYear) {
                //当前年
                var realCurMonth = curMonth
                if (timeLine.list.isNotEmpty()) {
                    // A future year, or a current year whose first entry lies past today's month,
                    // is padded up to that first entry's month instead; e.g. in May with a first
                    // entry at month 8, the year gets slots 1..8.
                    if (timeLine.year!!.toInt() > curYear || (timeLine.list[0].month ?: 0f) > realCurMonth) {
                        realCurMonth = (timeLine.list[0].month ?: 0f).toInt()
                    }
                }
                // Only months 1..realCurMonth get a slot, so each month's index is month minus
                // one.
                for (index in 1..12) {
                    if (index <= realCurMonth) {
                        val timeLineChild = CompanyTimeLineChild()
                        timeLineChild.year = timeLine.year
                        timeLineChild.month = index.toFloat()
                        timeList.add(timeLineChild)
                    }
                }
            } else {
                //往年
                for (index in 1..12) {
                    // Past years always get all twelve months, whether or not they have data.
                    val timeLineChild = CompanyTimeLineChild()
                    timeLineChild.year = timeLine.year
                    timeLineChild.month = index.toFloat()
                    timeList.add(timeLineChild)
                }
            }
            timeLine.list.forEach { it1 ->
                val tag = it1.month ?: 0f
                // Only months from 1 up to the padded size fill a slot; e.g. month 3.0 fills index
                // 2, while month 0, or month 13 in a twelve-slot year, is dropped.
                if (tag - 1 < timeList.size && tag > 0) {
                    timeList[tag.toInt() - 1].recruitCount = it1.recruitCount

                    timeList[tag.toInt() - 1].newsCount = it1.newsCount

                    timeList[tag.toInt() - 1].enterpriseInfoCount = it1.enterpriseInfoCount
                    timeList[tag.toInt() - 1].enterpriseInfoCount = it1.enterpriseInfoCount
                    timeList[tag.toInt() - 1].enterpriseRiskCount = it1.enterpriseRiskCount

                    timeList[tag.toInt() - 1].knowledgeCount = it1.knowledgeCount
                    timeList[tag.toInt() - 1].interviewCount = it1.interviewCount

                    timeList[tag.toInt() - 1].totalCount = it1.totalCount
                }
            }
            // Reversing makes each year run from its latest month back to January; the years
            // themselves keep the order of timeLineList.
            timeList.reverse()
            list.addAll(timeList)
        }

        itemView.findViewById<ComplexTimeLineChart>(R.id.lineChart).setChartData(list)
        // Scrolling happens after the data is set so the newest end of the series is visible.
        itemView.findViewById<ComplexTimeLineChart>(R.id.lineChart)
            .scrollToRight(itemView.findViewById(R.id.lineScrollView))
        itemView.findViewById<ComplexTimeLineChart>(R.id.lineChart)
            .setOnSelectValueListener(object : ComplexTimeLineChart.OnSelectValueListener {
                // Every selection opens the same timeline page; chartBean and isTouch are not
                // read.
                override fun onSelect(chartBean: CompanyTimeLineChild, isTouch: Boolean) {
                    KzRouter.intentCompanyTimeLine(
                        item?.itemBean?.encCompanyId, item?.itemBean?.companyId ?: 0, companyName
                    )
                }
            })
    }
}
