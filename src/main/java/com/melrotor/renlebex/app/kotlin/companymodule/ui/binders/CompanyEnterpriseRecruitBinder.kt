/*
 * Binds the recent-recruitment card, which has four tabbed sections: new positions, recruitment
 * trend, recruitment distribution and salary distribution. convert resets four init flags whenever
 * a different item instance arrives. Each section handler then draws its default tab once per item
 * and installs a RadioGroup listener that redraws the section for the checked tab. Each tab-change
 * method maps a type string to the empty-state views, chart and button label for that tab, and
 * sends a tab-switch event only when a click triggered it. mHolder keeps the last bound holder so
 * that refreshBlurStatus can reach vBlur later.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui.binders

import com.melrotor.renlebex.app.analysis.RenleBexPointer
import com.melrotor.renlebex.app.kotlin.companymodule.model.CompanyEnterpriseListBean
import android.annotation.SuppressLint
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
import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter.base.BaseViewHolder
import com.kz.renlebex.charting.charts.LineChart
import com.kz.renlebex.charting.charts.PieChart
import com.kz.renlebex.charting.data.Entry
import com.kz.renlebex.charting.data.PieEntry
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.base.App
import com.melrotor.renlebex.app.kotlin.common.toIntByDouble
import com.melrotor.renlebex.app.kotlin.common.ktx.OnPieChartSelectedListener
import com.melrotor.renlebex.app.kotlin.common.ktx.OnValueSelectedBackListener
import com.melrotor.renlebex.app.kotlin.common.ktx.setPieChartData
import com.melrotor.renlebex.app.kotlin.common.ktx.setSingleLineChartData
import com.melrotor.renlebex.app.kotlin.common.ktx.setUrlNoScaleType
import com.melrotor.renlebex.app.kotlin.common.ktx.textAndInVisible
import com.melrotor.renlebex.app.kotlin.common.user.UserManagerV2
import com.melrotor.renlebex.app.kotlin.common.view.EmptyStateView
import com.melrotor.renlebex.app.kotlin.common.view.FastBlurView
import com.melrotor.renlebex.app.kotlin.companymodule.model.CompanyRecentRecruit
import app.model.RecruitDistribute
import com.melrotor.renlebex.app.kotlin.companymodule.model.RecruitDistributeParent
import com.melrotor.renlebex.app.kotlin.companymodule.model.RecruitSalaryDistributeParent
import app.model.SalaryDistribute
import com.melrotor.renlebex.app.kotlin.companymodule.ui.adapter.PieViewDescAdapter
import com.melrotor.renlebex.app.module.adapter.decoration.DividerGridItemDecoration
import com.melrotor.renlebex.chart.barchart.VerticalBarBeanV3
import com.melrotor.renlebex.chart.barchart.VerticalBarChartV3
import com.melrotor.renlebex.chart.barchart.VerticalBarSubTitleBean
import com.melrotor.renlebex.chart.bean.PieBean
import com.melrotor.renlebex.utils.view.gone
import com.melrotor.renlebex.utils.view.visible
import com.melrotor.renlebex.view.adapter.KZMultiItemAdapter
import com.melrotor.renlebex.view.adapter.KZViewBinder
import com.melrotor.renlebex.view.refresh.QRecyclerView
import com.tencent.bugly.crashreport.CrashReport
import kotlin.math.abs

/**
 * @Description: 岗位招聘
 */


fun CompanyEnterpriseListBean.addCheckMorePoint(moduleId:Int) {
    // P1 is the bean's company id and P2 the caller's moduleId. The action string is fixed, so
    // only moduleId tells modules apart.
    RenleBexPointer.builder()
        .addAction("company-recruit-module-more-click")
        .addP1(this.itemBean.companyId)//公司id
        .addP2(moduleId)
        .build()
        .point()
}

/**
 * companyId defaults to 0, may be null, and is sent unchanged as P1 in every event this binder
 * builds.
 */
@SuppressLint("SetTextI18n")
class CompanyEnterpriseRecruitBinder(private val companyId: Long? = 0L) : KZViewBinder<CompanyRecentRecruit?> {
    /**
     * Resolved once from the application context when the binder is created. buildPieData1 gives
     * slices 0 to 6 these colours in order and derives later ones from them.
     */
    private val colors = intArrayOf(
        ContextCompat.getColor(App.get(), R.color.color_0ECA7F),
        ContextCompat.getColor(App.get(), R.color.color_FFC351),
        ContextCompat.getColor(App.get(), R.color.color_7B92AC),
        ContextCompat.getColor(App.get(), R.color.color_867AFF),
        ContextCompat.getColor(App.get(), R.color.color_5B8CFF),
        ContextCompat.getColor(App.get(), R.color.color_5BCFFA),
        ContextCompat.getColor(App.get(), R.color.color_EEF2F6)
    )

    /**
     * One adapter is shared by every bind: setNewJobs attaches it to the RecyclerView only once
     * and afterwards just replaces its data.
     */
    private val newJobsAdapter = CompanyEnterpriseNewJobsAdapter()

    /**
     * Shared description-list adapter. buildPieData1 reattaches it to the ListView and pushes the
     * selection state each time a pie is drawn.
     */
    internal val pieDescAdapter: PieViewDescAdapter = PieViewDescAdapter()
    /**
     * Set from outside. onExpose neither reports nor marks an item while this is false.
     */
    var isShowFragment: Boolean = false

    /**
     * 是否初始化
     */
    private var initDistribution = false
    /**
     * Compared by identity in convert. Rebinding the same instance keeps the tabs on screen, while
     * a different instance, even one with equal content, resets all four init flags.
     */
    private var boundItem: CompanyRecentRecruit? = null
    /**
     * Each flag makes its section draw the default tab only once per bound item.
     */
    private var initNewPosition = false
    private var initTrendPosition = false
    private var initSalary = false

