/*
 * Shows a company's salary page: a header with four switchable salary charts and summary text,
 * followed by a paged list drawn by two item binders. initView copies the company ids and keyword
 * from the fragment arguments into CompanySalaryListViewModel. onRefresh then asks the view model
 * for chart data and lets the base class reload the list. Results come back through view-model
 * LiveData watched in observeViewModel: chart data drives renderCharts, recommendation data drives
 * the summary text and the publish buttons, and list refreshes, delete broadcasts and EventBus
 * events trigger updateList(true). The radio group picks which render method fills the shared
 * chart area, and the sort popup rewrites the view model's sort fields before reloading.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui.fragment

import com.lxj.xpopup.XPopup
import android.text.Html
import android.widget.LinearLayout
import android.widget.RadioGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import app.model.SalaryChartsResp
import app.model.SalaryExperienceBean
import app.model.SalaryOverAllBean
import app.model.SalaryOverYearBean
import app.model.SalaryPositionBean
import app.model2.RefreshBean
import app.ui.extensions.goneView
import app.ui.extensions.visibleView
import analytics.ActiveLogRequest
import com.melrotor.renlebex.chart.bean.BarBean
import com.melrotor.renlebex.chart.barchart.DashLineV3
import com.melrotor.renlebex.chart.barchart.VerticalBarBeanV3
import com.melrotor.renlebex.chart.barchart.VerticalBarSubTitleBean
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.coorchice.library.SuperTextView
import com.jeremyliao.liveeventbus.LiveEventBus
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.DimenUtils
import com.melrotor.renlebex.app.kotlin.common.base.BaseFragment
import com.melrotor.renlebex.app.kotlin.common.base.RefreshContract
import com.melrotor.renlebex.app.kotlin.common.ktx.onClick
import com.melrotor.renlebex.app.kotlin.common.router.Navigator
import com.melrotor.renlebex.app.kotlin.common.user.UserManagerV2
import com.melrotor.renlebex.app.kotlin.common.view.dialog.KZBottomListPopupView
import com.melrotor.renlebex.app.kotlin.common.view.textview.KZTextView
import com.melrotor.renlebex.app.kotlin.common.viewmodel.PagedViewModel
import com.melrotor.renlebex.app.kotlin.companymodule.ui.widget.CompanyFilterItemBean
import com.melrotor.renlebex.app.kotlin.companymodule.ui.widget.CompanyFilterView
import com.melrotor.renlebex.app.module.base.EventMessage
import com.melrotor.renlebex.app.views.refresh.KZRefreshLayout
import com.melrotor.renlebex.chart.barchart.VerticalBarChartV3
import com.melrotor.renlebex.view.DashView
import com.melrotor.renlebex.view.refresh.v2.QRecyclerviewV2
import com.melrotor.renlebex.view.refresh.v2.RefreshListView
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import salary.SalaryStatItem

/**
 * 工资Fragment
 */
class SalaryFragmentV2 : BaseFragment(), RefreshContract {

    /**
     * Created on first access and scoped to this fragment through ViewModelProvider(this). Every
     * binder, click handler and observer shares this one instance, so the ids and sort fields
     * written here are what later loads read.
     */
    private val viewModel: CompanySalaryListViewModel by lazy {
        ViewModelProvider(this).get(CompanySalaryListViewModel::class.java)
    }

    /**
     * This is the only entry in the filter bar, and clicking it opens the sort popup. Its text
     * starts as the default sort label and showSortPopup overwrites it with the chosen option.
     */
    private val sortItem: CompanyFilterItemBean by lazy {
        CompanyFilterItemBean(
            2L,
            "最新更新",
            0, true
        ) { showSortPopup() }
    }

    override val layoutId: Int
        get() = 2131559635
    override val lifecycleOwner: LifecycleOwner
        get() = viewLifecycleOwner

    /**
     * Evaluated on every access. Each read calls R(false) on the refresh layout before returning
     * the recycler wrapper, so that call repeats as often as the base class reads this property.
     */
    override val recyclerViewWrapper: RefreshListView
        get() {
            rootView.findViewById<KZRefreshLayout>(R.id.refreshLayout).R(false)
            return rootView.findViewById<QRecyclerviewV2>(R.id.kzRecyclerViewWrapper)
        }


