/*
 * Binds one CompanyRecentRecruit item into a card with four chart modules: recent positions,
 * recruiting trend, recruitment distribution and salary distribution. convert hands the item view
 * to one handler per module. Each handler hides its module when all of its source data is empty
 * and builds a fixed list of tab entries. It then draws the first entry with isClick false and,
 * where the tabs stay on screen, registers a RadioGroup listener that redraws the panel for the
 * checked button. The per-tab renderers choose a panel by a type string and fill pie, line or
 * vertical bar charts or a recycler of new jobs. fragmentType is fixed at construction and decides
 * which switch buttons are hidden and which single chart the school and social tabs show.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui.binders

import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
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
import com.melrotor.renlebex.app.kotlin.common.dp2px
import com.melrotor.renlebex.app.kotlin.common.toIntByDouble
import com.melrotor.renlebex.app.kotlin.common.ktx.OnPieChartSelectedListener
import com.melrotor.renlebex.app.kotlin.common.ktx.OnValueSelectedBackListener
import com.melrotor.renlebex.app.kotlin.common.ktx.setPieChartData
import com.melrotor.renlebex.app.kotlin.common.ktx.setSingleLineChartData
import com.melrotor.renlebex.app.kotlin.common.ktx.setUrl
import com.melrotor.renlebex.app.kotlin.common.ktx.textAndInVisible
import com.melrotor.renlebex.app.kotlin.common.view.EmptyStateView
import com.melrotor.renlebex.app.kotlin.common.view.FastBlurView
import com.melrotor.renlebex.app.kotlin.companymodule.model.CompanyRecentRecruit
import app.model.RecruitDistribute
import com.melrotor.renlebex.app.kotlin.companymodule.model.RecruitDistributeParent
import com.melrotor.renlebex.app.kotlin.companymodule.model.RecruitSalaryDistributeParent
import app.model.SalaryDistribute
import com.melrotor.renlebex.app.kotlin.companymodule.ui.adapter.PieViewDescAdapter
import com.melrotor.renlebex.app.kotlin.companymodule.ui.fragment.LatestRecruitFragment
import com.melrotor.renlebex.app.module.adapter.decoration.DividerGridItemDecoration
import com.melrotor.renlebex.chart.barchart.VerticalBarBeanV3
import com.melrotor.renlebex.chart.barchart.VerticalBarChartV3
import com.melrotor.renlebex.chart.barchart.VerticalBarSubTitleBean
import com.melrotor.renlebex.chart.bean.PieBean
import com.melrotor.renlebex.utils.view.gone
import com.melrotor.renlebex.utils.view.margins
import com.melrotor.renlebex.utils.view.visible
import com.melrotor.renlebex.view.adapter.KZMultiItemAdapter
import com.melrotor.renlebex.view.adapter.KZViewBinder
import com.melrotor.renlebex.view.refresh.QRecyclerView
import kotlin.math.abs

/**
 * View binder for the recent-recruitment card. fragmentType selects the layout variant and
 * defaults to TAB_GENERAL_SITUATION. That is the only type that keeps every switch button, because
 * any other type hides the middle button of the recent-positions module.
 */