    /**
     * Overwritten on each convert, so refreshBlurStatus acts only on the most recently bound view.
     */
    private var mHolder: BaseViewHolder? = null

    override fun getItemLayoutId(): Int {
        return R.layout.company_recently_recruit_layout
    }

    override fun onExpose(
        item: CompanyRecentRecruit?,
        itemView: View?,
        position: Int,
        adapter: KZMultiItemAdapter?
    ) {
        item ?: return
        // item.isShow marks the item as reported, so each item instance sends one exposure event
        // with P2 = 6. It is set only after isShowFragment allows the event.
        if (item.isShow || !isShowFragment) {
            return
        }
        item.isShow = true
        RenleBexPointer.builder()
            .addAction("company-business-module-expose")
            .addP1(companyId)
            .addP2(6)
            .build()
            .point()
    }

    override fun convert(
        item: CompanyRecentRecruit?,
        holder: BaseViewHolder?,
        position: Int,
        adapter: KZMultiItemAdapter?
    ) {
        if (item == null || holder == null) return
        mHolder = holder
        val itemView = holder.itemView
        // A new or refreshed item draws every section's default tab again.
        if (boundItem !== item) {
            // The reset must run before the four handlers below. Otherwise they would see their
            // flags already set and leave the previous item's tab content on screen.
            boundItem = item
            initNewPosition = false
            initTrendPosition = false
            initDistribution = false
            initSalary = false
        }
        itemView.findViewById<TextView>(R.id.tvRecentDate).text = item.increaseDesc
        // The sections share only the init flags; each one looks up its own views by id.
        handleRecruitmentNewPosition(item, itemView)
        handleRecruitTrendPosition(item, itemView)
        handleRecruitmentDistribution(item, itemView)
        handleRecruitmentSalary(item, itemView)
    }

    /**
     * 刷新当前数据模糊效果
     */
    fun refreshBlurStatus() {
        // Does nothing before the first convert (mHolder null), when not logged in, or when vBlur
        // is not a FastBlurView.
        if (UserManagerV2.hasLogined()) {
            mHolder?.itemView?.findViewById<View?>(R.id.vBlur)?.let {
                if (it is FastBlurView) {
                    it.showChildViewsWithHideBlur()
                }
            }
        }
    }


    /**
     * 招聘分布
     */
    private fun handleRecruitmentDistribution(item: CompanyRecentRecruit, itemView: View) {
        // The section is only hidden here and never made visible again, so its visibility
        // otherwise comes from the layout and earlier binds.
        if (item.recruitDistribute.isNullOrEmpty() && item.degreeDistribute.isNullOrEmpty() && item.experienceDistribute.isNullOrEmpty()) {
            itemView.findViewById<ConstraintLayout>(R.id.llRecruitDisplay).gone()
        }
        // Always three entries, in the order education, work, recruitment, even when their data is
        // null. Every size check in the listener below therefore passes.
        val listData = ArrayList<RecruitDistributeParent>()
        listData.add(RecruitDistributeParent("education", item.degreeDistribute))
        listData.add(RecruitDistributeParent("work", item.experienceDistribute))
        listData.add(RecruitDistributeParent("recruitment", item.recruitDistribute))
        // The default tab is drawn only on the first bind of each item. isClick is false, so that
        // first draw sends no tab-switch event.
        if (listData.size > 0 && !initDistribution) {
            initDistribution = true
            val data = listData[0]
            val tv = itemView.findViewById<RadioButton>(R.id.btnLeft)
            setRecruitmentGroupDataChange(data, itemView, tv, false)
        }
        // The listener is replaced on every bind and captures this bind's listData and itemView.
        // Left draws listData[0] (education), mid draws listData[1] (work), and right draws the
        // last entry (recruitment). Each branch also sets all three buttons' checked states
        // itself.
        itemView.findViewById<RadioGroup>(R.id.rgChangeType)
            .setOnCheckedChangeListener { _, checkedId ->
                when (checkedId) {
                    R.id.btnLeft -> {
                        itemView.findViewById<RadioButton>(R.id.btnLeft).isChecked = true
                        itemView.findViewById<RadioButton>(R.id.btnMid).isChecked = false
                        itemView.findViewById<RadioButton>(R.id.btnRight).isChecked = false
                        if (listData.size > 0) {
                            val data = listData[0]
                            val tv = itemView.findViewById<RadioButton>(R.id.btnLeft)
                            setRecruitmentGroupDataChange(data, itemView, tv)
                        }
                    }

                    R.id.btnMid -> {
                        itemView.findViewById<RadioButton>(R.id.btnLeft).isChecked = false
                        itemView.findViewById<RadioButton>(R.id.btnMid).isChecked = true
                        itemView.findViewById<RadioButton>(R.id.btnRight).isChecked = false
                        if (listData.size > 2) {
                            val data = listData[1]
                            val tv = itemView.findViewById<RadioButton>(R.id.btnMid)
                            setRecruitmentGroupDataChange(data, itemView, tv)
                        }
                    }

                    R.id.btnRight -> {
                        itemView.findViewById<RadioButton>(R.id.btnLeft).isChecked = false
                        itemView.findViewById<RadioButton>(R.id.btnMid).isChecked = false
                        itemView.findViewById<RadioButton>(R.id.btnRight).isChecked = true
                        if (listData.size > 1) {
                            val data = listData[listData.size - 1]
                            val tv = itemView.findViewById<RadioButton>(R.id.btnRight)
                            setRecruitmentGroupDataChange(data, itemView, tv)
                        }
                    }
                }
            }
    }

