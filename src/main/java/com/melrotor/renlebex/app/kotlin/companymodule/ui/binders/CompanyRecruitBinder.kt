/*
 * Binds the company detail's recent-recruitment card. On each convert it fills a date line and
 * wires four radio-group tab strips: recent positions, release trend, requirement distribution and
 * salary distribution. Each setup method builds a fixed list of tab descriptors, binds the first
 * tab once per binder instance behind a boolean flag, and installs a checked-change listener that
 * binds whichever tab is chosen later. The bind methods toggle EmptyStateView blur overlays, feed
 * pie, line and vertical bar charts from the item's lists, relabel the pressed radio button and
 * send analytics events carrying companyId. The binder keeps the last holder so refreshBlurView
 * can clear the trend overlay later, and onExpose logs one exposure per model.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui.binders

import analytics.ActiveLogRequest
import android.view.View
import android.widget.AdapterView
import android.widget.ImageView
import android.widget.ListView
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import com.melrotor.renlebex.chart.barchart.VerticalBarBeanV3
import com.melrotor.renlebex.chart.barchart.VerticalBarSubTitleBean
import com.melrotor.renlebex.chart.bean.PieBean
import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter.base.BaseViewHolder
import com.kz.renlebex.charting.charts.LineChart
import com.kz.renlebex.charting.charts.PieChart
import com.kz.renlebex.charting.data.Entry
import com.kz.renlebex.charting.data.PieEntry
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.base.App
import com.melrotor.renlebex.app.kotlin.common.DimenUtils
import com.melrotor.renlebex.app.kotlin.common.ktx.EntryCallback
import com.melrotor.renlebex.app.kotlin.common.ktx.TextCallback
import com.melrotor.renlebex.app.kotlin.common.ktx.loadUrlDirect
import com.melrotor.renlebex.app.kotlin.common.ktx.setTextOrHide
import com.melrotor.renlebex.app.kotlin.common.ktx.setupDetailedLineChart
import com.melrotor.renlebex.app.kotlin.common.ktx.setupPieChart
import com.melrotor.renlebex.app.kotlin.common.user.UserManagerV2
import com.melrotor.renlebex.app.kotlin.common.view.EmptyStateView
import com.melrotor.renlebex.app.kotlin.common.view.FastBlurView
import com.melrotor.renlebex.chart.barchart.VerticalBarChartV3
import com.melrotor.renlebex.view.adapter.KZMultiItemAdapter
import com.melrotor.renlebex.view.refresh.QRecyclerView
import com.tencent.bugly.crashreport.CrashReport
import company.list.ProportionAdapter
import decoration.DividerDecoration
import com.melrotor.renlebex.utils.view.gone
import com.melrotor.renlebex.utils.view.visible
import com.melrotor.renlebex.app.kotlin.companymodule.model.CompanyRecentRecruit
import app.model.RecruitDistribute
import app.model.RecruitDistributeParent
import app.model.RecruitSalaryDistributeParent
import app.model.SalaryDistribute
import app.multiitem.ItemConverter
import kotlin.math.abs

/**
 *  企业详情-企业招聘数据
 */
class CompanyRecruitBinder : ItemConverter<CompanyRecentRecruit> {

    /**
     * Holder from the latest convert call. refreshBlurView reads it, and it stays null until the
     * first convert.
     */
    private var viewHolder: BaseViewHolder? = null
    /**
     * One adapter instance for the new-positions grid. bindNewJobsList attaches it to the
     * RecyclerView only once and afterwards just swaps its data.
     */
    private val newJobsAdapter = CompanyEnterpriseNewJobsAdapter()
    /**
     * Legend adapter shared by all three pie tabs, so switching tabs replaces its rows instead of
     * creating a new adapter. The chart's text callback and legend row taps also refresh it.
     */
    private val descAdapter = ProportionAdapter()
    /**
     * Sent as param1 in every analytics event built in this binder. It may be null, and the
     * constructor defaults it to 0L when omitted.
     */
    private val companyId: Long?
    private var distributeInitialized = false
    /**
     * These flags, together with distributeInitialized, let each setup method bind its default
     * first tab only on this binder's first convert. Later converts just reinstall the listener
     * and leave the views as the previous binding left them.
     */
    private var recentInitialized = false
    private var trendInitialized = false
    private var salaryInitialized = false
    /**
     * Gate for onExpose. No exposure event is sent until setExposeEnabled(true) is called.
     */
    private var exposeEnabled = false
    /**
     * Seven palette colors resolved once from the application context when the binder is created.
     * Pie slices take them by their index in the data list.
     */
    private val chartColors = intArrayOf(
        ContextCompat.getColor(App.getInstance(), R.color.chart_color_1),
        ContextCompat.getColor(App.getInstance(), R.color.chart_color_2),
        ContextCompat.getColor(App.getInstance(), R.color.chart_color_3),
        ContextCompat.getColor(App.getInstance(), R.color.chart_color_4),
        ContextCompat.getColor(App.getInstance(), R.color.chart_color_5),
        ContextCompat.getColor(App.getInstance(), R.color.chart_color_6),
        ContextCompat.getColor(App.getInstance(), R.color.chart_color_7)
    )

    constructor(companyId: Long? = 0L) {
        // Stored as given, including null. Every analytics call here reads it.
        this.companyId = companyId
    }


