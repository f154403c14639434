/*
 * Binds the personnel-development block of a company page list item: a headcount chart or table, a
 * turnover line chart, work-city bars, experience and education bars, and a switchable list of
 * companies that staff came from or went to. convert reads the item's SocialSecurity data and
 * hands it to one builder per section. Each builder hides its section when its data is empty;
 * otherwise it fills the chart or RecyclerView and wires the clicks. The holder and company id
 * from the most recent convert are kept in fields, so refreshBlurStatus and the tab-switch
 * analytics act on the last bound item. onExpose sends one exposure event per item, guarded by a
 * flag on the item and by isShowFragment.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui.binders

import android.view.View
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter.base.BaseViewHolder
import com.kz.renlebex.charting.charts.LineChart
import com.kz.renlebex.charting.data.Entry
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.analysis.RenleBexPointer
import com.melrotor.renlebex.app.kotlin.common.toIntByDouble
import com.melrotor.renlebex.app.kotlin.common.ktx.OnValueSelectedBackListener
import com.melrotor.renlebex.app.kotlin.common.ktx.setDoubleLineChartData
import com.melrotor.renlebex.app.kotlin.common.ktx.setSingleLineChartData
import com.melrotor.renlebex.app.kotlin.common.ktx.textDefaultValue
import com.melrotor.renlebex.app.kotlin.common.router.KzRouter
import com.melrotor.renlebex.app.kotlin.common.user.UserManagerV2
import com.melrotor.renlebex.app.kotlin.common.view.EmptyStateView
import com.melrotor.renlebex.app.kotlin.common.view.FastBlurView
import com.melrotor.renlebex.app.kotlin.common.view.chart.KZHorizonBarChartMultiColor
import com.melrotor.renlebex.app.kotlin.common.view.list.LinearDividerDecoration
import com.melrotor.renlebex.app.kotlin.companymodule.model.CompanyEnterpriseListBean
import app.model.RecruitDistribute
import app.model.SalaryDistribute
import app.model.SocialSecurity
import com.melrotor.renlebex.app.kotlin.companymodule.model.SocialSecurityLogoBean
import com.melrotor.renlebex.chart.barchart.VerticalBarBeanV3
import com.melrotor.renlebex.chart.barchart.VerticalBarChartV3
import com.melrotor.renlebex.chart.barchart.VerticalBarSubTitleBean
import com.melrotor.renlebex.chart.bean.BarBean
import com.melrotor.renlebex.utils.toast.T
import com.melrotor.renlebex.utils.view.gone
import com.melrotor.renlebex.utils.view.visible
import com.melrotor.renlebex.view.adapter.KZMultiItemAdapter
import com.melrotor.renlebex.view.adapter.KZViewBinder
import kotlin.math.abs

/**
 * Holds per-bind state in fields, and each later convert call overwrites that state.
 */
class CompanyEnterpriseHRBinders : KZViewBinder<CompanyEnterpriseListBean> {

    /**
     * While false, onExpose does nothing and leaves the item's isShow flag unset, so the exposure
     * event can still fire on a later exposure once the owner sets it true.
     */
    var isShowFragment = false
    /**
     * Holder from the most recent convert call; refreshBlurStatus reads it, so only that item's
     * blur view is cleared.
     */
    private var mHolder: BaseViewHolder? = null
    /**
     * Company id of the last bound item, sent as P1 by buildTabSwitchPointer.
     */
    private var companyId: Long = 0
    private var salary: SocialSecurity? = null
    override fun getItemLayoutId(): Int {
        return R.layout.company_enterprise_hr_layout;
    }

