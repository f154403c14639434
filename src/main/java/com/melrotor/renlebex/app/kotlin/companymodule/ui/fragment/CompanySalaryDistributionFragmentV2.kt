/*
 * Shows a company's salary page: a summary header, four switchable salary charts, an optional
 * question card and a paged salary list. Startup runs through initView, which copies the fragment
 * arguments into the shared SalaryViewModel, wires the listeners, starts loading through onRefresh
 * and then subscribes to the view model's LiveData. Chart, list and question results come back
 * through observers that show or hide whole sections. The chart radio group re-renders from the
 * last cached chart response without fetching again. A sort dialog, a delete broadcast and a
 * publish event each reload the list through viewModel.updateList(true).
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui.fragment

import android.os.Bundle
import android.text.Html
import android.widget.LinearLayout
import android.widget.RadioGroup
import android.widget.TextView

import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider

import org.greenrobot.eventbus.Subscribe
import app.model.CompanyQuestionInfo
import app.model.SalaryChartsResp
import app.model.SalaryExperienceBean
import com.melrotor.renlebex.app.kotlin.companymodule.model.SalaryListResp
import app.model.SalaryOverAllBean
import app.model.SalaryOverYearBean
import app.model.SalaryPositionBean
import app.ui.extensions.goneView
import app.ui.extensions.visibleView
import analytics.ActiveLogRequest
import com.melrotor.renlebex.chart.bean.BarBean
import com.melrotor.renlebex.chart.barchart.DashLineV3
import com.melrotor.renlebex.chart.barchart.VerticalBarBeanV3
import com.melrotor.renlebex.chart.barchart.VerticalBarSubTitleBean
import salary.SalaryStatItem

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
import com.melrotor.renlebex.app.kotlin.common.router.KzRouter as Router
import com.melrotor.renlebex.app.kotlin.common.view.QuestionAnswerView
import com.melrotor.renlebex.app.kotlin.common.view.dialog.KZBottomListPopupView
import com.melrotor.renlebex.app.kotlin.common.view.textview.KZTextView
import com.melrotor.renlebex.app.kotlin.common.viewmodel.PagedViewModel
import com.melrotor.renlebex.app.kotlin.companymodule.ui.widget.CompanyFilterItemBean
import com.melrotor.renlebex.app.kotlin.companymodule.ui.widget.CompanyFilterView
import com.melrotor.renlebex.app.module.base.BaseEvent
import com.melrotor.renlebex.app.module.base.EventMessage
import com.melrotor.renlebex.chart.barchart.VerticalBarChartV3
import com.melrotor.renlebex.view.DashView
import com.melrotor.renlebex.view.layout.round.KZLinearLayout
import com.melrotor.renlebex.view.refresh.v2.QRecyclerviewV2
import com.melrotor.renlebex.view.refresh.v2.RefreshListView

import com.lxj.xpopup.XPopup

import org.greenrobot.eventbus.ThreadMode

class CompanySalaryDistributionFragmentV2 : BaseFragment(), RefreshContract {
    /**
     * Created lazily and scoped to this fragment. The list binders, the refresh contract and every
     * observer share this one instance, so keyword, encCompanyId, companyId, filterType and
     * sortType set here are what they all read.
     */
    private val viewModel: SalaryViewModel by lazy {
        ViewModelProvider(this)[SalaryViewModel::class.java]
    }

    /**
     * Gives the filter bar its single sort item. The same sortFilterItem instance is later changed
     * and passed to updateItem, so the bar must be set up with this lazy object and not a copy.
     */
    private fun setupFilterView() {
        rootView.findViewById<CompanyFilterView>(R.id.filterView).setData(
            listOf(sortFilterItem)
        )
    }

    /**
     * 最新更新
     */
    private val sortFilterItem by lazy {
        // showSortDialog is the click handler. Its text starts as the default label and is
        // overwritten with whichever option the user picks in that dialog.
        CompanyFilterItemBean(
            2L,
            "最新更新",
            0,
            true,
            { showSortDialog() }
        )
    }

    /**
     * Opens a bottom list of viewModel.sortOptions with the current filterType preselected.
     * Tapping outside does not close it.
     */
    private fun showSortDialog() {
        val list = this@CompanySalaryDistributionFragmentV2.viewModel.sortOptions
        XPopup.Builder(context)
            .dismissOnTouchOutside(false).asCustom(
                KZBottomListPopupView(
                    this@CompanySalaryDistributionFragmentV2.context!!,
                    "选择排序方式",
                    list,
                    this@CompanySalaryDistributionFragmentV2.viewModel.filterType
                ) { index ->
                    if (index in 0 until list.size) {
                        // filterType keeps the zero-based row for preselection next time, while
                        // sortType is one-based. For example, picking the second row (index 1)
                        // stores filterType 1 and sortType 2.
                        this@CompanySalaryDistributionFragmentV2.viewModel.filterType = index
                        val text = list[index]
                        this@CompanySalaryDistributionFragmentV2.viewModel.sortType = index + 1
                        // The label is changed on the shared item first, so the updateItem call
                        // below redraws it with the new text.
                        sortFilterItem.text = text
                        this@CompanySalaryDistributionFragmentV2.rootView.findViewById<CompanyFilterView>(
                            R.id.filterView
                        ).updateItem(sortFilterItem)
                        // Passing true reloads the list with the new sortType, the same call used
                        // after a delete or a publish event.
                        this@CompanySalaryDistributionFragmentV2.viewModel.updateList(true)
                    }
                    // This sits outside the bounds check, so the analytics event is sent on every
                    // callback, with the one-based index as extra.
                    ActiveLogRequest.builder().event("com_salary_order_change")
                        .companyId(this@CompanySalaryDistributionFragmentV2.viewModel.companyId)
                        .extra(index + 1).build().send()
                }).show()
    }

    private fun setupObservers() {
        // The question card is shown only when the result carries questionTestInfo. A null result
        // or missing info hides it.
        viewModel.questionResultLiveData.observe(this) { result ->
            if (result?.questionTestInfo != null) {
                rootView.findViewById<QuestionAnswerView>(R.id.homeQuestionAnswerView).visibleView()
                result.questionTestInfo?.let { bindQuestion(it) }
            } else {
                rootView.findViewById<QuestionAnswerView>(R.id.homeQuestionAnswerView).goneView()
            }
        }
        // A non-null response goes to renderCharts, which decides visibility itself. A null
        // response takes the branch below instead.
        viewModel.getSalaryChartLiveData().observe(this) { result ->
            result?.let { renderCharts(it) }
            // With no chart data at all, the chart block is hidden, but the header and its
            // empty-state part stay visible so the page is not blank.
            if (result == null) {
                rootView.findViewById<LinearLayout>(R.id.llCharts).goneView()
                rootView.findViewById<KZLinearLayout>(R.id.llSalaryHeadView).visibleView()
                rootView.findViewById<LinearLayout>(R.id.clEmptyHead).visibleView()
            }
        }
        viewModel.salaryListLiveData.observe(this) { result ->
            updateSalaryView(result)
        }
        // A salary-deleted broadcast from elsewhere in the app triggers a list reload while this
        // fragment's lifecycle is active.
        LiveEventBus.get<Any>("com_techowlf_kanzhundelete_salary").observe(this) {
            onSalaryDeleted(it)
        }
    }

    /**
     * The broadcast payload is ignored. Any delete reloads the list from the start.
     */
    private fun onSalaryDeleted(value: Any?) {
        viewModel.updateList(true)
    }

    /**
     * Binds the question data and attaches two listeners. Hiding the card only sets it to gone
     * here, and submitting an answer only sends an analytics event with the answer text and
     * ugcType.
     */
    private fun bindQuestion(result: CompanyQuestionInfo) {
        rootView.findViewById<QuestionAnswerView>(R.id.homeQuestionAnswerView).setViewData(result)
        rootView.findViewById<QuestionAnswerView>(R.id.homeQuestionAnswerView)
            .setOnHideLayoutListener(object : QuestionAnswerView.OnHideLayoutListener {
                override fun onHide() {
                    rootView.findViewById<QuestionAnswerView>(R.id.homeQuestionAnswerView).goneView()
                }
            })

        rootView.findViewById<QuestionAnswerView>(R.id.homeQuestionAnswerView)
            .setOnOnAnswerQuestionListener(object : QuestionAnswerView.OnAnswerQuestionListener {
                override fun onAnswerQuestion(answer: String, ugcType: String) {
                    ActiveLogRequest.builder().event("qa-salary-submit")
                        .companyId(viewModel.companyId)
                        .extra(ugcType)
                        .content(answer)
                        .build()
                        .send()
                }
            })
    }

    /**
     * Toggles between two states. With list data, it shows the salary summary and filter bar and
     * hides the no-data block and company recommendation. With null, it does the reverse.
     */
    private fun updateSalaryView(bean: SalaryListResp?) {
        if (bean != null) {
            rootView.findViewById<androidx.constraintlayout.widget.ConstraintLayout>(R.id.clEmptySalary)
                .visibleView()
            rootView.findViewById<LinearLayout>(R.id.llFilterContent).visibleView()
            rootView.findViewById<androidx.constraintlayout.widget.ConstraintLayout>(R.id.clSalaryDistributionNoData)
                .goneView()
            rootView.findViewById<TextView>(R.id.tvSalaryRecomandCompany).goneView()
            rootView.findViewById<TextView>(R.id.tvSalaryDetailDesc).visibleView()
            // The line shows the contributor count and the position count taken from salaryVO.
            rootView.findViewById<TextView>(R.id.tvSalaryDetailDesc)
                .setText("${bean.salaryVO?.publishCount} 名用户贡献，${bean.salaryVO?.positionCount} 个职位")
            rootView.findViewById<KZTextView>(R.id.tvEmptyAverageCount)
                ?.setText(bean.salaryVO?.avgSalary)
            // The header description comes from a format resource filled with three values and is
            // rendered as HTML, so the resource may carry markup.
            rootView.findViewById<TextView>(R.id.tvEmptySalaryDesc).apply {
                text = Html.fromHtml(
                    java.lang.String.format(
                        getString(R.string.salary_list_head_desc), *arrayOf<Any?>(
                            bean.salaryVO?.publishCount,
                            bean.salaryVO?.positionCount.toString(),
                            when (bean.salaryVO?.compareIndustryStatus) {
                                -1 -> "偏低"
                                0 -> "持平"
                                else -> "偏高"
                            }
                        )
                    )
                )
            }
        } else {
            rootView.findViewById<TextView>(R.id.tvSalaryRecomandCompany).visibleView()
            rootView.findViewById<androidx.constraintlayout.widget.ConstraintLayout>(R.id.clEmptySalary)
                .goneView()
            rootView.findViewById<LinearLayout>(R.id.llFilterContent).goneView()
            rootView.findViewById<TextView>(R.id.tvSalaryDetailDesc).goneView()
            rootView.findViewById<androidx.constraintlayout.widget.ConstraintLayout>(R.id.clSalaryDistributionNoData)
                .visibleView()
        }
    }

    /**
     * Renders only the chart whose radio button is checked. If no button with one of the four ids
     * is checked, nothing is drawn here, but section visibility is still updated below.
     */
    private fun renderCharts(it: SalaryChartsResp) {
        val id = rootView.findViewById<RadioGroup>(R.id.rgChart).checkedRadioButtonId
        when (id) {
            R.id.rbWhole -> {
                renderWholeChart(it.wholeChart)
            }
            R.id.rbExperience -> {
                renderExpChart(it.expChart)
            }
            R.id.rbYear -> {
                renderYearChart(it.yearChart)
            }
            R.id.rbPosition -> {
                renderPositionChart(it.positionChart)
            }
        }
        // Chart area visibility depends on all four charts together. One non-null chart is enough
        // to show the chart block and hide the empty header. A null chart for the current tab is
        // handled inside its own render method.
        if (it.expChart == null && it.wholeChart == null && it.yearChart == null && it.positionChart == null) {
            rootView.findViewById<LinearLayout>(R.id.llCharts).goneView()
            rootView.findViewById<LinearLayout>(R.id.clEmptyHead).visibleView()
        } else {
            rootView.findViewById<LinearLayout>(R.id.llCharts).visibleView()
            rootView.findViewById<LinearLayout>(R.id.clEmptyHead).goneView()
        }
        // The salary header is shown in every case, matching the null branch in the observer.
        rootView.findViewById<KZLinearLayout>(R.id.llSalaryHeadView).visibleView()
    }

    /**
     * Maps the radio listener's type code to a renderer: 0 overall, 1 experience, 2 year, 3
     * position. Any other code does nothing. It reads the cached LiveData value, so switching tabs
     * does not trigger a network load. Before the first response arrives, each renderer gets null
     * and shows the empty view.
     */
    private fun renderChartByType(type: Int) {
        when (type) {
            1 -> {
                renderExpChart(viewModel.getSalaryChartLiveData().value?.expChart)
            }
            0 -> {
                renderWholeChart(viewModel.getSalaryChartLiveData().value?.wholeChart)
            }
            2 -> {
                renderYearChart(viewModel.getSalaryChartLiveData().value?.yearChart)
            }
            3 -> {
                renderPositionChart(viewModel.getSalaryChartLiveData().value?.positionChart)
            }
        }
    }

    /**
     * Year-over-year view. Neither average dash line nor its legend applies, so all four legend
     * views are hidden. Each stat item becomes one bar.
     */
    private fun renderYearChart(overYear: SalaryOverYearBean?) {
        overYear?.run {
            rootView.findViewById<DashView>(R.id.vCompanyAverage).goneView()
            rootView.findViewById<TextView>(R.id.tvCompanyAverageExample).goneView()
            rootView.findViewById<DashView>(R.id.vIndustryAverage).goneView()
            rootView.findViewById<TextView>(R.id.tvIndustryAverageExample).goneView()
            val list = arrayListOf<VerticalBarBeanV3>()
            // Bar height comes from countV2 and only the first bar starts selected. The popup
            // shows the average and median cut to whole numbers. For example, count 12345.9 shows
            // as ¥12345. It also shows the year-on-year change text and color from the helpers
            // below.
            salaryStatItems?.forEachIndexed { index, item ->
                list.add(
                    VerticalBarBeanV3(
                        item.countV2,
                        title = item.name,
                        isSelected = index == 0,
                        hasMiddle = false,
                        description = item.name,
                        midValue = item.mid,
                        subTitle = listOf(
                            VerticalBarSubTitleBean("平均薪资：", "¥" + item.count.toInt()),
                            VerticalBarSubTitleBean("中位数：", "¥" + item.mid.toInt()),
                            VerticalBarSubTitleBean(
                                "同比：",
                                contrastText(item.contrast),
                                contrastColor(item.contrast)
                            )
                        )
                    )
                )
            }
            // The y-axis ticks come from the server list salaryStatItemsYaxis rather than being
            // computed from the bars.
            rootView.findViewById<VerticalBarChartV3>(R.id.salaryChart).setData(
                list, salaryStatItemsYaxis,
                cap = StringUtils.getString(R.string.salary_chart_cap)
            )
        }
        // Every non-overall renderer hides the overall block and uses the shared clOthersChart
        // container. A null bean swaps that container for the empty view.
        rootView.findViewById<androidx.constraintlayout.widget.ConstraintLayout>(R.id.clOverallChart)
            .goneView()
        if (overYear == null) {
            rootView.findViewById<LinearLayout>(R.id.clOthersChart)
                .goneView()
            rootView.findViewById<androidx.constraintlayout.widget.ConstraintLayout>(R.id.salaryEmpty)
                .visibleView()
        } else {
            rootView.findViewById<LinearLayout>(R.id.clOthersChart)
                .visibleView()
            rootView.findViewById<androidx.constraintlayout.widget.ConstraintLayout>(R.id.salaryEmpty)
                .goneView()
        }
    }

    /**
     * Per-position view. It has the same bar layout as the experience chart, but only the company
     * average is drawn as a dashed line, so only that legend is shown.
     */
    private fun renderPositionChart(bean: SalaryPositionBean?) {
        bean?.run {
            rootView.findViewById<DashView>(R.id.vCompanyAverage).visibleView()
            rootView.findViewById<TextView>(R.id.tvCompanyAverageExample).visibleView()
            rootView.findViewById<DashView>(R.id.vIndustryAverage).goneView()
            rootView.findViewById<TextView>(R.id.tvIndustryAverageExample).goneView()
            val list = arrayListOf<VerticalBarBeanV3>()
            salaryStatItems?.forEachIndexed { index, item ->
                list.add(
                    VerticalBarBeanV3(
                        item.countV2,
                        title = item.name,
                        isSelected = index == 0,
                        hasMiddle = false,
                        description = item.name,
                        midValue = item.mid,
                        subTitle = listOf(
                            VerticalBarSubTitleBean("平均薪资：", "¥" + item.count.toInt()),
                            VerticalBarSubTitleBean("中位数：", "¥" + item.mid.toInt())
                        )
                    )
                )
            }
            // The dash line is placed at companyAvgSalary on the chart's value scale, in the
            // chart_color_5 color that the company legend sits beside.
            rootView.findViewById<VerticalBarChartV3>(R.id.salaryChart).setData(
                list, salaryStatItemsYaxis,
                dashList = listOf(
                    DashLineV3(
                        companyAvgSalary,
                        color = ColorUtils.getColor(R.color.chart_color_5)
                    )
                ),
                cap = StringUtils.getString(R.string.salary_chart_cap)
            )
        }
        rootView.findViewById<androidx.constraintlayout.widget.ConstraintLayout>(R.id.clOverallChart)
            .goneView()
        if (bean == null) {
            rootView.findViewById<LinearLayout>(R.id.clOthersChart)
                .goneView()
            rootView.findViewById<androidx.constraintlayout.widget.ConstraintLayout>(R.id.salaryEmpty)
                .visibleView()
        } else {
            rootView.findViewById<LinearLayout>(R.id.clOthersChart)
                .visibleView()
            rootView.findViewById<androidx.constraintlayout.widget.ConstraintLayout>(R.id.salaryEmpty)
                .goneView()
        }
    }

    /**
     * Formats a year-on-year change. Zero gives the "equal" word, and a positive value gets an
     * explicit plus sign, for example 3.5 becomes "+3.5%". A negative value already carries its
     * minus, so -2.0 becomes "-2.0%".
     */
    private fun contrastText(contrast: Float): String {
        return when {
            contrast == 0f -> "持平"
            contrast > 0f -> "+$contrast%"
            else -> "$contrast%"
        }
    }

    /**
     * Colors follow the same three cases as contrastText: zero uses the secondary text color, a
     * drop uses green and a rise uses orange.
     */
    private fun contrastColor(contrast: Float): Int {
        return when {
            contrast == 0f -> ColorUtils.getColor(R.color.text_secondary)
            contrast < 0f -> ColorUtils.getColor(R.color.selected_green)
            else -> ColorUtils.getColor(R.color.status_text_orange)
        }
    }

    /**
     * Work-experience view. It draws two dashed reference lines, the company average and the
     * industry average, so both legends are made visible.
     */
    private fun renderExpChart(bean: SalaryExperienceBean?) {
        bean?.run {
            rootView.findViewById<DashView>(R.id.vCompanyAverage).visibleView()
            rootView.findViewById<TextView>(R.id.tvCompanyAverageExample).visibleView()
            rootView.findViewById<DashView>(R.id.vIndustryAverage).visibleView()
            rootView.findViewById<TextView>(R.id.tvIndustryAverageExample).visibleView()
            val list = arrayListOf<VerticalBarBeanV3>()
            salaryStatItems?.forEachIndexed { index, item ->
                list.add(
                    VerticalBarBeanV3(
                        item.countV2,
                        title = item.name,
                        isSelected = index == 0,
                        hasMiddle = false,
                        description = item.name,
                        midValue = item.mid,
                        subTitle = listOf(
                            VerticalBarSubTitleBean("平均薪资：", "¥" + item.count.toInt()),
                            VerticalBarSubTitleBean("中位数：", "¥" + item.mid.toInt())
                        )
                    )
                )
            }
            // The two dash lines use the same two colors as the company and industry legend views
            // shown above, so the legend matches the lines.
            rootView.findViewById<VerticalBarChartV3>(R.id.salaryChart).setData(
                list, salaryStatItemsYaxis,
                dashList = listOf(
                    DashLineV3(
                        companyAvgSalary,
                        color = ColorUtils.getColor(R.color.chart_color_5)
                    ),
                    DashLineV3(
                        industryAvgSalary,
                        color = ColorUtils.getColor(R.color.text_primary)
                    )
                ), cap = StringUtils.getString(R.string.salary_chart_cap)
            )
        }
        rootView.findViewById<androidx.constraintlayout.widget.ConstraintLayout>(R.id.clOverallChart)
            .goneView()
        if (bean == null) {
            rootView.findViewById<LinearLayout>(R.id.clOthersChart)
                .goneView()
            rootView.findViewById<androidx.constraintlayout.widget.ConstraintLayout>(R.id.salaryEmpty)
                .visibleView()
        } else {
            rootView.findViewById<LinearLayout>(R.id.clOthersChart)
                .visibleView()
            rootView.findViewById<androidx.constraintlayout.widget.ConstraintLayout>(R.id.salaryEmpty)
                .goneView()
        }
    }

    /**
     * Overall distribution view. It uses the separate clOverallChart block with the average, a
     * description, a min/max line and a histogram, and hides the shared clOthersChart container.
     */
    private fun renderWholeChart(overAll: SalaryOverAllBean?) {
        overAll?.run {
            rootView.findViewById<KZTextView>(R.id.tvAverageCount).setText(avgSalary)
            rootView.findViewById<TextView>(R.id.tvSalaryDesc).apply {
                text = Html.fromHtml(
                    java.lang.String.format(
                        getString(R.string.company_salary_overall_desc), *arrayOf<Any?>(
                            gtAvgSalaryPercent,
                            when {
                                compareIndustryStatus == 1 -> "高于"
                                compareIndustryStatus == 0 -> "等于"
                                else -> "低于"
                            }
                        )
                    )
                )
            }
            val list = arrayListOf<BarBean>()
            salaryStatItems?.forEachIndexed { index, item ->
                list.add(
                    BarBean(
                        item.count,
                        item.name,
                        hasMiddle = item.hasMiddle,
                        middleLocation = item.location / 100f,
                        isFirst = index == 0
                    )
                )
            }
            // A null item list is replaced by an empty one so the chart still gets data. The
            // median label text is passed in to sit on the bar marked hasMiddle.
            buildOverallChart(
                salaryStatItems ?: arrayListOf(),
                salaryStatItemsYaxis,
                "中位数¥" + overAll.midSalary,
                rootView.findViewById(R.id.overallChart)
            )
            rootView.findViewById<KZTextView>(R.id.tvLowestSalary).text = "最低：¥$minSalary"
            rootView.findViewById<KZTextView>(R.id.tvHeightSalary).text = "最高：¥$maxSalary"
        }
        rootView.findViewById<LinearLayout>(R.id.clOthersChart)
            .goneView()
        if (overAll == null) {
            rootView.findViewById<androidx.constraintlayout.widget.ConstraintLayout>(R.id.clOverallChart)
                .goneView()
            rootView.findViewById<androidx.constraintlayout.widget.ConstraintLayout>(R.id.salaryEmpty)
                .visibleView()
        } else {
            rootView.findViewById<androidx.constraintlayout.widget.ConstraintLayout>(R.id.clOverallChart)
                .visibleView()
            rootView.findViewById<androidx.constraintlayout.widget.ConstraintLayout>(R.id.salaryEmpty)
                .goneView()
        }
    }

    /**
     * Builds histogram bars for the overall chart. countV2 is used as both bar height and head
     * count, and count is shown as the percentage share.
     */
    private fun buildOverallChart(
        salaryStatItems: List<SalaryStatItem>,
        salaryStatItemsYaxis: List<Int>,
        middleText: String?,
        barChart: VerticalBarChartV3
    ) {
        val list = arrayListOf<VerticalBarBeanV3>()
        salaryStatItems.forEachIndexed { index, item ->
            list.add(
                VerticalBarBeanV3(
                    item.countV2,
                    title = item.name,
                    isSelected = index == 0,
                    hasMiddle = item.hasMiddle,
                    middleLocation = item.location / 100f,
                    description = "工资范围：${item.name}",
                    subTitle = listOf(
                        VerticalBarSubTitleBean("人数：", "${item.countV2.toInt()}人"),
                        VerticalBarSubTitleBean("占比：", "${DimenUtils.formatNumber(item.count.toString())}%")
                    )
                )
            )
        }
        barChart.setData(
            list, salaryStatItemsYaxis,
            middleText = middleText,
            cap = StringUtils.getString(R.string.salary_chart_unit)
        )
    }

    /**
     * Reports whether the question card has scrolled above the top of the screen. The scroll
     * offsets passed in are not used; only the card's current screen position matters.
     */
    private fun onNestedScroll(
        v: NestedScrollView,
        scrollX: Int,
        scrollY: Int,
        oldScrollX: Int,
        oldScrollY: Int
    ) {
        val position = IntArray(2)
        rootView.findViewById<QuestionAnswerView>(R.id.homeQuestionAnswerView)
            .getLocationOnScreen(position)
        // A negative on-screen y means the card's top edge is above the screen. The scroll flag
        // posted then is false, otherwise true, on every scroll change.
        if (position[1] < 0) {
            LiveEventBus.get<Boolean>("com_techowlf_kanzhuncompany_not_scroll")
                .post(false)
        } else {
            LiveEventBus.get<Boolean>("com_techowlf_kanzhuncompany_not_scroll")
                .post(true)
        }
    }

    companion object {
        /**
         * Puts all three values into fixed bundle keys. initView reads the same keys, so the two
         * must stay in step. A null keyword or encCompanyId later becomes an empty string.
         */
        fun newInstance(
            companyId: Long,
            keyword: String?,
            encCompanyId: String?
        ): Fragment {
            return CompanySalaryDistributionFragmentV2().apply {
                val bundle = Bundle()
                // This key is read back with a 0L default, so a missing id becomes 0.
                bundle.putLong("com.melrotor.renlebex.bundle_LONG", companyId)
                bundle.putString("com.melrotor.renlebex.bundle_STRING", keyword)
                bundle.putString("com.melrotor.renlebex.bundle_ENC_COMPANY_ID", encCompanyId)
                arguments = bundle
            }
        }
    }

    /**
     * Reloads the charts and the question card, then defers to the base refresh. It also serves as
     * the retry action of the list wrapper, so a retry reloads the whole page.
     */
    override fun onRefresh() {
        viewModel.loadSalaryChart()
        viewModel.publishQuestionTest(viewModel.companyId)
        super.onRefresh()
    }

    /**
     * Delivered on the main thread because the handler touches the view model that drives the UI.
     * enableEventBus below returns true for this fragment.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshEvent(event: EventMessage) {
        // PUBLISH_LIST_REFRESH reloads the list the same way a sort change or a delete does.
        if (event.code == BaseEvent.PUBLISH_LIST_REFRESH) {
            viewModel.updateList(true)
        }
    }

    /**
     * The order matters. Arguments must be in the view model before onRefresh, which sends
     * companyId. Observers are added after the first load starts, and LiveData still delivers the
     * latest value when observing begins.
     */
    override fun initView() {
        bindRefresh()
        viewModel.keyword = arguments?.getString("com.melrotor.renlebex.bundle_STRING") ?: ""
        viewModel.encCompanyId = arguments?.getString("com.melrotor.renlebex.bundle_ENC_COMPANY_ID") ?: ""
        // Missing arguments default to an empty keyword, an empty encCompanyId and company id 0.
        viewModel.companyId = (arguments?.getLong("com.melrotor.renlebex.bundle_LONG", 0L) ?: 0L)
        rootView.findViewById<QRecyclerviewV2>(R.id.kzRecyclerViewWrapper)
            .onRetry = { onRefresh() }
        // Each tab switch logs its own analytics event and re-renders from cached chart data using
        // the type codes in renderChartByType.
        rootView.findViewById<RadioGroup>(R.id.rgChart).setOnCheckedChangeListener { _, checkId ->
            when (checkId) {
                R.id.rbWhole -> {
                    ActiveLogRequest.builder().event("com-salary-overall")
                        .companyId(viewModel.companyId)
                        .build().send()
                    renderChartByType(0)
                }
                R.id.rbExperience -> {
                    ActiveLogRequest.builder().event("com-salary-workyears")
                        .companyId(viewModel.companyId)
                        .build().send()
                    renderChartByType(1)
                }
                R.id.rbYear -> {
                    ActiveLogRequest.builder().event("com-salary-yearchanges")
                        .companyId(viewModel.companyId)
                        .build().send()
                    renderChartByType(2)
                }
                R.id.rbPosition -> {
                    ActiveLogRequest.builder().event("com-salary-position")
                        .companyId(viewModel.companyId)
                        .build().send()
                    renderChartByType(3)
                }
            }
        }
        // Opens the salary-writing screen from the current top activity, passing the keyword and
        // the encrypted company id taken from the arguments.
        rootView.findViewById<SuperTextView>(R.id.svWriteSalary).onClick {
            Router.openWriteSalary(
                ActivityUtils.getTopActivity(),
                viewModel.keyword,
                viewModel.encCompanyId
            )
        }
        setupFilterView()
        onRefresh()
        setupObservers()
        ActiveLogRequest.builder().event("com-ugc-salary")
            .companyId(viewModel.companyId).build().send()

        // Every scroll change forwards to onNestedScroll, which posts the not-scroll flag for the
        // question card's position.
        rootView.findViewById<NestedScrollView>(R.id.nestScrollView).setOnScrollChangeListener(
            NestedScrollView.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
                onNestedScroll(v, scrollX, scrollY, oldScrollX, oldScrollY)
            })
    }

    /**
     * The refresh contract gets the view lifecycle owner, so its observers follow the fragment's
     * view rather than the fragment instance.
     */
    override fun getLifecycleOwner(): LifecycleOwner {
        return viewLifecycleOwner
    }

    override fun getRecyclerViewWrapper(): RefreshListView {
        return rootView.findViewById<QRecyclerviewV2>(R.id.kzRecyclerViewWrapper)
    }

    /**
     * The same view model backs both the paged list and the charts, so its list state and filter
     * fields are shared.
     */
    override fun getRefreshViewModel(): PagedViewModel<out MultiItemEntity> {
        return viewModel
    }

    /**
     * Item view type 0 is drawn by SalaryItemProvider and type 1 by CompanyItemConverter. Both get
     * the shared view model.
     */
    override fun registerBinder(wrapper: RefreshListView) {
        wrapper.addBinder(0, SalaryItemProvider(viewModel))
        wrapper.addBinder(1, CompanyItemConverter(viewModel))
    }

    override fun enableEventBus(): Boolean {
        return true
    }

    override fun getLayoutId(): Int {
        // Every rootView.findViewById lookup in this fragment expects its id in this layout.
        return R.layout.salary_distribution_fragment_v2
    }

    override fun initData() {}
}