    /**
     * Handles the requirement distribution card. If the degree, experience and recruitment-type
     * lists are all null or empty, the whole card is hidden, but the three tabs are still built,
     * so each pie falls back to its blurred empty state. Tab order is education, work experience,
     * recruitment type.
     */
    private fun setupDistributeTabs(item: CompanyRecentRecruit, holder: View) {
        // This check only hides the card; nothing in this method makes it visible again.
        if (item.recruitDistribute.isNullOrEmpty() && item.degreeDistribute.isNullOrEmpty() && item.experienceDistribute.isNullOrEmpty()) {
            holder.findViewById<ConstraintLayout>(R.id.llRecruitDisplay).gone()
        }
        // Each descriptor pairs a type tag with the matching list. bindRecruitPie switches on the
        // tag to pick the label and log code.
        val tagViews = arrayListOf<RecruitDistributeParent>()
        tagViews.add(RecruitDistributeParent("education", item.degreeDistribute))
        tagViews.add(RecruitDistributeParent("work", item.experienceDistribute))
        tagViews.add(RecruitDistributeParent("recruitment", item.recruitDistribute))
        // tagViews always holds three entries here, so only the flag decides. The first bind
        // passes sendLog false, so no business-module tab event is sent for the default tab.
        if (tagViews.size > 0 && !distributeInitialized) {
            distributeInitialized = true
            bindRecruitPie(
                tagViews[0],
                holder,
                holder.findViewById<RadioButton>(R.id.btnLeft),
                false
            )
        }
        // The listener is replaced on every convert, so the lambda captures the current item's
        // lists. Each branch sets all three buttons' checked states itself before binding.
        holder.findViewById<RadioGroup>(R.id.rgChangeType).setOnCheckedChangeListener { _, id ->
            when (id) {
                // The left button binds index 0, which is the education distribution.
                R.id.btnLeft -> {
                    holder.findViewById<RadioButton>(R.id.btnLeft).isChecked = true
                    holder.findViewById<RadioButton>(R.id.btnMid).isChecked = false
                    holder.findViewById<RadioButton>(R.id.btnRight).isChecked = false
                    if (tagViews.size > 0)
                        bindRecruitPie(
                            tagViews[0],
                            holder,
                            holder.findViewById<RadioButton>(R.id.btnLeft),
                            true
                        )
                }
                // The middle button binds index 1, the work-experience distribution. The size
                // guard passes because the list always has three entries.
                R.id.btnMid -> {
                    holder.findViewById<RadioButton>(R.id.btnLeft).isChecked = false
                    holder.findViewById<RadioButton>(R.id.btnMid).isChecked = true
                    holder.findViewById<RadioButton>(R.id.btnRight).isChecked = false
                    if (tagViews.size > 2)
                        bindRecruitPie(
                            tagViews[1],
                            holder,
                            holder.findViewById<RadioButton>(R.id.btnMid),
                            true
                        )
                }
                // The right button binds the last entry, the recruitment-type distribution.
                R.id.btnRight -> {
                    holder.findViewById<RadioButton>(R.id.btnLeft).isChecked = false
                    holder.findViewById<RadioButton>(R.id.btnMid).isChecked = false
                    holder.findViewById<RadioButton>(R.id.btnRight).isChecked = true
                    if (tagViews.size > 1)
                        bindRecruitPie(
                            tagViews[tagViews.size - 1],
                            holder,
                            holder.findViewById<RadioButton>(R.id.btnRight),
                            true
                        )
                }
            }
        }
    }


    /**
     * Handles the salary card, which has four tabs in this order: salary, education, work
     * experience and high-salary jobs. The card is hidden when all four source lists are null or
     * empty. The bar chart is shared, so each tab redraws the same VerticalBarChartV3.
     */
    private fun setupSalaryTabs(item: CompanyRecentRecruit, holder: View) {
        if (item.recruitEducation.isNullOrEmpty() && item.recruitExperience.isNullOrEmpty() && item.recruitHighSalaryJob.isNullOrEmpty() && item.salaryDistribute.isNullOrEmpty()) {
            holder.findViewById<ConstraintLayout>(R.id.clSalaryDistribution).gone()
        }
        val tagViews = arrayListOf<RecruitSalaryDistributeParent>()
        tagViews.add(RecruitSalaryDistributeParent("salary", item.salaryDistribute))
        tagViews.add(RecruitSalaryDistributeParent("education", item.recruitEducation))
        tagViews.add(RecruitSalaryDistributeParent("work", item.recruitExperience))
        tagViews.add(RecruitSalaryDistributeParent("high", item.recruitHighSalaryJob))
        // Four entries are always present, so the flag alone limits the initial bind to the first
        // convert, with logging off.
        if (tagViews.size > 0 && !salaryInitialized) {
            salaryInitialized = true
            bindSalaryTab(
                item,
                tagViews[0],
                holder,
                holder.findViewById<RadioButton>(R.id.btnLeftSalary),
                false
            )
        }
        holder.findViewById<RadioGroup>(R.id.rgChangeTypeSalary)
            .setOnCheckedChangeListener { _, id ->
                when (id) {
                    // btnLeftLeftSalary binds index 0, the salary distribution.
                    R.id.btnLeftLeftSalary -> {
                        holder.findViewById<RadioButton>(R.id.btnLeftLeftSalary).isChecked = true
                        holder.findViewById<RadioButton>(R.id.btnLeftSalary).isChecked = false
                        holder.findViewById<RadioButton>(R.id.btnMidSalary).isChecked = false
                        holder.findViewById<RadioButton>(R.id.btnRightSalary).isChecked = false
                        if (tagViews.size > 0)
                            bindSalaryTab(
                                item,
                                tagViews[0],
                                holder,
                                holder.findViewById<RadioButton>(R.id.btnLeftLeftSalary),
                                true
                            )
                    }
                    // btnLeftSalary binds index 1, the education breakdown.
                    R.id.btnLeftSalary -> {
                        holder.findViewById<RadioButton>(R.id.btnLeftLeftSalary).isChecked = false
                        holder.findViewById<RadioButton>(R.id.btnLeftSalary).isChecked = true
                        holder.findViewById<RadioButton>(R.id.btnMidSalary).isChecked = false
                        holder.findViewById<RadioButton>(R.id.btnRightSalary).isChecked = false
                        if (tagViews.size > 1)
                            bindSalaryTab(
                                item,
                                tagViews[1],
                                holder,
                                holder.findViewById<RadioButton>(R.id.btnLeftSalary),
                                true
                            )
                    }
                    // btnMidSalary binds index 2, the work-experience breakdown.
                    R.id.btnMidSalary -> {
                        holder.findViewById<RadioButton>(R.id.btnLeftLeftSalary).isChecked = false
                        holder.findViewById<RadioButton>(R.id.btnLeftSalary).isChecked = false
                        holder.findViewById<RadioButton>(R.id.btnMidSalary).isChecked = true
                        holder.findViewById<RadioButton>(R.id.btnRightSalary).isChecked = false
                        if (tagViews.size > 2)
                            bindSalaryTab(
                                item,
                                tagViews[2],
                                holder,
                                holder.findViewById<RadioButton>(R.id.btnMidSalary),
                                true
                            )
                    }
                    // btnRightSalary binds the last entry, the high-salary jobs.
                    R.id.btnRightSalary -> {
                        holder.findViewById<RadioButton>(R.id.btnLeftLeftSalary).isChecked = false
                        holder.findViewById<RadioButton>(R.id.btnLeftSalary).isChecked = false
                        holder.findViewById<RadioButton>(R.id.btnMidSalary).isChecked = false
                        holder.findViewById<RadioButton>(R.id.btnRightSalary).isChecked = true
                        if (tagViews.size > 1)
                            bindSalaryTab(
                                item,
                                tagViews[tagViews.size - 1],
                                holder,
                                holder.findViewById<RadioButton>(R.id.btnRightSalary),
                                true
                            )
                    }
                }
            }
    }

