package com.melrotor.renlebex.app.kotlin.companymodule.ui

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.base.BaseStateActivity
import com.melrotor.renlebex.app.kotlin.common.view.chart.ComplexLineChart
import com.melrotor.renlebex.app.kotlin.common.view.chart.ComplexLineChartScrollView
import com.melrotor.renlebex.view.refresh.v2.QRecyclerviewV2

/**
 * A company's timeline (route /kz/route_company_time_line): a month chart of its events; the
 * selected month lists its events by type, and a row opens the company's event list.
 */
class CompanyTimeLineActivity : BaseStateActivity() {
    private lateinit var viewModel: CompanyTimelineViewModel
    private lateinit var recyclerView: QRecyclerviewV2
    private var selected: CompanyTimeLineChild? = null

    override fun getContentLayout(): Int = R.layout.activity_company_time_line

    override fun injectTarget(): View? = null

    override fun initActivity(savedInstanceState: Bundle) {
        viewModel = ViewModelProvider(this).get(CompanyTimelineViewModel::class.java)
        viewModel.encCompanyId = intent.getStringExtra("com.melrotor.renlebex.bundle_ENC_COMPANY_ID") ?: ""
        viewModel.companyId = intent.getLongExtra("com.melrotor.renlebex.bundle_COMPANY_ID", 0)
        viewModel.companyName = intent.getStringExtra("com.melrotor.renlebex.bundle_COMPANY_NAME") ?: ""
        title = viewModel.companyName
        registerNetState(viewModel.initState)
        recyclerView = findViewById(R.id.kz_recycler_view_wrapper)
        recyclerView.addBinder(0, TimelineEventItem(viewModel))
        recyclerView.onRetry = { viewModel.loadTimelineList() }
        layoutInflater.inflate(R.layout.company_time_line_head_view, findViewById<FrameLayout>(R.id.fl_container), true)
        val chart = findViewById<ComplexLineChart>(R.id.line_chart)
        val scrollView = findViewById<ComplexLineChartScrollView>(R.id.line_scroll_view)
        scrollView.setComplexLineChart(chart)
        chart.setOnSelectValueListener(object : ComplexLineChart.OnSelectValueListener {
            override fun onValueSelected(item: CompanyTimeLineChild, touchEnabled: Boolean) {
                showMonth(item)
            }
        })
        viewModel.timelineItems.observe(this) {
            chart.setChartData(it.toMutableList())
            chart.postScrollToBottom(scrollView)
        }
        viewModel.loadingState.observe(this) { loaded ->
            // Before any month is picked, the newest month with events is shown.
            val month = selected ?: viewModel.timelineItems.value?.firstOrNull { (it.totalCount ?: 0F) > 0 }
            if (loaded && month != null) showMonth(month) else recyclerView.setData(arrayListOf(), true, loaded, false)
        }
        viewModel.loadTimelineCount()
    }

    override fun onRetry() {
        viewModel.loadTimelineCount()
    }

    /** Lists the events of a month; eventsByMonth is keyed "yyyy-MM". */
    private fun showMonth(item: CompanyTimeLineChild) {
        selected = item
        val month = item.month?.toInt() ?: 0
        viewModel.pageIndex = month
        findViewById<TextView>(R.id.tv_month).text = "${item.year}年${month}月"
        findViewById<TextView>(R.id.tv_month_detail).text = "共 ${item.totalCount?.toInt() ?: 0} 条动态"
        val events = viewModel.eventsByMonth[String.format("%s-%02d", item.year, month)] ?: arrayListOf()
        recyclerView.setData(events, true, true, false)
    }
}