    /**
     * View type 0 is drawn by SalaryChartItemBinder and type 1 by CompanyItemProvider, and both
     * share the fragment's view model. List entries must report one of these two types.
     */
    override fun registerBinder(wrapper: RefreshListView) {
        wrapper.addBinder(0, SalaryChartItemBinder(viewModel))
        wrapper.addBinder(1, CompanyItemProvider(viewModel))
    }

    override val refreshViewModel: PagedViewModel<out MultiItemEntity>
        get() = viewModel

    override fun initView() {
        bindRefresh()

        // These fields are set before onRefresh below because the loads, click handlers and
        // analytics all read them. Missing arguments leave the strings null and companyId at 0:
        // getLong falls back to 0, and a null bundle hits the elvis.
        viewModel.filterKeyword = arguments?.getString("com.melrotor.renlebex.bundle_STRING")
        viewModel.encCompanyId = arguments?.getString("com.melrotor.renlebex.bundle_ENC_COMPANY_ID")
        viewModel.companyId = arguments?.getLong("com.melrotor.renlebex.bundle_LONG", 0L) ?: 0L

        // The id and keyword are read at click time, so they reflect the view model at that moment
        // rather than at setup.
        rootView.findViewById<SuperTextView>(R.id.btMyPublishList).onClick {
            Navigator.openMyPublishSalaryList(viewModel.encCompanyId, viewModel.filterKeyword)
        }

        // A failed list load retries through the same onRefresh path as pull-to-refresh, so the
        // charts reload as well.
        rootView.findViewById<QRecyclerviewV2>(R.id.kzRecyclerViewWrapper).onRetry = {
            onRefresh()
        }

        rootView.findViewById<SuperTextView>(R.id.btAddSalary).onClick {
            Navigator.openPublishSalary(it.context, viewModel.filterKeyword, viewModel.encCompanyId)
        }

        // The second lambda parameter is the checked button's view id, not a position. Each branch
        // logs its own action with the company id, then maps to a showChartByIndex code: whole 0,
        // experience 1, year 2, position 3. So rbYear maps to 2 even though it is handled second.
        rootView.findViewById<RadioGroup>(R.id.rgChart).setOnCheckedChangeListener { radioGroup, index ->
            when (index) {
                R.id.rbWhole -> {
                    ActiveLogRequest.builder().action("com-salary-overall").param(viewModel.companyId).build().send()
                    showChartByIndex(0)
                }
                R.id.rbYear -> {
                    ActiveLogRequest.builder().action("com-salary-yearchanges").param(viewModel.companyId).build().send()
                    showChartByIndex(2)
                }
                R.id.rbExperience -> {
                    ActiveLogRequest.builder().action("com-salary-workyears").param(viewModel.companyId).build().send()
                    showChartByIndex(1)
                }
                R.id.rbPosition -> {
                    ActiveLogRequest.builder().action("com-salary-position").param(viewModel.companyId).build().send()
                    showChartByIndex(3)
                }
            }
        }

        rootView.findViewById<KZRefreshLayout>(R.id.refreshLayout).setOnPullRefreshListener {
            onRefresh()
        }
        // Opens the same publish screen as btAddSalary, but uses the top activity as context
        // instead of the clicked view's.
        rootView.findViewById<SuperTextView>(R.id.svWriteSalary).onClick {
            Navigator.openPublishSalary(ActivityUtils.getTopActivity(), viewModel.filterKeyword, viewModel.encCompanyId)
        }

        // The filter item is set first, onRefresh then starts the loads, and observers attach
        // afterwards. LiveData hands a newly active observer its latest value, so a result that
        // lands before observation is still rendered.
        bindFilterView()
        onRefresh()
        observeViewModel()
        ActiveLogRequest.builder().action("com-ugc-salary").param(viewModel.companyId).build().send()
    }

    private fun bindFilterView() {
        rootView.findViewById<CompanyFilterView>(R.id.filterView).setData(listOf(sortItem))
    }