    /**
     * Handles the recent-positions card. It is hidden when the job distribution info, the count
     * string, the cloud image and the new-jobs list are all null or empty. Its three descriptors
     * carry no data; bindRecentTab reads the item fields directly based on the tag (basic,
     * jobCloud, newJob).
     */
    private fun setupRecentTabs(item: CompanyRecentRecruit, holder: View) {
        if (item.recruitJobDistributeInfo.isNullOrEmpty() && item.jobCountStr.isNullOrEmpty() && item.jobCloudImage.isNullOrEmpty() && item.increaseJobs.isNullOrEmpty()) {
            holder.findViewById<ConstraintLayout>(R.id.clRecent3Recruit).gone()
        }
        val tagViews = arrayListOf<RecruitDistributeParent>()
        tagViews.add(RecruitDistributeParent("basic", null))
        tagViews.add(RecruitDistributeParent("jobCloud", null))
        tagViews.add(RecruitDistributeParent("newJob", null))
        // The default tab is basic. It is bound once per binder without logging.
        if (tagViews.size > 0 && !recentInitialized) {
            recentInitialized = true
            bindRecentTab(
                item,
                tagViews[0],
                holder,
                holder.findViewById<RadioButton>(R.id.btnLeftRecent3),
                false
            )
        }
        // Left binds basic, middle binds jobCloud, and right binds the last entry, newJob.
        holder.findViewById<RadioGroup>(R.id.rgChangeTypeRecent3)
            .setOnCheckedChangeListener { _, id ->
                when (id) {
                    R.id.btnLeftRecent3 -> {
                        holder.findViewById<RadioButton>(R.id.btnLeftRecent3).isChecked = true
                        holder.findViewById<RadioButton>(R.id.btnMidRecent3).isChecked = false
                        holder.findViewById<RadioButton>(R.id.btnRightRecent3).isChecked = false
                        if (tagViews.size > 0)
                            bindRecentTab(
                                item,
                                tagViews[0],
                                holder,
                                holder.findViewById<RadioButton>(R.id.btnLeftRecent3),
                                true
                            )
                    }
                    R.id.btnMidRecent3 -> {
                        holder.findViewById<RadioButton>(R.id.btnLeftRecent3).isChecked = false
                        holder.findViewById<RadioButton>(R.id.btnMidRecent3).isChecked = true
                        holder.findViewById<RadioButton>(R.id.btnRightRecent3).isChecked = false
                        if (tagViews.size > 2)
                            bindRecentTab(
                                item,
                                tagViews[1],
                                holder,
                                holder.findViewById<RadioButton>(R.id.btnMidRecent3),
                                true
                            )
                    }
                    R.id.btnRightRecent3 -> {
                        holder.findViewById<RadioButton>(R.id.btnLeftRecent3).isChecked = false
                        holder.findViewById<RadioButton>(R.id.btnMidRecent3).isChecked = false
                        holder.findViewById<RadioButton>(R.id.btnRightRecent3).isChecked = true
                        if (tagViews.size > 1)
                            bindRecentTab(
                                item,
                                tagViews[tagViews.size - 1],
                                holder,
                                holder.findViewById<RadioButton>(R.id.btnRightRecent3),
                                true
                            )
                    }
                }
            }
    }