    override fun convert(
        item: CompanyEnterpriseListBean?,
        holder: BaseViewHolder?,
        position: Int,
        adapter: KZMultiItemAdapter
    ) {
        // A null item or holder leaves the views untouched.
        if (item == null || holder == null) return
        mHolder = holder
        companyId = item.itemBean.companyId
        // With no personnelDevelopment data no section is touched, so the views keep whatever
        // state the layout or an earlier bind gave them.
        item.itemBean.personnelDevelopment?.let {
            salary = it
            //人数
            if (it.socialSecuritypPeopleNum.isNullOrEmpty()) {
                // Visibility of the headcount section is decided by socialSecuritypPeopleNum, even
                // when buildVerticalBarChart shows the table list instead of the chart.
                gone(holder.itemView.findViewById<ConstraintLayout>(R.id.llSocialSecurityNum))
            } else {
                buildVerticalBarChart(it, holder.itemView)
            }
            //流失率
            if (it.curPersonnelTurnover.isNullOrEmpty()) {
                gone(holder.itemView.findViewById<ConstraintLayout>(R.id.llMemberTranslate))
            } else {
                // The company name is passed as an empty string here; the turnover,
                // industry-average and Y-axis lists are passed through as they are.
                buildLineChart(
                    holder.itemView, "",
                    it.curPersonnelTurnover,
                    it.industryAvgpersonnelTuirnover,
                    it.personnelTurnoverYaxis,
                    it.tagDes,
                )
                // The URL is read at click time from the captured SocialSecurity. If it exists,
                // the web page opens; otherwise a toast is shown.
                holder.itemView.findViewById<TextView>(R.id.tvMemberTranslate).setOnClickListener { _ ->
                    if (it.personTurnoverDataSourceUrl.isNullOrEmpty()) {
                        T.ss("指数说明信息为空！")
                    } else {
                        KzRouter.intentWeb(it.personTurnoverDataSourceUrl!!)
                    }
                }
                // Tapping the bottom text hides the source block, and nothing in this binder makes
                // it visible again.
                holder.itemView.findViewById<TextView>(R.id.tvMemberTranslateBottom)
                    .setOnClickListener {
                        gone(holder.itemView.findViewById<LinearLayout>(R.id.clMemberTranslateSource))
                    }
            }
            //工作城市
            setWorkCitiesData(it, holder.itemView)
            // 经验分析
            setExperienceAnalysisData(it, holder.itemView)
            // 员工流动
            setEnterpriseTranslateData(it, holder.itemView)
        }
    }

    /**
     *  员工流动
     */
    private fun setEnterpriseTranslateData(socialSecurity: SocialSecurity, rootView: View) {
        // The section is hidden only when both directions are empty; if just one is empty, its tab
        // shows the empty view instead.
        if (socialSecurity.fromCompanys.isNullOrEmpty() && socialSecurity.toCompanys.isNullOrEmpty()) {
            gone(rootView.findViewById<ConstraintLayout>(R.id.llEnterpriseTranslate))
            return
        }
        setEnterpriseTranslateAdapterData(socialSecurity, rootView)

        // Each switch sets both radio buttons' checked states explicitly and rebuilds the list for
        // the checked side. It then logs the tab with module 5 and child 1 for the left (from)
        // button or child 2 for the right (to) button.
        rootView.findViewById<RadioGroup>(R.id.rgChangeType).setOnCheckedChangeListener { group, checkedId ->
            when (checkedId) {
                R.id.btnLeftFrom -> {
                    rootView.findViewById<RadioButton>(R.id.btnLeftFrom).isChecked = true
                    rootView.findViewById<RadioButton>(R.id.btnRightTo).isChecked = false
                    setEnterpriseTranslateAdapterData(socialSecurity, rootView)
                    buildTabSwitchPointer(5, 1)
                }
                R.id.btnRightTo -> {
                    rootView.findViewById<RadioButton>(R.id.btnLeftFrom).isChecked = false
                    rootView.findViewById<RadioButton>(R.id.btnRightTo).isChecked = true
                    setEnterpriseTranslateAdapterData(socialSecurity, rootView)
                    buildTabSwitchPointer(5, 2)
                }
                else -> {}
            }
        }

        // Same pattern as the turnover link, using companyTurnoverDataSourceUrl.
        rootView.findViewById<TextView>(R.id.tvEnterpriseTranslate).setOnClickListener {
            if (socialSecurity.companyTurnoverDataSourceUrl.isNullOrEmpty()) {
                T.ss("指数说明信息为空！")
            } else {
                KzRouter.intentWeb(socialSecurity.companyTurnoverDataSourceUrl!!)
            }
        }
    }

    private fun setEnterpriseTranslateAdapterData(
        socialSecurity: SocialSecurity,
        rootView: View
    ) {
        // A checked left button selects the from-list; anything else, including neither button
        // being checked, falls to the to-list. The other RecyclerView is hidden first, so the two
        // lists are not left visible together.
        if (rootView.findViewById<RadioButton>(R.id.btnLeftFrom).isChecked) {
            gone(rootView.findViewById<RecyclerView>(R.id.rvToEnterprise))
            setEnterpriseAdapterData(
                rootView.findViewById(R.id.rvFromEnterprise),
                socialSecurity.fromCompanys,
                rootView.findViewById<LinearLayout>(R.id.llEmptyEnterprise),
                vBlur = rootView.findViewById(R.id.vBlur)
            )
        } else {
            gone(rootView.findViewById<RecyclerView>(R.id.rvFromEnterprise))
            setEnterpriseAdapterData(
                rootView.findViewById(R.id.rvToEnterprise),
                socialSecurity.toCompanys,
                rootView.findViewById<LinearLayout>(R.id.llEmptyEnterprise),
                vBlur = rootView.findViewById(R.id.vBlur)
            )
        }
    }