    private fun observeViewModel() {
        // Non-null chart data calls E() on the refresh layout and then renders. Null hides the
        // whole chart block but keeps the header and shows the empty header. The two checks are
        // mutually exclusive.
        viewModel.initState2.observe(this) {
            if (it != null) {
                rootView.findViewById<KZRefreshLayout>(R.id.refreshLayout).E()
                renderCharts(it)
            }
            if (it == null) {
                rootView.findViewById<LinearLayout>(R.id.llCharts).goneView()
                rootView.findViewById<LinearLayout>(R.id.llSalaryHeadView).visibleView()
                rootView.findViewById<LinearLayout>(R.id.clEmptyHead).visibleView()
            }
        }
        // Non-null recommendation data shows the summary card, filter bar and contributor line and
        // hides the no-data block. Null does the reverse and also shows the recommended-company
        // text.
        viewModel.recommendLiveData.observe(this) { info ->
            if (info != null) {
                rootView.findViewById<ConstraintLayout>(R.id.clEmptySalary).visibleView()
                rootView.findViewById<LinearLayout>(R.id.llFilterContent).visibleView()
                rootView.findViewById<ConstraintLayout>(R.id.clSalaryDistributionNoData).goneView()
                rootView.findViewById<TextView>(R.id.tvSalaryRecomandCompany).goneView()
                rootView.findViewById<TextView>(R.id.tvSalaryDetailDesc).visibleView()

                updateActionButtons(info.btnMyPublish, info.btnPublish)
                rootView.findViewById<TextView>(R.id.tvSalaryDetailDesc).text = "${info.salaryVO?.publishCount} 名用户贡献，${info.salaryVO?.positionCount} 个职位"
                rootView.findViewById<KZTextView>(R.id.tvEmptyAverageCount)?.text = info.salaryVO?.avgSalary
                // The head template receives the contributor count, the position count and a word
                // derived from compareIndustryStatus. A value of -1 gives 偏低, 0 gives 持平, and any
                // other value, including null, gives 偏高.
                rootView.findViewById<TextView>(R.id.tvEmptySalaryDesc).text = Html.fromHtml(
                    String.format(
                        getString(R.string.salary_list_head_desc),
                        info.salaryVO?.publishCount,
                        "${info.salaryVO?.positionCount}",
                        when (info.salaryVO?.compareIndustryStatus) {
                            -1 -> "偏低"
                            0 -> "持平"
                            else -> "偏高"
                        }
                    )
                )
            } else {
                rootView.findViewById<TextView>(R.id.tvSalaryRecomandCompany).visibleView()
                // With no data both flags are false, so only the add button shows, labelled 匿名晒工资.
                updateActionButtons(false, false)
                rootView.findViewById<ConstraintLayout>(R.id.clEmptySalary).goneView()
                rootView.findViewById<LinearLayout>(R.id.llFilterContent).goneView()
                rootView.findViewById<TextView>(R.id.tvSalaryDetailDesc).goneView()
                rootView.findViewById<ConstraintLayout>(R.id.clSalaryDistributionNoData).visibleView()
            }
        }
        // Only first-page loads call E() on the refresh layout, matching the call made when charts
        // arrive; later pages leave it alone.
        viewModel.list.observe(this) { response: RefreshBean<MultiItemEntity> ->
            if (response.isRefresh) {
                rootView.findViewById<KZRefreshLayout>(R.id.refreshLayout).E()
            }
        }
        // A delete broadcast on this key reloads the list from its first page. The charts are not
        // reloaded.
        LiveEventBus.get<Any>("com_techowlf_kanzhundelete_salary").observe(this) {
            viewModel.updateList(true)
        }
    }

