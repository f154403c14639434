/*
 * Shows a salary detail screen: a header with company info, an overall salary chart and a
 * by-experience chart, and a paged list of salary items, all driven by SalaryChartViewModel.
 * initActivity reads the salary id from the intent, wires filters and observers, then starts the
 * chart request and the first list page. When chart data arrives, bindPageContent fills both
 * charts, picks which chart or empty state is visible and reloads the list. The view model holds
 * the shared state (salaryType, expFilter, expFilterEnabled, selectedPositions, totalCount): the
 * experience toggle, sort popup, position selector and bar taps write it, then reload the list or
 * the charts.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui.detail

import android.app.Activity
import android.os.Bundle
import android.text.Html
import android.view.View
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import analytics.ActiveLogRequest
import com.melrotor.renlebex.chart.bean.BarBean
import com.melrotor.renlebex.chart.barchart.DashLineV3
import com.melrotor.renlebex.chart.barchart.VerticalBarBeanV3
import com.melrotor.renlebex.chart.barchart.VerticalBarSubTitleBean
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.base.BaseStateActivity
import com.melrotor.renlebex.app.kotlin.common.base.RefreshContract
import com.melrotor.renlebex.app.kotlin.common.ktx.formatOneDecimal
import com.melrotor.renlebex.app.kotlin.common.ktx.loadUrlPlainDefault
import com.melrotor.renlebex.app.kotlin.common.ktx.setThrottleClickListener
import com.melrotor.renlebex.app.kotlin.common.router.AppRouter
import com.melrotor.renlebex.app.kotlin.common.view.dialog.KZBottomListPopupView
import com.melrotor.renlebex.app.kotlin.common.viewmodel.PagedViewModel
import com.melrotor.renlebex.app.kotlin.companymodule.ui.detail.binders.SalaryItemBinder
import com.melrotor.renlebex.app.kotlin.companymodule.ui.widget.CompanyFilterItemBean
import com.melrotor.renlebex.app.views.refresh.KZRefreshLayoutV2
import com.melrotor.renlebex.view.refresh.v2.RefreshListView
import app.ui.extensions.goneView
import app.ui.extensions.setStatusBarLight
import app.ui.extensions.setVisibleOrGone
import app.ui.extensions.visibleView
import com.lxj.xpopup.XPopup
import kotlinx.android.synthetic.main.activity_salary_detail_v3.*
import app.model.SalaryChartsResp
import salary.SalaryStatItem
import app.select.SelectRequest
import app.filter.select.PositionFilterSelector

class SalaryDetailActivityV3 : BaseStateActivity(), RefreshContract {

    /**
     * Shown in filterView1; its click opens the position selector, and updateFilterItems rewrites
     * its text and count from the selected positions.
     */
    private val sortFilterItem by lazy {
        CompanyFilterItemBean(2L, "最新更新", 0, false) { showPositionFilter() }
    }

    /**
     * Shown in filterView2; its click opens the sort popup, and the chosen option's text replaces
     * its label.
     */
    private val expFilterItem by lazy {
        CompanyFilterItemBean(2L, "最新更新", 1, true) { showSortPopup() }
    }


    /**
     * ViewModelProvider scopes the instance to this activity, so the filter state survives
     * configuration changes.
     */
    private val viewModel: SalaryChartViewModel by lazy {
        ViewModelProvider(this)[SalaryChartViewModel::class.java]
    }

    /**
     * The picked index is stored as salaryType and also used to read options, so salaryType is
     * always a position in viewModel.sortOptions; the current salaryType is passed in as the
     * preselected choice.
     */
    fun showSortPopup() {
        val options = viewModel.sortOptions
        XPopup.Builder(this)
            .enableDrag(false)
            .asCustom(
                KZBottomListPopupView(
                    this, "选择排序方式", options, viewModel.salaryType
                ) { position ->
                    viewModel.salaryType = position
                    expFilterItem.text = options[position]
                    filterView2.updateItem(expFilterItem)
                    // The list is reset to the loading state and reloaded from its first page,
                    // since a new sort order invalidates the pages already shown.
                    viewModel.setLoadingState()
                    viewModel.updateList(true)
                }
            )
            .show()
    }

    override fun getContentLayout(): Int = R.layout.activity_salary_detail_v3

    override fun getRecyclerViewWrapper(): RefreshListView =
        findViewById<KZRefreshLayoutV2>(R.id.refreshLayout)

    override fun getLifecycleOwner(): LifecycleOwner = this

    override fun injectTarget(): View = findViewById(R.id.flContainer)

    override fun getRefreshViewModel(): PagedViewModel<out MultiItemEntity> = viewModel

    /**
     * Reloads only the charts; the list is reloaded afterwards when chartLiveData emits and
     * bindPageContent calls updateList.
     */
    override fun onRefresh() {
        viewModel.requestSalaryChart()
    }

    override fun initActivity(bundle: Bundle) {
        setStatusBarLight()

        refreshLayout.setRecyclerView(kzRecyclerViewWrapper)
        // A missing extra yields 0L as the salary id.
        viewModel.salaryId = intent.getLongExtra("com.melrotor.renlebex.bundle_salary_id", 0L)
        ivBack.visibleView()
        // The safe cast means nothing happens if the view's context is not an Activity.
        ivBack.setOnClickListener { (it.context as? Activity)?.finish() }
        tvTitle.setText(R.string.salary_detail_title)
        ivShare.goneView()
        title_divider.goneView()


        // Flips between overall mode and experience mode; the log event is sent only when
        // experience mode is switched on.
        tvCheckByExperience.setThrottleClickListener {
            viewModel.expFilterEnabled = !viewModel.expFilterEnabled
            if (viewModel.expFilterEnabled) {
                ActiveLogRequest.builder().action("com-salary-expmode")
                    .companyId(viewModel.totalCount)
                    .salaryId(viewModel.salaryId)
                    .build().send()
            }
            // updateChartVisibility reads the chart response already held in chartLiveData, so
            // switching modes needs no new chart request, only a fresh list.
            updateChartVisibility()
            viewModel.setLoadingState()
            viewModel.updateList(true)
        }
        // A retry reloads the list from its first page but does not re-request the charts.
        kzRecyclerViewWrapper.onRetry = {
            viewModel.updateList(true)
        }

        clCompanyLayout.setThrottleClickListener {
            // Nothing happens if salary info has not arrived yet or carries no company info.
            val companyInfo = viewModel.salaryInfoLiveData.value?.salaryVO?.companyInfo
            companyInfo?.let {
                AppRouter.openCompanyDetail(companyInfo.companyId)
            }
        }
        // The activity itself handles pull-to-refresh and auto-load through RefreshContract.
        refreshLayout.setOnPullRefreshListener(this)
        refreshLayout.setOnAutoLoadListener(this)
        bindRefresh()
        setupFilterViews()
        // Observers are registered before any request below is started, so the first results are
        // delivered to them.
        observeData()
        viewModel.setLoadingState()
        onRefresh()
        // The list is loaded right away and again once the chart response arrives and
        // bindPageContent runs.
        viewModel.updateList(true)
    }

    /**
     * The selector gets the current selection, salary id and position name; on confirm the result
     * is copied into a mutable list, the filter label is redrawn, and the charts are re-requested,
     * which in turn reloads the list.
     */
    fun showPositionFilter() {
        SelectRequest.from(this).setModel(
            PositionFilterSelector(
                viewModel.selectedPositions,
                viewModel.salaryId,
                viewModel.positionName
            ) {

                viewModel.selectedPositions = it.toMutableList()
                updateFilterItems()
                onRefresh()
            }
        ).build().start()
    }

    override fun registerBinder(wrapper: RefreshListView) {
        // Items of view type 0 are rendered by SalaryItemBinder.
        wrapper.addBinder(0, SalaryItemBinder())
    }

    private fun setupFilterViews() {
        filterView1.setData(listOf(sortFilterItem))
        filterView2.setData(listOf(expFilterItem))
        updateFilterItems()
    }

    private fun updateFilterItems() {

        // A null selection is treated as empty, so count becomes 0.
        val list = viewModel.selectedPositions ?: mutableListOf()
        sortFilterItem.count = list.size
        // Label by selection size: 0 gives the all-positions text, 1 gives that position's name,
        // and e.g. 3 gives the fixed category text with count 3.
        sortFilterItem.text = when (list.size) {
            0 -> "全部职位"
            1 -> list[0].name
            else -> "职类"
        }
        filterView1.updateItem(sortFilterItem)
    }

    private fun observeData() {
        registerNetState(viewModel.initState)
        // The progress dialog opened by a chart bar tap is closed only when a first-page (refresh)
        // result arrives.
        viewModel.list.observe(this) { listBean ->
            if (listBean.isRefresh) {
                dismissProgressDialog()
            }
        }
        // The pull indicator is stopped on every emission, even a null one; a null response leaves
        // the current charts in place.
        viewModel.chartLiveData.observe(this) { chartsResp ->
            refreshLayout.refreshComplete()
            chartsResp?.let { bindPageContent(it) }
        }
        viewModel.salaryInfoLiveData.observe(this) { salaryDetail ->
            salaryDetail?.salaryVO?.let { vo ->
                vo.companyInfo?.let { companyInfo ->
                    ivCompanyLogo.loadUrlPlainDefault(companyInfo.logo)
                    tvCompanyName.text = companyInfo.companyFullName
                    tvCompanyShortName.text = companyInfo.basicDesc
                }
                // The company card is hidden when the response has no company info.
                clCompanyLayout.setVisibleOrGone(vo.companyInfo != null)
                // chartEnabled acts as a one-shot flag, so the title is set from positionName only
                // the first time salary info arrives.
                if (!viewModel.chartEnabled) {
                    tvTitle.text = vo.positionName
                    viewModel.chartEnabled = true
                }
                // The position filter is hidden when positionLevel is 3.
                filterView1.setVisibleOrGone(salaryDetail?.positionLevel != 3)
                tvSalaryDetailDesc.text = vo.publishCount + " 名用户贡献，" + vo.positionCount + " 个职位"
                findViewById<TextView>(R.id.tvEmptyAverageCount)?.text =
                    salaryDetail.salaryVO?.avgSalary
                // Fills the empty-state header (clEmptyHead) with publish count, position count
                // and a comparison word chosen by compareIndustryStatus: -1, 0, or any other
                // value.
                findViewById<TextView>(R.id.tvEmptySalaryDesc).text =
                    Html.fromHtml(
                        String.format(
                            getString(R.string.salary_list_head_desc),
                            salaryDetail.salaryVO?.publishCount,
                            salaryDetail.salaryVO?.positionCount.toString(),
                            when (salaryDetail.salaryVO?.compareIndustryStatus) {
                                -1 -> "偏低"
                                0 -> "持平"
                                else -> "偏高"
                            }
                        )
                    )
            }
        }
    }

    /**
     * The experience chart is bound first because it sets viewModel.expFilter to its first bucket,
     * which the list reload at the end then uses.
     */
    private fun bindPageContent(chartsResp: SalaryChartsResp) {
        bindExpChart(chartsResp)
        bindWholeChart(chartsResp)
        // 控制图表可见性
        updateChartVisibility()
        reportDetailEvent(chartsResp)


        // With neither chart present, the empty header replaces the charts and expFilter is
        // cleared so the list is not filtered by an earlier bucket.
        if (chartsResp.wholeChart == null && chartsResp.expChart == null) {
            llCharts.goneView()
            tvCheckByExperience.goneView()
            clEmptyHead.visibleView()
            viewModel.expFilter = ""
            viewModel.updateList(true)
        } else {
            llCharts.visibleView()
            tvCheckByExperience.visibleView()
            clEmptyHead.goneView()
            viewModel.updateList(true)
        }
    }

    /**
     * Experience mode shows clOthersChart, or salaryEmpty if there is no expChart, and always
     * hides the overall chart; overall mode is the mirror image. Before any chart response both
     * modes show salaryEmpty. The toggle's fill and text colours mark the active mode.
     */
    private fun updateChartVisibility() {
        if (viewModel.expFilterEnabled) {
            if (viewModel.chartLiveData.value?.expChart == null) {
                salaryEmpty.visibleView()
                clOthersChart.goneView()
            } else {
                clOthersChart.visibleView()
                salaryEmpty.goneView()
            }
            clOverallChart.goneView()
            tvCheckByExperience.solid = ColorUtils.getColor(R.color.colorFFEEE6)
            tvCheckByExperience.setTextColor(ColorUtils.getColor(R.color.color1677FF))
        } else {
            if (viewModel.chartLiveData.value?.wholeChart == null) {
                salaryEmpty.visibleView()
                clOverallChart.goneView()
            } else {
                clOverallChart.visibleView()
                salaryEmpty.goneView()
            }
            clOthersChart.goneView()
            tvCheckByExperience.solid = ColorUtils.getColor(R.color.white)
            tvCheckByExperience.setTextColor(ColorUtils.getColor(R.color.color222222))
        }
    }

    /**
     * The description takes gtAvgSalaryPercent and a comparison word chosen by
     * compareIndustryStatus: 0, 1, or any other value.
     */
    private fun bindWholeChart(chartsResp: SalaryChartsResp) {
        chartsResp.wholeChart?.let { wholeChart ->
            tvAverageCount.text = wholeChart.avgSalary
            tvSalaryDesc.text = Html.fromHtml(
                String.format(
                    getString(R.string.company_salary_overall_desc),
                    wholeChart.gtAvgSalaryPercent,
                    when (wholeChart.compareIndustryStatus) {
                        0 -> "等于"
                        1 -> "高于"
                        else -> "低于"
                    }
                )
            )


            val data = arrayListOf<BarBean>()
            wholeChart.salaryStatItems?.forEachIndexed { index, salaryStatItem ->
                data.add(
                    BarBean(
                        num = salaryStatItem.count,
                        name = salaryStatItem.name,
                        isMiddleNumber = salaryStatItem.hasMiddle,
                        isSelected = index == 0,
                        percentInBar = salaryStatItem.location / 100f
                    )
                )
            }
            // A null item list becomes an empty one; with midSalary "8000" the middle label reads
            // "中位数¥8000".
            bindOverallChart(
                wholeChart.salaryStatItems ?: arrayListOf(),
                wholeChart.salaryStatItemsYaxis,
                "中位数¥${wholeChart.midSalary}"
            )
            tvLowestSalary.text = "最低：¥${wholeChart.minSalary}"
            tvHeightSalary.text = "最高：¥${wholeChart.maxSalary}"
        }
    }


    /**
     * Each stat item becomes one bar with the first bar preselected; the first subtitle shows
     * countV2 cut to an Int as a head count (15.0 gives "15人"), and the second shows count with
     * one decimal plus "%".
     */
    private fun bindOverallChart(
        charts: List<SalaryStatItem>,
        salaryStatItemsYaxis: List<Int>?,
        midStr: String?
    ) {
        val data = arrayListOf<VerticalBarBeanV3>()
        charts.forEachIndexed { index, salaryStatItem ->
            data.add(
                VerticalBarBeanV3(
                    count = salaryStatItem.countV2,
                    title = salaryStatItem.name,
                    hasMiddle = salaryStatItem.hasMiddle,
                    isSelected = index == 0,
                    middleLocation = salaryStatItem.location / 100,
                    description = "工资范围：" + salaryStatItem.name,
                    subTitle = listOf(
                        VerticalBarSubTitleBean(
                            key = "人数：",
                            value = salaryStatItem.countV2.toInt().toString() + "人"
                        ),
                        VerticalBarSubTitleBean(
                            key = "占比：",
                            value = salaryStatItem.count.formatOneDecimal() + "%"
                        )
                    )
                )
            )

        }

        overallChart.setData(
            data,
            salaryStatItemsYaxis ?: listOf(),
            middleText = midStr
        )
    }


    /**
     * The four legend views are shown only when an experience chart exists; the first bucket's
     * name becomes expFilter, so the list matches the bar that starts out selected.
     */
    private fun bindExpChart(chartsResp: SalaryChartsResp) {
        chartsResp.expChart?.let { expChart ->
            vCompanyAverage.visibleView()
            tvCompanyAverageExample.visibleView()
            vIndustryAverage.visibleView()
            tvIndustryAverageExample.visibleView()
            val data = arrayListOf<VerticalBarBeanV3>()
            expChart.salaryStatItems?.forEachIndexed { index, salaryStatItem ->

                if (index == 0) {
                    viewModel.expFilter = salaryStatItem.name
                }
                data.add(
                    VerticalBarBeanV3(
                        count = salaryStatItem.countV2,
                        title = salaryStatItem.name,
                        isSelected = index == 0,
                        hasMiddle = false,
                        midValue = salaryStatItem.mid,
                        description =salaryStatItem.name,
                        subTitle = listOf(
                            VerticalBarSubTitleBean(
                                key = "平均薪资：",
                                value = "¥" + salaryStatItem.count.toInt()
                            ),
                            VerticalBarSubTitleBean(
                                key = "中位数：",
                                value = "¥" + salaryStatItem.mid.toInt()
                            )
                        )
                    )
                )
            }
            // Two dashed reference lines mark the company and the industry average salary, drawn
            // in the colours of their legend markers.
            val dashList = arrayListOf(
                DashLineV3(
                    count = expChart.companyAvgSalary,
                    color = ColorUtils.getColor(R.color.color527DFF)
                ),
                DashLineV3(expChart.industryAvgSalary, ColorUtils.getColor(R.color.color66C2B1)),

                )
            salaryChart.setData(
                data,
                expChart.salaryStatItemsYaxis,
                dashList = dashList
            )
            // The progress dialog opens only when isClick is true, but the list reload runs for
            // every callback; after 500 ms expFilter becomes the bar's name (empty if null) and
            // the list reloads from page one.
            salaryChart.clickListener = { bean, dashLine, isClick ->
                if (isClick) {
                    showPorgressDailog("", true)
                }
                // 延迟后按所点经验段刷新列表
                salaryChart.postDelayed({
                    viewModel.expFilter = bean.name ?: ""
                    viewModel.updateList(true)
                }, 500L)
            }
        }
    }

    /**
     * Nothing is logged while viewModel.showHeader is true.
     */
    private fun reportDetailEvent(chartsResp: SalaryChartsResp) {
        if (viewModel.showHeader) {
            return
        }
        // The value sent as companyId is taken from wholeChart, falling back to expChart when that
        // gives 0, and is 0 when both are missing.
        viewModel.totalCount = chartsResp.wholeChart?.companyId ?: 0L
        if (viewModel.totalCount == 0L) {
            viewModel.totalCount = chartsResp.expChart?.companyId ?: 0L

        }
        ActiveLogRequest.builder().action("com-salary-L1-detail")
            .companyId(viewModel.totalCount)
            .salaryId(viewModel.salaryId)
            .build().send()
    }
}