    /**
     * Draws one distribution tab into the shared pie chart and description list, and relabels the
     * given button with the tab's name.
     */
    private fun setRecruitmentGroupDataChange(
        typeBean: RecruitDistributeParent,
        parentView: View,
        btn: RadioButton,
        isClick: Boolean = true
    ) {
        // Null or empty data shows the empty state and hides the pie. buildPieData1 then returns
        // at once, so the description list keeps its previous rows.
        parentView.findViewById<EmptyStateView>(R.id.emptyPieChart)
            .updateEmptyState(typeBean.data.isNullOrEmpty())
        if (typeBean.data.isNullOrEmpty()) {
            parentView.findViewById<PieChart>(R.id.pieChart).gone()
        } else {
            parentView.findViewById<PieChart>(R.id.pieChart).visible()
        }
        // The distribution tab event, with the tab label as P2, is sent even on the default draw,
        // because isClick gates only the tab-switch event. Child ids for module 3: education 2,
        // work 3, recruitment 1.
        when (typeBean.type) {
            "education" -> {
                buildPieData1(
                    parentView.findViewById(R.id.pieChart),
                    typeBean.data ?: arrayListOf(),
                    parentView.findViewById(R.id.descListView)
                )
                addPointerForDistribute(parentView.resources.getString(R.string.edu_requirement))
                btn.text = parentView.resources.getString(R.string.edu_requirement)
                if (isClick) buildTabSwitchPointer(3, 2)
            }

            "work" -> {
                buildPieData1(
                    parentView.findViewById(R.id.pieChart),
                    typeBean.data ?: arrayListOf(),
                    parentView.findViewById(R.id.descListView)
                )
                addPointerForDistribute(parentView.resources.getString(R.string.experience_require))
                btn.text = parentView.resources.getString(R.string.experience_require)
                if (isClick) buildTabSwitchPointer(3, 3)
            }

            "recruitment" -> {
                buildPieData1(
                    parentView.findViewById(R.id.pieChart),
                    typeBean.data ?: arrayListOf(),
                    parentView.findViewById(R.id.descListView)
                )
                addPointerForDistribute(parentView.resources.getString(R.string.recruitment_type))
                btn.text = parentView.resources.getString(R.string.recruitment_type)
                if (isClick) buildTabSwitchPointer(3, 1)
            }

        }
    }

    /**
     * 新增岗位
     */
    @SuppressLint("SetTextI18n")
    private fun handleRecruitmentNewPosition(item: CompanyRecentRecruit, itemView: View) {
        // The section is hidden only when all four fields are empty, and it is never made visible
        // again here.
        if (item.recruitJobDistributeInfo.isNullOrEmpty() && item.jobCountStr.isNullOrEmpty()
            && item.jobCloudImage.isNullOrEmpty() && item.increaseJobs.isNullOrEmpty()
        ) {
            itemView.findViewById<ConstraintLayout>(R.id.clRecent3Recruit).gone()
        }
        // These entries carry no data; only their type string is used and the content comes from
        // item. There are three entries, so every size check below passes.
        val listData = ArrayList<RecruitDistributeParent>()
        listData.add(RecruitDistributeParent("basic", null))
        listData.add(RecruitDistributeParent("jobCloud", null))
        listData.add(RecruitDistributeParent("newJob", null))
        // The "basic" tab is the default. It is drawn once per bound item and sends no
        // tab-switch event.
        if (listData.size > 0 && !initNewPosition) {
            initNewPosition = true
            val data = listData[0]
            val tv = itemView.findViewById<RadioButton>(R.id.btnLeftRecent3)
            setRecentNewJobGroupDataChange(item, data, itemView, tv, false)
        }
        // Left draws basic, mid draws listData[1] (jobCloud), and right draws the last entry
        // (newJob). Each branch resets the three buttons' checked states itself.
        itemView.findViewById<RadioGroup>(R.id.rgChangeTypeRecent3)
            .setOnCheckedChangeListener { _, checkedId ->
                when (checkedId) {
                    R.id.btnLeftRecent3 -> {
                        itemView.findViewById<RadioButton>(R.id.btnLeftRecent3).isChecked = true
                        itemView.findViewById<RadioButton>(R.id.btnMidRecent3).isChecked = false
                        itemView.findViewById<RadioButton>(R.id.btnRightRecent3).isChecked = false
                        if (listData.size > 0) {
                            val data = listData[0]
                            val tv = itemView.findViewById<RadioButton>(R.id.btnLeftRecent3)
                            setRecentNewJobGroupDataChange(
                                item,
                                data, itemView, tv
                            )
                        }
                    }

                    R.id.btnMidRecent3 -> {
                        itemView.findViewById<RadioButton>(R.id.btnLeftRecent3).isChecked = false
                        itemView.findViewById<RadioButton>(R.id.btnMidRecent3).isChecked = true
                        itemView.findViewById<RadioButton>(R.id.btnRightRecent3).isChecked = false
                        if (listData.size > 2) {
                            val data = listData[1]
                            val tv = itemView.findViewById<RadioButton>(R.id.btnMidRecent3)
                            setRecentNewJobGroupDataChange(
                                item,
                                data, itemView, tv
                            )
                        }
                    }

                    R.id.btnRightRecent3 -> {
                        itemView.findViewById<RadioButton>(R.id.btnLeftRecent3).isChecked = false
                        itemView.findViewById<RadioButton>(R.id.btnMidRecent3).isChecked = false
                        itemView.findViewById<RadioButton>(R.id.btnRightRecent3).isChecked = true
                        if (listData.size > 1) {
                            val data = listData[listData.size - 1]
                            val tv = itemView.findViewById<RadioButton>(R.id.btnRightRecent3)
                            setRecentNewJobGroupDataChange(
                                item,
                                data, itemView, tv
                            )
                        }
                    }
                }
            }
    }