    /**
     * Fills one of the two company lists, or shows the shared empty view. While the blur overlay
     * is showing, neither the list nor the empty view is made visible, which leaves the overlay
     * covering the section until refreshBlurStatus calls showChildViewsWithHideBlur.
     */
    private fun setEnterpriseAdapterData(
        recyclerView: RecyclerView, data: List<SocialSecurityLogoBean>?, emptyView: View,
        vBlur: FastBlurView
    ) {
        if (data.isNullOrEmpty()) {
            gone(recyclerView)
            if (vBlur.isShowBlur)
                return
            else
                visible(emptyView)
        } else {
            if (!vBlur.isShowBlur) {
                visible(recyclerView)
            }
            gone(emptyView)
            // A fresh layout manager and adapter are set on every call, so switching tabs replaces
            // the list rather than updating it.
            recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
            // The count check adds the divider decoration once per RecyclerView, so rebinding or
            // switching tabs cannot stack dividers, and a single-row list gets none. Example: a
            // first bind with 3 rows adds one decoration; a second bind with 3 rows adds nothing.
            if (recyclerView.itemDecorationCount <= 0 && data.size > 1) {
                recyclerView.addItemDecoration(
                    LinearDividerDecoration(
                        0,
                        20,
                        R.color.white
                    )
                )
            }
            val logoAdapter = EnterpriseTranslateAdapter()
            recyclerView.adapter = logoAdapter
            logoAdapter.setNewData(data)
        }
    }

    /**
     *  经验分析 学历||工作经验 柱状图
     */
    private fun setExperienceAnalysisData(socialSecurity: SocialSecurity, rootView: View) {
        // The whole experience card is hidden only when both the work-years and degree lists are
        // empty.
        if (socialSecurity.workYearsQualificationAnalysis.isNullOrEmpty()
            && socialSecurity.degreeQualificationAnalysis.isNullOrEmpty()
        ) {
            rootView.findViewById<View>(R.id.icExperienceAnalysis)?.let { gone(it) }
            return
        }
        // The first draw uses the data of whichever button is currently checked.
        val rightChecked = rootView.findViewById<RadioButton>(R.id.btnRightEducation)?.isChecked == true
        // A checked btnRightEducation selects the work-years lists and anything else selects the
        // degree lists, matching the listener below; a missing button counts as unchecked.
        setExperienceAnalysisBarChartData(
            rootView,
            if (rightChecked) socialSecurity.workYearsQualificationAnalysis else socialSecurity.degreeQualificationAnalysis,
            if (rightChecked) socialSecurity.workYearsQualificationAnalysisYaxis else socialSecurity.degreeQualificationAnalysisYaxis
        )
        rootView.findViewById<View>(R.id.icExperienceAnalysis)?.let { visible(it) }
        // The listener redraws the same chart with degree data for btnLeftExperience and
        // work-years data for btnRightEducation; unlike the company-flow tabs, it sends no
        // analytics event.
        rootView.findViewById<RadioGroup>(R.id.rgChangeTypeExperience)
            .setOnCheckedChangeListener { group, checkedId ->
                when (checkedId) {
                    R.id.btnLeftExperience -> {
                        setExperienceAnalysisBarChartData(
                            rootView,
                            socialSecurity.degreeQualificationAnalysis,
                            socialSecurity.degreeQualificationAnalysisYaxis
                        )
                    }
                    R.id.btnRightEducation -> {
                        setExperienceAnalysisBarChartData(
                            rootView,
                            socialSecurity.workYearsQualificationAnalysis,
                            socialSecurity.workYearsQualificationAnalysisYaxis
                        )
                    }
                    else -> {}
                }
            }
    }

