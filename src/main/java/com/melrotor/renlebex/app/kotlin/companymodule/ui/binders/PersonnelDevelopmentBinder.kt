/*
 * Binds one company's personnel-development data into a single list item. The sections are
 * social-security headcount (shown as a table or a line chart), personnel turnover against the
 * industry average, work-city bars, a degree or work-years bar chart, and inbound and outbound
 * enterprise lists. convert is the entry point: it stores the holder and company id in fields,
 * then calls each section binder in turn, and most sections are hidden when their data is empty.
 * Radio-group listeners set during binding capture that bind's data and rebind a section when its
 * tab changes. onExpose logs one exposure per data object once setExposeEnabled(true) has been
 * called, and refreshBlurView reaches the blur view through the last holder that convert stored.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui.binders

import analytics.ActiveLogRequest
import android.view.View
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.melrotor.renlebex.chart.bean.BarBean
import com.melrotor.renlebex.chart.barchart.VerticalBarBeanV3
import com.melrotor.renlebex.chart.barchart.VerticalBarSubTitleBean
import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter.base.BaseViewHolder
import com.kz.renlebex.charting.charts.LineChart
import com.kz.renlebex.charting.data.Entry
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.formatByCountInView
import com.melrotor.renlebex.app.kotlin.common.ktx.EntryCallback
import com.melrotor.renlebex.app.kotlin.common.ktx.setLineChartData
import com.melrotor.renlebex.app.kotlin.common.ktx.setTextOrDefault
import com.melrotor.renlebex.app.kotlin.common.ktx.setupDetailedLineChart
import com.melrotor.renlebex.app.kotlin.common.router.Navigator
import com.melrotor.renlebex.app.kotlin.common.user.UserManagerV2
import com.melrotor.renlebex.app.kotlin.common.view.EmptyStateView
import com.melrotor.renlebex.app.kotlin.common.view.FastBlurView
import com.melrotor.renlebex.app.kotlin.common.view.chart.KZHorizonBarChartMultiColor
import app.toast.TextMessageHolder
import com.melrotor.renlebex.utils.view.gone
import com.melrotor.renlebex.utils.view.visible
import com.melrotor.renlebex.chart.barchart.VerticalBarChartV3
import com.melrotor.renlebex.view.adapter.KZMultiItemAdapter
import app.model.CompanyEnterpriseListBean
import app.model.RecruitDistribute
import app.model.SalaryDistribute
import com.melrotor.renlebex.app.kotlin.companymodule.model.SocialSecurity
import com.melrotor.renlebex.app.kotlin.companymodule.model.SocialSecurityLogoBean
import app.multiitem.ItemConverter
import decoration.DividerDecoration
import kotlin.math.abs

class PersonnelDevelopmentBinder : ItemConverter<CompanyEnterpriseListBean> {

    /**
     * Last non-null data object passed in by convert.
     */
    private var personnelDevelopment: SocialSecurity? = null
    /**
     * Holder from the most recent convert call. refreshBlurView reaches the blur view through it,
     * so only the latest bound item is affected.
     */
    private var viewHolder: BaseViewHolder? = null
    /**
     * Off by default, so onExpose sends nothing until setExposeEnabled(true) is called.
     */
    private var exposeEnabled: Boolean = false
    /**
     * Set by convert and sent as p by trackTabClick, so a tab click logged before any bind reports
     * 0.
     */
    private var companyId: Long = 0L

    /**
     * Builds two series with x as the list index and y as percent, each labelled by name. The
     * current company's series is passed first and the industry average second. For example,
     * industryAvg [(A,10),(B,20)] becomes Entry(0,10,A) and Entry(1,20,B). A null yaxis becomes an
     * empty list and a null tagDes becomes "".
     */
    private fun bindTurnoverChart(
        view: View, companyName: String, curTurnover: List<RecruitDistribute>,
        industryAvg: List<RecruitDistribute>,
        yaxis: List<Int>?,
        tagDes: String?
    ) {
        val entries1 =
            industryAvg.mapIndexed { index, receptionDistribute ->
                Entry(
                    index.toFloat(), receptionDistribute.percent,
                    receptionDistribute.name
                )
            }
        val entries2 =
            curTurnover.mapIndexed { index, receptionDistribute ->
                Entry(
                    index.toFloat(), receptionDistribute.percent,
                    receptionDistribute.name
                )
            }

        val lineChart = view.findViewById<LineChart>(R.id.lineChatMemberTranslate)
        lineChart.setLineChartData(entries2, entries1, yaxis ?: emptyList(), tagDes ?: "")
        view.findViewById<TextView>(R.id.tvCompanyName).setTextOrDefault(companyName)

        view.findViewById<TextView>(R.id.tvAverageName).setTextOrDefault("行业平均")
    }

    /**
     * Sends the "company-business-module-tab" event with the stored company id. The
     * enterprise-transfer tabs log (5,1) for the "from" side and (5,2) for the "to" side.
     */
    private fun trackTabClick(firstTab: Int, secondTab: Int) {
        ActiveLogRequest.builder()
            .action("company-business-module-tab")
            .p(companyId)
            .p2(firstTab)
            .p3(secondTab)
            .build()
            .send()
    }

    /**
     * 社保人数
     */
    private fun bindSocialSecurityChart(socialSecurityBean: SocialSecurity, view: View) {
        // Shared by both branches. The table branch fills it from the table list, and the chart
        // branch fills it from the plain headcount list.
        val entries1: MutableList<Entry> = ArrayList()
        // The flag picks the table or the line chart and hides the other view, so only one of them
        // shows.
        if (socialSecurityBean.socialSecuritypPeopleNumShowTable) {
            val verticalBarChart = view.findViewById<LineChart>(R.id.verticalBarChart)
            verticalBarChart.gone()
            val rvSocialSecurityNum = view.findViewById<RecyclerView>(R.id.rvSocialSecurityNum)
            rvSocialSecurityNum.visible()
            // A header row at x=0 with the label "年份" is placed before the data rows, so the
            // adapter receives one more entry than there are table rows.
            entries1.add(Entry(0f, 0f, "年份"))
            for ((j, receptionDistribute) in socialSecurityBean.socialSecuritypPeopleNumTable.withIndex()) {
                val entry = Entry(
                    1.5f + j,
                    receptionDistribute.percent, receptionDistribute.name
                )
                entries1.add(entry)
            }
            // A new adapter and layout manager are created on every bind and replace the ones
            // already set.
            val adapter = SocialSecurityAdapter()
            rvSocialSecurityNum.layoutManager = LinearLayoutManager(rvSocialSecurityNum.context)
            // Recycled views keep their decorations, so this guard stops a new divider from
            // stacking up on each rebind.
            if (rvSocialSecurityNum.itemDecorationCount <= 0) {
                rvSocialSecurityNum.addItemDecoration(
                    DividerDecoration(
                        dividerColor = R.color.C21121524,
                        dividerHeight = 1
                    )
                )
            }
            rvSocialSecurityNum.adapter = adapter
            adapter.setNewData(entries1)
        } else {
            val chartV3 = view.findViewById<LineChart>(R.id.verticalBarChart)
            chartV3.visible()
            val rvSocialSecurityNum = view.findViewById<RecyclerView>(R.id.rvSocialSecurityNum)
            rvSocialSecurityNum.gone()
            // Tracks the largest headcount value, which is used below to decide whether the y-axis
            // needs one more tick.
            var maxEntry = 0f
            for ((j, e) in socialSecurityBean.socialSecuritypPeopleNum.withIndex()) {
                // x is 1.5 plus the index, so the first point sits at 1.5 and later points at 2.5,
                // 3.5 and so on. UnitVisibilityListener relies on this spacing.
                entries1.add(Entry(1.5f + j, e.percent.toFloat(), e.name, "${e.name}年"))
                if (maxEntry < e.percent) {
                    maxEntry = e.percent.toFloat()
                }
            }

            val getyAxis = socialSecurityBean.socialSecuritypPeopleNumYaxis
            // Index 1 is read as the axis step, so at least two ticks are required.
            if (!getyAxis.isNullOrEmpty() && getyAxis.size > 1) {
                val yAxisMax = getyAxis[getyAxis.size - 1]
                val yAxisBar = getyAxis[1]
                // If the peak lies within one hundredth of a step from the top tick, one more step
                // is appended. For ticks [0,100,200] and a peak of 199.5, the step is 100, the
                // threshold is 1 and the gap is 0.5, so 300 is added. The model's list is changed
                // in place, and on a second bind the top tick is a full step away, so nothing more
                // is added.
                if (abs(maxEntry - yAxisMax) < yAxisBar / 100) {
                    getyAxis.add(yAxisMax.plus(yAxisBar))
                }
            }
            // The click callback shows or hides the unit label depending on which point is
            // selected.
            chartV3.setupDetailedLineChart(chartDataLists = entries1,
                yAxisValues = getyAxis, markerHint = "社保人数：",
                clickCallback = UnitVisibilityListener(view),
            )
        }
    }

    /**
     * Hides the unit label only when a non-null entry with x below 2 is picked, which here means
     * only the first point at 1.5. A null entry or any later point shows the label.
     */
    private class UnitVisibilityListener(private val itemView: View) : EntryCallback {
        override fun onEntry(entry: Entry?) {
            if (entry != null && entry.x < 2) {
                itemView.findViewById<TextView>(R.id.tvVerticalBarChartUnit).gone()
            } else {
                itemView.findViewById<TextView>(R.id.tvVerticalBarChartUnit).visible()
            }
        }
    }

    /**
     * Shows a toast when the data-source URL is null or empty; otherwise opens it through
     * Navigator. The earlier check is what makes the !! below hold.
     */
    private fun openPersonTurnoverSource(personnelDevelopment: SocialSecurity, view: View) {
        if (personnelDevelopment.personTurnoverDataSourceUrl.isNullOrEmpty()) {
            TextMessageHolder.toast("指数说明信息为空！")
        } else {
            Navigator.webOpenParams(personnelDevelopment.personTurnoverDataSourceUrl!!)
        }
    }

    /**
     * Hides the turnover source panel. It is reached from the tvMemberTranslateBottom click set in
     * convert.
     */
    private fun hideTranslateSource(holder: BaseViewHolder, view: View) {
        holder.itemView.findViewById<LinearLayout>(R.id.clMemberTranslateSource).gone()
    }

    /**
     * The list and the empty view are shown only while the blur is not showing. With no data, the
     * list is hidden and the method returns before any adapter is set.
     */
    private fun bindEnterpriseList(
        recyclerView: RecyclerView,
        dataList: List<SocialSecurityLogoBean>?,
        emptyView: View,
        blurView: FastBlurView
    ) {
        if (dataList.isNullOrEmpty()) {
            recyclerView.gone()
            if (!blurView.getIsShowBlur()) {
                emptyView.visible()
            }
            return
        } else {
            if (!blurView.getIsShowBlur()) {
                recyclerView.visible()
            }
            emptyView.gone()
        }
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
        // The divider is added only once per RecyclerView, and only when there is more than one
        // item. A list first bound with one item gets no divider until a later bind has more.
        if (recyclerView.itemDecorationCount <= 0 && dataList.size > 1) {
            recyclerView.addItemDecoration(
                DividerDecoration(
                    dividerColor = R.color.transparent,
                    dividerHeight = 20
                )
            )
        }
        val enterpriseTranslateAdapter = EnterpriseTranslateAdapter()
        recyclerView.adapter = enterpriseTranslateAdapter
        enterpriseTranslateAdapter.setNewData(dataList)
    }

    /**
     * Uses the checked state of btnLeftFrom to choose between fromCompanys and toCompanys and
     * hides the other list. Both directions share one empty view and one blur view.
     */
    private fun bindEnterpriseDirection(personnelDevelopmentData: SocialSecurity, view: View) {
        val btnLeftFrom = view.findViewById<RadioButton>(R.id.btnLeftFrom)
        if (btnLeftFrom.isChecked) {
            view.findViewById<RecyclerView>(R.id.rvToEnterprise).gone()
            bindEnterpriseList(
                view.findViewById<RecyclerView>(R.id.rvFromEnterprise),
                personnelDevelopmentData.fromCompanys,
                view.findViewById<LinearLayout>(R.id.llEmptyEnterprise),
                view.findViewById<FastBlurView>(R.id.vBlur)
            )
        } else {
            view.findViewById<RecyclerView>(R.id.rvFromEnterprise).gone()
            bindEnterpriseList(
                view.findViewById<RecyclerView>(R.id.rvToEnterprise),
                personnelDevelopmentData.toCompanys,
                view.findViewById<LinearLayout>(R.id.llEmptyEnterprise),
                view.findViewById<FastBlurView>(R.id.vBlur)
            )
        }
    }

    /**
     * 企业划转
     */
    private fun bindEnterpriseTranslate(personnelDevelopmentData: SocialSecurity, view: View) {
        // The section is hidden only when both directions are empty. If just one direction is
        // empty, that tab falls back to the shared empty view.
        if (personnelDevelopmentData.fromCompanys.isNullOrEmpty() &&
            personnelDevelopmentData.toCompanys.isNullOrEmpty()
        ) {
            view.findViewById<ConstraintLayout>(R.id.llEnterpriseTranslate).gone()
            return
        }
        view.findViewById<ConstraintLayout>(R.id.llEnterpriseTranslate).visible()

        bindEnterpriseDirection(personnelDevelopmentData, view)

        // Setting the listener replaces any earlier one, so tab switches always use this bind's
        // data. Both buttons are set explicitly before the rebind, which reads btnLeftFrom's
        // state.
        view.findViewById<RadioGroup>(R.id.rgChangeType).setOnCheckedChangeListener { group, checkedId ->
            when (checkedId) {
                R.id.btnLeftFrom -> {
                    view.findViewById<RadioButton>(R.id.btnLeftFrom).isChecked = true
                    view.findViewById<RadioButton>(R.id.btnRightTo).isChecked = false
                    bindEnterpriseDirection(personnelDevelopmentData, view)
                    trackTabClick(5, 1)
                }

                R.id.btnRightTo -> {
                    view.findViewById<RadioButton>(R.id.btnLeftFrom).isChecked = false
                    view.findViewById<RadioButton>(R.id.btnRightTo).isChecked = true
                    bindEnterpriseDirection(personnelDevelopmentData, view)
                    trackTabClick(5, 2)
                }

                else -> {}
            }
        }

        // The lambda's view parameter shadows the outer view, but openCompanyTurnoverSource uses
        // only the data.
        view.findViewById<TextView>(R.id.tvEnterpriseTranslate).setOnClickListener { view ->
            openCompanyTurnoverSource(personnelDevelopmentData, view)
        }
    }

    /**
     * Same flow as openPersonTurnoverSource, but for the company-turnover URL.
     */
    private fun openCompanyTurnoverSource(personnelDevelopment: SocialSecurity, view: View) {
        if (personnelDevelopment.companyTurnoverDataSourceUrl.isNullOrEmpty()) {
            TextMessageHolder.toast("指数说明信息为空！")
        } else {
            Navigator.webOpenParams(personnelDevelopment.companyTurnoverDataSourceUrl!!)
        }
    }

    private fun bindExperienceChart(
        view: View, data: List<SalaryDistribute>?, yAxis: List<Int>?
    ) {
        val icExperienceAnalysis = view.findViewById<EmptyStateView>(
            R.id.emptyExperienceAnalysis
        )
        // Blur is shown exactly when there is no data for the chosen tab.
        icExperienceAnalysis.setShowBlur(data.isNullOrEmpty())

        val list = ArrayList<VerticalBarBeanV3>()

        // Index of the first bar with the highest percent, because the comparison is strict. For
        // percents [10,30,30] the result is 1. If no percent is above 0, it stays at 0.
        var selectIndex = 0
        var maxPercent = 0.0f
        // setData is called only when both the data and the y-axis are non-empty. Otherwise the
        // bar list is built but never handed to the chart.
        if (!data.isNullOrEmpty() && !yAxis.isNullOrEmpty()) {
            data.mapIndexed { i, salaryDistribute ->
                list.add(
                    VerticalBarBeanV3(
                        percent = salaryDistribute.percent,
                        percentName = salaryDistribute.name, title = salaryDistribute.name,
                        subTitleBeans = arrayListOf(
                            VerticalBarSubTitleBean(
                                "占比：",
                                "${
                                    salaryDistribute.yaxisPercent.toString().formatByCountInView()
                                }%"
                            )
                        )
                    )
                )
                if (salaryDistribute.percent > maxPercent) {
                    maxPercent = salaryDistribute.percent
                    selectIndex = i
                }
            }
            // Exactly one bar is marked selected: the tallest one.
            list[selectIndex].isSelected = true
            view.findViewById<VerticalBarChartV3>(R.id.bvcExperienceAnalysis)?.setData(
                list, yAxis,
                unitDes = StringUtils.getString(R.string.company_salary_unit_hint)
            )
        }
    }

    /**
     * The section is hidden when both lists are empty. Otherwise it first binds the degree data,
     * and the radio group then switches between degree and work-years data.
     */
    private fun bindExperienceAnalysis(
        personnelDevelopmentData: SocialSecurity,
        view: View
    ) {
        if (personnelDevelopmentData.workYearsQualificationAnalysis.isNullOrEmpty()
            && personnelDevelopmentData.degreeQualificationAnalysis.isNullOrEmpty()
        ) {
            view.findViewById<View>(R.id.icExperienceAnalysis)?.gone()
            return
        }
        bindExperienceChart(
            view,
            personnelDevelopmentData.degreeQualificationAnalysis,
            personnelDevelopmentData.degreeQualificationAnalysisYaxis
        )
        view.findViewById<View>(R.id.icExperienceAnalysis)?.visible()
        view.findViewById<RadioGroup>(R.id.rgChangeTypeExperience).setOnCheckedChangeListener { group, checkedId ->
            when (checkedId) {
                R.id.btnEducationalRequirements -> {
                    bindExperienceChart(
                        view,
                        personnelDevelopmentData.degreeQualificationAnalysis,
                        personnelDevelopmentData.degreeQualificationAnalysisYaxis
                    )
                }

                R.id.btnWorkExperienceRequirements -> {
                    bindExperienceChart(
                        view,
                        personnelDevelopmentData.workYearsQualificationAnalysis,
                        personnelDevelopmentData.workYearsQualificationAnalysisYaxis
                    )
                }

                else -> {}
            }
        }
    }

    /**
     * Bars are drawn only for two or more cities. A null, empty or single-city list hides the
     * whole block.
     */
    private fun bindWorkCities(
        personnelDevelopmentData: SocialSecurity,
        view: View
    ) {
        if (personnelDevelopmentData.workCities.isNullOrEmpty()) {
            view.findViewById<ConstraintLayout>(R.id.clWorkCity).gone()
            return
        }
        if (personnelDevelopmentData.workCities?.size == 1) {
            view.findViewById<ConstraintLayout>(R.id.clWorkCity).gone()
            return
        }
        val list = ArrayList<BarBean>()
        // Each city becomes one BarBean holding its percent and name, kept in the original order.
        personnelDevelopmentData.workCities?.mapIndexed { j, bean ->
            list.add(
                BarBean(
                    bean.percent,
                    bean.name
                )
            )
        }
        view.findViewById<KZHorizonBarChartMultiColor>(R.id.bhcWorkCity)?.setData(list)
        view.findViewById<TextView>(R.id.tvWorkCityHint)?.visible()
    }

    /**
     * Returns early on a null item or holder. The holder and company id are stored before the data
     * check, so refreshBlurView and tab logging follow the latest bind even when there is no
     * personnel data.
     */
    override fun convert(
        item: CompanyEnterpriseListBean?, holder: BaseViewHolder?, position: Int,
        adapter: KZMultiItemAdapter?
    ) {
        if (item == null || holder == null) {
            return
        }
        viewHolder = holder
        companyId = item.itemBean.companyId
        val personnelDevelopmentData: SocialSecurity? = item.itemBean.personnelDevelopment
        if (personnelDevelopmentData != null) {
            personnelDevelopment = personnelDevelopmentData
            // This section is gated on the plain headcount list, even when bindSocialSecurityChart
            // then draws from the table list.
            if (personnelDevelopmentData.socialSecuritypPeopleNum.isNullOrEmpty()) {
                holder.itemView.findViewById<ConstraintLayout>(R.id.llSocialSecurityNum).gone()
            } else {
                bindSocialSecurityChart(
                    personnelDevelopmentData, holder.itemView
                )
            }

            if (personnelDevelopmentData.curPersonnelTurnover.isNullOrEmpty()) {
                holder.itemView.findViewById<ConstraintLayout>(R.id.llMemberTranslate).gone()
            } else {
                bindTurnoverChart(
                    holder.itemView,
                    "",
                    // 当前人员流转数据
                    personnelDevelopmentData.curPersonnelTurnover,
                    // 行业平均指数
                    personnelDevelopmentData.industryAvgpersonnelTuirnover,
                    personnelDevelopmentData.personnelTurnoverYaxis, personnelDevelopmentData.tagDes
                )

                // Opens the personnel-turnover data-source URL, or shows a toast when it is
                // missing.
                holder.itemView.findViewById<TextView>(R.id.tvMemberTranslate).setOnClickListener { view ->
                    openPersonTurnoverSource(personnelDevelopmentData, view)
                }

                // Hides the source panel that hideTranslateSource looks up through the holder.
                holder.itemView.findViewById<TextView>(R.id.tvMemberTranslateBottom).setOnClickListener { view ->
                    hideTranslateSource(holder, view)
                }
            }

            // Each remaining section decides for itself whether to show or hide its block.
            bindWorkCities(personnelDevelopmentData, holder.itemView)

            bindExperienceAnalysis(personnelDevelopmentData, holder.itemView)

            bindEnterpriseTranslate(
                personnelDevelopmentData, holder.itemView
            )
        }
    }

    override fun getItemLayoutId(): Int {
        return R.layout.item_company_info_social_security
    }

    /**
     * Logs exposure once per data object, using its isShow flag. The flag is set only while
     * exposure is enabled, so views seen while it is disabled do not use up the single log. p2 is
     * 7 for this module.
     */
    override fun onExpose(
        item: CompanyEnterpriseListBean?, view: View?, position: Int,
        adapter: KZMultiItemAdapter?
    ) {
        if (item == null) {
            return
        }
        if (!item.itemBean.personnelDevelopment.isShow && exposeEnabled) {
            item.itemBean.personnelDevelopment.isShow = true

            ActiveLogRequest.builder()
                .action("company-business-module-expose")
                .p(item.itemBean.companyId)
                .p2(7)
                .build()
                .send()
        }
    }

    /**
     * Acts only for a logged-in user, and only on the item last bound through convert.
     */
    fun refreshBlurView() {
        if (UserManagerV2.isLoggedIn) {
            viewHolder?.itemView?.findViewById<FastBlurView>(R.id.vBlur)?.hideBlur()
        }
    }


    /**
     * Controls whether onExpose may send its exposure log.
     */
    fun setExposeEnabled(enable: Boolean) {
        exposeEnabled = enable
    }
}