    /**
     * Draws one new-position tab from item. isClick is false only for the default draw, which
     * suppresses the tab-switch event.
     */
    private fun setRecentNewJobGroupDataChange(
        item: CompanyRecentRecruit,
        typeBean: RecruitDistributeParent,
        parentView: View,
        btn: RadioButton,
        isClick: Boolean = true
    ) {
        // Each tab makes its own empty-state view visible and hides the other two, so one of
        // emptyRecentlyPositionReport, emptyPositionComposition and emptyRecent3NewPosition shows
        // at a time.
        when (typeBean.type) {
            "jobCloud" -> {
                parentView.findViewById<EmptyStateView>(R.id.emptyPositionComposition)
                    .updateEmptyState(item.jobCloudImage.isNullOrEmpty())
                parentView.findViewById<EmptyStateView>(R.id.emptyPositionComposition).visible()
                parentView.findViewById<EmptyStateView>(R.id.emptyRecentlyPositionReport)
                    .gone()
                parentView.findViewById<EmptyStateView>(R.id.emptyRecent3NewPosition)
                    .gone()
                // With no image the method returns before relabelling the button or sending the
                // tab-switch event.
                if (item.jobCloudImage.isNullOrEmpty()) return
                // Posted so that the height is set after layout, when the width is known. A 600 px
                // wide image gets a 300 px height, a 2:1 box.
                parentView.findViewById<ImageView>(R.id.ivPositionComposition).post {
                    val layoutParams =
                        parentView.findViewById<ImageView>(R.id.ivPositionComposition).layoutParams
                    layoutParams.height =
                        parentView.findViewById<ImageView>(R.id.ivPositionComposition).width / 2
                    parentView.findViewById<ImageView>(R.id.ivPositionComposition).layoutParams =
                        layoutParams
                }
                parentView.findViewById<ImageView>(R.id.ivPositionComposition)
                    .setUrlNoScaleType(item.jobCloudImage)
                btn.text = parentView.resources.getString(R.string.position_composition)
                if (isClick) buildTabSwitchPointer(1, 2)
            }

            "basic" -> {
                // Treated as empty only when all four fields are null. If any one is present, all
                // four hint/value rows are passed through textAndInVisible, even those with null
                // values.
                val isEmpty =
                    item.gtRegularPercent == null && item.experienceMost == null && item.top2HotCity == null
                            && item.top2HotJob == null
                parentView.findViewById<EmptyStateView>(R.id.emptyRecentlyPositionReport)
                    .updateEmptyState(isEmpty)
                parentView.findViewById<EmptyStateView>(R.id.emptyRecentlyPositionReport)
                    .visible()
                parentView.findViewById<EmptyStateView>(R.id.emptyPositionComposition)
                    .gone()
                parentView.findViewById<EmptyStateView>(R.id.emptyRecent3NewPosition)
                    .gone()
                // The count text and the button label are set even when isEmpty is true.
                parentView.findViewById<TextView>(R.id.tvLatestMonthsRecruitPosition).text =
                    item.jobCountStrV2
                btn.text = parentView.resources.getString(R.string.basic_info)
                // When isEmpty is true the four rows are not touched and keep what an earlier bind
                // wrote.
                if (!isEmpty) {
                    parentView.findViewById<TextView>(R.id.tvHint1)
                        .textAndInVisible(item.gtRegularPercent?.name)
                    parentView.findViewById<TextView>(R.id.tvValue1)
                        .textAndInVisible(item.gtRegularPercent?.value)
                    parentView.findViewById<TextView>(R.id.tvHint2)
                        .textAndInVisible(item.experienceMost?.name)
                    parentView.findViewById<TextView>(R.id.tvValue2)
                        .textAndInVisible(item.experienceMost?.value)
                    parentView.findViewById<TextView>(R.id.tvHint3)
                        .textAndInVisible(item.top2HotCity?.name)
                    parentView.findViewById<TextView>(R.id.tvValue3)
                        .textAndInVisible(item.top2HotCity?.value)
                    parentView.findViewById<TextView>(R.id.tvHint4)
                        .textAndInVisible(item.top2HotJob?.name)
                    parentView.findViewById<TextView>(R.id.tvValue4)
                        .textAndInVisible(item.top2HotJob?.value)
                }
                if (isClick) buildTabSwitchPointer(1, 1)
            }

            "newJob" -> {
                parentView.findViewById<EmptyStateView>(R.id.emptyRecent3NewPosition)
                    .updateEmptyState(item.increaseJobs.isNullOrEmpty())
                parentView.findViewById<EmptyStateView>(R.id.emptyRecent3NewPosition).visible()
                parentView.findViewById<EmptyStateView>(R.id.emptyRecentlyPositionReport)
                    .gone()
                parentView.findViewById<EmptyStateView>(R.id.emptyPositionComposition)
                    .gone()
                // Same early return as the image tab: with no list, the button is not relabelled
                // and no event is sent.
                if (item.increaseJobs.isNullOrEmpty()) return
                setNewJobs(item.increaseJobs ?: arrayListOf(), parentView)
                btn.text = parentView.resources.getString(R.string.new_publish)
                if (isClick) buildTabSwitchPointer(1, 3)
            }
        }
    }