    /**
     * Maps the two server flags to button visibility. Neither flag, or only btnPublish, shows just
     * the add button labelled 匿名晒工资. Only btnMyPublish shows just the my-list button. Both flags
     * show both buttons, and the add label then depends on login through publishButtonText.
     */
    private fun updateActionButtons(btnMyPublish: Boolean, btnPublish: Boolean) {
        when {
            //不展示我的薪资列表
            !btnMyPublish && !btnPublish -> {
                rootView.findViewById<SuperTextView>(R.id.btMyPublishList).goneView()
                rootView.findViewById<SuperTextView>(R.id.btAddSalary).visibleView()
                rootView.findViewById<SuperTextView>(R.id.btAddSalary).text = "匿名晒工资"
            }
            //只展示我的薪资列表
            btnMyPublish && !btnPublish -> {
                rootView.findViewById<SuperTextView>(R.id.btMyPublishList).visibleView()
                rootView.findViewById<SuperTextView>(R.id.btAddSalary).goneView()
            }
            !btnMyPublish && btnPublish -> {
                rootView.findViewById<SuperTextView>(R.id.btMyPublishList).goneView()
                rootView.findViewById<SuperTextView>(R.id.btAddSalary).visibleView()
                rootView.findViewById<SuperTextView>(R.id.btAddSalary).text = "匿名晒工资"
            }
            else -> {
                rootView.findViewById<SuperTextView>(R.id.btMyPublishList).visibleView()
                rootView.findViewById<SuperTextView>(R.id.btAddSalary).visibleView()
                rootView.findViewById<SuperTextView>(R.id.btAddSalary).text = publishButtonText()
            }
        }
    }

    /**
     * Logged-in users see 继续添加 and everyone else sees 匿名晒工资. It is used only when both buttons are
     * shown.
     */
    private fun publishButtonText(): String = if (UserManagerV2.isLoggedIn()) "继续添加" else "匿名晒工资"

    /**
     * Redraws only the chart whose radio button is checked; if no button is checked, nothing is
     * drawn. The all-null check afterwards chooses between the chart block and the empty header,
     * so a single missing chart is left to that chart's own salaryEmpty view. Example: with only
     * yearChart present and rbWhole checked, salaryEmpty shows inside a visible chart block.
     */
    private fun renderCharts(chartsV2: SalaryChartsResp) {
        when (rootView.findViewById<RadioGroup>(R.id.rgChart).checkedRadioButtonId) {
            R.id.rbWhole -> renderWholeChart(chartsV2.wholeChart)
            R.id.rbYear -> renderYearChart(chartsV2.yearChart)
            R.id.rbExperience -> renderExpChart(chartsV2.expChart)
            R.id.rbPosition -> renderPositionChart(chartsV2.positionChart)
        }
        if (chartsV2.expChart == null && chartsV2.wholeChart == null && chartsV2.yearChart == null && chartsV2.positionChart == null) {
            rootView.findViewById<LinearLayout>(R.id.llCharts).goneView()
            rootView.findViewById<LinearLayout>(R.id.clEmptyHead).visibleView()
        } else {
            rootView.findViewById<LinearLayout>(R.id.llCharts).visibleView()
            rootView.findViewById<LinearLayout>(R.id.clEmptyHead).goneView()
        }
        rootView.findViewById<LinearLayout>(R.id.llSalaryHeadView).visibleView()

    }

    /**
     * Reads the latest cached chart response instead of reloading. If no response has arrived yet,
     * the chosen render method receives null and shows salaryEmpty.
     */
    private fun showChartByIndex(index: Int) {
        val chartsV2 = viewModel.initState2.value
        when (index) {
            0 -> renderWholeChart(chartsV2?.wholeChart)
            1 -> renderExpChart(chartsV2?.expChart)
            2 -> renderYearChart(chartsV2?.yearChart)
            3 -> renderPositionChart(chartsV2?.positionChart)
        }
    }

    /**
     * The popup opens preselected at viewModel.listType. A position outside the options is
     * ignored. Otherwise listType stores the 0-based position and sortType the 1-based one, so the
     * second option gives listType 1 and sortType 2. The filter label is then updated and the list
     * reloads from its first page.
     */
    private fun showSortPopup() {
        val options = viewModel.sortOptions
        XPopup.Builder(context)
            .enableDrag(false)
            .asCustom(
                KZBottomListPopupView(context!!, "选择排序方式", options, viewModel.listType) {
                    if (it >= 0 && it < options.size) {
                        viewModel.listType = it
                        val option = options[it]
                        viewModel.sortType = it + 1
                        sortItem.text = option
                        rootView.findViewById<CompanyFilterView>(R.id.filterView).updateItem(sortItem)
                        viewModel.updateList(true)
                    }
                }
            )
            .show()
    }