    /**
     * The empty state is decided by dataLists alone, but bars are drawn only when both dataLists
     * and yAxis are non-empty. With data but no Y-axis, the chart keeps its previous bars while
     * the empty state is cleared.
     */
    private fun setExperienceAnalysisBarChartData(
        rootView: View,
        dataLists: MutableList<SalaryDistribute>?,
        yAxis: MutableList<Int>?
    ) {
        val emptyView = rootView.findViewById<EmptyStateView>(R.id.emptyExperienceAnalysis)
        emptyView.updateEmptyState(dataLists.isNullOrEmpty())
        val barBeans = arrayListOf<VerticalBarBeanV3>()
        var position = 0
        var maxCount = 0.0f
        if (!dataLists.isNullOrEmpty() && !yAxis.isNullOrEmpty()) {
            dataLists.forEachIndexed { index, data ->
                val subTitles = arrayListOf<VerticalBarSubTitleBean>()
                // The bar height uses percent, while the subtitle shows yaxisPercent passed
                // through toIntByDouble, followed by a percent sign.
                subTitles.add(
                    VerticalBarSubTitleBean(
                        "占比：",
                        "${data.yaxisPercent.toString().toIntByDouble()}%"
                    )
                )
                barBeans.add(
                    VerticalBarBeanV3(
                        data.percent,
                        data.name,
                        pointName = data.name,
                        subTitleBeans = subTitles
                    )
                )
                // The strict comparison keeps the first of equal maxima, and position stays 0 if
                // no percent is above 0. Example: percents 20, 45, 45 select index 1.
                if (data.percent > maxCount) {
                    maxCount = data.percent
                    position = index
                }
            }
            // Exactly one bar is pre-selected, the one with the highest percent, chosen in the
            // loop above.
            barBeans[position].isSelected = true
            val v = rootView.findViewById<VerticalBarChartV3>(R.id.bvcExperienceAnalysis)
            v?.setData(
                barBeans,
                yAxis,
                unit = StringUtils.getString(R.string.person_unit)
            )
        }
    }

    /**
     * 工作城市 Data
     */
    private fun setWorkCitiesData(
        socialSecurity: SocialSecurity,
        view: View
    ) {
        // City bars need at least two cities: a null list, an empty list or a single city hides
        // the section.
        if (socialSecurity.workCities.isNullOrEmpty()) {
            gone(view.findViewById<ConstraintLayout>(R.id.clWorkCity))
            return
        }
        // The null and empty cases have already returned, so this check amounts to size == 1.
        if (socialSecurity.workCities?.isNotEmpty() == true && socialSecurity.workCities?.size == 1) {
            gone(view.findViewById<ConstraintLayout>(R.id.clWorkCity))
            return
        }
        val lists = arrayListOf<BarBean>()
        socialSecurity.workCities?.forEach {
            // Bars keep the list order, each taking the city's percent as its value and its name
            // as its label.
            lists.add(BarBean(it.percent, it.name))
        }
        view.findViewById<KZHorizonBarChartMultiColor>(R.id.bhcWorkCity)?.setData(lists)
        // The hint text is made visible only on this path, after the bars are set.
        view.findViewById<TextView>(R.id.tvWorkCityHint)?.let { visible(it) }
    }

    /**
     * 人数统计 柱状图或者表格展示的
     */
    private fun buildVerticalBarChart(
        socialSecurity: SocialSecurity,
        itemView: View
    ) {
        val entries = arrayListOf<Entry>()
        var maxCount = 0.0f
        // socialSecuritypPeopleNumShowTable chooses between a table in rvSocialSecurityNum and a
        // line chart in verticalBarChart, and the other view is hidden.
        if (socialSecurity.socialSecuritypPeopleNumShowTable) {
            gone(itemView.findViewById<LineChart>(R.id.verticalBarChart))
            visible(itemView.findViewById<RecyclerView>(R.id.rvSocialSecurityNum))
            // The table starts with a header entry at x 0 with value 0. Data rows follow at index
            // + 1.5, so rows 0, 1 and 2 get x values 1.5, 2.5 and 3.5.
            entries.add(Entry(0f, 0f, "年份"))
            socialSecurity.socialSecuritypPeopleNumTable.forEachIndexed { index, data ->
                entries.add(Entry(index + 1.5f, data.percent, data.name))
            }
            val logoAdapter = SocialSecurityAdapter()
            val recyclerView = itemView.findViewById<RecyclerView>(R.id.rvSocialSecurityNum)
            recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
            // As with the company lists, the divider is added only once per RecyclerView across
            // rebinds.
            if (recyclerView.itemDecorationCount <= 0) {
                recyclerView.addItemDecoration(
                    LinearDividerDecoration(
                        0,
                        1,
                        R.color.color_D8EEE5
                    )
                )
            }
            recyclerView.adapter = logoAdapter
            logoAdapter.setNewData(entries)
        } else {
            visible(itemView.findViewById<LineChart>(R.id.verticalBarChart))
            gone(itemView.findViewById<RecyclerView>(R.id.rvSocialSecurityNum))
            // Chart points use the same index + 1.5 x offsets, carry the name plus a year suffix
            // as their label, and track the largest value in maxCount.
            socialSecurity.socialSecuritypPeopleNum.forEachIndexed { index, data ->
                if (maxCount < data.percent) {
                    maxCount = data.percent
                }
                entries.add(Entry(index + 1.5f, data.percent, data.name, "${data.name}年"))
            }

            socialSecurity.socialSecuritypPeopleNumYaxis?.let {
                if (it.isNotEmpty() && it.size > 1) {

                    // The last tick is taken as the top and the second tick as the step, which
                    // equals the tick spacing when the axis starts at 0. When the peak lies within
                    // step divided by 100 of the top, a further tick of top + step is appended to
                    // the data's own list. Example: axis 0, 500, 1000, 1500 with a peak of 1498
                    // gives |1498 − 1500| = 2 < 5, so 2000 is added.
                    val maxValue = it[it.size - 1]
                    val space = it[1]
                    //本来空行的位置显示的数据距离最大值太近了
                    if (abs(maxCount - maxValue) < space / 100) {
                        it.add(space + maxValue)
                    }
                }
            }
            val lineChart = itemView.findViewById<LineChart>(R.id.verticalBarChart)
            lineChart.setSingleLineChartData(
                entries,
                socialSecurity.socialSecuritypPeopleNumYaxis,
                disableTouch = true,
                unit = "社保人数：",
                selValueListener = object : OnValueSelectedBackListener {
                    override fun onValueSelected(e: Entry?) {
                        // With the 1.5 offset, x below 2 matches only the first point, so
                        // selecting it hides the unit label; any later point, or a null selection,
                        // shows the label.
                        if (e != null && e.x < 2f) {
                            gone(itemView.findViewById<TextView>(R.id.tvVerticalBarChartUnit))
                        } else {
                            visible(itemView.findViewById<TextView>(R.id.tvVerticalBarChartUnit))
                        }
                    }
                }
            )
        }
    }