    /**
     * 最近招聘趋势
     */
    private fun handleRecruitTrendPosition(item: CompanyRecentRecruit, itemView: View) {
        // The section is hidden only when all three lists are empty.
        if (item.releaseTrends.isNullOrEmpty() && item.hotJobs.isNullOrEmpty() && item.workCities.isNullOrEmpty()) {
            itemView.findViewById<ConstraintLayout>(R.id.llRecentlyRecruit).gone()
        }
        // Three type-only entries with no data; every size check in the listener below passes.
        val listData = ArrayList<RecruitDistributeParent>()
        listData.add(RecruitDistributeParent("trend", null))
        listData.add(RecruitDistributeParent("hot", null))
        listData.add(RecruitDistributeParent("city", null))
        // The "trend" tab is the default. It is drawn once per bound item and sends no
        // tab-switch event.
        if (listData.size > 0 && !initTrendPosition) {
            initTrendPosition = true
            val data = listData[0]
            val tv = itemView.findViewById<RadioButton>(R.id.btnLeftTrend)
            setRecentTreadGroupDataChange(item, data, itemView, tv, false)
        }
        // Left draws trend, mid draws listData[1] (hot), and right draws the last entry (city).
        itemView.findViewById<RadioGroup>(R.id.rgChangeTypeTrend)
            .setOnCheckedChangeListener { _, checkedId ->
                when (checkedId) {
                    R.id.btnLeftTrend -> {
                        itemView.findViewById<RadioButton>(R.id.btnLeftTrend).isChecked = true
                        itemView.findViewById<RadioButton>(R.id.btnMidTrend).isChecked = false
                        itemView.findViewById<RadioButton>(R.id.btnRightTrend).isChecked = false
                        if (listData.size > 0) {
                            val data = listData[0]
                            val tv = itemView.findViewById<RadioButton>(R.id.btnLeftTrend)
                            setRecentTreadGroupDataChange(
                                item,
                                data, itemView, tv
                            )
                        }
                    }

                    R.id.btnMidTrend -> {
                        itemView.findViewById<RadioButton>(R.id.btnLeftTrend).isChecked = false
                        itemView.findViewById<RadioButton>(R.id.btnMidTrend).isChecked = true
                        itemView.findViewById<RadioButton>(R.id.btnRightTrend).isChecked = false
                        if (listData.size > 2) {
                            val data = listData[1]
                            val tv = itemView.findViewById<RadioButton>(R.id.btnMidTrend)
                            setRecentTreadGroupDataChange(
                                item,
                                data, itemView, tv
                            )
                        }
                    }


                    R.id.btnRightTrend -> {
                        itemView.findViewById<RadioButton>(R.id.btnLeftTrend).isChecked = false
                        itemView.findViewById<RadioButton>(R.id.btnMidTrend).isChecked = false
                        itemView.findViewById<RadioButton>(R.id.btnRightTrend).isChecked = true
                        if (listData.size > 1) {
                            val data = listData[listData.size - 1]
                            val tv = itemView.findViewById<RadioButton>(R.id.btnRightTrend)
                            setRecentTreadGroupDataChange(
                                item,
                                data, itemView, tv
                            )
                        }
                    }
                }
            }
    }

    /**
     * Draws one trend-section tab. Hot jobs and work cities share the area below the radio group
     * through their own empty-state views.
     */
    private fun setRecentTreadGroupDataChange(
        item: CompanyRecentRecruit,
        typeBean: RecruitDistributeParent,
        parentView: View,
        btn: RadioButton,
        isClick: Boolean = true
    ) {
        when (typeBean.type) {
            "trend" -> {
                // vBlur is visible only on the trend tab; the hot and city tabs hide it along with
                // the unit label.
                parentView.findViewById<FastBlurView>(R.id.vBlur).visible()
                parentView.findViewById<EmptyStateView>(R.id.emptyHotPosition).gone()
                parentView.findViewById<EmptyStateView>(R.id.emptyWorkCity).gone()
                parentView.findViewById<EmptyStateView>(R.id.emptyLineChatRecentRecruit)
                    .updateEmptyState(item.releaseTrends.isNullOrEmpty())
                setLineData(
                    item,
                    parentView.findViewById<LineChart>(R.id.lineChatRecentRecruit),
                    parentView
                )
                // The unit label is shown here only when trend data exists, and setLineData's
                // selection callback later toggles it by point.
                if (!item.releaseTrends.isNullOrEmpty()) {
                    parentView.findViewById<TextView>(R.id.tvLineChatRecentRecruitUnit).visible()
                }
                btn.text = parentView.resources.getString(R.string.recruitment_trends)
                if (isClick) buildTabSwitchPointer(2, 1)
            }

            "hot" -> {
                parentView.findViewById<FastBlurView>(R.id.vBlur).gone()
                parentView.findViewById<EmptyStateView>(R.id.emptyHotPosition).visible()
                parentView.findViewById<EmptyStateView>(R.id.emptyWorkCity).gone()
                parentView.findViewById<EmptyStateView>(R.id.emptyHotPosition)
                    .updateEmptyState(item.hotJobs.isNullOrEmpty())
                // setHotPositionData returns early on an empty list, so the bar chart keeps its
                // earlier bars behind the empty state.
                setHotPositionData(item, parentView)
                parentView.findViewById<TextView>(R.id.tvLineChatRecentRecruitUnit).gone()
                btn.text = parentView.resources.getString(R.string.hot_jobs)
                if (isClick) buildTabSwitchPointer(2, 2)
            }

            "city" -> {
                parentView.findViewById<FastBlurView>(R.id.vBlur).gone()
                parentView.findViewById<EmptyStateView>(R.id.emptyHotPosition).gone()
                parentView.findViewById<EmptyStateView>(R.id.emptyWorkCity).visible()
                parentView.findViewById<EmptyStateView>(R.id.emptyWorkCity)
                    .updateEmptyState(item.workCities.isNullOrEmpty())
                setWorkCitiesData(item, parentView)
                parentView.findViewById<TextView>(R.id.tvLineChatRecentRecruitUnit).gone()
                btn.text = parentView.resources.getString(R.string.work_city)
                if (isClick) buildTabSwitchPointer(2, 3)
            }

        }
    }

    /**
     * 热招职位
     */
    private fun setHotPositionData(item: CompanyRecentRecruit, it: View) {
        // Each job becomes a bar. Its subtitle is the percent passed as text through toIntByDouble
        // plus 个, followed by the average salary when that is not empty. The bar with the largest
        // percent is preselected and ties keep the earliest, e.g. percents 3, 7, 7 select index 1.
        // If no percent is above 0, index 0 stays selected.
        val valueList = ArrayList<VerticalBarBeanV3>()
        var selectIndex = 0
        var selectValue = 0f
        if (item.hotJobs.isNullOrEmpty()) return
        item.hotJobs?.forEachIndexed { index, values ->
            val dataList = arrayListOf<VerticalBarSubTitleBean>()
            dataList.add(VerticalBarSubTitleBean("招聘岗位：", "${values.percent.toString().toIntByDouble()}个"))
            if (values.avgSalaryNum.isNotEmpty()) dataList.add(
                VerticalBarSubTitleBean(
                    "平均薪资：",
                    "${values.avgSalaryNum}"
                )
            )
            valueList.add(VerticalBarBeanV3(values.percent, values.name, valueString = values.name, data = dataList))
            if (values.percent > selectValue) {
                selectValue = values.percent
                selectIndex = index
            }
        }
        // The isNullOrEmpty check above guarantees that index 0 exists.
        valueList[selectIndex].isSelected = true
        // Precondition: hotJobsY must be non-null whenever hotJobs has entries, because !! throws
        // otherwise.
        it.findViewById<VerticalBarChartV3>(R.id.vbcHotPosition)
            ?.setData(
                valueList,
                item.hotJobsY!!,
                unit = StringUtils.getString(R.string.count_unit)
            )
    }