    /**
     * Fills the overall container with the average text, a description, the distribution chart and
     * min/max labels. The comparison word uses its own mapping of compareIndustryStatus: 0 gives
     * 等于, 1 gives 高于, and anything else, including null, gives 低于, unlike the head text. Whatever
     * the input, it hides the shared clOthersChart and then shows either clOverallChart or
     * salaryEmpty.
     */
    private fun renderWholeChart(overAllBean: SalaryOverAllBean?) {
        if (overAllBean != null) {
            rootView.findViewById<KZTextView>(R.id.tvAverageCount).text = overAllBean.avgSalary
            rootView.findViewById<TextView>(R.id.tvSalaryDesc).text =
                Html.fromHtml(
                    String.format(
                        getString(R.string.company_salary_overall_desc),
                        overAllBean.gtAvgSalaryPercent, when (overAllBean.compareIndustryStatus) {
                            0 -> "等于"
                            1 -> "高于"
                            else -> "低于"
                        }
                    )
                )
            val list = arrayListOf<BarBean>()
            overAllBean.salaryStatItems?.forEachIndexed { index, salaryStatItem ->
                list.add(
                        BarBean(
                            salaryStatItem.count,
                            salaryStatItem.name,
                            isFirst = index == 0,
                            hasMiddle = salaryStatItem.hasMiddle,
                            middlePercent = (salaryStatItem.location / 100f),
                        )
                    )
            }
            // A null item list becomes an empty chart. The chart title carries the median as 中位数¥
            // followed by midSalary.
            setupStatChart(
                overAllBean.salaryStatItems ?: arrayListOf()
                , overAllBean.salaryStatItemsYaxis
                , "中位数¥${overAllBean.midSalary}"
                , rootView.findViewById<VerticalBarChartV3>(R.id.overallChart)
            )
            rootView.findViewById<KZTextView>(R.id.tvLowestSalary).text = "最低：¥${overAllBean.minSalary}"
            rootView.findViewById<KZTextView>(R.id.tvHeightSalary).text = "最高：¥${overAllBean.maxSalary}"
        }

        rootView.findViewById<LinearLayout>(R.id.clOthersChart).goneView()
        if (overAllBean == null) {
            rootView.findViewById<ConstraintLayout>(R.id.clOverallChart).goneView()
            rootView.findViewById<ConstraintLayout>(R.id.salaryEmpty).visibleView()
        } else {
            rootView.findViewById<ConstraintLayout>(R.id.clOverallChart).visibleView()
            rootView.findViewById<ConstraintLayout>(R.id.salaryEmpty).goneView()
        }
    }

    /**
     * 经验图表：平均和中位数
     */
    private fun renderExpChart(salaryExperienceBean: SalaryExperienceBean?) {
        // Both legend entries are shown because two dash lines are drawn, one at the company
        // average and one at the industry average. Each bar's height comes from countV2. The
        // tooltip prints count as the average and mid as the median, each through toInt, so a
        // fractional value is truncated: 12345.9 shows as ¥12345.
        if (salaryExperienceBean != null) {
            rootView.findViewById<DashView>(R.id.vCompanyAverage).visibleView()
            rootView.findViewById<TextView>(R.id.tvCompanyAverageExample).visibleView()
            rootView.findViewById<DashView>(R.id.vIndustryAverage).visibleView()
            rootView.findViewById<TextView>(R.id.tvIndustryAverageExample).visibleView()
            val chartList = arrayListOf<VerticalBarBeanV3>()
            salaryExperienceBean.salaryStatItems?.forEachIndexed { index, salaryStatItem ->
                chartList.add(
                    VerticalBarBeanV3(
                        count = salaryStatItem.countV2,
                        isFirst = index == 0,
                        xAxis = salaryStatItem.name,
                        hasMiddle = false,
                        midSalary = salaryStatItem.mid,
                        details = salaryStatItem.name,
                        subTitles = listOf(
                            VerticalBarSubTitleBean("平均薪资：", "¥${salaryStatItem.count.toInt()}"),
                            VerticalBarSubTitleBean("中位数：", "¥${salaryStatItem.mid.toInt()}")
                        )
                    )
                )
            }
            val dashLineBeanList = listOf(
                DashLineV3(salaryExperienceBean.companyAvgSalary, ColorUtils.getColor(2131099833)),
                DashLineV3(salaryExperienceBean.industryAvgSalary, ColorUtils.getColor(2131099850)),
            )
            rootView.findViewById<VerticalBarChartV3>(R.id.salaryChart).setData(
                chartList,
                salaryExperienceBean.salaryStatItemsYaxis,
                dashLines = dashLineBeanList,
                desc = StringUtils.getString(2131887641)
            )
        }

        // The experience, position and year charts share clOthersChart and salaryChart. Each one
        // hides the overall container and toggles clOthersChart against salaryEmpty.
        rootView.findViewById<ConstraintLayout>(R.id.clOverallChart).goneView()
        if (salaryExperienceBean == null) {
            rootView.findViewById<LinearLayout>(R.id.clOthersChart).goneView()
            rootView.findViewById<ConstraintLayout>(R.id.salaryEmpty).visibleView()
        } else {
            rootView.findViewById<LinearLayout>(R.id.clOthersChart).visibleView()
            rootView.findViewById<ConstraintLayout>(R.id.salaryEmpty).goneView()
        }
    }