    /**
     * Handles the release-trend card. It is hidden only when releaseTrends, hotJobs and workCities
     * are all null or empty. The descriptors are tags only (trend, hot, city), and bindTrendTab
     * reads the item itself.
     */
    private fun setupTrendTabs(item: CompanyRecentRecruit, holder: View) {
        if (item.releaseTrends.isNullOrEmpty() && item.hotJobs.isNullOrEmpty() && item.workCities.isNullOrEmpty()) {
            holder.findViewById<ConstraintLayout>(R.id.llRecentlyRecruit).gone()
        }
        val tagViews = arrayListOf<RecruitDistributeParent>()
        tagViews.add(RecruitDistributeParent("trend", null))
        tagViews.add(RecruitDistributeParent("hot", null))
        tagViews.add(RecruitDistributeParent("city", null))
        // The default tab is trend. It is bound once per binder without logging.
        if (tagViews.size > 0 && !trendInitialized) {
            trendInitialized = true
            bindTrendTab(
                item,
                tagViews[0],
                holder,
                holder.findViewById<RadioButton>(R.id.btnLeftTrend),
                false
            )
        }
        // Left binds trend, middle binds hot, and right binds the last entry, city.
        holder.findViewById<RadioGroup>(R.id.rgChangeTypeTrend)
            .setOnCheckedChangeListener { _, id ->
                when (id) {
                    R.id.btnLeftTrend -> {
                        holder.findViewById<RadioButton>(R.id.btnLeftTrend).isChecked = true
                        holder.findViewById<RadioButton>(R.id.btnMidTrend).isChecked = false
                        holder.findViewById<RadioButton>(R.id.btnRightTrend).isChecked = false
                        if (tagViews.size > 0)
                            bindTrendTab(
                                item,
                                tagViews[0],
                                holder,
                                holder.findViewById<RadioButton>(R.id.btnLeftTrend),
                                true
                            )
                    }
                    R.id.btnMidTrend -> {
                        holder.findViewById<RadioButton>(R.id.btnLeftTrend).isChecked = false
                        holder.findViewById<RadioButton>(R.id.btnMidTrend).isChecked = true
                        holder.findViewById<RadioButton>(R.id.btnRightTrend).isChecked = false
                        if (tagViews.size > 2)
                            bindTrendTab(
                                item,
                                tagViews[1],
                                holder,
                                holder.findViewById<RadioButton>(R.id.btnMidTrend),
                                true
                            )
                    }
                    R.id.btnRightTrend -> {
                        holder.findViewById<RadioButton>(R.id.btnLeftTrend).isChecked = false
                        holder.findViewById<RadioButton>(R.id.btnMidTrend).isChecked = false
                        holder.findViewById<RadioButton>(R.id.btnRightTrend).isChecked = true
                        if (tagViews.size > 1)
                            bindTrendTab(
                                item,
                                tagViews[tagViews.size - 1],
                                holder,
                                holder.findViewById<RadioButton>(R.id.btnRightTrend),
                                true
                            )
                    }
                }
            }
    }
    /**
     * Shows one requirement distribution as a pie with a legend list. The EmptyStateView blur and
     * the pie's visibility both follow whether the descriptor's data is null or empty. The type
     * tag then picks the label string and the second-level log code under root tab 3: education 2,
     * work 3, recruitment 1.
     */
    private fun bindRecruitPie(
        recruitDistributeParent: RecruitDistributeParent,
        holder: View,
        radioButton: RadioButton,
        sendLog: Boolean
    ) {
        holder.findViewById<EmptyStateView>(R.id.emptyPieChart)
            .setShowBlur(recruitDistributeParent.data.isNullOrEmpty())
        // An empty distribution hides the pie. setupPieChart also returns early on empty data, so
        // the legend keeps whatever rows it had.
        if (recruitDistributeParent.data.isNullOrEmpty()) {
            holder.findViewById<PieChart>(R.id.pieChart).gone()
        } else {
            holder.findViewById<PieChart>(R.id.pieChart).visible()
        }
        // A type string that matches no branch leaves the label and chart unchanged; only the
        // visibility and blur set above apply.
        when (recruitDistributeParent.type) {
            "education" -> {
                holder.findViewById<PieChart>(R.id.pieChart).let {
                    setupPieChart(
                        it,
                        recruitDistributeParent.data ?: arrayListOf(),
                        holder.findViewById(R.id.descListView)
                    )
                    // The distribution click event is sent on every bind, including the silent
                    // initial one. trackBusinessModule, by contrast, waits for sendLog.
                    trackRecruitDistributeClick(holder.resources.getString(R.string.edu_requirement))
                }
                radioButton.text = holder.resources.getString(R.string.edu_requirement)
                if (sendLog) {
                    trackBusinessModule(3, 2)
                }

            }
            "work" -> {
                holder.findViewById<PieChart>(R.id.pieChart).let {
                    setupPieChart(
                        it,
                        recruitDistributeParent.data ?: arrayListOf(),
                        holder.findViewById(R.id.descListView)
                    )
                    trackRecruitDistributeClick(holder.resources.getString(R.string.experience_require))
                }
                radioButton.text = holder.resources.getString(R.string.experience_require)
                if (sendLog) {
                    trackBusinessModule(3, 3)
                }
            }
            "recruitment" -> {
                holder.findViewById<PieChart>(R.id.pieChart).let {
                    setupPieChart(
                        it,
                        recruitDistributeParent.data ?: arrayListOf(),
                        holder.findViewById(R.id.descListView)
                    )
                    trackRecruitDistributeClick(holder.resources.getString(R.string.recruitment_type))
                }
                radioButton.text = holder.resources.getString(R.string.recruitment_type)
                if (sendLog) {
                    trackBusinessModule(3, 1)
                }

            }
        }
    }

    /**
     * Shows one of three recent-position panels by making its EmptyStateView visible and hiding
     * the other two. Each panel's blur depends only on whether its own data is missing.
     */
    private fun bindRecentTab(
        item: CompanyRecentRecruit,
        recruitDistributeParent: RecruitDistributeParent,
        holder: View,
        radioButton: RadioButton,
        sendLog: Boolean
    ) {

        when (recruitDistributeParent.type) {
            "basic" -> {
                // basic counts as empty only when all four summary fields are null. If any one is
                // present, all four hint/value rows are filled through setTextOrHide with whatever
                // part each field has.
                val empty =
                    (item.gtRegularPercent == null && item.experienceMost == null && item.top2HotCity == null && item.top2HotJob == null)
                holder.findViewById<EmptyStateView>(R.id.emptyRecentlyPositionReport)
                    .setShowBlur(empty)
                holder.findViewById<EmptyStateView>(R.id.emptyRecentlyPositionReport).visible()
                holder.findViewById<EmptyStateView>(R.id.emptyPositionComposition).gone()
                holder.findViewById<EmptyStateView>(R.id.emptyRecent3NewPosition).gone()
                // The count text is set even when the summary is empty.
                holder.findViewById<TextView>(R.id.tvLatestMonthsRecruitPosition)
                    .text = item.jobCountStrV2

                radioButton.text = holder.resources.getString(R.string.recruit_tab_recent_positions)
                if (!empty) {
                    holder.findViewById<TextView>(R.id.tvHint1)
                        .setTextOrHide(item.gtRegularPercent?.name)
                    holder.findViewById<TextView>(R.id.tvValue1)
                        .setTextOrHide(item.gtRegularPercent?.value)
                    holder.findViewById<TextView>(R.id.tvHint2)
                        .setTextOrHide(item.experienceMost?.name)
                    holder.findViewById<TextView>(R.id.tvValue2)
                        .setTextOrHide(item.experienceMost?.value)
                    holder.findViewById<TextView>(R.id.tvHint3)
                        .setTextOrHide(item.top2HotCity?.name)
                    holder.findViewById<TextView>(R.id.tvValue3)
                        .setTextOrHide(item.top2HotCity?.value)
                    holder.findViewById<TextView>(R.id.tvHint4)
                        .setTextOrHide(item.top2HotJob?.name)
                    holder.findViewById<TextView>(R.id.tvValue4)
                        .setTextOrHide(item.top2HotJob?.value)
                }
                if (sendLog) {
                    trackBusinessModule(1, 1)
                }
            }
            "jobCloud" -> {
                // The jobCloud panel is blurred whenever the cloud image URL is null or empty.
                holder.findViewById<EmptyStateView>(R.id.emptyPositionComposition)
                    .setShowBlur(item.jobCloudImage.isNullOrEmpty())
                holder.findViewById<EmptyStateView>(R.id.emptyPositionComposition).visible()
                holder.findViewById<EmptyStateView>(R.id.emptyRecentlyPositionReport).gone()
                holder.findViewById<EmptyStateView>(R.id.emptyRecent3NewPosition).gone()
                // With no image the method returns here, so the button label and the event are
                // skipped and the previous label stays.
                if (item.jobCloudImage.isNullOrEmpty()) {
                    return
                }
                // The height is posted so it is computed after layout, when the ImageView has a
                // real width.
                holder.findViewById<ImageView>(R.id.ivPositionComposition).post {
                    adjustPositionImageHeight(holder)
                }
                holder.findViewById<ImageView>(R.id.ivPositionComposition)
                    .loadUrlDirect(item.jobCloudImage)
                radioButton.text = holder.resources.getString(R.string.recruit_tab_position_composition)
                if (sendLog) {
                    trackBusinessModule(1, 2)
                }
            }

            "newJob" -> {
                // The newJob panel is blurred whenever increaseJobs is null or empty.
                holder.findViewById<EmptyStateView>(R.id.emptyRecent3NewPosition)
                    .setShowBlur(item.increaseJobs.isNullOrEmpty())
                holder.findViewById<EmptyStateView>(R.id.emptyRecent3NewPosition).visible()
                holder.findViewById<EmptyStateView>(R.id.emptyRecentlyPositionReport).gone()
                holder.findViewById<EmptyStateView>(R.id.emptyPositionComposition).gone()
                // This is the same early return: with no new jobs, the list, the label and the log
                // are all left as they were.
                if (item.increaseJobs.isNullOrEmpty()) {
                    return
                }

                // The list is non-empty here, so the fallback empty list is never used.
                bindNewJobsList(item.increaseJobs ?: arrayListOf(), holder)
                radioButton.text = holder.resources.getString(R.string.recruit_tab_new_positions)
                if (sendLog) {
                    trackBusinessModule(1, 3)
                }
            }
        }
    }