    /**
     * 工作城市
     */
    private fun setWorkCitiesData(item: CompanyRecentRecruit, it: View) {
        // Same steps as setHotPositionData, applied to workCities and drawn into vbcWorkCity.
        // workCitiesY must be non-null whenever workCities has entries.
        val valueList = ArrayList<VerticalBarBeanV3>()
        var selectIndex = 0
        var selectValue = 0f
        if (item.workCities.isNullOrEmpty()) return
        item.workCities?.forEachIndexed { index, values ->
            val dataList = arrayListOf<VerticalBarSubTitleBean>()
            dataList.add(VerticalBarSubTitleBean("招聘岗位：", "${values.percent.toString().toIntByDouble()}个"))
            if (values.avgSalaryNum.isNotEmpty()) dataList.add(
                VerticalBarSubTitleBean(
                    "平均薪资：",
                    "${values.avgSalaryNum}"
                )
            )
            valueList.add(VerticalBarBeanV3(values.percent, values.name, valueString = values.name, data = dataList))
            if (values.percent > selectValue) {
                selectValue = values.percent
                selectIndex = index
            }
        }
        valueList[selectIndex].isSelected = true
        it.findViewById<VerticalBarChartV3>(R.id.vbcWorkCity)
            ?.setData(
                valueList,
                item.workCitiesY!!,
                unit = StringUtils.getString(R.string.count_unit)
            )
    }

    /**
     * 薪酬分布
     */
    private fun handleRecruitmentSalary(item: CompanyRecentRecruit, itemView: View) {
        // The section is hidden only when all four lists are empty.
        if (item.recruitEducation.isNullOrEmpty() &&
            item.recruitExperience.isNullOrEmpty() &&
            item.recruitHighSalaryJob.isNullOrEmpty() &&
            item.salaryDistribute.isNullOrEmpty()
        ) {
            itemView.findViewById<ConstraintLayout>(R.id.clSalaryDistribution).gone()
        }
        // Four entries, in the order salary, education, work, high. Every size check in the
        // listener below passes.
        val listData = ArrayList<RecruitSalaryDistributeParent>()
        listData.add(RecruitSalaryDistributeParent("salary", item.salaryDistribute))
        listData.add(RecruitSalaryDistributeParent("education", item.recruitEducation))
        listData.add(RecruitSalaryDistributeParent("work", item.recruitExperience))
        listData.add(RecruitSalaryDistributeParent("high", item.recruitHighSalaryJob))
        // The "salary" tab is the default. It is drawn once per bound item and sends no
        // tab-switch event.
        if (listData.size > 0 && !initSalary) {
            initSalary = true
            val data = listData[0]
            val tv = itemView.findViewById<RadioButton>(R.id.btnLeftSalary)
            setSalaryGroupDataChange(item, data, itemView, tv, false)
        }
        // btnLeftLeftSalary draws salary, btnLeftSalary draws education, btnMidSalary draws work,
        // and btnRightSalary draws the last entry (high). Each branch sets all four buttons'
        // checked states itself.
        itemView.findViewById<RadioGroup>(R.id.rgChangeTypeSalary)
            .setOnCheckedChangeListener { _, checkedId ->
                when (checkedId) {
                    R.id.btnLeftLeftSalary -> {
                        itemView.findViewById<RadioButton>(R.id.btnLeftLeftSalary).isChecked = true
                        itemView.findViewById<RadioButton>(R.id.btnLeftSalary).isChecked = false
                        itemView.findViewById<RadioButton>(R.id.btnMidSalary).isChecked = false
                        itemView.findViewById<RadioButton>(R.id.btnRightSalary).isChecked = false
                        if (listData.size > 0) {
                            val data = listData[0]
                            val tv = itemView.findViewById<RadioButton>(R.id.btnLeftLeftSalary)
                            setSalaryGroupDataChange(item, data, itemView, tv)
                        }
                    }

                    R.id.btnLeftSalary -> {
                        itemView.findViewById<RadioButton>(R.id.btnLeftLeftSalary).isChecked = false
                        itemView.findViewById<RadioButton>(R.id.btnLeftSalary).isChecked = true
                        itemView.findViewById<RadioButton>(R.id.btnMidSalary).isChecked = false
                        itemView.findViewById<RadioButton>(R.id.btnRightSalary).isChecked = false
                        if (listData.size > 1) {
                            val data = listData[1]
                            val tv = itemView.findViewById<RadioButton>(R.id.btnLeftSalary)
                            setSalaryGroupDataChange(item, data, itemView, tv)
                        }
                    }

                    R.id.btnMidSalary -> {
                        itemView.findViewById<RadioButton>(R.id.btnLeftLeftSalary).isChecked = false
                        itemView.findViewById<RadioButton>(R.id.btnLeftSalary).isChecked = false
                        itemView.findViewById<RadioButton>(R.id.btnMidSalary).isChecked = true
                        itemView.findViewById<RadioButton>(R.id.btnRightSalary).isChecked = false
                        if (listData.size > 2) {
                            val data = listData[2]
                            val tv = itemView.findViewById<RadioButton>(R.id.btnMidSalary)
                            setSalaryGroupDataChange(item, data, itemView, tv)
                        }
                    }


                    R.id.btnRightSalary -> {
                        itemView.findViewById<RadioButton>(R.id.btnLeftLeftSalary).isChecked = false
                        itemView.findViewById<RadioButton>(R.id.btnLeftSalary).isChecked = false
                        itemView.findViewById<RadioButton>(R.id.btnMidSalary).isChecked = false
                        itemView.findViewById<RadioButton>(R.id.btnRightSalary).isChecked = true
                        if (listData.size > 1) {
                            val data = listData[listData.size - 1]
                            val tv = itemView.findViewById<RadioButton>(R.id.btnRightSalary)
                            setSalaryGroupDataChange(item, data, itemView, tv)
                        }
                    }
                }
            }
    }