    /**
     * 职位平均和中位数
     */
    private fun renderPositionChart(companyPositionChart: SalaryPositionBean?) {
        // Uses the same bar layout as the experience chart but draws only the company-average dash
        // line, so the industry legend entry is hidden.
        if (companyPositionChart != null) {
            rootView.findViewById<DashView>(R.id.vCompanyAverage).visibleView()
            rootView.findViewById<TextView>(R.id.tvCompanyAverageExample).visibleView()
            rootView.findViewById<DashView>(R.id.vIndustryAverage).goneView()
            rootView.findViewById<TextView>(R.id.tvIndustryAverageExample).goneView()
            val chartList = arrayListOf<VerticalBarBeanV3>()
            companyPositionChart.salaryStatItems?.forEachIndexed { index, salaryStatItem ->
                chartList.add(
                    VerticalBarBeanV3(
                        count = salaryStatItem.countV2,
                        xAxis = salaryStatItem.name,
                        details = salaryStatItem.name,
                        hasMiddle = false,
                        midSalary = salaryStatItem.mid,
                        isFirst = index == 0,
                        subTitles = listOf(
                            VerticalBarSubTitleBean("平均薪资：", "¥${salaryStatItem.count.toInt()}"),
                            VerticalBarSubTitleBean("中位数：", "¥${salaryStatItem.mid.toInt()}")
                        )
                    )
                )
            }
            val dashLineBeanList = listOf(
                DashLineV3(companyPositionChart.companyAvgSalary, ColorUtils.getColor(2131099833))
            )
            rootView.findViewById<VerticalBarChartV3>(R.id.salaryChart).setData(
                chartList,
                companyPositionChart.salaryStatItemsYaxis,
                dashLines = dashLineBeanList,
                desc = StringUtils.getString(2131887641)
            )
        }

        rootView.findViewById<ConstraintLayout>(R.id.clOverallChart).goneView()
        if (companyPositionChart == null) {
            rootView.findViewById<LinearLayout>(R.id.clOthersChart).goneView()
            rootView.findViewById<ConstraintLayout>(R.id.salaryEmpty).visibleView()
        } else {
            rootView.findViewById<LinearLayout>(R.id.clOthersChart).visibleView()
            rootView.findViewById<ConstraintLayout>(R.id.salaryEmpty).goneView()
        }

    }