class CompanySecondPageLatestRecruitBinder
constructor(
    val companyId: Long, val companyName: String? = "",
    private val fragmentType: LatestRecruitFragment.LatestRecruit = LatestRecruitFragment.LatestRecruit.TAB_GENERAL_SITUATION
) : KZViewBinder<CompanyRecentRecruit> {

    // Reassigned on every convert, so it refers to the holder bound last, not to any particular
    // item.
    private var mHolder: BaseViewHolder? = null

    // Seven preset slice colors, resolved once at construction through App.get(), so that call
    // must be able to supply a context when the binder is created. buildPieData1 picks from them
    // by slice index.
    private val colors = intArrayOf(
        ContextCompat.getColor(App.get(), R.color.color_0ECA7F),
        ContextCompat.getColor(App.get(), R.color.color_FFC351),
        ContextCompat.getColor(App.get(), R.color.color_7B92AC),
        ContextCompat.getColor(App.get(), R.color.color_867AFF),
        ContextCompat.getColor(App.get(), R.color.color_5B8CFF),
        ContextCompat.getColor(App.get(), R.color.color_5BCFFA),
        ContextCompat.getColor(App.get(), R.color.color_EEF2F6)
    )

    // These flags are per binder instance. They are only set, not read, so each module's default
    // tab is redrawn on every bind.
    private var initDistribution: Boolean = false
    private var initNewPosition: Boolean = false
    private var initTrendPosition: Boolean = false
    private var initSalary: Boolean = false

    var isShowFragment = false


    // Every item bound by this binder inflates this one card layout, and every view id looked up
    // below is expected to be inside it.
    override fun getItemLayoutId(): Int {
        return R.layout.company_recently_recruit_layout
    }

    // Does nothing when the item or the holder is null. Otherwise it sets the date caption and
    // then runs the four module handlers on the same item view. Each handler looks up its views by
    // id on every call and captures the item in the listeners it registers.
    override fun convert(item: CompanyRecentRecruit?, holder: BaseViewHolder?, position: Int,
                         adapter: KZMultiItemAdapter?) {
        item?.apply {
            holder?.let { hd ->
                mHolder = hd
                // increaseDesc is assigned as it is; if it is null, the TextView shows no text.
                hd.itemView.findViewById<TextView>(R.id.tvRecentDate)
                        .text = item.increaseDesc
                //新增职位
                handleRecruitmentNewPosition(item, hd.itemView)

                //招聘趋势
                handleRecruitTrendPosition(item, hd.itemView)

                //招聘分布
                handleRecruitmentDistribution(item, hd.itemView)

                //薪资分布
                handleRecruitmentSalary(item, hd.itemView)

            }
        }
    }

    //处理近一年发布的招聘信息
    private fun handleRecruitmentDistribution(recentRecruit: CompanyRecentRecruit?, itemView: View) {

        // All work is skipped when recentRecruit is null. Inside apply, the unqualified list names
        // refer to the item's own properties.
        recentRecruit?.apply {
            //招聘、学历、经验分布都为空时隐藏模块
            if (recruitDistribute.isNullOrEmpty()
                    && degreeDistribute.isNullOrEmpty() && experienceDistribute.isNullOrEmpty()) {
                // Only hides the module. The method does not return here, so the tab list, the
                // listener and the default chart are still set up on the hidden views.
                itemView.findViewById<ConstraintLayout>(R.id.llRecruitDisplay).gone()
            }
            // Entries are added in the fixed order education, work, recruitment. Index 0 therefore
            // maps to the left button, index 1 to the middle button and the last entry to the
            // right button.
            val typeData: MutableList<RecruitDistributeParent?> = mutableListOf()
            // fragmentType only changes the switch controls and title here; all three entries are
            // added for every type.
            when (fragmentType) {
                LatestRecruitFragment.LatestRecruit.TAB_SCHOOL_RECRUIT -> {
                    //校园招聘只有学历展示
                    itemView.findViewById<RadioGroup>(R.id.rgChangeType).gone()
                    // With the switch hidden, the education entry that is drawn below as the
                    // default is the only chart this tab can show, so the title names it.
                    itemView.findViewById<TextView>(R.id.tvRecruitDisplay).text = "学历要求"
                }
                LatestRecruitFragment.LatestRecruit.TAB_SOCIAL_RECRUIT -> {

                    // The social tab keeps only the left and middle buttons. The middle button's
                    // current margins are read, with 0 as the fallback when the params are not
                    // MarginLayoutParams, and only its right margin is replaced with 2dp.
                    val param = itemView.findViewById<RadioButton>(R.id.btnMid).layoutParams as? ViewGroup.MarginLayoutParams
                    itemView.findViewById<RadioButton>(R.id.btnMid)
                            .margins(param?.leftMargin ?: 0, param?.topMargin ?: 0, 2.dp2px(), param?.bottomMargin ?: 0)
                    // With the right button and its divider gone, the recruitment-type entry
                    // cannot be selected on this tab.
                    itemView.findViewById<RadioButton>(R.id.btnRight).gone()
                    itemView.findViewById<View>(R.id.lineRight).gone()
                }
                else -> {
                    //其它TAB都不做处理
                }
            }
            //学历、工作经验、招聘类型分布
            typeData.add(RecruitDistributeParent(type = "education", data = degreeDistribute))
            typeData.add(RecruitDistributeParent(type = "work", data = experienceDistribute))
            typeData.add(RecruitDistributeParent(type = "recruitment", data = recruitDistribute))

            //切换事件
            itemView.findViewById<RadioGroup>(R.id.rgChangeType)
                    .setOnCheckedChangeListener { _, checkedId ->
                        when (checkedId) {
                            // Each branch sets the checked state of all three buttons by hand. It
                            // then draws the entry that belongs to its button, with isClick left
                            // at its default of true.
                            R.id.btnLeft -> {
                                itemView.findViewById<RadioButton>(R.id.btnLeft).isChecked = true
                                itemView.findViewById<RadioButton>(R.id.btnMid).isChecked = false
                                itemView.findViewById<RadioButton>(R.id.btnRight).isChecked = false
                                if (typeData.size > 0) {
                                    typeData[0]?.let { setRecruitmentGroupDataChange(it, itemView, itemView.findViewById(R.id.btnLeft)) }
                                }
                            }
                            R.id.btnMid -> {
                                itemView.findViewById<RadioButton>(R.id.btnLeft).isChecked = false
                                itemView.findViewById<RadioButton>(R.id.btnMid).isChecked = true
                                itemView.findViewById<RadioButton>(R.id.btnRight).isChecked = false
                                if (typeData.size > 2)
                                    typeData[1]?.let { setRecruitmentGroupDataChange(it, itemView, itemView.findViewById(R.id.btnMid)) }
                            }
                            // The right button always takes the last entry in the list, which is
                            // recruitment with the three entries added above.
                            R.id.btnRight -> {
                                itemView.findViewById<RadioButton>(R.id.btnLeft).isChecked = false
                                itemView.findViewById<RadioButton>(R.id.btnMid).isChecked = false
                                itemView.findViewById<RadioButton>(R.id.btnRight).isChecked = true
                                if (typeData.size > 1)
                                    typeData[typeData.size - 1]?.let { setRecruitmentGroupDataChange(it, itemView, itemView.findViewById(R.id.btnRight)) }
                            }
                        }
                    }
            // The default education tab is drawn again on every bind. The listener was set before
            // this point, so a check change made here is also delivered to it.
            if (typeData.size > 0) {
                initDistribution = true
                // The entry is drawn with isClick false and before the button is checked, so this
                // first render sends no tab-switch pointer by itself.
                typeData[0]?.let { setRecruitmentGroupDataChange(it, itemView, itemView.findViewById(R.id.btnLeft), false) }
                itemView.findViewById<RadioButton>(R.id.btnLeft).isChecked = true
                itemView.findViewById<RadioGroup>(R.id.rgChangeType).check(R.id.btnLeft)
            }
        }
    }

    //近一年招聘分布-招聘类型、学历要求、经验要求
    private fun setRecruitmentGroupDataChange(typeBean: RecruitDistributeParent, parentView: View, btn: RadioButton,
                                              isClick: Boolean = true) {
        //先根据传进来的数据，判断展示空页面
        parentView.findViewById<EmptyStateView>(R.id.emptyPieChart).updateEmptyState(typeBean.data.isNullOrEmpty())
        // Null and empty data are treated alike: the empty state shows and the pie is hidden. The
        // legend list is not touched on this path.
        if (typeBean.data.isNullOrEmpty()) {
            parentView.findViewById<PieChart>(R.id.pieChart).gone()
        } else {
            // The pie is made visible again because an earlier tab shown in the same view may have
            // hidden it.
            parentView.findViewById<PieChart>(R.id.pieChart).visible()
            //进行数据的组装了
            buildPieData1(parentView.findViewById(R.id.pieChart), typeBean.data
                    ?: mutableListOf(), parentView.findViewById(R.id.descListView))
        }
        // The type string selects the label written onto btn, so callers must pass the button that
        // matches the entry. An unknown type leaves the label unchanged.
        when (typeBean.type) {
            "recruitment" -> {
                addPointerForDistribute(parentView.resources.getString(R.string.recruitment_type))
                btn.text = parentView.resources.getString(R.string.recruitment_type)
                if (isClick) {
                    buildTabSwitchPointer(3, 1)
                }
            }
            "work" -> {
                addPointerForDistribute(parentView.resources.getString(R.string.experience_require))
                btn.text = parentView.resources.getString(R.string.job_experience)
                if (isClick) {
                    buildTabSwitchPointer(3, 3)
                }
            }
            "education" -> {
                addPointerForDistribute(parentView.resources.getString(R.string.edu_requirement))
                btn.text = parentView.resources.getString(R.string.edu_requirement)
                if (isClick) {
                    buildTabSwitchPointer(3, 2)
                }
            }
        }
    }

    //处理公司近一年下的新增职位组装
    private fun handleRecruitmentNewPosition(recentRecruit: CompanyRecentRecruit?, itemView: View) {
        recentRecruit?.apply {
            //职位分布、职位数、职位构成、新增职位都为空时隐藏模块
            if (recruitJobDistributeInfo.isNullOrEmpty()
                    && jobCountStr.isNullOrEmpty()
                    && jobCloudImage.isNullOrEmpty()
                    && increaseJobs.isNullOrEmpty()) {
                itemView.findViewById<ConstraintLayout>(R.id.clRecent3Recruit).gone()
                // Unlike the distribution and trend handlers, this one returns right after hiding
                // the module, so no tabs or listener are set up when all four sources are empty.
                return
            }
            // The entries carry no data. The renderer reads everything from recentRecruit and uses
            // only the type string to choose a panel.
            val typeData: MutableList<RecruitDistributeParent?> = mutableListOf()
            typeData.add(RecruitDistributeParent(type = "basic", data = null))
            typeData.add(RecruitDistributeParent(type = "jobCloud", data = null))
            // The middle entry, jobCloud, stays in the list even when its button and divider are
            // hidden. The right button therefore still maps to the last entry, newJob.
            if (fragmentType != LatestRecruitFragment.LatestRecruit.TAB_GENERAL_SITUATION) {
                //非基本概况TAB隐藏中间的切换项
                itemView.findViewById<View>(R.id.viewLeftRecent3).gone()
                itemView.findViewById<RadioButton>(R.id.btnMidRecent3).gone()
            }
            typeData.add(RecruitDistributeParent(type = "newJob", data = null))

            // This runs before the listener below is registered, and the listener of the last
            // bind is removed first, so the render is not delivered to it. isClick is false, so no
            // tab-switch pointer is sent.
            if (typeData.size > 0) {
                initNewPosition = true
                itemView.findViewById<RadioGroup>(R.id.rgChangeTypeRecent3).setOnCheckedChangeListener(null)
                itemView.findViewById<RadioGroup>(R.id.rgChangeTypeRecent3).check(R.id.btnLeftRecent3)
                typeData[0]?.let { setRecentNewJobGroupDataChange(recentRecruit, it, itemView, itemView.findViewById(R.id.btnLeftRecent3), false) }
            }

            //切换事件
            itemView.findViewById<RadioGroup>(R.id.rgChangeTypeRecent3)
                    .setOnCheckedChangeListener { _, checkedId ->
                        when (checkedId) {
                            // Left maps to basic at index 0. Every branch sets all three checked
                            // states itself before rendering with isClick true.
                            R.id.btnLeftRecent3 -> {
                                itemView.findViewById<RadioButton>(R.id.btnLeftRecent3).isChecked = true
                                itemView.findViewById<RadioButton>(R.id.btnMidRecent3).isChecked = false
                                itemView.findViewById<RadioButton>(R.id.btnRightRecent3).isChecked = false
                                if (typeData.size > 0) {
                                    typeData[0]?.let { setRecentNewJobGroupDataChange(recentRecruit, it, itemView, itemView.findViewById(R.id.btnLeftRecent3)) }
                                }
                            }
                            // Middle maps to jobCloud at index 1. The size guard of 2 is met
                            // because three entries are always added above.
                            R.id.btnMidRecent3 -> {
                                itemView.findViewById<RadioButton>(R.id.btnLeftRecent3).isChecked = false
                                itemView.findViewById<RadioButton>(R.id.btnMidRecent3).isChecked = true
                                itemView.findViewById<RadioButton>(R.id.btnRightRecent3).isChecked = false
                                if (typeData.size > 2)
                                    typeData[1]?.let { setRecentNewJobGroupDataChange(recentRecruit, it, itemView, itemView.findViewById(R.id.btnMidRecent3)) }
                            }
                            // Right maps to newJob, the last entry.
                            R.id.btnRightRecent3 -> {
                                itemView.findViewById<RadioButton>(R.id.btnLeftRecent3).isChecked = false
                                itemView.findViewById<RadioButton>(R.id.btnMidRecent3).isChecked = false
                                itemView.findViewById<RadioButton>(R.id.btnRightRecent3).isChecked = true
                                if (typeData.size > 1)
                                    typeData[typeData.size - 1]?.let { setRecentNewJobGroupDataChange(recentRecruit, it, itemView, itemView.findViewById(R.id.btnRightRecent3)) }
                            }
                        }
                    }
        }
    }

    //切换基本信息、职位构成、新增职位
    private fun setRecentNewJobGroupDataChange(recentRecruit: CompanyRecentRecruit, typeBean: RecruitDistributeParent, parentView: View,
                                               btn: RadioButton,
                                               isClick: Boolean = true) {
        // Three panels share one area. Each branch shows its own EmptyStateView and hides the
        // other two, so one of them is visible after a switch. An unknown type changes nothing.
        when (typeBean.type) {
            "basic" -> {
                // The basic panel counts as empty only when all four figures are null. If even one
                // is non-null, the rows are filled, and each row's text goes through
                // textAndInVisible with a value that may be null.
                val isEmptyData: Boolean = (recentRecruit.gtRegularPercent == null && recentRecruit.experienceMost == null
                        && recentRecruit.top2HotCity == null
                        && recentRecruit.top2HotJob == null)
                parentView.findViewById<EmptyStateView>(R.id.emptyRecentlyPositionReport).updateEmptyState(isEmptyData)
                parentView.findViewById<EmptyStateView>(R.id.emptyRecentlyPositionReport).visible()
                //隐藏其它的
                parentView.findViewById<EmptyStateView>(R.id.emptyPositionComposition).gone()
                parentView.findViewById<EmptyStateView>(R.id.emptyRecent3NewPosition).gone()
                // The job count is written even when the panel is empty. TextUtils.isEmpty treats
                // null and an empty string alike, and both cases show "0".
                parentView.findViewById<TextView>(R.id.tvLatestMonthsRecruitPosition).text =
                        if (TextUtils.isEmpty(recentRecruit.jobCountStrV2)) "0" else recentRecruit.jobCountStrV2
                btn.text = parentView.resources.getString(R.string.basic_info)
                if (!isEmptyData) {
                    parentView.findViewById<TextView>(R.id.tvHint1).textAndInVisible(recentRecruit.gtRegularPercent?.name)
                    parentView.findViewById<TextView>(R.id.tvValue1).textAndInVisible(recentRecruit.gtRegularPercent?.value)
                    // On the school tab, rows 2 and 3 (experience and hot cities) are skipped, and
                    // their views are not updated by this call.
                    if (fragmentType != LatestRecruitFragment.LatestRecruit.TAB_SCHOOL_RECRUIT) {
                        parentView.findViewById<TextView>(R.id.tvHint2).textAndInVisible(recentRecruit.experienceMost?.name)
                        parentView.findViewById<TextView>(R.id.tvValue2).textAndInVisible(recentRecruit.experienceMost?.value)
                        parentView.findViewById<TextView>(R.id.tvHint3).textAndInVisible(recentRecruit.top2HotCity?.name)
                        parentView.findViewById<TextView>(R.id.tvValue3).textAndInVisible(recentRecruit.top2HotCity?.value)
                    }
                    parentView.findViewById<TextView>(R.id.tvHint4).textAndInVisible(recentRecruit.top2HotJob?.name)
                    parentView.findViewById<TextView>(R.id.tvValue4).textAndInVisible(recentRecruit.top2HotJob?.value)
                }
                if (isClick) {
                    buildTabSwitchPointer(1, 1)
                }
            }
            "jobCloud" -> {
                // The empty state is decided before the early return below. With no image, the
                // empty view is shown and the label, pointer and image load are all skipped.
                parentView.findViewById<EmptyStateView>(R.id.emptyPositionComposition).updateEmptyState(recentRecruit.jobCloudImage.isNullOrEmpty())
                parentView.findViewById<EmptyStateView>(R.id.emptyPositionComposition).visible()
                parentView.findViewById<EmptyStateView>(R.id.emptyRecentlyPositionReport).gone()
                parentView.findViewById<EmptyStateView>(R.id.emptyRecent3NewPosition).gone()
                if (recentRecruit.jobCloudImage.isNullOrEmpty()) {
                    return
                }
                btn.text = parentView.resources.getString(R.string.position_composition)
                if (isClick) {
                    buildTabSwitchPointer(1, 2)
                }
                //图片高度为宽度的一半
                parentView.findViewById<ImageView>(R.id.ivPositionComposition).post {
                    parentView.findViewById<ImageView>(R.id.ivPositionComposition).apply {
                        val params = this.layoutParams
                        params.height = this.width / 2
                        this.layoutParams = params
                    }
                }
                // The image load starts at once; the posted block only resizes the view once it
                // has been laid out.
                parentView.findViewById<ImageView>(R.id.ivPositionComposition).setUrl(recentRecruit.jobCloudImage)
            }
            "newJob" -> {
                // With no new jobs, the method returns after showing the empty state and leaves
                // the recycler and the label untouched.
                parentView.findViewById<EmptyStateView>(R.id.emptyRecent3NewPosition).updateEmptyState(recentRecruit.increaseJobs.isNullOrEmpty())
                parentView.findViewById<EmptyStateView>(R.id.emptyRecent3NewPosition).visible()
                parentView.findViewById<EmptyStateView>(R.id.emptyRecentlyPositionReport).gone()
                parentView.findViewById<EmptyStateView>(R.id.emptyPositionComposition).gone()
                if (recentRecruit.increaseJobs.isNullOrEmpty()) {
                    return
                }
                //近期数据
                setNewJobs(recentRecruit.increaseJobs ?: mutableListOf(), parentView)
                btn.text = parentView.resources.getString(R.string.new_publish)
                if (isClick) {
                    buildTabSwitchPointer(1, 3)
                }
            }
        }
    }

    //处理招聘趋势
    private fun handleRecruitTrendPosition(recentRecruit: CompanyRecentRecruit?, itemView: View) {
        recentRecruit?.apply {
            if (releaseTrends.isNullOrEmpty() && hotJobs.isNullOrEmpty() && workCities.isNullOrEmpty()) {
                // Only hides the module; the method goes on and still draws the default tab.
                itemView.findViewById<ConstraintLayout>(R.id.llRecentlyRecruit).gone()
            }
            //校园招聘隐藏切换按钮，只展示招聘趋势
            if (fragmentType == LatestRecruitFragment.LatestRecruit.TAB_SCHOOL_RECRUIT) {
                itemView.findViewById<RadioGroup>(R.id.rgChangeTypeTrend).gone()
                itemView.findViewById<TextView>(R.id.tv12MonthsRecruitTrend).text = "招聘趋势"
                val item = RecruitDistributeParent(type = "trend", data = null)
                setRecentTreadGroupDataChange(recentRecruit, item, itemView, itemView.findViewById(R.id.btnLeftTrend), false)
                return
            }

            val typeData: MutableList<RecruitDistributeParent?> = mutableListOf()
            typeData.add(RecruitDistributeParent(type = "trend", data = null))
            typeData.add(RecruitDistributeParent(type = "hot", data = null))
            typeData.add(RecruitDistributeParent(type = "city", data = null))
            // The default trend tab is drawn again on every bind. The fixed order is trend at
            // index 0, hot at 1 and city as the last entry, matching the left, middle and right
            // buttons.
            if (typeData.size > 0) {
                initTrendPosition = true
                // The old listener is removed before check(). Otherwise checking the left button
                // would run the previous bind's listener, which closes over the previous item.
                itemView.findViewById<RadioGroup>(R.id.rgChangeTypeTrend).setOnCheckedChangeListener(null)
                itemView.findViewById<RadioGroup>(R.id.rgChangeTypeTrend).check(R.id.btnLeftTrend)
                typeData[0]?.let { setRecentTreadGroupDataChange(recentRecruit, it, itemView, itemView.findViewById(R.id.btnLeftTrend), false) }
            }
            //切换事件
            itemView.findViewById<RadioGroup>(R.id.rgChangeTypeTrend)
                    .setOnCheckedChangeListener { _, checkedId ->
                        when (checkedId) {
                            // Left maps to trend at index 0, and all three checked states are set
                            // by hand before rendering.
                            R.id.btnLeftTrend -> {
                                itemView.findViewById<RadioButton>(R.id.btnLeftTrend).isChecked = true
                                itemView.findViewById<RadioButton>(R.id.btnMidTrend).isChecked = false
                                itemView.findViewById<RadioButton>(R.id.btnRightTrend).isChecked = false
                                if (typeData.size > 0) {
                                    typeData[0]?.let { setRecentTreadGroupDataChange(recentRecruit, it, itemView, itemView.findViewById(R.id.btnLeftTrend)) }
                                }
                            }
                            // Middle maps to hot at index 1. The guard of size > 2 holds because
                            // three entries are always added.
                            R.id.btnMidTrend -> {
                                itemView.findViewById<RadioButton>(R.id.btnLeftTrend).isChecked = false
                                itemView.findViewById<RadioButton>(R.id.btnMidTrend).isChecked = true
                                itemView.findViewById<RadioButton>(R.id.btnRightTrend).isChecked = false
                                if (typeData.size > 2)
                                    typeData[1]?.let { setRecentTreadGroupDataChange(recentRecruit, it, itemView, itemView.findViewById(R.id.btnMidTrend)) }
                            }
                            // Right maps to the last entry, city.
                            R.id.btnRightTrend -> {
                                itemView.findViewById<RadioButton>(R.id.btnLeftTrend).isChecked = false
                                itemView.findViewById<RadioButton>(R.id.btnMidTrend).isChecked = false
                                itemView.findViewById<RadioButton>(R.id.btnRightTrend).isChecked = true
                                if (typeData.size > 1)
                                    typeData[typeData.size - 1]?.let { setRecentTreadGroupDataChange(recentRecruit, it, itemView, itemView.findViewById(R.id.btnRightTrend)) }
                            }
                        }
                    }
        }
    }

    // 近期招聘趋势-招聘趋势、热招岗位、工作地点
    private fun setRecentTreadGroupDataChange(recentRecruit: CompanyRecentRecruit, typeBean: RecruitDistributeParent, parentView: View,
                                              btn: RadioButton,
                                              isClick: Boolean = true) {
        // The blur view and the unit caption are shown only for the trend chart; the hot and city
        // panels hide both. An unknown type changes nothing.
        when (typeBean.type) {
            "trend" -> {
                parentView.findViewById<FastBlurView>(R.id.vBlur).visible()
                parentView.findViewById<EmptyStateView>(R.id.emptyHotPosition).gone()
                parentView.findViewById<EmptyStateView>(R.id.emptyWorkCity).gone()
                // The empty state is set here even though setLineData returns without touching the
                // chart when there are no trends.
                parentView.findViewById<EmptyStateView>(R.id.emptyLineChatRecentRecruit).updateEmptyState(recentRecruit.releaseTrends.isNullOrEmpty())

                setLineData(recentRecruit,
                        parentView.findViewById(R.id.lineChatRecentRecruit), parentView)

                parentView.findViewById<TextView>(R.id.tvLineChatRecentRecruitUnit).visible()
                btn.text = parentView.resources?.getString(R.string.recruitment_trends)
                if (isClick) {
                    buildTabSwitchPointer(2, 1)
                }
            }
            "city" -> {
                parentView.findViewById<FastBlurView>(R.id.vBlur).gone()
                parentView.findViewById<EmptyStateView>(R.id.emptyHotPosition).gone()
                parentView.findViewById<EmptyStateView>(R.id.emptyWorkCity).visible()
                // setWorkCitiesData returns early when workCities is null or empty, so in that
                // case only the empty state reflects the data.
                parentView.findViewById<EmptyStateView>(R.id.emptyWorkCity).updateEmptyState(recentRecruit.workCities.isNullOrEmpty())
                setWorkCitiesData(recentRecruit, parentView)

                parentView.findViewById<TextView>(R.id.tvLineChatRecentRecruitUnit).gone()
                btn.text = parentView.resources?.getString(R.string.work_city)
                if (isClick) {
                    buildTabSwitchPointer(2, 3)
                }
            }
            "hot" -> {
                parentView.findViewById<FastBlurView>(R.id.vBlur).gone()
                parentView.findViewById<EmptyStateView>(R.id.emptyHotPosition).visible()
                parentView.findViewById<EmptyStateView>(R.id.emptyWorkCity).gone()
                // Likewise, setHotPositionData does nothing more when hotJobs is null or empty.
                parentView.findViewById<EmptyStateView>(R.id.emptyHotPosition).updateEmptyState(recentRecruit.hotJobs.isNullOrEmpty())

                setHotPositionData(recentRecruit, parentView)
                btn.text = parentView.resources?.getString(R.string.hot_jobs)
                parentView.findViewById<TextView>(R.id.tvLineChatRecentRecruitUnit).gone()
                if (isClick) {
                    buildTabSwitchPointer(2, 2)
                }
            }
        }
    }

    //热招岗位
    private fun setHotPositionData(recentRecruit: CompanyRecentRecruit, itemView: View?) {
        val verticalBarBeans: MutableList<VerticalBarBeanV3> = ArrayList()
        // selectIndex ends on the bar with the largest percent. Ties keep the earlier bar because
        // the test is strict, and if no percent is above 0, bar 0 stays selected. For example,
        // percents 4, 9, 9 select index 1.
        var selectIndex = 0
        var max = 0f
        val hotJobs = recentRecruit.hotJobs
        if (hotJobs.isNullOrEmpty()) {
            return
        }
        for ((index, avg) in hotJobs.withIndex()) {
            val positionNumList: MutableList<VerticalBarSubTitleBean?> = ArrayList()
            // Each bar gets a count row, formatted through toIntByDouble with the 个 suffix, plus
            // an average-salary row only when avgSalary is not empty.
            positionNumList.add(VerticalBarSubTitleBean("招聘岗位：", "${toIntByDouble(avg.percent.toString())}个"))
            if (avg.avgSalary.isNotEmpty()) {
                positionNumList.add(VerticalBarSubTitleBean("平均薪资：", "${avg.avgSalary}"))
            }
            verticalBarBeans.add(VerticalBarBeanV3(
                    percent = avg.percent,
                    title = avg.name,
                    titleList = positionNumList,
                    fullName = avg.name
            ))
            if ((avg.percent) > max) {
                max = avg.percent
                selectIndex = index
            }
        }
        // The early return guarantees at least one bean, so selectIndex is always a valid index
        // and exactly one bar is marked.
        verticalBarBeans[selectIndex].isSelected = true
        // hotJobsY must be non-null whenever hotJobs has entries, because the !! throws a
        // NullPointerException otherwise. Nothing is drawn if the chart view is not found.
        itemView?.findViewById<VerticalBarChartV3>(R.id.vbcHotPosition)
                ?.setData(verticalBarBeans, recentRecruit.hotJobsY!!, y2axis = StringUtils.getString(R.string.count_unit))
    }

    //工作地点
    private fun setWorkCitiesData(recentRecruit: CompanyRecentRecruit, itemView: View?) {
        val verticalBarBeans: MutableList<VerticalBarBeanV3> = ArrayList()
        // Same selection rule as the hot-jobs chart: the first bar with the largest percent is
        // marked, or bar 0 if no percent exceeds 0.
        var selectIndex = 0
        var max = 0f
        val workCities = recentRecruit.workCities
        if (workCities.isNullOrEmpty()) {
            return
        }
        for ((index, avg) in workCities.withIndex()) {
            val positionNumList: MutableList<VerticalBarSubTitleBean?> = ArrayList()
            positionNumList.add(VerticalBarSubTitleBean("招聘岗位：", "${toIntByDouble(avg.percent.toString())}个"))
            // The salary row here reads avgSalaryNum, where the hot-jobs chart reads avgSalary.
            if (avg.avgSalaryNum.isNotEmpty()) {
                positionNumList.add(VerticalBarSubTitleBean("平均薪资：", "${avg.avgSalaryNum}"))
            }
            verticalBarBeans.add(
                    VerticalBarBeanV3(
                            percent = avg.percent,
                            title = avg.name,
                            titleList = positionNumList,
                            fullName = avg.name
                    )
            )
            if ((avg.percent) > max) {
                max = avg.percent
                selectIndex = index
            }
        }
        verticalBarBeans[selectIndex].isSelected = true
        // workCitiesY must be non-null whenever workCities has entries, because the !! throws
        // otherwise.
        itemView?.findViewById<VerticalBarChartV3>(R.id.vbcWorkCity)?.setData(verticalBarBeans,
                recentRecruit.workCitiesY!!,
                y2axis = StringUtils.getString(R.string.count_unit)
        )
    }

    //处理招聘薪资分布
    private fun handleRecruitmentSalary(recentRecruit: CompanyRecentRecruit?, itemView: View) {
        recentRecruit?.apply {
            if (recruitEducation.isNullOrEmpty() && recruitExperience.isNullOrEmpty()
                    && recruitHighSalaryJob.isNullOrEmpty()
                    && salaryDistribute.isNullOrEmpty()) {
                // Hiding does not stop the method; the chart and buttons below are still set up.
                itemView.findViewById<ConstraintLayout>(R.id.clSalaryDistribution).gone()
            }

            val typeData: MutableList<RecruitSalaryDistributeParent?> = mutableListOf()
            // School and social tabs get only the salary distribution. The switch is hidden, the
            // title is renamed, and btnLeftSalary inside the hidden group only receives the label.
            if (fragmentType == LatestRecruitFragment.LatestRecruit.TAB_SCHOOL_RECRUIT
                    || fragmentType == LatestRecruitFragment.LatestRecruit.TAB_SOCIAL_RECRUIT) {

                itemView.findViewById<RadioGroup>(R.id.rgChangeTypeSalary).gone()
                itemView.findViewById<TextView>(R.id.tvSalaryDistribution).text = "薪资分布"

                val item = RecruitSalaryDistributeParent(type = "salary", data = salaryDistribute)
                setSalaryGroupDataChange(recentRecruit, item, itemView, itemView.findViewById(R.id.btnLeftSalary), false)
                // tvCheckAllRecruit is hidden on both paths.
                itemView.findViewById<TextView>(R.id.tvCheckAllRecruit).gone()

            } else {


                // The four entries map by index to four buttons: salary to btnLeftLeftSalary,
                // education to btnLeftSalary, work to btnMidSalary, and high, the last entry, to
                // btnRightSalary.
                typeData.add(RecruitSalaryDistributeParent(type = "salary", data = salaryDistribute))
                typeData.add(RecruitSalaryDistributeParent(type = "education", data = recruitEducation))
                typeData.add(RecruitSalaryDistributeParent(type = "work", data = recruitExperience))
                typeData.add(RecruitSalaryDistributeParent(type = "high", data = recruitHighSalaryJob))
                // The first entry is drawn again on every bind, with isClick false so no pointer
                // is sent.
                if (typeData.size > 0) {
                    initSalary = true
                    // Removing the listener first keeps check() from running the previous bind's
                    // listener, which closes over that bind's item.
                    itemView.findViewById<RadioGroup>(R.id.rgChangeTypeSalary).setOnCheckedChangeListener(null)
                    itemView.findViewById<RadioGroup>(R.id.rgChangeTypeSalary).check(R.id.btnLeftLeftSalary)
                    typeData[0]?.let { setSalaryGroupDataChange(recentRecruit, it, itemView, itemView.findViewById(R.id.btnLeftLeftSalary), false) }
                }

                itemView.findViewById<TextView>(R.id.tvCheckAllRecruit).gone()

                //切换事件
                itemView.findViewById<RadioGroup>(R.id.rgChangeTypeSalary)
                        .setOnCheckedChangeListener { _, checkedId ->

                            when (checkedId) {

                                R.id.btnLeftLeftSalary -> {
                                    itemView.findViewById<RadioButton>(R.id.btnLeftLeftSalary).isChecked = true
                                    itemView.findViewById<RadioButton>(R.id.btnLeftSalary).isChecked = false
                                    itemView.findViewById<RadioButton>(R.id.btnMidSalary).isChecked = false
                                    itemView.findViewById<RadioButton>(R.id.btnRightSalary).isChecked = false
                                    if (typeData.size > 0) {
                                        typeData[0]?.let { setSalaryGroupDataChange(recentRecruit, it, itemView, itemView.findViewById(R.id.btnLeftLeftSalary)) }
                                    }
                                }

                                // Index 1 is guarded by size > 1 and index 2 by size > 2; both
                                // guards hold with the four entries above.
                                R.id.btnLeftSalary -> {
                                    itemView.findViewById<RadioButton>(R.id.btnLeftLeftSalary).isChecked = false
                                    itemView.findViewById<RadioButton>(R.id.btnLeftSalary).isChecked = true
                                    itemView.findViewById<RadioButton>(R.id.btnMidSalary).isChecked = false
                                    itemView.findViewById<RadioButton>(R.id.btnRightSalary).isChecked = false
                                    if (typeData.size > 1) {
                                        typeData[1]?.let { setSalaryGroupDataChange(recentRecruit, it, itemView, itemView.findViewById(R.id.btnLeftSalary)) }
                                    }
                                }

                                R.id.btnMidSalary -> {
                                    itemView.findViewById<RadioButton>(R.id.btnLeftLeftSalary).isChecked = false
                                    itemView.findViewById<RadioButton>(R.id.btnLeftSalary).isChecked = false
                                    itemView.findViewById<RadioButton>(R.id.btnMidSalary).isChecked = true
                                    itemView.findViewById<RadioButton>(R.id.btnRightSalary).isChecked = false
                                    if (typeData.size > 2)
                                        typeData[2]?.let { setSalaryGroupDataChange(recentRecruit, it, itemView, itemView.findViewById(R.id.btnMidSalary)) }
                                }

                                R.id.btnRightSalary -> {
                                    itemView.findViewById<RadioButton>(R.id.btnLeftLeftSalary).isChecked = false
                                    itemView.findViewById<RadioButton>(R.id.btnLeftSalary).isChecked = false
                                    itemView.findViewById<RadioButton>(R.id.btnMidSalary).isChecked = false
                                    itemView.findViewById<RadioButton>(R.id.btnRightSalary).isChecked = true
                                    if (typeData.size > 1)
                                        typeData[typeData.size - 1]?.let { setSalaryGroupDataChange(recentRecruit, it, itemView, itemView.findViewById(R.id.btnRightSalary)) }
                                }
                            }
                        }

            }
        }
    }


    //近一年薪资分布-薪资分布、学历薪资、工作经验、高薪岗位
    private fun setSalaryGroupDataChange(recentRecruit: CompanyRecentRecruit, typeBean: RecruitSalaryDistributeParent,
                                         parentView: View, btn: RadioButton, isClick: Boolean = true) {
        // Every type sends its own data list and the matching y-axis list to the one chart view
        // vbcSalaryDistribution. Switching tabs therefore redraws that chart rather than swapping
        // views.
        when (typeBean.type) {
            "salary" -> {
                setRecruitSalaryChartData(recentRecruit.salaryDistribute, recentRecruit.salaryDistributeYaxis, parentView, typeBean.type)
                btn.text = parentView.resources?.getString(R.string.salary_distribution)
                if (isClick) {
                    buildTabSwitchPointer(4, 1)
                }
            }
            "education" -> {
                setRecruitSalaryChartData(recentRecruit.recruitEducation, recentRecruit.recruitEducationYaxis, parentView, typeBean.type)
                btn.text = parentView.resources?.getString(R.string.edu_salary)
                if (isClick) {
                    buildTabSwitchPointer(4, 1)
                }
            }
            "high" -> {
                setRecruitSalaryChartData(recentRecruit.recruitHighSalaryJob, recentRecruit.recruitHighSalaryJobYaxis, parentView, typeBean.type)
                btn.text = parentView.resources?.getString(R.string.high_salary_jobs)
                if (isClick) {
                    buildTabSwitchPointer(4, 3)
                }
            }
            "work" -> {
                setRecruitSalaryChartData(recentRecruit.recruitExperience, recentRecruit.recruitExperienceYaxis, parentView, typeBean.type)
                btn.text = parentView.resources?.getString(R.string.job_experience)
                if (isClick) {
                    buildTabSwitchPointer(4, 2)
                }
            }
        }
    }


    // The empty view follows only the data list. A null or empty y-axis list also stops the
    // method, but it does not change the empty state.
    private fun setRecruitSalaryChartData(recruitSalaryDistribute: List<SalaryDistribute>?, recruitSalaryDistributeYaxis: MutableList<Int>?,
                                          view: View,
                                          type: String) {
        view.findViewById<EmptyStateView>(R.id.emptySalaryDistribution).updateEmptyState(recruitSalaryDistribute.isNullOrEmpty())
        if (recruitSalaryDistribute.isNullOrEmpty() || recruitSalaryDistributeYaxis.isNullOrEmpty()) {
            return
        }
        val verticalBarBeans: MutableList<VerticalBarBeanV3> = ArrayList()
        //组装数据
        recruitSalaryDistribute?.apply {
            for (oneSalary in this) {
                val positionNumList: MutableList<VerticalBarSubTitleBean?> = ArrayList()
                // Salary bars show a job count with 个. Every other type shows the bar value as an
                // average salary with the K suffix. In both cases, percent is the bar's value.
                if (type == "salary") {
                    positionNumList.add(VerticalBarSubTitleBean("岗位数：", "${toIntByDouble(oneSalary.percent.toString())}个"))
                    verticalBarBeans.add(VerticalBarBeanV3(
                            percent = oneSalary.percent,
                            title = oneSalary.name,
                            titleList = positionNumList,
                            fullName = oneSalary.name.toString()
                    ))
                } else {
                    positionNumList.add(VerticalBarSubTitleBean("平均薪资：", "${toIntByDouble(oneSalary.percent.toString())}K"))
                    verticalBarBeans.add(VerticalBarBeanV3(
                            percent = oneSalary.percent,
                            title = oneSalary.name,
                            titleList = positionNumList,
                            fullName = oneSalary.name
                    ))
                }
            }
        }
        if (verticalBarBeans.isNotEmpty()) {
            // Unlike the hot-jobs and city charts, the first bar is selected here rather than the
            // tallest one.
            verticalBarBeans[0].isSelected = true
        }
        // The second-axis caption depends on the type: the count unit for salary and the currency
        // unit for the others.
        if (type == "salary") {
            view.findViewById<VerticalBarChartV3>(R.id.vbcSalaryDistribution)?.setData(verticalBarBeans, recruitSalaryDistributeYaxis, y2axis = StringUtils.getString(R.string.count_unit), false)
        } else
            view.findViewById<VerticalBarChartV3>(R.id.vbcSalaryDistribution)?.setData(verticalBarBeans, recruitSalaryDistributeYaxis, y2axis = StringUtils.getString(R.string.rmb_unit_1), false)

    }

    // Builds one Entry per trend point and tracks the largest percent for the axis check below. It
    // returns without touching the chart when there are no trends.
    private fun setLineData(recentRecruit: CompanyRecentRecruit, lineChatRecentRecruit: LineChart?, view: View) {
        val yValue: MutableList<Entry> = ArrayList()
        val releaseTrends = recentRecruit.releaseTrends
        if (releaseTrends.isNullOrEmpty())
            return
        var maxPercent = 0f
        for ((index, trend) in releaseTrends.withIndex()) {
            if (maxPercent < trend.percent) {
                maxPercent = trend.percent
            }
            // x starts at 1.5 and steps by 1, so three points sit at 1.5, 2.5 and 3.5. The last
            // two arguments are the name and a year-month label built from year and name.
            yValue.add(Entry(index + 1.5f, trend.percent, trend.name, "${trend.year}年${trend.name}月"))
        }

        // The model's axis list is changed in place, so an added tick stays on the item, and the
        // check needs at least two ticks. For example, with ticks 0, 200, 400 and a maximum of
        // 399, the gap of 1 is below 200 / 100 = 2, so 600 is appended.
        recentRecruit.releaseTrendsYaxis?.apply {
            if (size > 1) {
                //最大值与y轴最后一个刻度相差不足第二个刻度的百分之一时，再增加一个刻度
                if (abs(maxPercent - last()) < get(1) / 100) {
                    add(last().plus(get(1)))
                }
            }
        }
        // The marker listener hides the unit caption while a point is highlighted and shows it
        // again when the selection is cleared.
        lineChatRecentRecruit?.setSingleLineChartData(yValue,
                recentRecruit.releaseTrendsYaxis, showMarker = true,
                highLightTitle = "招聘岗位：", unit = "个",
                listener = object : OnValueSelectedBackListener {
                    override fun onValueSelected(e: Entry?) {
                        view.findViewById<TextView>(R.id.tvLineChatRecentRecruitUnit).gone()
                    }

                    override fun onNothingSelected() {
                        view.findViewById<TextView>(R.id.tvLineChatRecentRecruitUnit).visible()
                    }
                })


    }

    // The adapter, layout manager and divider are attached only while the recycler has no adapter;
    // later calls only replace the data. Two columns are used outside the school and social tabs
    // when that first list does not hold exactly one job. For example, 3 jobs give two columns and
    // 1 job gives one, and the column count is not revisited afterwards.
    private fun setNewJobs(data: List<String>, itemView: View) {
        val rvRecentRecruit = itemView.findViewById<QRecyclerView>(R.id.rvRecent3NewPosition)
        rvRecentRecruit?.let { rvItem ->
            if (rvItem.adapter == null) {
                rvItem.adapter = newJobsAdapter
                if (data.size != 1 && fragmentType != LatestRecruitFragment.LatestRecruit.TAB_SCHOOL_RECRUIT
                        && fragmentType != LatestRecruitFragment.LatestRecruit.TAB_SOCIAL_RECRUIT
                ) {
                    rvItem.layoutManager = GridLayoutManager(rvItem.context, 2)
                } else {
                    rvItem.layoutManager = GridLayoutManager(rvItem.context, 1)
                }
                // The decoration is added together with the adapter, inside the same one-time
                // branch, so rebinding the same recycler does not stack dividers.
                rvItem.addItemDecoration(DividerGridItemDecoration(itemView.context, ContextCompat.getDrawable(itemView.context, R.drawable.bg_shape_solid_grey)))
            }
            newJobsAdapter.setNewData(data)
        }
    }

    // One adapter per binder instance. Every recycler this binder attaches it to shares the same
    // instance and so the same data.
    private val newJobsAdapter = CompanyEnterpriseNewJobsAdapter()

    // Shared the same way: every legend list that buildPieData1 fills is given this one adapter.
    val pieDescAdapter = PieViewDescAdapter()

    // Turns the distribution list into pie slices and legend rows that share an index and a color,
    // then links them both ways: selecting a slice selects its row, and tapping a row highlights
    // its slice.
    private fun buildPieData1(pieChart1: PieChart, recruitDistribute: List<RecruitDistribute?>, listView: ListView) {
        //构造数据
        val pieBeanList = ArrayList<PieBean>()
        val pieEntries = ArrayList<PieEntry>()
        val pieValueColors = ArrayList<Int>()
        // total is the sum of all percents, with null entries counted as 0, and serves as the base
        // for each slice's share.
        var total = 0f
        for (distribute in recruitDistribute) {
            total += distribute?.percent ?: 0f
        }
        for (j in recruitDistribute.indices) {
            //超出预设颜色数量时由预设颜色派生
            val color = if (j < colors.size) colors[j] else colors[j % colors.size] shl 2
            // Only the first legend row starts out selected.
            if (j == 0) {
                pieBeanList.add(PieBean(
                        percent = recruitDistribute[j]?.percent ?: 0f,
                        name = recruitDistribute[j]?.name ?: "",
                        color = color,
                        isSelect = true))
            } else {
                pieBeanList.add(PieBean(
                        percent = recruitDistribute[j]?.percent ?: 0f,
                        name = recruitDistribute[j]?.name ?: "",
                        color = color))
            }
            // Each slice value is its share in percent, rounded to one decimal with Locale.US so
            // that the decimal point parses back through toFloat. For example, percents 3 and 1
            // give 75.0 and 25.0. If total is 0, every share is 0/0, which is NaN in float
            // arithmetic.
            val value = (recruitDistribute[j]?.percent ?: 0f) / total
            val ratioValue = java.lang.String.format(java.util.Locale.US, "%.1f", value * 100)
            pieEntries.add(PieEntry(ratioValue.toFloat(),
                    "",
                    recruitDistribute[j]?.name ?: ""))
            pieValueColors.add(color)
        }
        // Selecting a slice marks the legend row with the same index and refreshes the list.
        pieChart1.setPieChartData(pieEntries, pieValueColors, listener = object : OnPieChartSelectedListener {
            override fun onSelected(index: Int) {
                for ((i, bean) in pieBeanList.withIndex()) {
                    bean.isSelect = i == index
                }
                pieDescAdapter.update(pieBeanList)
            }
        })
        listView.adapter = pieDescAdapter
        pieDescAdapter.update(pieBeanList)
        // A tapped row selects rows by name, so rows that share a name are selected together.
        listView.onItemClickListener = AdapterView.OnItemClickListener { _, _, position, _ ->
            val pieBean: PieBean = pieBeanList[position]
            for (bean in pieBeanList) {
                bean.isSelect = bean.name == pieBean.name
            }
            pieDescAdapter.update(pieBeanList)
            // Highlights the slice at the tapped position in data set 0, keeping the chart in step
            // with the legend.
            pieChart1.highlightValue(position, 0)
        }
    }

    private fun addPointerForDistribute(distributeType: String) {}

    /**
     * @param moduleId 模块id：1：近期招聘、2：近一年招聘趋势、3：近一年招聘分布、4：近一年薪资与福利分布
     * @param childId 子模块id：近期招聘（1：基本概况、2：职位构成、3：新增职位）
     * 近一年招聘趋势（1：招聘趋势、2：热招岗位、3：工作地点）
     * 近一年招聘分布（1：招聘占比、2：学历要求、3：经验要求）
     * 近一年薪酬分布（1：薪酬分布、2：经验薪酬分布、3：高薪岗位）
     */
    private fun buildTabSwitchPointer(moduleId: Int, childId: Int) {}


    override fun onExpose(item: CompanyRecentRecruit?, itemView: View?,
                          position: Int, adapter: KZMultiItemAdapter?) {
    }

}
