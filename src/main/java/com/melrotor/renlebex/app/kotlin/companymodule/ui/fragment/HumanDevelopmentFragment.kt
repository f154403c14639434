/*
 * Shows a company's personnel-development analytics in one of two tab modes chosen by the position
 * argument. Tab 0 fills the social-security headcount, work-city, salary and experience/degree
 * charts, and tab 1 fills the turnover line chart and the talent-flow logos. initView reads the
 * arguments, hands the company id and tab to the view model, sets which sections are visible,
 * wires pull-to-refresh and starts observing, while initData triggers the first load. Each
 * successful result with data is passed to six setters, and each setter returns early for the tab
 * it does not belong to and hides its own section when its data is empty.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui.fragment

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.model.HumanDevelopmentDetail
import app.toast.TextMessageHolder
import app.ui.extensions.goneView
import app.ui.extensions.visibleView
import com.melrotor.renlebex.chart.bean.BarBean
import com.kz.renlebex.charting.charts.LineChart
import com.kz.renlebex.charting.data.Entry
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.Resource
import com.melrotor.renlebex.app.kotlin.common.base.BaseStateFragment
import com.melrotor.renlebex.app.kotlin.common.ktx.setDebounceClick
import com.melrotor.renlebex.app.kotlin.common.ktx.setLineChartData
import com.melrotor.renlebex.app.kotlin.common.ktx.setTextOrDefault
import com.melrotor.renlebex.app.kotlin.common.ktx.setTextOrGone
import com.melrotor.renlebex.app.kotlin.common.router.Navigator
import com.melrotor.renlebex.app.kotlin.common.view.chart.KZHorizonBarChartMultiColor
import com.melrotor.renlebex.app.kotlin.common.view.textview.KZTextView
import com.melrotor.renlebex.app.kotlin.companymodule.viewmodels.PersonnelDevelopmentViewModel
import com.melrotor.renlebex.app.views.refresh.KZRefreshLayout
import com.melrotor.renlebex.chart.barchart.VerticalBarChart
import com.melrotor.renlebex.chart.barchart.VerticalBarChartNoLines
import com.melrotor.renlebex.chart.barchart.VerticalBarChartTwoArea
import com.melrotor.renlebex.view.image.FastImageView
import java.text.DecimalFormat
import util.screen.ScreenUtils

class HumanDevelopmentFragment : BaseStateFragment() {
    /**
     * Tab index read from the arguments in initView. The setters test only 0 or 1: social, city
     * and salary return on 1, experience draws only on 0, and both turnover setters return only on
     * 0, so any other value would draw the turnover sections and none of the tab-0 charts.
     */
    private var position: Int = 0


    companion object {
        /**
         * Stores position and company id under the same two keys that initView reads back, so the
         * keys must match exactly on both sides.
         */
        fun newInstance(
                position: Int,
                companyId: Long,
        ):HumanDevelopmentFragment {
            val fragment = HumanDevelopmentFragment()
            val bundle = Bundle().apply {
                putInt("com.melrotor.renlebex.bundle_fragment_position", position)
                putLong("com.melrotor.renlebex.bundle_COMPANY_ID", companyId)
            }
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Created on first access and scoped to this fragment through ViewModelProvider(this).
     */
    private val viewModel: PersonnelDevelopmentViewModel by lazy {
        ViewModelProvider(this)[PersonnelDevelopmentViewModel::class.java]
    }

    /**
     * Held in a field so the same instance that was registered with observeForever can later be
     * passed to removeObserver.
     */
    private var dataObserver: Observer<Resource<HumanDevelopmentDetail>>? = null

    override fun getLayoutId() = R.layout.fragment_human_development

    override fun getLoadingResource() = R.layout.layout_development_loading

    override fun getRetryResource() = R.layout.layout_development_error

    override fun getInjectView(): View = rootView.findViewById<LinearLayout>(R.id.llRoot)

    /**
     * Same call as pull-to-refresh; results arrive through personnelDevelopmentLiveData and are
     * handled by the observer from createDataObserver.
     */
    override fun initData() {
        viewModel.loadPersonnelDevelopment()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun initView() {
        registerNetState(viewModel.initState)
        // Falls back to 0, the tab-0 layout, when there are no arguments; getInt also returns 0
        // when the key is absent.
        position = arguments?.getInt("com.melrotor.renlebex.bundle_fragment_position") ?: 0
        rootView.tag = position
        // Company id defaults to 0L when no arguments were supplied.
        viewModel.setCompanyId(arguments?.getLong("com.melrotor.renlebex.bundle_COMPANY_ID", 0L) ?: 0L)
        viewModel.setTab(position)

        rootView.findViewById<KZRefreshLayout>(R.id.srlRoot).setOnPullRefreshListener(object : com.melrotor.renlebex.view.refresh.PullRefreshListener {
            override fun onRefresh() {
                viewModel.loadPersonnelDevelopment()
            }
        })
        // Sets the tab's sections visible or gone before any data arrives; the setters later hide
        // the sections whose data comes back empty.
        updateSectionVisibility()
        // 开始观察数据变化
        observeData()
    }

    // 创建获取培养分析数据的观察者，更新UI
    private fun createDataObserver(): Observer<Resource<HumanDevelopmentDetail>> {
        // The refresh indicator is finished on every emission, failures included. Only a success
        // with non-null data redraws anything, so a failed refresh leaves the previously drawn
        // charts in place.
        return Observer {
            rootView.findViewById<KZRefreshLayout>(R.id.srlRoot)?.finishLoading()
            if (it.isSuccess) {
                it.data?.let { data ->
                    //更新社保缴纳人数
                    setSocialSecurityData(data)
                    //更新工作城市分布
                    setWorkCityData(data)
                    //设置薪资分布
                    setSalaryData(data)
                    //设置经验学历数据
                    setExperienceAnalysisData(data)
                    // 设置离任率与同行业数据
                    setPersonalTurnoverData(data)
                    // 设置企业人才流向
                    setCompanyTurnoverData(data)
                }
            }
        }
    }

    /**
     * The observer is created only once. Passing the same instance to observeForever again does
     * not add a second registration, because LiveData ignores an observer that is already
     * registered forever.
     */
    private fun observeData() {
        if (dataObserver == null) {
            dataObserver = createDataObserver()
        }
        viewModel.personnelDevelopmentLiveData.observeForever(dataObserver!!)
    }


    /**
     * Registrations made with observeForever are not tied to the view lifecycle, so they remain
     * attached until they are removed here. stateObserver is the observer for initState, which was
     * registered through registerNetState.
     */
    fun removeObservers() {
        stateObserver?.let {
            viewModel.initState.removeObserver(it)
        }
        dataObserver?.let {
            viewModel.personnelDevelopmentLiveData.removeObserver(it)
        }
    }

    override fun alwaysObserveState(): Boolean = true

    /**
     * Tab 0 only. The section is hidden if either the bar list or its Y-axis labels are missing.
     * Each percent string is parsed to a float and an unparseable or null value becomes 0f, so
     * "12.5" gives 12.5f and "abc" gives 0f. The chart configuration sits between setLoading(true)
     * and setLoading(false).
     */
    private fun setSocialSecurityData(bean: HumanDevelopmentDetail) {
        if (position == 1) return
        if (bean.socialSecuritypPeopleNum.isNullOrEmpty() || bean.socialSecuritypPeopleNumYaxis.isNullOrEmpty()) {
            rootView.findViewById<View>(R.id.icYearsSocialPerson).goneView()
            return
        }
        rootView.findViewById<View>(R.id.icYearsSocialPerson).visibleView()
        val data = ArrayList<BarBean>()
        bean.socialSecuritypPeopleNum?.forEach {
            data.add(BarBean(it.percent?.toFloatOrNull() ?: 0f, it.name))
        }
        rootView.findViewById<VerticalBarChart>(R.id.bvcSocialPersonNo)?.setLoading(true)
        rootView.findViewById<VerticalBarChart>(R.id.bvcSocialPersonNo)?.setCanScroll(true)
        rootView.findViewById<VerticalBarChart>(R.id.bvcSocialPersonNo)?.setDebug(false)
        rootView.findViewById<VerticalBarChart>(R.id.bvcSocialPersonNo)?.setFirstBarMarginAxle(ScreenUtils.dpToPx(15f))
        rootView.findViewById<VerticalBarChart>(R.id.bvcSocialPersonNo)?.setBarSpace(ScreenUtils.dpToPx(28f))
        rootView.findViewById<VerticalBarChart>(R.id.bvcSocialPersonNo)?.setBarWidth(ScreenUtils.dpToPx(40f))
        rootView.findViewById<VerticalBarChart>(R.id.bvcSocialPersonNo)?.setDataWithLabels(data, bean.socialSecuritypPeopleNumYaxis)
        rootView.findViewById<VerticalBarChart>(R.id.bvcSocialPersonNo)?.setLoading(false)
    }

    /**
     * Tab 0 only. Hidden when there are no cities; otherwise each city becomes one bar, with the
     * same percent parsing and 0f fallback as the other charts.
     */
    private fun setWorkCityData(bean: HumanDevelopmentDetail) {
        if (position == 1) return
        if (bean.workCities.isNullOrEmpty()) {
            rootView.findViewById<View>(R.id.icWorkCity)?.goneView()
            return
        }
        rootView.findViewById<View>(R.id.icWorkCity)?.visibleView()
        val cityData = ArrayList<BarBean>()
        bean.workCities?.forEach {
            cityData.add(BarBean(it.percent?.toFloatOrNull() ?: 0f, it.name))
        }
        rootView.findViewById<KZHorizonBarChartMultiColor>(R.id.bhcWorkCity)?.setData(cityData)
    }

    private fun setSalaryData(bean: HumanDevelopmentDetail) {
        if (position == 1) return

        // A salary count of zero hides the section even when distribution items exist.
        if (bean.salaryStatItems.isNullOrEmpty() || bean.salaryCount == 0) {
            rootView.findViewById<View>(R.id.icSalaryDis).goneView()
            return
        }
        rootView.findViewById<View>(R.id.icSalaryDis).visibleView()
        // Groups the digits in threes and drops the decimals, so an average of 12345.6 is shown as
        // "¥12,346".
        val df = DecimalFormat(",###,##0")
        rootView.findViewById<KZTextView>(R.id.tvAverageCount)?.let {
            it.text = "¥" + df.format(bean.avgSalary)
        }
        rootView.findViewById<TextView>(R.id.tvPositionCount)?.let {
            it.text = "${bean.jobCount}"
        }
        rootView.findViewById<TextView>(R.id.tvProviderCount)?.let {
            it.text = "${bean.salaryCount}"
        }
        rootView.findViewById<TextView>(R.id.tvSalaryDistributionDesc)?.let {
            // The string resource is formatted with the last update time, and setTextOrGone
            // decides whether the line stays visible.
            it.setTextOrGone(String.format(getString(R.string.data_source_desc), bean.lastUpdateTime))
        }
        // Maps the comparison with the industry: 1 shows the text for higher with an up icon, -1
        // the text for lower with a down icon, and 0 the text for equal with all icons cleared.
        // Any other value sets empty text and leaves the icon unchanged.
        val state = bean.compareIndustryStatus
        var desc: String
        when (state) {
            1 -> {
                desc = "偏高"
                val drawable = resources.getDrawable(R.mipmap.common_up)
                rootView.findViewById<AppCompatTextView>(R.id.tvComparePeer)?.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)
            }
            -1 -> {
                desc = "偏低"
                val drawable = resources.getDrawable(R.mipmap.common_down)
                rootView.findViewById<AppCompatTextView>(R.id.tvComparePeer)?.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)
            }
            0 -> {
                desc = "持平"
                rootView.findViewById<AppCompatTextView>(R.id.tvComparePeer)?.setCompoundDrawables(null, null, null, null)
            }
            else -> {
                desc = ""
            }
        }

        rootView.findViewById<AppCompatTextView>(R.id.tvComparePeer)?.text = desc
        rootView.findViewById<AppCompatTextView>(R.id.tvComparePeer)?.setTextColor(resources.getColor(R.color.FF2680eb))
        val data = ArrayList<BarBean>()
        bean.salaryStatItems?.forEach {
            data.add(BarBean(it.percent?.toFloatOrNull() ?: 0f, it.name))
        }
        rootView.findViewById<VerticalBarChartNoLines>(R.id.vbcSalary)?.setLoading(true)
        // Scrolling is enabled only when there are more than five salary bars; for example, six
        // bars scroll and five do not.
        rootView.findViewById<VerticalBarChartNoLines>(R.id.vbcSalary)?.setCanScroll(data.size > 5)
        rootView.findViewById<VerticalBarChartNoLines>(R.id.vbcSalary)?.setDebug(false)
        rootView.findViewById<VerticalBarChartNoLines>(R.id.vbcSalary)?.setBarSpace(ScreenUtils.dpToPx(19f))
        rootView.findViewById<VerticalBarChartNoLines>(R.id.vbcSalary)?.setBarWidth(ScreenUtils.dpToPx(40f))
        rootView.findViewById<VerticalBarChartNoLines>(R.id.vbcSalary)?.setData(data)
        rootView.findViewById<VerticalBarChartNoLines>(R.id.vbcSalary)?.setLoading(false)
    }

    /**
     * Hidden only when both lists are empty. Drawing happens only on tab 0, and on other tabs the
     * section is left as updateSectionVisibility set it.
     */
    private fun setExperienceAnalysisData(bean: HumanDevelopmentDetail) {
        if (bean.degreeQualificationAnalysis.isNullOrEmpty() && bean.workYearsQualificationAnalysis.isNullOrEmpty()) {
            rootView.findViewById<View>(R.id.icExperienceAnalysis)?.goneView()
            return
        }
        if (position == 0) {
            rootView.findViewById<View>(R.id.icExperienceAnalysis)?.visibleView()
            val eduActual = ArrayList<BarBean>()
            bean.degreeQualificationAnalysis?.forEach {
                eduActual.add(BarBean(it.percent?.toFloatOrNull() ?: 0f, it.name))
            }
            val eduRequire = ArrayList<BarBean>()
            bean.workYearsQualificationAnalysis?.forEach {
                eduRequire.add(BarBean(it.percent?.toFloatOrNull() ?: 0f, it.name))
            }
            rootView.findViewById<VerticalBarChartTwoArea>(R.id.bvcExperienceAnalysis)?.setLoading(true)
            rootView.findViewById<VerticalBarChartTwoArea>(R.id.bvcExperienceAnalysis)?.setCanScroll(true)
            rootView.findViewById<VerticalBarChartTwoArea>(R.id.bvcExperienceAnalysis)?.setDebug(false)
            rootView.findViewById<VerticalBarChartTwoArea>(R.id.bvcExperienceAnalysis)?.setShowNum(true)
            rootView.findViewById<VerticalBarChartTwoArea>(R.id.bvcExperienceAnalysis)?.setShowPercent(true)
            rootView.findViewById<VerticalBarChartTwoArea>(R.id.bvcExperienceAnalysis)?.setShowHorizontalLines(true)
            rootView.findViewById<VerticalBarChartTwoArea>(R.id.bvcExperienceAnalysis)?.setBarSpace(ScreenUtils.dpToPx(22f))
            rootView.findViewById<VerticalBarChartTwoArea>(R.id.bvcExperienceAnalysis)?.setBarWidth(ScreenUtils.dpToPx(20f))
            // The degree series is passed as the first area and the work-years series as the
            // second.
            rootView.findViewById<VerticalBarChartTwoArea>(R.id.bvcExperienceAnalysis)?.setData(eduActual, eduRequire)
            rootView.findViewById<VerticalBarChartTwoArea>(R.id.bvcExperienceAnalysis)?.setLoading(false)
        }
    }

    /**
     * Skipped on tab 0. Hidden when both turnover series are empty or when the Y-axis labels are
     * missing. This check is what makes the non-null assertion on personnelTurnoverYaxis further
     * down hold.
     */
    private fun setPersonalTurnoverData(bean: HumanDevelopmentDetail) {
        if (position == 0) return
        // 检查条件：industryAvgpersonnelTuirnover 和 bean.curPersonnelTurnover 是否都为空
        val isPersonnelDataEmpty = bean.industryAvgpersonnelTuirnover.isNullOrEmpty() && bean.curPersonnelTurnover.isNullOrEmpty()
        if (isPersonnelDataEmpty || bean.personnelTurnoverYaxis.isNullOrEmpty()) {
            rootView.findViewById<View>(R.id.icPersonalTurnover)?.goneView()
            return
        }

        //设置指数说明
        rootView.findViewById<ImageView>(R.id.ivPersonTurnover)?.let {
            // Opens the explanation URL, or shows a toast when it is empty. Clicks are debounced
            // here, unlike the talent-flow icon.
            it.setDebounceClick {
                if (bean.personTurnoverDataSourceUrl.isNullOrEmpty()) {
                    TextMessageHolder.show("指数说明信息为空！")
                } else {
                    Navigator.openUrl(bean.personTurnoverDataSourceUrl!!)
                }
            }
        }
        rootView.findViewById<View>(R.id.icPersonalTurnover)?.visibleView()
        val industryAvgList = ArrayList<Entry>()
        // The X value is the list index, so the two series line up by position: item 0 of each
        // list sits at x = 0.
        bean.industryAvgpersonnelTuirnover?.forEachIndexed { index, item ->
            industryAvgList.add(Entry(index.toFloat(), item.percent?.toFloatOrNull() ?: 0f, item.name))
        }
        val companyList = ArrayList<Entry>()
        bean.curPersonnelTurnover?.forEachIndexed { index, item ->
            companyList.add(Entry(index.toFloat(), item.percent?.toFloatOrNull() ?: 0f, item.name))
        }
        // The company series is passed first and the industry average second, with the Y-axis
        // labels and the tag description.
        rootView.findViewById<LineChart>(R.id.lineChartPersonTurnover).setLineChartData(
                companyList,
                industryAvgList,
                bean.personnelTurnoverYaxis!!,
                bean.tagDes
        )
        rootView.findViewById<TextView>(R.id.tvCompanyName).setTextOrDefault(bean.companyName)
        rootView.findViewById<TextView>(R.id.tvAverageName).setTextOrDefault("行业平均")
    }


    /**
     * Skipped on tab 0. Hidden only when both the incoming and the outgoing logo lists are empty.
     */
    private fun setCompanyTurnoverData(bean: HumanDevelopmentDetail) {
        if (position == 0) return
        if (bean.fromCompanyLogos.isNullOrEmpty() && bean.toCompanyLogos.isNullOrEmpty()) {
            rootView.findViewById<View>(R.id.icCompanyTurnover)?.goneView()
            return
        }
        rootView.findViewById<ImageView>(R.id.ivCompanyTurnover)?.setOnClickListener {
            if (bean.companyTurnoverDataSourceUrl.isNullOrEmpty()) {
                TextMessageHolder.show("指数说明信息为空！")
                return@setOnClickListener
            }
            Navigator.openUrl(bean.companyTurnoverDataSourceUrl!!)
        }
        rootView.findViewById<View>(R.id.icCompanyTurnover)?.visibleView()
        rootView.findViewById<TextView>(R.id.tvEnterpriseTranslateDesc)?.text = "统计时间范围：${bean.statisticalTimeRange}"
        rootView.findViewById<FastImageView>(R.id.ivCompanyLogo).setUrl(bean.curCompanyLogo)
        val fromList = listOf(
                rootView.findViewById<FastImageView>(R.id.ivFromLogo1),
                rootView.findViewById<FastImageView>(R.id.ivFromLogo2),
                rootView.findViewById<FastImageView>(R.id.ivFromLogo3)
        )
        // A null list is treated as empty, which leaves all three incoming logo views hidden.
        bindLogos(fromList, bean.fromCompanyLogos ?: emptyList())

        val toList = listOf(
                rootView.findViewById<FastImageView>(R.id.ivToLogo1),
                rootView.findViewById<FastImageView>(R.id.ivToLogo2),
                rootView.findViewById<FastImageView>(R.id.ivToLogo3)
        )
        bindLogos(toList, bean.toCompanyLogos ?: emptyList())
        setScaleStatusText(bean.scaleStatus, rootView.findViewById<TextView>(R.id.tvTrend))

    }

    // 先隐藏全部图标，再按地址依次显示并加载
    private fun bindLogos(imageViews: List<FastImageView>, urls: List<String>) {
        imageViews.forEach {
            it.goneView()
        }
        urls.forEachIndexed { index, url ->
            if (index < imageViews.size) {
                imageViews[index].visibleView()
                imageViews[index].setUrl(url)
            }
        }
    }


    /**
     * Positions other than 0 and 1 change nothing, so the sections keep their layout-defined
     * visibility.
     */
    private fun updateSectionVisibility() {
        when (position) {
            0 -> {
                rootView.findViewById<View>(R.id.icYearsSocialPerson).visibleView()
                rootView.findViewById<View>(R.id.icSalaryDis).visibleView()
                rootView.findViewById<View>(R.id.icWorkCity).visibleView()
                rootView.findViewById<View>(R.id.icExperienceAnalysis).visibleView()
                rootView.findViewById<View>(R.id.icPersonalTurnover).goneView()
                rootView.findViewById<View>(R.id.icCompanyTurnover).goneView()
            }
            1 -> {
                rootView.findViewById<View>(R.id.icYearsSocialPerson).goneView()
                rootView.findViewById<View>(R.id.icSalaryDis).goneView()
                rootView.findViewById<View>(R.id.icWorkCity).goneView()
                rootView.findViewById<View>(R.id.icExperienceAnalysis).goneView()
                rootView.findViewById<View>(R.id.icPersonalTurnover).visibleView()
                rootView.findViewById<View>(R.id.icCompanyTurnover).visibleView()
            }
        }
    }


    // 规模状态文本映射
    private fun setScaleStatusText(scaleStatus: Int, textView: TextView) {
        // Only 0 and -1 have their own text; every other value falls through to growth, so both 1
        // and 5 show the growth label.
        when (scaleStatus) {
            0 -> textView.text = "规模持平"
            -1 -> textView.text = "规模减少"
            else -> textView.text = "规模增长"
        }
    }
}