    /**
     * 同比
     */
    private fun renderYearChart(companyYearChart: SalaryOverYearBean?) {
        // No dash lines are passed, so both legend entries are hidden. Each bar adds a third
        // tooltip row showing the year-over-year change from contrastText, coloured by
        // contrastColor.
        if (companyYearChart != null) {
            rootView.findViewById<DashView>(R.id.vCompanyAverage).goneView()
            rootView.findViewById<TextView>(R.id.tvCompanyAverageExample).goneView()
            rootView.findViewById<DashView>(R.id.vIndustryAverage).goneView()
            rootView.findViewById<TextView>(R.id.tvIndustryAverageExample).goneView()
            val chartList = arrayListOf<VerticalBarBeanV3>()
            companyYearChart.salaryStatItems?.forEachIndexed { index, averageSalaryStatsBean ->
                chartList.add(
                    VerticalBarBeanV3(
                        count = averageSalaryStatsBean.countV2,
                        xAxis = averageSalaryStatsBean.name,
                        details = averageSalaryStatsBean.name,
                        isFirst = index == 0,
                        hasMiddle = false,
                        midSalary = averageSalaryStatsBean.mid,
                        subTitles = listOf(
                            VerticalBarSubTitleBean("平均薪资：", "¥${averageSalaryStatsBean.count.toInt()}"),
                            VerticalBarSubTitleBean("中位数：", "¥${averageSalaryStatsBean.mid.toInt()}"),
                            VerticalBarSubTitleBean("同比：", contrastText(averageSalaryStatsBean.contrast), contrastColor(averageSalaryStatsBean.contrast))
                        )
                    )
                )
            }
            rootView.findViewById<VerticalBarChartV3>(R.id.salaryChart).setData(
                chartList,
                companyYearChart.salaryStatItemsYaxis,
                desc = StringUtils.getString(2131887641)
            )
        }
        rootView.findViewById<ConstraintLayout>(R.id.clOverallChart).goneView()
        if (companyYearChart == null) {
            rootView.findViewById<LinearLayout>(R.id.clOthersChart).goneView()
            rootView.findViewById<ConstraintLayout>(R.id.salaryEmpty).visibleView()
        } else {
            rootView.findViewById<LinearLayout>(R.id.clOthersChart).visibleView()
            rootView.findViewById<ConstraintLayout>(R.id.salaryEmpty).goneView()
        }
    }

    /**
     * Picks one of three colours by sign: exactly zero, negative or positive. NaN fails both
     * comparisons and takes the positive colour.
     */
    private fun contrastColor(contrast: Float): Int {
        return if (contrast == 0f) ColorUtils.getColor(2131099817) else if (contrast < 0f) ColorUtils.getColor(2131099745) else ColorUtils.getColor(2131100007)
    }

    private fun contrastText(contrast: Float): String {
        // Zero, including -0f, gives 持平. Positive values get a leading plus, so 5.5 gives +5.5%.
        // Negative values keep their own minus, so -3.2 gives -3.2%. Float toString keeps a
        // trailing .0, so 5 gives +5.0%.
        return if (contrast == 0f) "持平" else if (contrast > 0f) "+" + contrast + "%" else contrast.toString() + "%"
    }

    override fun initData() {

    }

    /**
     * Shared by initView, pull-to-refresh and list retry. The chart request starts before the base
     * class refreshes the list.
     */
    override fun onRefresh() {
        viewModel.loadSalaryChart()
        super.onRefresh()
    }

    /**
     * Delivered on the main thread. Only event code 68 reloads the list from its first page; every
     * other code is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshEvent(event: EventMessage) {
        if (event.code == 68) {
            viewModel.updateList(true)
        }
    }

    /**
     * refreshEvent receives posts only while this object is registered with EventBus. This
     * override answers true to the base class's query.
     */
    override fun enableEventBus(): Boolean = true

    /**
     * Converts distribution items into bars: height comes from countV2 and the x label from name.
     * The tooltip shows countV2 as a head count through toInt and count as a percentage through
     * DimenUtils.formatDecimal. Only the first item is flagged isFirst, and hasMiddle and location
     * / 100 are passed through as given.
     */
    private fun setupStatChart(
        chartData: List<SalaryStatItem>,
        yAxis: List<Int>,
        title: String,
        chart: VerticalBarChartV3
    ) {
        val chartList = arrayListOf<VerticalBarBeanV3>()
        chartData.forEachIndexed { index, salaryStatItemBean ->
            chartList.add(
                VerticalBarBeanV3(
                    count = salaryStatItemBean.countV2,
                    xAxis = salaryStatItemBean.name,
                    details = "工资范围：${salaryStatItemBean.name}",
                    isFirst = index == 0,
                    hasMiddle = salaryStatItemBean.hasMiddle,
                    middlePercent = (salaryStatItemBean.location / 100),
                    subTitles = listOf(
                        VerticalBarSubTitleBean("人数：", "${salaryStatItemBean.countV2.toInt()}人"),
                        VerticalBarSubTitleBean("占比：", "${DimenUtils.formatDecimal(salaryStatItemBean.count.toString())}%")
                    )
                )
            )
        }
        chart.setData(chartList, yAxis, title, desc = StringUtils.getString(2131887349))
    }

}