    /**
     * Relabels the button and redraws the shared salary bar chart from the list and y-axis that
     * match the tab type. The type string is passed on so bindDistributionBars can choose the
     * subtitle text and unit. Second-level log codes go to trackBusinessModule under root tab 4.
     */
    private fun bindSalaryTab(
        item: CompanyRecentRecruit,
        recruitDistributeParent: RecruitSalaryDistributeParent,
        holder: View,
        radioButton: RadioButton,
        sendLog: Boolean
    ) {

        when (recruitDistributeParent.type) {
            "salary" -> {
                // The salary tab pairs salaryDistribute with salaryDistributeYaxis. Each other tab
                // uses its own list and y-axis pair in the same way.
                bindDistributionBars(
                    item,
                    item.salaryDistribute,
                    item.salaryDistributeYaxis,
                    holder,
                    recruitDistributeParent.type ?: ""
                )
                radioButton.text = holder.resources.getString(R.string.recruit_tab_salary)
                if (sendLog) {
                    trackBusinessModule(4, 1)
                }
            }
            "work" -> {
                bindDistributionBars(
                    item,
                    item.recruitExperience,
                    item.recruitExperienceYaxis,
                    holder,
                    recruitDistributeParent.type ?: ""
                )
                radioButton.text = holder.resources.getString(R.string.recruit_tab_experience)
                if (sendLog) {
                    trackBusinessModule(4, 2)
                }
            }
            "education" -> {
                bindDistributionBars(
                    item,
                    item.recruitEducation,
                    item.recruitEducationYaxis,
                    holder,
                    recruitDistributeParent.type ?: ""
                )
                radioButton.text = holder.resources.getString(R.string.recruit_tab_education)
                if (sendLog) {
                    trackBusinessModule(4, 1)
                }
            }
            "high" -> {
                bindDistributionBars(
                    item,
                    item.recruitHighSalaryJob,
                    item.recruitHighSalaryJobYaxis,
                    holder,
                    recruitDistributeParent.type ?: ""
                )
                radioButton.text = holder.resources.getString(R.string.recruit_tab_high_salary)
                if (sendLog) {
                    trackBusinessModule(4, 3)
                }
            }
        }
    }



    /**
     * Logs a tap on the distribution tab strip, with the visible tab title as param3.
     */
    private fun trackRecruitDistributeClick(recruitDistributeType: String) {
        ActiveLogRequest.builder()
            .action("company-recruit-recruitdistribution-tab-click")
            .param1(companyId)
            .param3(recruitDistributeType)
            .build()
            .send()
    }

    /**
     * Turns raw distribution values into pie slices and legend rows. The sum of all percent values
     * is the base, and each slice is its share of that sum rounded to one decimal. Legend rows
     * keep the raw value. For example, values 30, 10 and 60 give a total of 100 and slices of
     * 30.0, 10.0 and 60.0; values 1 and 2 give a total of 3 and slices of 33.3 and 66.7.
     */
    private fun setupPieChart(
        pieChart: PieChart,
        data: List<RecruitDistribute>,
        listView: ListView
    ) {
        // dataList feeds the legend, while entries and colorList feed the chart. They are built in
        // one pass, so slice and row colors line up by index.
        val dataList = arrayListOf<PieBean>()
        val entries = ArrayList<PieEntry>()
        val colorList = ArrayList<Int>()
        // Empty data returns before the chart or list is touched, so both keep what an earlier tab
        // put there. bindRecruitPie has already hidden the pie in this case.
        if (data.isEmpty()) {
            return
        }

        var total = 0f
        // The total is taken before any slice is built, because every slice needs the full sum as
        // its divisor.
        for (s in data) {
            total += s.percent
        }
        data.forEachIndexed { index, value ->
            val color = if (index < chartColors.size) {
                chartColors[index]
            } else {
                chartColors[index % chartColors.size] shl 2
            }
            // Only the first legend row starts out selected.
            if (index == 0) {
                dataList.add(PieBean(value.percent, value.name, color, isSelect = true))
            } else {
                dataList.add(PieBean(value.percent, value.name, color))
            }
            try {
                // String.format uses the default locale, which may write a comma as the decimal
                // separator. The comma is turned back into a dot so toFloat can parse it; for
                // example, 33,3 becomes 33.3.
                var result = String.format("%.1f", value.percent / total * 100)
                if (result.contains(",")) result = result.replace(",", ".")
                entries.add(PieEntry(result.toFloat(), "", value.name))
                colorList.add(color)
            } catch (e: Exception) {
                CrashReport.postCatchedException(Throwable("华为字符串问题catch上报：" + e.message))
            }

        }
        // When the chart reports a text value, legend rows whose name equals it become selected
        // and the list is redrawn.
        pieChart.setupPieChart(entries, colorList, callback = object : TextCallback {
            override fun onText(value: String) {
                for (item in dataList) {
                    item.isSelect = item.name == value
                }
                descAdapter.setItems(dataList)
            }
        })


        // The adapter is reassigned on every pie bind, and setItems then loads this tab's rows.
        listView.adapter = descAdapter
        descAdapter.setItems(dataList)
        // 为列表项设置点击监听器
        listView.setOnItemClickListener { parent, view, position, id ->
            onPieItemClick(dataList, this, pieChart, parent, view, position, id)
        }

    }