    /**
     * Picks the data list and Y axis that match the tab type and relabels the button. Child ids
     * for module 4: salary 1, education 1, work 2, high 3.
     */
    private fun setSalaryGroupDataChange(
        item: CompanyRecentRecruit,
        typeBean: RecruitSalaryDistributeParent,
        parentView: View,
        btn: RadioButton,
        isClick: Boolean = true
    ) {
        when (typeBean.type) {
            "education" -> {
                setRecruitSalaryChartData(
                    item,
                    item.recruitEducation,
                    item.recruitEducationYaxis,
                    parentView,
                    typeBean.type
                )
                btn.text = parentView.resources.getString(R.string.edu_salary)
                if (isClick) buildTabSwitchPointer(4, 1)
            }

            "work" -> {
                setRecruitSalaryChartData(
                    item,
                    item.recruitExperience,
                    item.recruitExperienceYaxis,
                    parentView,
                    typeBean.type
                )
                btn.text = parentView.resources.getString(R.string.job_experience)
                if (isClick) buildTabSwitchPointer(4, 2)
            }

            "high" -> {
                setRecruitSalaryChartData(
                    item,
                    item.recruitHighSalaryJob,
                    item.recruitHighSalaryJobYaxis,
                    parentView,
                    typeBean.type
                )
                btn.text = parentView.resources.getString(R.string.high_salary_jobs)
                if (isClick) buildTabSwitchPointer(4, 3)
            }

            "salary" -> {
                setRecruitSalaryChartData(
                    item,
                    item.salaryDistribute,
                    item.salaryDistributeYaxis,
                    parentView,
                    typeBean.type
                )
                btn.text = parentView.resources.getString(R.string.salary_distribution)
                if (isClick) buildTabSwitchPointer(4, 1)
            }

        }
    }

    /**
     * 薪酬分布
     */
    private fun setRecruitSalaryChartData(
        item: CompanyRecentRecruit,
        recruitSalaryDistribute: MutableList<SalaryDistribute>?,
        recruitSalaryDistributeYaxis: MutableList<Int>?,
        it: View,
        type: String
    ) {
        // The empty state follows only the data list. Drawing also needs the Y axis, and if either
        // list is missing the chart keeps its previous bars.
        it.findViewById<EmptyStateView>(R.id.emptySalaryDistribution)
            .updateEmptyState(recruitSalaryDistribute.isNullOrEmpty())
        if (recruitSalaryDistribute.isNullOrEmpty() || recruitSalaryDistributeYaxis.isNullOrEmpty()) return
        val valueList = ArrayList<VerticalBarBeanV3>()
        // For the salary type the subtitle is the percent as a count with 个. For every other type
        // it is the percent as an average salary with K. Either way the value goes through
        // toIntByDouble as text.
        recruitSalaryDistribute.forEach {
            val data = ArrayList<VerticalBarSubTitleBean>()
            if (type == "salary") {
                data.add(VerticalBarSubTitleBean("岗位数：", "${it.percent.toString().toIntByDouble()}个"))
                valueList.add(
                    VerticalBarBeanV3(
                        it.percent,
                        it.name,
                        data = data,
                        valueString = it.name.toString()
                    )
                )
            } else {
                data.add(VerticalBarSubTitleBean("平均薪资：", "${it.percent.toString().toIntByDouble()}K"))
                valueList.add(VerticalBarBeanV3(it.percent, it.name, valueString = it.name, data = data))
            }
        }
        // The first bar is preselected here, unlike the hot-job and city charts, which preselect
        // the largest.
        if (!valueList.isNullOrEmpty()) valueList[0].isSelected = true
        // Both branches pass isSalary = false and differ only in the unit string.
        if (type == "salary") {
            it.findViewById<VerticalBarChartV3>(R.id.vbcSalaryDistribution)
                ?.setData(
                    valueList,
                    recruitSalaryDistributeYaxis,
                    unit = StringUtils.getString(R.string.count_unit),
                    isSalary = false
                )
        } else it.findViewById<VerticalBarChartV3>(R.id.vbcSalaryDistribution)
            ?.setData(
                valueList,
                recruitSalaryDistributeYaxis,
                unit = StringUtils.getString(R.string.rmb_unit_1),
                isSalary = false
            )
    }