    /**
     * Both series are indexed from 0, so company and industry points pair up by position, not by
     * name. The company list (entry1s) is passed before the industry average (entry2s), together
     * with the Y-axis and tag description.
     */
    private fun buildLineChart(
        view: View,
        companyName: String,
        curPersonnelTurnover: List<RecruitDistribute> = emptyList(),
        industryAvgpersonnelTuirnover: List<RecruitDistribute> = emptyList(),
        personnelTurnoverYaxis: List<Int> = emptyList(),
        tagDes: String,
    ) {
        val entry2s = arrayListOf<Entry>()
        industryAvgpersonnelTuirnover.forEachIndexed { index, data ->
            entry2s.add(Entry(index.toFloat(), data.percent, data.name))
        }

        val entry1s = arrayListOf<Entry>()
        curPersonnelTurnover.forEachIndexed { index, data ->
            entry1s.add(Entry(index.toFloat(), data.percent, data.name))
        }
        val lineChart = view.findViewById<LineChart>(R.id.lineChatMemberTranslate)

        lineChart.setDoubleLineChartData(entry1s, entry2s, personnelTurnoverYaxis, tagDes)
        view.findViewById<TextView>(R.id.tvCompanyName).textDefaultValue(companyName)
        view.findViewById<TextView>(R.id.tvAverageName).textDefaultValue("行业平均")
    }

    /**
     * 已登录时取消模糊，显示内容
     */
    fun refreshBlurStatus() {
        // Does nothing when the user is not logged in or before any convert. After login, it
        // removes the blur only from the last bound holder's vBlur.
        if (UserManagerV2.hasLogined()) {
            mHolder?.let {
                it.itemView?.findViewById<FastBlurView>(R.id.vBlur)?.showChildViewsWithHideBlur()
            }
        }
    }

    /**
     * Sends a tab-switch event with the last bound companyId as P1 and the given module and child
     * ids as P2 and P3.
     */
    private fun buildTabSwitchPointer(moduleId: Int, childId: Int) {
        RenleBexPointer.builder()
            .addAction("company-business-module-tab")
            .addP1(companyId)
            .addP2(moduleId)
            .addP3(childId)
            .build().point()
    }
    override fun onExpose(
        item: CompanyEnterpriseListBean?,
        itemView: View?,
        position: Int,
        adapter: KZMultiItemAdapter
    ) {
        // A null item sends nothing.
        if (item == null) return
        // The isShow flag on the item makes the event fire once per item object, and it is set
        // only when the event is actually sent, with P2 fixed at 7.
        if (!item.itemBean.personnelDevelopment.isShow && isShowFragment) {
            item.itemBean.personnelDevelopment.isShow = true
            RenleBexPointer.builder()
                .addAction("company-business-module-expose")
                .addP1(item.itemBean.companyId)
                .addP2(7)
                .build().point()
        }
    }
}