    /**
     * Handles a legend row tap. Rows are matched by name, so rows sharing a name are selected
     * together. The pie then highlights the slice at the same index as the tapped row. The binder
     * is passed in so its shared descAdapter is the one refreshed.
     */
    private fun onPieItemClick(
        dataList: ArrayList<PieBean>?,
        companyRecruitBinder: CompanyRecruitBinder,
        pieChart: PieChart,
        adapterView: AdapterView<*>?,
        view: View?,
        i: Int,
        l: Long
    ) {
        // A null list does nothing. Otherwise the tapped position must be a valid index into the
        // list.
        dataList?.let {
            val selectedItem = it[i]
            // 设置点击的项为选中状态
            for (item in it) {
                item.isSelect = item.name == selectedItem.name
            }
            // 通知适配器数据已更改，重新绘制列表项
            companyRecruitBinder.descAdapter.setItems(it)
            //手动更新饼状图显示记录
            pieChart.highlightValue(i.toFloat(), 0)
        }
    }

    /**
     * Switches the trend card between the release-trend line, the hot-position bars and the
     * work-city bars. The trend tab shows the FastBlurView overlay and can show the unit caption.
     * The other two tabs hide both and show their own EmptyStateView, blurred when its list is
     * null or empty.
     */
    private fun bindTrendTab(
        item: CompanyRecentRecruit,
        recruitDistributeParent: RecruitDistributeParent,
        holder: View,
        radioButton: RadioButton,
        sendLog: Boolean
    ) {
        when (recruitDistributeParent.type) {
            "trend" -> {
                // The overlay is shown only on the trend tab; refreshBlurView hides it for
                // logged-in users.
                holder.findViewById<FastBlurView>(R.id.vBlur).visible()
                holder.findViewById<EmptyStateView>(R.id.emptyHotPosition).gone()
                holder.findViewById<EmptyStateView>(R.id.emptyWorkCity).gone()
                holder.findViewById<EmptyStateView>(R.id.emptyLineChatRecentRecruit).setShowBlur(
                    (item.releaseTrends.isNullOrEmpty())
                )
                bindReleaseTrendLine(item, holder.findViewById(R.id.lineChatRecentRecruit), holder)
                // Here the unit caption is only made visible when trends exist. The chart's entry
                // callback can hide it again.
                if (!item.releaseTrends.isNullOrEmpty()) {
                    holder.findViewById<TextView>(R.id.tvLineChatRecentRecruitUnit).visible()
                }
                radioButton.text = holder.resources.getString(R.string.recruit_tab_release_trend)
                if (sendLog) {
                    trackBusinessModule(2, 1)
                }
            }
            "hot" -> {
                // On the hot tab the overlay and unit caption are hidden, and the city panel is
                // hidden as well.
                holder.findViewById<FastBlurView>(R.id.vBlur).gone()
                holder.findViewById<EmptyStateView>(R.id.emptyHotPosition).visible()
                holder.findViewById<EmptyStateView>(R.id.emptyWorkCity).gone()
                holder.findViewById<EmptyStateView>(R.id.emptyHotPosition)
                    .setShowBlur(item.hotJobs.isNullOrEmpty())
                bindHotPositionBars(item, holder)
                holder.findViewById<TextView>(R.id.tvLineChatRecentRecruitUnit).gone()

                radioButton.text = holder.resources.getString(R.string.recruit_tab_hot_positions)
                if (sendLog) {
                    trackBusinessModule(2, 2)
                }
            }
            "city" -> {
                // The city tab mirrors the hot tab, using workCities and its own EmptyStateView.
                holder.findViewById<FastBlurView>(R.id.vBlur).gone()
                holder.findViewById<EmptyStateView>(R.id.emptyHotPosition).gone()
                holder.findViewById<EmptyStateView>(R.id.emptyWorkCity).visible()
                holder.findViewById<EmptyStateView>(R.id.emptyWorkCity)
                    .setShowBlur(item.workCities.isNullOrEmpty())
                bindWorkCityBars(item, holder)
                holder.findViewById<TextView>(R.id.tvLineChatRecentRecruitUnit).gone()

                radioButton.text = holder.resources.getString(R.string.recruit_tab_work_cities)
                if (sendLog) {
                    trackBusinessModule(2, 3)
                }
            }
        }
    }


    /**
     * Root tab codes used in this binder are 1 for recent positions, 2 for release trend, 3 for
     * requirement distribution and 4 for salary. secondTab is the code each tab branch passes in.
     */
    private fun trackBusinessModule(rootTab: Int, secondTab: Int) {
        ActiveLogRequest.builder()
            .action("company-business-module-tab")
            .param1(companyId)
            .param3(rootTab)
            .param4(secondTab)
            .build()
            .send()
    }