    /**
     * 最近招聘趋势
     */
    private fun setLineData(item: CompanyRecentRecruit, cht: LineChart?, it: View) {
        // Point i is drawn at x = i + 1.5 (1.5, 2.5, 3.5, and so on) and labelled with year and
        // month. selectValue ends as the largest percent.
        val dataList: MutableList<Entry> = ArrayList()
        var selectValue = 0f
        if (item.releaseTrends.isNullOrEmpty()) return
        item.releaseTrends?.forEachIndexed { index, value ->
            if (selectValue < value.percent) selectValue = value.percent
            dataList.add(Entry(index + 1.5f, value.percent, value.name, "${value.year}年${value.name}月"))
        }
        // When the peak is within jg / 100 of the top axis value, last + jg is appended. This
        // changes item.releaseTrendsYaxis itself, so it persists across rebinds. E.g. [0, 500,
        // 1000] with a peak of 1000 becomes [0, 500, 1000, 1500].
        item.releaseTrendsYaxis?.let { yaxis ->
            if (yaxis.isNotEmpty() && yaxis.size > 1) {
                val last = yaxis[yaxis.size - 1]
                val jg = yaxis[1]
                if (abs(selectValue - last) < jg / 100) {
                    yaxis.add(jg + last)
                }
            }
        }
        cht?.setSingleLineChartData(dataList, item.releaseTrendsYaxis,
            showMarker = true,
            lineTip = "招聘岗位：", lineUnit = "个",
            selectBack = object : OnValueSelectedBackListener {
                override fun onValueSelected(e: Entry?) {
                    // Selecting one of the first two points (x 1.5 or 2.5) hides the unit label;
                    // any other point, or a null entry, shows it.
                    if (e != null && e.x < 3f) {
                        it.findViewById<TextView>(R.id.tvLineChatRecentRecruitUnit)
                            .gone()
                    } else {
                        it.findViewById<TextView>(R.id.tvLineChatRecentRecruitUnit)
                            .visible()
                    }
                }
            })
    }

    /**
     * 新增岗位
     */
    private fun setNewJobs(increaseJobs: MutableList<String>, it: View) {
        // The adapter, layout manager and divider are set only while the RecyclerView has no
        // adapter. The column count is therefore chosen from the first list, one for a single job
        // and two otherwise, and kept for later lists.
        if (it.findViewById<QRecyclerView>(R.id.rvRecent3NewPosition).adapter == null) {
            it.findViewById<QRecyclerView>(R.id.rvRecent3NewPosition).adapter = newJobsAdapter
            if (increaseJobs.size == 1) {
                it.findViewById<QRecyclerView>(R.id.rvRecent3NewPosition).layoutManager =
                    GridLayoutManager(it.findViewById<QRecyclerView>(R.id.rvRecent3NewPosition).context, 1)
            } else {
                it.findViewById<QRecyclerView>(R.id.rvRecent3NewPosition).layoutManager =
                    GridLayoutManager(it.findViewById<QRecyclerView>(R.id.rvRecent3NewPosition).context, 2)
            }
            val drawable = ContextCompat.getDrawable(it.context, R.drawable.bg_shape_solid_grey)
            it.findViewById<QRecyclerView>(R.id.rvRecent3NewPosition).addItemDecoration(
                DividerGridItemDecoration(
                    it.context,
                    drawable
                )
            )
        }
        // The data is replaced on every call, including when the adapter was already attached.
        newJobsAdapter.setNewData(increaseJobs)
    }

    /**
     * 饼状图数据
     */
    private fun buildPieData1(
        pieChart1: PieChart,
        recruitDistribute: MutableList<RecruitDistribute>,
        listView: ListView
    ) {
        val dataList = ArrayList<PieBean>()
        val entrys = ArrayList<PieEntry>()
        val colorsList = ArrayList<Int>()
        // An empty list returns before the chart, the description adapter or the row click
        // listener is touched.
        if (recruitDistribute.isEmpty()) return
        var totalPercent = 0F
        recruitDistribute.forEach {
            totalPercent += it.percent
        }
        recruitDistribute.forEachIndexed { index, item ->
            val color = if (index < colors.size) {
                colors[index]
            } else {
                colors[index % colors.size] shl 2
            }
            // Only the first description row starts as selected.
            if (index == 0) {
                dataList.add(
                    PieBean(
                        item.percent, item.name, color, select = true
                    )
                )
            } else {
                dataList.add(
                    PieBean(
                        item.percent, item.name, color
                    )
                )
            }
            try {
                // Each slice is its share of the total to one decimal, e.g. percents 1 and 3 give
                // 25.0 and 75.0. String.format follows the default locale, so a decimal comma is
                // swapped for a dot before toFloat.
                val result: String = java.lang.String.format("%.1f", item.percent / totalPercent * 100)
                val temResult = if (result.contains(",")) {
                    result.replace(",", ".")
                } else {
                    result
                }
                entrys.add(PieEntry(temResult.toFloat(), "", item.name))
                colorsList.add(color)
            } catch (e: Exception) {
                CrashReport.postCatchedException(Throwable("华为字符串问题catch上报：${e.message}"))
            }
        }
        // Selecting a slice marks description rows by name, so rows sharing a name are marked
        // together.
        pieChart1.setPieChartData(entrys, colorsList, listener = object : OnPieChartSelectedListener {
            override fun onValueSelected(value: String) {
                dataList.forEach {
                    it.isSelect = it.name == value
                }
                pieDescAdapter.update(dataList)
            }
        })
        // The shared adapter is attached again and refreshed on every draw.
        listView.adapter = pieDescAdapter
        pieDescAdapter.update(dataList)
        // Tapping row position marks rows by that row's name and highlights slice position in data
        // set 0, mapping rows to slices by index.
        listView.onItemClickListener = AdapterView.OnItemClickListener { _, _, position, _ ->
            val clickData = dataList[position]
            dataList.forEach {
                it.isSelect = it.name == clickData.name
            }
            pieDescAdapter.update(dataList)
            pieChart1.highlightValue(position, 0)
        }
    }

    /**
     * 招聘分布tab点击埋点
     */
    private fun addPointerForDistribute(p1: String) {
        // P2 carries the tab's label text rather than a numeric id.
        RenleBexPointer.builder()
            .addAction("company-recruit-recruitdistribution-tab-click")
            .addP1(companyId)
            .addP2(p1)
            .build()
            .point()
    }

    /**
     * P2 is the module as the callers pass it (1 new positions, 2 trend, 3 distribution, 4 salary)
     * and P3 the tab within that module.
     */
    private fun buildTabSwitchPointer(moduleId: Int, childId: Int) {
        RenleBexPointer.builder()
            .addAction("company-business-module-tab")
            .addP1(companyId)
            .addP2(moduleId)
            .addP3(childId)
            .build()
            .point()
    }
}