    /**
     * The adapter, grid layout and divider are set up only while this RecyclerView has no adapter,
     * so the decoration is not stacked on rebinds. The span count comes from that first list
     * alone: one item gives one column, anything else gives two. Later lists reuse that grid.
     */
    private fun bindNewJobsList(dataList: List<String>, view: View) {
        if (view.findViewById<QRecyclerView>(R.id.rvRecent3NewPosition).adapter == null) {
            view.findViewById<QRecyclerView>(R.id.rvRecent3NewPosition)
                .adapter = newJobsAdapter
            if (dataList.size == 1) {
                view.findViewById<QRecyclerView>(R.id.rvRecent3NewPosition).layoutManager =
                    GridLayoutManager(
                        view.findViewById<QRecyclerView>(R.id.rvRecent3NewPosition).context,
                        1
                    )
            } else {

                view.findViewById<QRecyclerView>(R.id.rvRecent3NewPosition).layoutManager =
                    GridLayoutManager(
                        view.findViewById<QRecyclerView>(R.id.rvRecent3NewPosition).context,
                        2
                    )
            }

            val context = view.context
            // The divider drawable is a grey solid shape handed to DividerDecoration.
            val drawable = ContextCompat.getDrawable(view.context, R.drawable.bg_shape_solid_grey)
            view.findViewById<QRecyclerView>(R.id.rvRecent3NewPosition).addItemDecoration(
                DividerDecoration(
                    context, drawable
                )
            )
        }
        // Data is replaced on every call, including the first.
        newJobsAdapter.setNewData(dataList)
    }

    /**
     * Builds the release-trend line from releaseTrends. If trends are null or empty it returns
     * without setting up the chart.
     */
    private fun bindReleaseTrendLine(
        companyReportBase: CompanyRecentRecruit?,
        pieChart: LineChart?,
        view: View
    ) {
        val list = ArrayList<Entry>()
        if (companyReportBase?.releaseTrends.isNullOrEmpty()) {
            return
        }
        var index = 0
        var maxValue = 0f
        // Each point's x is its 1-based index plus 0.5, so three months sit at 1.5, 2.5 and 3.5.
        // The marker label joins the model's year and name with year and month characters, and the
        // peak percent is tracked for the axis check below.
        companyReportBase?.releaseTrends?.forEach { value ->
            if (maxValue < value.percent) {
                maxValue = value.percent
            }
            //横坐标偏移0.5f
            list.add(
                Entry(
                    (index + 1).toFloat() + 0.5f,
                    value.percent,
                    value.name,
                    "${value.year}年${value.name}月"
                )
            )
            index++
        }
        // This runs only when there are at least two ticks, because the element at index 1 is
        // taken as the step. When the peak is within step / 100 of the top tick, one more tick at
        // top plus step is appended. The list belongs to the model, so the added tick stays in it
        // for later binds.
        if (companyReportBase?.releaseTrendsYaxis != null && !companyReportBase.releaseTrendsYaxis!!.isEmpty() && companyReportBase.releaseTrendsYaxis!!.size > 1) {
            var maxY =
                companyReportBase.releaseTrendsYaxis!![companyReportBase.releaseTrendsYaxis!!.size - 1]
            val yAxisInterval = companyReportBase.releaseTrendsYaxis!![1]
            if (abs(maxValue - maxY) < yAxisInterval / 100) {
                companyReportBase.releaseTrendsYaxis?.add(maxY + yAxisInterval)
            }
        }

        if (pieChart != null) {
            pieChart.setupDetailedLineChart(list, companyReportBase?.releaseTrendsYaxis,
                markerHint = "招聘岗位：",
                markerUnit = "个",
                clickCallback = object : EntryCallback {
                    override fun onEntry(entry: Entry?) {
                        // Points with x below 3, which are the first two at 1.5 and 2.5, hide the
                        // unit caption. Any other point, or a null entry, shows it.
                        if (entry != null && entry.x < 3) {
                            view.findViewById<TextView>(R.id.tvLineChatRecentRecruitUnit).gone()
                        } else {
                            view.findViewById<TextView>(R.id.tvLineChatRecentRecruitUnit).visible()
                        }
                    }
                }
            )
        }
    }

    /**
     * Builds the hot-position bars. Each bar shows its count with a 个 suffix and, when present,
     * the average salary. The bar with the largest percent starts selected; ties keep the
     * earliest, and if no value is above 0 the first bar stays selected. For example, counts 5, 9
     * and 9 select index 1.
     */
    private fun bindHotPositionBars(company: CompanyRecentRecruit, view: View) {
        val vbcDetailBean = arrayListOf<VerticalBarBeanV3>()
        if (company.hotJobs.isNullOrEmpty()) {
            return
        }
        var index = 0
        var selectIndex = 0
        // maxNum starts at 0, so only a strictly larger positive value moves the selection away
        // from index 0.
        var maxNum = 0f
        company.hotJobs?.forEach {
            val subTitles: ArrayList<VerticalBarSubTitleBean> = arrayListOf()
            val percent = DimenUtils.formatNumber("${it.percent}") + "个"
            subTitles.add(
                VerticalBarSubTitleBean(
                    "招聘岗位：",
                    "$percent"
                )
            )
            // The average-salary row is added only for a non-empty string, so a bar has either one
            // or two subtitle rows.
            if (it.avgSalaryNum.isNotEmpty()) {
                subTitles.add(
                    VerticalBarSubTitleBean(
                        "平均薪资：",
                        it.avgSalaryNum.toString()
                    )
                )
            }
            vbcDetailBean.add(
                VerticalBarBeanV3(
                    it.percent,
                    it.name,
                    title = "${it.name}",
                    subTitles = subTitles
                )
            )
            if (it.percent > maxNum) {
                maxNum = it.percent
                selectIndex = index
            }
            index++
        }

        // The list is non-empty past the guard above, so index 0 always exists.
        vbcDetailBean[selectIndex].isSelected = true
        view.findViewById<VerticalBarChartV3>(R.id.vbcHotPosition)
            ?.setData(
                vbcDetailBean,
                company.hotJobsY!!,
                unitName = StringUtils.getString(R.string.chart_unit_positions)
            )
    }

    /**
     * Uses the same bar building and largest-value selection as bindHotPositionBars, fed from
     * workCities and workCitiesY into vbcWorkCity.
     */
    private fun bindWorkCityBars(company: CompanyRecentRecruit, view: View) {
        val vbcDetailBean = arrayListOf<VerticalBarBeanV3>()
        if (company.workCities.isNullOrEmpty()) {
            return
        }

        var index = 0
        var selectIndex = 0
        var maxNum = 0f
        company.workCities?.forEach {
            val subTitles = arrayListOf<VerticalBarSubTitleBean>()
            val percent = DimenUtils.formatNumber("${it.percent}") + "个"
            subTitles.add(
                VerticalBarSubTitleBean(
                    "招聘岗位：",
                    percent
                )
            )
            if (it.avgSalaryNum.isNotEmpty()) {
                subTitles.add(
                    VerticalBarSubTitleBean(
                        "平均薪资：",
                        it.avgSalaryNum.toString()
                    )
                )
            }

            vbcDetailBean.add(
                VerticalBarBeanV3(
                    it.percent,
                    it.name,
                    title = "${it.name}",
                    subTitles = subTitles
                )
            )
            if (it.percent > maxNum) {
                maxNum = it.percent
                selectIndex = index
            }
            index++
        }

        vbcDetailBean[selectIndex].isSelected = true
        view.findViewById<VerticalBarChartV3>(R.id.vbcWorkCity)
            ?.setData(
                vbcDetailBean,
                company.workCitiesY!!,
                unitName = StringUtils.getString(R.string.chart_unit_positions)
            )
    }

    /**
     * Feeds the shared salary bar chart. The blur follows only whether dataList is empty, but
     * drawing also needs a non-empty y-axis list. If either is empty the method returns and the
     * chart keeps its previous bars.
     */
    private fun bindDistributionBars(
        item: CompanyRecentRecruit,
        dataList: List<SalaryDistribute>?,
        yList: List<Int>?,
        view: View,
        type: String
    ) {
        view.findViewById<EmptyStateView>(R.id.emptySalaryDistribution).setShowBlur(dataList.isNullOrEmpty())
        if (dataList.isNullOrEmpty() || yList.isNullOrEmpty()) {
            return
        }
        val vbcDetailBean = arrayListOf<VerticalBarBeanV3>()

        // The salary tab shows job counts with a 个 suffix. Every other type shows percent as an
        // average salary with a K suffix, both formatted by DimenUtils.formatNumber.
        dataList?.forEachIndexed { _, it ->
            val subTitles = arrayListOf<VerticalBarSubTitleBean>()
            if (type == "salary") {
                val percent = DimenUtils.formatNumber("${it?.percent}") + "个"
                subTitles.add(
                    VerticalBarSubTitleBean(
                        "岗位数：",
                        "$percent"
                    )
                )
                vbcDetailBean.add(
                    VerticalBarBeanV3(
                        it.percent,
                        it.name,
                        title = it.name.toString(),
                        subTitles = subTitles
                    )
                )
            } else {
                val percent = DimenUtils.formatNumber("${it?.percent}") + "K"
                subTitles.add(
                    VerticalBarSubTitleBean(
                        "平均薪资：",
                        "$percent"
                    )
                )
                vbcDetailBean.add(
                    VerticalBarBeanV3(
                        it.percent,
                        it.name,
                        title = it.name,
                        subTitles = subTitles
                    )
                )
            }
        }
        // The first bar starts selected, unlike the hot and city charts, which select the largest.
        if (vbcDetailBean.isNotEmpty()) {
            vbcDetailBean[0].isSelected = true
        }

        // The unit caption depends on the type: the positions string for salary, the salary cap
        // string otherwise. Animation is off, so switching tabs redraws at once.
        if (type == "salary") {
            view.findViewById<VerticalBarChartV3>(R.id.vbcSalaryDistribution)
                ?.setData(vbcDetailBean, yList, unitName = StringUtils.getString(R.string.chart_unit_positions), showAnimation = false)
        } else {
            view.findViewById<VerticalBarChartV3>(R.id.vbcSalaryDistribution)
                ?.setData(vbcDetailBean, yList, unitName = StringUtils.getString(R.string.salary_chart_cap), showAnimation = false)
        }


    }

    /**
     * Sets the image height to half its current width; for example, 1000 px wide gives 500 px. It
     * needs a laid-out width, which is why bindRecentTab posts this call.
     */
    private fun adjustPositionImageHeight(recentRecruitBinnder: View) {
        val layoutParams = recentRecruitBinnder.findViewById<ImageView>(R.id.ivPositionComposition).layoutParams
        layoutParams.height = recentRecruitBinnder.findViewById<ImageView>(R.id.ivPositionComposition).width / 2
        recentRecruitBinnder.findViewById<ImageView>(R.id.ivPositionComposition).layoutParams = layoutParams
    }

    /**
     * Until this is called with true, onExpose sends nothing and leaves isShow false, so a later
     * exposure can still be logged.
     */
    fun setExposeEnabled(open: Boolean) {
        this.exposeEnabled = open
    }

    override fun onExpose(
        bean: CompanyRecentRecruit?,
        view: View?,
        type: Int,
        adapter: KZMultiItemAdapter?
    ) {
        // A null bean is ignored and nothing is marked or sent.
        if (bean == null) {
            return
        }
        // isShow lives on the model, so while exposure is enabled each bean logs at most one
        // exposure. param3 6 is the module code sent with the event.
        if (!bean.isShow && exposeEnabled) {
            bean.isShow = true
            ActiveLogRequest.builder()
                .action("company-business-module-expose")
                .param1(companyId)
                .param3(6)
                .build()
                .send()
        }
    }

    override fun getItemLayoutId(): Int = R.layout.company_recently_recruit_layout

    /**
     * Entry point for each bind. It remembers the holder, sets the date line, then sets up the
     * four tab groups; each group binds its default tab only on this binder's first convert.
     */
    override fun convert(item: CompanyRecentRecruit?, holder: BaseViewHolder?, viewType: Int, adapter: KZMultiItemAdapter?) {
        if (item == null || holder == null) {
            return
        }
        // This is stored before any binding so that refreshBlurView always targets the most
        // recently bound row.
        viewHolder = holder
        holder.itemView.let { view ->
            view.findViewById<TextView>(R.id.tvRecentDate).text = item.increaseDesc
            setupRecentTabs(item, view)
            setupTrendTabs(item, view)
            setupDistributeTabs(item, view)
            setupSalaryTabs(item, view)
        }

    }

    /**
     * Acts only for logged-in users, and does nothing before the first convert because viewHolder
     * is still null.
     */
    fun refreshBlurView() {
        if (UserManagerV2.isLoggedIn()) {
            viewHolder?.itemView?.findViewById<FastBlurView>(R.id.vBlur)?.hideBlur()
        }
    }


}
