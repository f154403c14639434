/*
 * Fills one company recruit card from a CompanyRecentRecruit. convert writes the header date, then
 * binds four sections in turn. Each section builds a list of tab descriptors, binds its default
 * tab and attaches a RadioGroup listener that binds the tab for whichever button is checked. The
 * per-tab bind methods switch which EmptyStateView shows, set the checked button's label and pass
 * data to helpers that turn list entries into bar, pie or line chart data. The fragment tab type
 * given at construction hides or relabels buttons and whole radio groups, and one jobs adapter and
 * one proportion adapter are shared by every bind.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui.binders

import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ListView
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import com.melrotor.renlebex.chart.barchart.VerticalBarBeanV3
import com.melrotor.renlebex.chart.barchart.VerticalBarSubTitleBean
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
import com.melrotor.renlebex.app.kotlin.common.ktx.loadUrlPlain
import com.melrotor.renlebex.app.kotlin.common.ktx.setTextOrHide
import com.melrotor.renlebex.app.kotlin.common.ktx.setupDetailedLineChart
import com.melrotor.renlebex.app.kotlin.common.ktx.setupPieChart
import com.melrotor.renlebex.app.kotlin.common.view.EmptyStateView
import com.melrotor.renlebex.app.kotlin.common.view.FastBlurView
import com.melrotor.renlebex.app.kotlin.companymodule.ui.fragment.LatestRecruitFragment
import com.melrotor.renlebex.app.kotlin.companymodule.ui.fragment.LatestRecruitFragment.TabType
import com.melrotor.renlebex.chart.barchart.VerticalBarChartV3
import com.melrotor.renlebex.view.adapter.KZMultiItemAdapter
import com.melrotor.renlebex.view.refresh.QRecyclerView
import com.melrotor.renlebex.view.scroll.CListView
import company.list.ProportionAdapter
import decoration.DividerDecoration
import app.ui.extensions.goneView
import app.ui.extensions.setMargins
import app.ui.extensions.visibleView
import java.util.Locale
import com.melrotor.renlebex.app.kotlin.companymodule.model.CompanyRecentRecruit
import app.model.RecruitDistribute
import app.model.RecruitDistributeParent
import app.model.RecruitSalaryDistributeParent
import app.model.SalaryDistribute
import app.multiitem.ItemConverter
import com.melrotor.renlebex.chart.bean.PieBean

/**
 * Binds one recent-recruit card: a header date plus four sections (recent three months, trend,
 * requirements, salary), each a radio group that switches between tabs. Every convert checks each
 * section's left button again and rebinds its default tab, so refreshed data shows at once; the
 * *Bound flags are only set, not read.
 */
class RecruitTrendBinder(
    private val companyId: Long,
    private val companyName: String?,
    private val fragmentType: LatestRecruitFragment.TabType
) : ItemConverter<CompanyRecentRecruit> {
    private var requirementBound = false
    private var recent3Bound = false
    private var trendBound = false
    private var salaryBound = false
    /**
     * Holder passed to the latest convert call.
     */
    private var currentHolder: BaseViewHolder? = null
    /**
     * Created once in init and shared by every bind; bindNewJobList attaches it to the
     * new-position list the first time and afterwards only swaps its data.
     */
    private val jobsAdapter: CompanyEnterpriseNewJobsAdapter
    /**
     * Seven pie slice colors filled in init, with index 6 set to the transparency color.
     * bindPieChart uses them by item index and derives a value from colors[index % 7] for items at
     * index 7 and up.
     */
    private val colors = IntArray(7)
    /**
     * Backs the pie chart legend list. Both the legend's item click handler and PieSelectListener
     * push selection changes through this one adapter.
     */
    private val proportionAdapter: ProportionAdapter
    override fun getItemLayoutId(): Int {
        return R.layout.item_company_recruit_and_trend
    }

    /**
     * Returns at once on a null item or holder. Every section looks its views up from the holder's
     * item view, so a recycled view is rebound with the new item's data, in the order date, recent
     * three months, trend, requirements, salary.
     */
    override fun convert(
        item: CompanyRecentRecruit?,
        holder: BaseViewHolder?,
        position: Int,
        adapter: KZMultiItemAdapter?
    ) {
        val data = item ?: return
        val viewHolder = holder ?: return
        currentHolder = viewHolder
        val root = viewHolder.itemView
        root.findViewById<TextView>(R.id.tvRecentDate).text = data.increaseDesc
        bindRecent3Section(data, root)
        bindTrendSection(data, root)
        bindRecruitDistributeSection(data, root)
        bindSalarySection(data, root)
    }

    override fun onExpose(
        item: CompanyRecentRecruit?,
        view: View?,
        position: Int,
        adapter: KZMultiItemAdapter?
    ) {
    }

    /**
     * Hides the whole recent section and stops when the distribution info, job count string, cloud
     * image and new job list are all null or empty. recruitJobDistributeInfo only takes part in
     * this test. Otherwise three tabs are built in the order basic, jobCloud, newJob, so the left,
     * mid and right buttons bind indexes 0, 1 and the last entry.
     */
    private fun bindRecent3Section(data: CompanyRecentRecruit, root: View) {
        val recruitJobDistributeInfo = data.recruitJobDistributeInfo
        val isRecent3Empty =
            recruitJobDistributeInfo.isNullOrEmpty() && data.jobCountStr.isNullOrEmpty() && data.jobCloudImage.isNullOrEmpty() && data.increaseJobs.isNullOrEmpty()
        if (isRecent3Empty) {
            root.findViewById<View>(R.id.clRecent3Recruit).goneView()
            return
        }

        // 构建最近3个月招聘 需要显示的坑位列表
        val tabViews = mutableListOf<RecruitDistributeParent>()
        tabViews.add(RecruitDistributeParent("basic", null))

        tabViews.add(RecruitDistributeParent("jobCloud", null))
        // Outside the general situation tab, the mid button and the view beside the left button
        // are hidden. That leaves basic and newJob reachable through the left and right buttons.
        if (fragmentType != TabType.TAB_GENERAL_SITUATION) {
            root.findViewById<View>(R.id.viewLeftRecent3).goneView()
            root.findViewById<View>(R.id.btnMidRecent3).goneView()
        }
        //最近新增
        tabViews.add(RecruitDistributeParent("newJob", null))
        // tabViews holds three entries at this point, so this guard and the size guards in the
        // listener all pass.
        if (tabViews.size > 0) {
            recent3Bound = true
            // The listener of the last bind is removed first, so checking the left button does not
            // bind the old data.
            root.findViewById<RadioGroup>(R.id.rgChangeTypeRecent3).setOnCheckedChangeListener(null)
            root.findViewById<RadioGroup>(R.id.rgChangeTypeRecent3).check(R.id.btnLeftRecent3)
            // The default bind passes no isClick, so trackTabClick is not called for it.
            bindRecent3Tab(data, tabViews[0], root, root.findViewById(R.id.btnLeftRecent3))
        }
        // The listener captures this call's data and tabViews. Each branch sets the checked state
        // of all three buttons itself before binding, and the bind passes isClick true.
        root.findViewById<RadioGroup>(R.id.rgChangeTypeRecent3).setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                R.id.btnLeftRecent3 -> {
                    root.findViewById<RadioButton>(R.id.btnLeftRecent3).isChecked = true
                    root.findViewById<RadioButton>(R.id.btnMidRecent3).isChecked = false
                    root.findViewById<RadioButton>(R.id.btnRightRecent3).isChecked = false
                    if (tabViews.size > 0) {
                        bindRecent3Tab(
                            data,
                            tabViews[0],
                            root,
                            root.findViewById(R.id.btnLeftRecent3),
                            true
                        )
                    }
                }

                R.id.btnMidRecent3 -> {
                    root.findViewById<RadioButton>(R.id.btnLeftRecent3).isChecked = false
                    root.findViewById<RadioButton>(R.id.btnMidRecent3).isChecked = true
                    root.findViewById<RadioButton>(R.id.btnRightRecent3).isChecked = false
                    if (tabViews.size > 2) {
                        bindRecent3Tab(
                            data,
                            tabViews[1],
                            root,
                            root.findViewById(R.id.btnMidRecent3),
                            true
                        )
                    }
                }

                R.id.btnRightRecent3 -> {
                    root.findViewById<RadioButton>(R.id.btnLeftRecent3).isChecked = false
                    root.findViewById<RadioButton>(R.id.btnMidRecent3).isChecked = false
                    root.findViewById<RadioButton>(R.id.btnRightRecent3).isChecked = true
                    if (tabViews.size > 1) {
                        // The right button binds the last entry, which is newJob.
                        bindRecent3Tab(
                            data,
                            tabViews[tabViews.size - 1],
                            root,
                            root.findViewById(R.id.btnRightRecent3),
                            true
                        )
                    }
                }
            }
        }
    }

    /**
     * Hides the trend container when trends, hot jobs and work cities are all null or empty. It
     * does not return, so the tab views inside are still reset and bound.
     */
    private fun bindTrendSection(data: CompanyRecentRecruit, root: View) {
        // 招聘趋势 需要显示的坑位列表
        val releaseTrends = data.releaseTrends
        val hotJobs = data.hotJobs
        val workCities = data.workCities
        if (releaseTrends.isNullOrEmpty() && hotJobs.isNullOrEmpty() && workCities.isNullOrEmpty()) root.findViewById<View>(
            R.id.llRecentlyRecruit
        ).goneView()
        // School recruit shows only the trend chart. The radio group is hidden, the title is
        // replaced with a fixed literal, and the method returns before the group's listener is
        // set. btnLeftTrend still receives the label text.
        if (fragmentType == TabType.TAB_SCHOOL_RECRUIT) {
            root.findViewById<RadioGroup>(R.id.rgChangeTypeTrend).goneView()
            root.findViewById<TextView>(R.id.tv12MonthsRecruitTrend).text = "招聘趋势"
            val tabView = RecruitDistributeParent("trend")
            bindTrendTab(data, tabView, root, root.findViewById(R.id.btnLeftTrend))
            return
        }
        //招聘趋势
        val tabViews = mutableListOf<RecruitDistributeParent>()
        tabViews.add(RecruitDistributeParent("trend", null))
        // 近期热招人才
        tabViews.add(RecruitDistributeParent("hot", null))
        // 工作地点分布
        tabViews.add(RecruitDistributeParent("city", null))

        // Same order as the recent section: detach the previous listener so checking the left
        // button raises nothing, bind trend as the default, then attach a listener holding this
        // call's data.
        if (tabViews.size > 0) {
            trendBound = true
            root.findViewById<RadioGroup>(R.id.rgChangeTypeTrend).setOnCheckedChangeListener(null)
            root.findViewById<RadioGroup>(R.id.rgChangeTypeTrend).check(R.id.btnLeftTrend)
            bindTrendTab(data, tabViews[0], root, root.findViewById(R.id.btnLeftTrend))
        }

        root.findViewById<RadioGroup>(R.id.rgChangeTypeTrend).setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                R.id.btnLeftTrend -> {
                    root.findViewById<RadioButton>(R.id.btnLeftTrend).isChecked = true
                    root.findViewById<RadioButton>(R.id.btnMidTrend).isChecked = false
                    root.findViewById<RadioButton>(R.id.btnRightTrend).isChecked = false
                    if (tabViews.size > 0) {
                        bindTrendTab(
                            data,
                            tabViews[0],
                            root,
                            root.findViewById(R.id.btnLeftTrend),
                            true
                        )
                    }
                }

                R.id.btnMidTrend -> {
                    root.findViewById<RadioButton>(R.id.btnLeftTrend).isChecked = false
                    root.findViewById<RadioButton>(R.id.btnMidTrend).isChecked = true
                    root.findViewById<RadioButton>(R.id.btnRightTrend).isChecked = false
                    if (tabViews.size > 2) {
                        bindTrendTab(
                            data,
                            tabViews[1],
                            root,
                            root.findViewById(R.id.btnMidTrend),
                            true
                        )
                    }
                }

                R.id.btnRightTrend -> {
                    root.findViewById<RadioButton>(R.id.btnLeftTrend).isChecked = false
                    root.findViewById<RadioButton>(R.id.btnMidTrend).isChecked = false
                    root.findViewById<RadioButton>(R.id.btnRightTrend).isChecked = true
                    // The right button binds the last entry, which is city; the mid button binds
                    // hot.
                    if (tabViews.size > 1) {
                        bindTrendTab(
                            data,
                            tabViews[tabViews.size - 1],
                            root,
                            root.findViewById(R.id.btnRightTrend),
                            true
                        )
                    }
                }
            }
        }
    }

    /**
     * The pie chart is shown only when the entry's data is non-empty, and the empty view's blur
     * follows the same null-or-empty test. The type then picks the label for the checked button.
     * For work, the string reported to trackRecruitType differs from the one shown on the button.
     */
    private fun bindRequirementTab(
        tagView: RecruitDistributeParent,
        root: View,
        checkedBtn: RadioButton,
        isClick: Boolean = false
    ) {
        val pieEmpty = root.findViewById<EmptyStateView>(R.id.emptyPieChart)
        pieEmpty.setShowBlur(tagView.data.isNullOrEmpty())
        if (tagView.data.isNullOrEmpty()) {
            root.findViewById<PieChart>(R.id.pieChart).goneView()
        } else {
            root.findViewById<PieChart>(R.id.pieChart).visibleView()
            // The else branch already has non-empty data, so the elvis only satisfies the
            // parameter type.
            bindPieChart(
                root.findViewById(R.id.pieChart),
                tagView.data ?: mutableListOf(),
                root.findViewById<CListView>(R.id.descListView)
            )
        }
        when (tagView.type) {
            "education" -> {
                val tagStr = root.resources.getString(R.string.edu_requirement)
                trackRecruitType(tagStr)
                checkedBtn.text = root.resources.getString(R.string.edu_requirement)
                if (isClick) trackTabClick(3, 2)
            }

            "work" -> {
                val tagStr = root.resources.getString(R.string.experience_require)
                trackRecruitType(tagStr)
                checkedBtn.text = root.resources.getString(R.string.recruit_require_experience)
                if (isClick) trackTabClick(3, 3)
            }

            "recruitment" -> {
                val typeStr = root.resources.getString(R.string.recruitment_type)
                trackRecruitType(typeStr)
                checkedBtn.text = root.resources.getString(R.string.recruitment_type)
                if (isClick) trackTabClick(3, 1)
            }
        }
    }

    /**
     * Each type sets the visibility of vBlur and of the hot and city empty views so that only the
     * chosen area shows. Only trend shows vBlur and the unit label, and only trend sets blur on
     * the line chart's empty view. Each branch then labels the checked button and tracks clicks.
     */
    private fun bindTrendTab(
        data: CompanyRecentRecruit,
        tagView: RecruitDistributeParent,
        root: View,
        checkedBtn: RadioButton,
        isClick: Boolean = false
    ) {
        when (tagView.type) {
            "hot" -> {
                val vBlur = root.findViewById<FastBlurView>(R.id.vBlur)
                vBlur.goneView()

                val hotEmpty = root.findViewById<EmptyStateView>(R.id.emptyHotPosition)
                hotEmpty.visibleView()

                val cityEmpty = root.findViewById<EmptyStateView>(R.id.emptyWorkCity)
                cityEmpty.goneView()
                // Blur comes from the raw hot job list. bindHotJobsChart returns without calling
                // setData when that list is empty.
                hotEmpty.setShowBlur(data.hotJobs.isNullOrEmpty())
                bindHotJobsChart(data, root)
                checkedBtn.text = root.resources.getString(R.string.recruit_trend_hot)
                root.findViewById<TextView>(R.id.tvLineChatRecentRecruitUnit).goneView()
                if (isClick) trackTabClick(2, 2)
            }

            "city" -> {
                val vBlur = root.findViewById<FastBlurView>(R.id.vBlur)
                vBlur.goneView()
                val hotEmpty = root.findViewById<EmptyStateView>(R.id.emptyHotPosition)
                hotEmpty.goneView()
                val cityEmpty = root.findViewById<EmptyStateView>(R.id.emptyWorkCity)
                cityEmpty.visibleView()
                // The city empty view's blur uses the same null-or-empty test that makes
                // bindWorkCityChart skip setData.
                cityEmpty.setShowBlur(data.workCities.isNullOrEmpty())
                bindWorkCityChart(data, root)
                root.findViewById<TextView>(R.id.tvLineChatRecentRecruitUnit).goneView()
                checkedBtn.text = root.resources.getString(R.string.recruit_trend_work_city)
                if (isClick) trackTabClick(2, 3)
            }

            "trend" -> {
                val vBlur = root.findViewById<FastBlurView>(R.id.vBlur)
                vBlur.visibleView()
                val hotEmpty = root.findViewById<EmptyStateView>(R.id.emptyHotPosition)
                hotEmpty.goneView()
                val cityEmpty = root.findViewById<EmptyStateView>(R.id.emptyWorkCity)
                cityEmpty.goneView()
                val trendEmpty = root.findViewById<EmptyStateView>(R.id.emptyLineChatRecentRecruit)
                // The blur is set before bindReleaseTrendChart, which returns early with the chart
                // untouched when there are no trend points.
                trendEmpty.setShowBlur(data.releaseTrends.isNullOrEmpty())
                bindReleaseTrendChart(
                    data,
                    root.findViewById(R.id.lineChatRecentRecruit),
                    root
                )
                root.findViewById<TextView>(R.id.tvLineChatRecentRecruitUnit).visibleView()
                checkedBtn.text = root.resources.getString(R.string.recruit_trend_recruit)
                if (isClick) trackTabClick(2, 1)
            }
        }
    }

    /**
     * The container is hidden when all three distributions are null or empty, but the tabs are
     * still built and bound. Unlike the recent and trend tabs, these entries carry their lists.
     * Left, mid and right map to education, work and recruitment.
     */
    private fun bindRecruitDistributeSection(data: CompanyRecentRecruit, root: View) {
        // 招聘要求
        val recruitDistribute = data.recruitDistribute
        val degreeDistribute = data.degreeDistribute
        val experienceDistribute = data.experienceDistribute
        if (recruitDistribute.isNullOrEmpty() && degreeDistribute.isNullOrEmpty() && experienceDistribute.isNullOrEmpty()) {
            root.findViewById<View>(R.id.llRecruitDisplay).goneView()
        }
        val recruitDistributes = ArrayList<RecruitDistributeParent>()
        // The tab type adjusts the layout only: school recruit hides the group and sets a fixed
        // title, social recruit drops the right button, and every other type keeps all three.
        when (fragmentType) {
            TabType.TAB_SCHOOL_RECRUIT -> {
                root.findViewById<RadioGroup>(R.id.rgChangeType).goneView()
                root.findViewById<TextView>(R.id.tvRecruitDisplay).text = "学历要求"
            }

            TabType.TAB_SOCIAL_RECRUIT -> {
                // Keeps btnMid's left, top and bottom margins, using 0 when its params carry no
                // margins. Its right margin is set to 2dp, and btnRight and its divider line are
                // then hidden.
                root.findViewById<RadioButton>(R.id.btnMid).setMargins(
                    (root.findViewById<RadioButton>(R.id.btnMid).layoutParams as? ViewGroup.MarginLayoutParams)?.leftMargin
                        ?: 0,
                    (root.findViewById<RadioButton>(R.id.btnMid).layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin
                        ?: 0,
                    DimenUtils.dp2px(2),
                    (root.findViewById<RadioButton>(R.id.btnMid).layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin
                        ?: 0
                )
                root.findViewById<RadioButton>(R.id.btnRight).goneView()
                root.findViewById<View>(R.id.lineRight).goneView()
            }

            else -> {

            }
        }
        // Entries are added after the layout changes, so social recruit still holds recruitment at
        // index 2 even with its button hidden.
        recruitDistributes.add(RecruitDistributeParent("education", degreeDistribute))
        recruitDistributes.add(RecruitDistributeParent("work", experienceDistribute))
        recruitDistributes.add(RecruitDistributeParent("recruitment", recruitDistribute))
        // Unlike the other sections, this listener is attached before the default bind, and the
        // previous listener is not cleared first.
        root.findViewById<RadioGroup>(R.id.rgChangeType).setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                R.id.btnLeft -> {
                    root.findViewById<RadioButton>(R.id.btnLeft).isChecked = true
                    root.findViewById<RadioButton>(R.id.btnMid).isChecked = false
                    root.findViewById<RadioButton>(R.id.btnRight).isChecked = false
                    if (recruitDistributes.size > 0) {
                        bindRequirementTab(
                            recruitDistributes[0],
                            root,
                            root.findViewById(R.id.btnLeft),
                            true
                        )
                    }
                }

                R.id.btnMid -> {
                    root.findViewById<RadioButton>(R.id.btnLeft).isChecked = false
                    root.findViewById<RadioButton>(R.id.btnMid).isChecked = true
                    root.findViewById<RadioButton>(R.id.btnRight).isChecked = false
                    if (recruitDistributes.size > 2) {
                        bindRequirementTab(
                            recruitDistributes[1],
                            root,
                            root.findViewById(R.id.btnMid),
                            true
                        )
                    }
                }

                R.id.btnRight -> {
                    root.findViewById<RadioButton>(R.id.btnLeft).isChecked = false
                    root.findViewById<RadioButton>(R.id.btnMid).isChecked = false
                    root.findViewById<RadioButton>(R.id.btnRight).isChecked = true
                    if (recruitDistributes.size > 1) {
                        bindRequirementTab(
                            recruitDistributes[recruitDistributes.size - 1],
                            root,
                            root.findViewById(R.id.btnRight),
                            true
                        )
                    }
                }
            }
        }
        // Binds education as the default. If btnLeft was not already checked, setChecked(true)
        // raises the group's change event, and the listener attached above binds education again
        // with isClick true. The check call that follows then finds btnLeft already checked.
        if (recruitDistributes.size > 0) {
            requirementBound = true
            bindRequirementTab(recruitDistributes[0], root, root.findViewById(R.id.btnLeft))
            root.findViewById<RadioButton>(R.id.btnLeft).setChecked(true)
            root.findViewById<RadioGroup>(R.id.rgChangeType)
                .check(R.id.btnLeft)
        }
    }

    /**
     * Hides the salary container when education, experience, high salary and salary lists are all
     * null or empty. Binding still continues.
     */
    private fun bindSalarySection(data: CompanyRecentRecruit, root: View) {
        //薪资分布
        val recruitEducation = data.recruitEducation
        val recruitExperience = data.recruitExperience
        val recruitHighSalaryJob = data.recruitHighSalaryJob
        val salaryDistribute = data.salaryDistribute
        if (recruitEducation.isNullOrEmpty() && recruitExperience.isNullOrEmpty() && recruitHighSalaryJob.isNullOrEmpty() && salaryDistribute.isNullOrEmpty()) root.findViewById<View>(
            R.id.clSalaryDistribution
        ).goneView()
        val experienceLists = java.util.ArrayList<RecruitSalaryDistributeParent>()
        // School and social recruit show only the salary distribution. The group is hidden, the
        // title is set to a literal, and btnLeftSalary inside the hidden group receives the label
        // text.
        if (fragmentType == TabType.TAB_SCHOOL_RECRUIT || fragmentType == TabType.TAB_SOCIAL_RECRUIT) {
            root.findViewById<RadioGroup>(R.id.rgChangeTypeSalary).goneView()
            root.findViewById<TextView>(R.id.tvSalaryDistribution).text = "薪资分布"
            val experience = RecruitSalaryDistributeParent("salary", data.salaryDistribute)
            bindSalaryTab(data, experience, root, root.findViewById(R.id.btnLeftSalary))
            root.findViewById<View>(R.id.tvCheckAllRecruit).goneView()
        } else {
            // Four tabs in the order salary, education, work, high. They map to btnLeftLeftSalary,
            // btnLeftSalary, btnMidSalary and btnRightSalary.
            experienceLists.add(
                RecruitSalaryDistributeParent(
                    "salary",
                    data.salaryDistribute
                )
            )
            //学历要求
            experienceLists.add(
                RecruitSalaryDistributeParent(
                    "education",
                    data.recruitEducation
                )
            )
            //工作经验
            experienceLists.add(
                RecruitSalaryDistributeParent(
                    "work",
                    data.recruitExperience
                )
            )
            //高薪招聘
            experienceLists.add(
                RecruitSalaryDistributeParent(
                    "high",
                    data.recruitHighSalaryJob
                )
            )
            // Detaches the old listener before checking btnLeftLeftSalary, so only the direct call
            // below binds the salary default.
            if (experienceLists.size > 0) {
                salaryBound = true
                root.findViewById<RadioGroup>(R.id.rgChangeTypeSalary).setOnCheckedChangeListener(null)
                root.findViewById<RadioGroup>(R.id.rgChangeTypeSalary).check(R.id.btnLeftLeftSalary)
                bindSalaryTab(
                    data,
                    experienceLists[0],
                    root,
                    root.findViewById(R.id.btnLeftLeftSalary)
                )
            }
            root.findViewById<View>(R.id.tvCheckAllRecruit).goneView()
            // Each branch sets all four buttons' checked state before binding its entry with
            // isClick true.
            root.findViewById<RadioGroup>(R.id.rgChangeTypeSalary)
                .setOnCheckedChangeListener { _, checkedId ->
                    when (checkedId) {
                        R.id.btnLeftLeftSalary -> {
                            root.findViewById<RadioButton>(R.id.btnLeftLeftSalary).isChecked = true
                            root.findViewById<RadioButton>(R.id.btnLeftSalary).isChecked = false
                            root.findViewById<RadioButton>(R.id.btnMidSalary).isChecked = false
                            root.findViewById<RadioButton>(R.id.btnRightSalary).isChecked = false
                            if (experienceLists.size > 0) {
                                bindSalaryTab(
                                    data,
                                    experienceLists[0],
                                    root,
                                    root.findViewById(R.id.btnLeftLeftSalary),
                                    true
                                )
                            }
                        }

                        R.id.btnLeftSalary -> {
                            root.findViewById<RadioButton>(R.id.btnLeftLeftSalary).isChecked = false
                            root.findViewById<RadioButton>(R.id.btnLeftSalary).isChecked = true
                            root.findViewById<RadioButton>(R.id.btnMidSalary).isChecked = false
                            root.findViewById<RadioButton>(R.id.btnRightSalary).isChecked = false
                            if (experienceLists.size > 1) {
                                bindSalaryTab(
                                    data,
                                    experienceLists[1],
                                    root,
                                    root.findViewById(R.id.btnLeftSalary),
                                    true
                                )
                            }
                        }

                        R.id.btnMidSalary -> {
                            root.findViewById<RadioButton>(R.id.btnLeftLeftSalary).isChecked = false
                            root.findViewById<RadioButton>(R.id.btnLeftSalary).isChecked = false
                            root.findViewById<RadioButton>(R.id.btnMidSalary).isChecked = true
                            root.findViewById<RadioButton>(R.id.btnRightSalary).isChecked = false
                            if (experienceLists.size > 2) {
                                bindSalaryTab(
                                    data,
                                    experienceLists[2],
                                    root,
                                    root.findViewById(R.id.btnMidSalary),
                                    true
                                )
                            }
                        }

                        // The right button binds the last entry, which is high.
                        R.id.btnRightSalary -> {
                            root.findViewById<RadioButton>(R.id.btnLeftLeftSalary).isChecked = false
                            root.findViewById<RadioButton>(R.id.btnLeftSalary).isChecked = false
                            root.findViewById<RadioButton>(R.id.btnMidSalary).isChecked = false
                            root.findViewById<RadioButton>(R.id.btnRightSalary).isChecked = true
                            if (experienceLists.size > 1) {
                                bindSalaryTab(
                                    data,
                                    experienceLists[experienceLists.size - 1],
                                    root,
                                    root.findViewById(R.id.btnRightSalary),
                                    true
                                )
                            }
                        }
                    }
                }
        }
    }

    /**
     * Each type passes its own bar list and matching y axis from data to bindSalaryDistribution,
     * along with the type, which decides the subtitle text and unit. Types not listed bind
     * nothing.
     */
    private fun bindSalaryTab(
        data: CompanyRecentRecruit,
        tagView: RecruitSalaryDistributeParent,
        root: View,
        checkedBtn: RadioButton,
        isClick: Boolean = false
    ) {
        when (tagView.type) {
            "salary" -> {
                bindSalaryDistribution(
                    data,
                    data.salaryDistribute,
                    data.salaryDistributeYaxis,
                    root,
                    tagView.type
                )
                checkedBtn.text = root.resources.getString(R.string.recruit_salary_distribute_b)
                if (isClick) trackTabClick(4, 1)
            }

            "education" -> {
                bindSalaryDistribution(
                    data,
                    data.recruitEducation,
                    data.recruitEducationYaxis,
                    root,
                    tagView.type
                )
                checkedBtn.text = root.resources.getString(R.string.recruit_salary_recruit_education)
                if (isClick) trackTabClick(4, 1)
            }

            "high" -> {
                bindSalaryDistribution(
                    data,
                    data.recruitHighSalaryJob,
                    data.recruitHighSalaryJobYaxis,
                    root,
                    tagView.type
                )
                checkedBtn.text = root.resources.getString(R.string.recruit_salary_hign_trend)
                if (isClick) trackTabClick(4, 3)
            }

            "work" -> {
                bindSalaryDistribution(
                    data,
                    data.recruitExperience,
                    data.recruitExperienceYaxis,
                    root,
                    tagView.type
                )
                checkedBtn.text = root.resources.getString(R.string.recruit_require_experience)
                if (isClick) trackTabClick(4, 2)
            }
        }
    }

    /**
     * Blur follows only the bar list, but a missing y axis also stops the bind. With bars and no
     * axis, the empty state is off and setData is not called.
     */
    private fun bindSalaryDistribution(
        data: CompanyRecentRecruit,
        salaryDistribute: List<SalaryDistribute>?,
        salaryDistributeYaxis: List<Int>?,
        root: View,
        type: String
    ) {
        val vSalaryDistribution = root.findViewById<EmptyStateView>(R.id.emptySalaryDistribution)
        vSalaryDistribution.setShowBlur(salaryDistribute.isNullOrEmpty())
        if (salaryDistribute.isNullOrEmpty() || salaryDistributeYaxis.isNullOrEmpty()) return
        val beanV3List = ArrayList<VerticalBarBeanV3>()
        salaryDistribute.forEach {
            //title: 显示名称
            //保存传递的值
            //辅助文字信息 list
            val contentList = ArrayList<VerticalBarSubTitleBean>()
            // Salary bars show the value as a count with a suffix and use name.toString() as the
            // bean value. Every other type shows the same percent field under a different label
            // with a K suffix.
            if (type == "salary") {
                contentList.add(
                    VerticalBarSubTitleBean(
                        "岗位数：",
                        DimenUtils.formatNumber(it.percent.toString()) + "个"
                    )
                )
                beanV3List.add(
                    VerticalBarBeanV3(
                        it.percent,
                        it.name,
                        value = it.name.toString(),
                        subTitleList = contentList
                    )
                )
            } else {
                contentList.add(
                    VerticalBarSubTitleBean(
                        "平均薪资：",
                        DimenUtils.formatNumber(it.percent.toString()) + "K"
                    )
                )
                beanV3List.add(VerticalBarBeanV3(it.percent, it.name, value = it.name, subTitleList = contentList))
            }
        }
        //选中默认标准
        if (beanV3List.isNotEmpty()) beanV3List[0].isSelected = true
        // Only the unit string differs between the two branches; both turn animation off.
        if (type == "salary") {
            val chart = root.findViewById<VerticalBarChartV3>(R.id.vbcSalaryDistribution)
            chart?.setData(
                beanV3List,
                salaryDistributeYaxis,
                unit = StringUtils.getString(R.string.tip),
                isAnimate = false
            )
        } else {
            val chart = root.findViewById<VerticalBarChartV3>(R.id.vbcSalaryDistribution)
            chart?.setData(
                beanV3List,
                salaryDistributeYaxis,
                unit = StringUtils.getString(R.string.recruit_salary_unit),
                isAnimate = false
            )
        }
    }

    /**
     * Builds one bar per city with a count line and, when avgSalaryNum is non-empty, an average
     * salary line. position tracks the first bar with the highest percent: percents 5, 9, 9 select
     * index 1. When no percent exceeds 0, the first bar is selected.
     */
    private fun bindWorkCityChart(data: CompanyRecentRecruit, root: View) {
        val beanV3List: MutableList<VerticalBarBeanV3> = mutableListOf()
        var percentMax = 0f
        var position = 0
        data.workCities.orEmpty().forEachIndexed { index, it ->
            //title: 显示名称
            //保存传递的值
            //辅助文字信息 list
            val contentList = mutableListOf<VerticalBarSubTitleBean>()
            contentList.add(
                VerticalBarSubTitleBean(
                    "招聘岗位：",
                    DimenUtils.formatNumber(it.percent.toString()) + "个"
                )
            )
            if (it.avgSalaryNum.isNotEmpty())
                contentList.add(VerticalBarSubTitleBean("平均薪资：", it.avgSalaryNum.toString()))
            beanV3List.add(VerticalBarBeanV3(it.percent, it.name, value = it.name, subTitleList = contentList))
            if (it.percent > percentMax) {
                percentMax = it.percent
                position = index
            }
        }
        // No cities means no beans, so the chart is left as it was.
        if (beanV3List.isEmpty()) return
        //选中默认标准
        beanV3List[position].isSelected = true
        val chart = root.findViewById<VerticalBarChartV3>(R.id.vbcWorkCity)
        // workCitiesY must be non-null whenever workCities has entries, or the !! throws a
        // NullPointerException.
        chart?.setData(
            beanV3List, data.workCitiesY!!, unit = StringUtils.getString(R.string.tip)
        )
    }

    /**
     * Same steps as bindWorkCityChart over hotJobs: a count line, an optional average salary line,
     * and the first tallest bar selected.
     */
    private fun bindHotJobsChart(
        data: CompanyRecentRecruit,
        root: View
    ) {
        val beanV3List = mutableListOf<VerticalBarBeanV3>()
        var percentMax = 0f
        var position = 0
        data.hotJobs.orEmpty().forEachIndexed { index, hotJobBean ->
            //title: 显示名称
            //保存传递的值
            //辅助文字信息 list
            val contentList = mutableListOf<VerticalBarSubTitleBean>()
            contentList.add(
                VerticalBarSubTitleBean(
                    "招聘岗位：",
                    DimenUtils.formatNumber(hotJobBean.percent.toString()) + "个"
                )
            )
            if (hotJobBean.avgSalary.isNotEmpty())
                contentList.add(
                    VerticalBarSubTitleBean(
                        "平均薪资：",
                        hotJobBean.avgSalary.toString()
                    )
                )
            beanV3List.add(
                VerticalBarBeanV3(
                    hotJobBean.percent,
                    hotJobBean.name,
                    value = hotJobBean.name,
                    subTitleList = contentList
                )
            )
            if (hotJobBean.percent > percentMax) {
                percentMax = hotJobBean.percent
                position = index
            }
        }
        if (beanV3List.isEmpty()) return
        //选中默认标准
        beanV3List[position].isSelected = true
        val chart = root.findViewById<VerticalBarChartV3>(R.id.vbcHotPosition)
        // hotJobsY must be non-null whenever hotJobs has entries, or the !! throws.
        chart?.setData(
            beanV3List, data.hotJobsY!!, unit = StringUtils.getString(R.string.tip)
        )
    }

    /**
     * Turns each item into a legend bean and a pie entry that share one color, with the first item
     * selected. The pie value is the item's share of the summed percents, rounded to one decimal:
     * percents 30 and 10 give 75.0 and 25.0.
     */
    private fun bindPieChart(chart: PieChart, list: List<RecruitDistribute>, listView: ListView) {
        val pieBeanList = mutableListOf<PieBean>()
        val entries = mutableListOf<PieEntry>()
        val colorList = mutableListOf<Int>()
        var total = 0f
        list.forEach { total += it.percent }
        list.forEachIndexed { index, item ->
            val color: Int = if (index < colors.size) {
                colors[index]
            } else {
                colors[index % colors.size].shl(2)
            }
            if (index == 0) pieBeanList.add(PieBean(item.percent, item.name, color, isSelect = true))
            else pieBeanList.add(PieBean(item.percent, item.name, color))
            // Locale.US keeps the decimal separator a dot, so toFloat can parse the formatted text
            // whatever the device locale.
            entries.add(
                PieEntry(
                    String.format(Locale.US, "%.1f", item.percent / total * 100f).toFloat(),
                    "",
                    item.name
                )
            )
            colorList.add(color)
        }
        // The pie callback selects legend beans by the name it receives, and the legend's click
        // handler below goes the other way.
        chart.setupPieChart(entries, colorList, callback = PieSelectListener(pieBeanList, this))
        // The one shared proportionAdapter is attached again on every bind and given this call's
        // beans.
        listView.adapter = proportionAdapter
        proportionAdapter.setItems(pieBeanList)
        listView.setOnItemClickListener { _, _, position, _ ->
            val selected = pieBeanList[position]
            // Selection compares names, so items sharing a name are all marked selected. The chart
            // is then highlighted at x = position in data set 0.
            for (bean in pieBeanList) bean.isSelect = bean.name == selected.name
            proportionAdapter.setItems(pieBeanList)
            chart.highlightValue(position.toFloat(), 0)
        }
    }

    /**
     * The adapter, span count and divider are set only while the list has no adapter. The first
     * job list seen therefore fixes the layout: one job, or a school or social tab, gives 1
     * column, and three jobs on another tab give 2. Later calls only replace the data, and the
     * divider is added once.
     */
    private fun bindNewJobList(jobs: MutableList<String>, root: View) {
        if (root.findViewById<QRecyclerView>(R.id.rvRecent3NewPosition).adapter == null) {
            root.findViewById<QRecyclerView>(R.id.rvRecent3NewPosition).adapter = jobsAdapter
            if (jobs.size == 1 || fragmentType == TabType.TAB_SCHOOL_RECRUIT || fragmentType == TabType.TAB_SOCIAL_RECRUIT) {
                root.findViewById<QRecyclerView>(R.id.rvRecent3NewPosition).layoutManager =
                    GridLayoutManager(
                        root.findViewById<QRecyclerView>(R.id.rvRecent3NewPosition).context, 1
                    )
            } else {
                root.findViewById<QRecyclerView>(R.id.rvRecent3NewPosition).layoutManager =
                    GridLayoutManager(
                        root.findViewById<QRecyclerView>(R.id.rvRecent3NewPosition).context, 2
                    )
            }
            root.findViewById<QRecyclerView>(R.id.rvRecent3NewPosition)
                .addItemDecoration(
                    DividerDecoration(
                        root.context,
                        ContextCompat.getDrawable(root.context, R.drawable.recycle_divider)
                    )
                )
        }
        jobsAdapter.setNewData(jobs)
    }

    /**
     * Each type shows its own EmptyStateView and hides the other two, then fills that view's
     * content and the checked button's label.
     */
    private fun bindRecent3Tab(
        data: CompanyRecentRecruit,
        tagView: RecruitDistributeParent,
        root: View,
        checkedBtn: RadioButton,
        isClick: Boolean = false
    ) {
        when (tagView.type) {
            "basic" -> {
                // Counts as empty only when all four highlight pairs are null.
                val empty = (data.gtRegularPercent == null && data.experienceMost == null && data.top2HotCity == null && data.top2HotJob == null)
                root.findViewById<EmptyStateView>(R.id.emptyRecentlyPositionReport)
                    .setShowBlur(
                        empty
                    )
                root.findViewById<EmptyStateView>(R.id.emptyRecentlyPositionReport).visibleView()
                root.findViewById<EmptyStateView>(R.id.emptyPositionComposition).goneView()
                root.findViewById<EmptyStateView>(R.id.emptyRecent3NewPosition).goneView()
                // A null or empty jobCountStrV2 shows "0".
                root.findViewById<TextView>(R.id.tvLatestMonthsRecruitPosition).text =
                    if (TextUtils.isEmpty(data.jobCountStrV2)) "0" else data.jobCountStrV2
                checkedBtn.text = root.resources.getString(R.string.recruit_top_recruit_month)
                // When empty, the hint and value views keep whatever they held. School recruit
                // skips the second and third pairs.
                if (!empty) {
                    root.findViewById<TextView>(R.id.tvHint1)
                        .setTextOrHide(data.gtRegularPercent?.name)
                    root.findViewById<TextView>(R.id.tvValue1)
                        .setTextOrHide(data.gtRegularPercent?.value)
                    if (fragmentType != TabType.TAB_SCHOOL_RECRUIT) {
                        root.findViewById<TextView>(R.id.tvHint2)
                            .setTextOrHide(data.experienceMost?.name)
                        root.findViewById<TextView>(R.id.tvValue2)
                            .setTextOrHide(data.experienceMost?.value)
                        root.findViewById<TextView>(R.id.tvHint3)
                            .setTextOrHide(data.top2HotCity?.name)
                        root.findViewById<TextView>(R.id.tvValue3)
                            .setTextOrHide(data.top2HotCity?.value)
                    }
                    root.findViewById<TextView>(R.id.tvHint4)
                        .setTextOrHide(data.top2HotJob?.name)
                    root.findViewById<TextView>(R.id.tvValue4)
                        .setTextOrHide(data.top2HotJob?.value)
                }
                if (isClick) trackTabClick(1, 1)
            }

            "jobCloud" -> {
                root.findViewById<EmptyStateView>(R.id.emptyPositionComposition)
                    .setShowBlur(data.jobCloudImage.isNullOrEmpty())
                root.findViewById<EmptyStateView>(R.id.emptyPositionComposition).visibleView()
                root.findViewById<EmptyStateView>(R.id.emptyRecentlyPositionReport).goneView()
                root.findViewById<EmptyStateView>(R.id.emptyRecent3NewPosition).goneView()
                // Without an image, the method returns before loading and before the button label
                // is set.
                if (data.jobCloudImage.isNullOrEmpty()) return
                // Height is set inside post, after layout, when the width is known. A 600px wide
                // image gets a 300px height.
                root.findViewById<ImageView>(R.id.ivPositionComposition).post {
                    val layoutParams =
                        root.findViewById<ImageView>(R.id.ivPositionComposition).layoutParams
                    layoutParams.height =
                        root.findViewById<ImageView>(R.id.ivPositionComposition).width / 2
                    root.findViewById<ImageView>(R.id.ivPositionComposition).layoutParams =
                        layoutParams

                }
                root.findViewById<ImageView>(R.id.ivPositionComposition).loadUrlPlain(
                    data.jobCloudImage
                )
                checkedBtn.text = root.resources.getString(R.string.recruit_guess_like)
                if (isClick) trackTabClick(1, 2)
            }

            "newJob" -> {
                root.findViewById<EmptyStateView>(R.id.emptyRecent3NewPosition)
                    .setShowBlur(data.increaseJobs.isNullOrEmpty())
                root.findViewById<EmptyStateView>(R.id.emptyRecent3NewPosition).visibleView()
                root.findViewById<EmptyStateView>(R.id.emptyRecentlyPositionReport).goneView()
                root.findViewById<EmptyStateView>(R.id.emptyPositionComposition).goneView()
                // Without new jobs, the method returns before binding the list or labelling the
                // button.
                if (data.increaseJobs.isNullOrEmpty()) return
                bindNewJobList(data.increaseJobs ?: mutableListOf(), root)
                checkedBtn.text = root.resources.getString(R.string.recruit_recently_add)
                if (isClick) trackTabClick(1, 3)
            }
        }
    }

    private fun trackTabClick(nested: Int, index: Int) {

    }

    private fun trackRecruitType(type: String) {

    }

    /**
     * Colors are read through App.getInstance(), so the application instance must exist before a
     * binder is constructed. Both adapters are created once per binder.
     */
    init {
        colors[0] = ContextCompat.getColor(App.getInstance(), R.color.color_4372FF)
        colors[1] = ContextCompat.getColor(App.getInstance(), R.color.color_FFC25C)
        colors[2] = ContextCompat.getColor(App.getInstance(), R.color.color_5CD6FF)
        colors[3] = ContextCompat.getColor(App.getInstance(), R.color.color_5CFFE0)
        colors[4] = ContextCompat.getColor(App.getInstance(), R.color.color_4EDDB4)
        colors[5] = ContextCompat.getColor(App.getInstance(), R.color.color_4EBFFF)
        colors[6] = ContextCompat.getColor(App.getInstance(), R.color.colorTransparency)
        jobsAdapter = CompanyEnterpriseNewJobsAdapter()
        proportionAdapter = ProportionAdapter()
    }

    /**
     * Trend points sit at x = index + 1.5, so the first two points (x 1.5 and 2.5) hide the unit
     * label and later points (3.5 onward) show it. A null entry also shows it.
     */
    class LineChartSelectListener(val view: View) : EntryCallback {
        override fun onEntry(entry: Entry?) {
            if (entry != null && entry.x < 3) view.findViewById<TextView>(R.id.tvLineChatRecentRecruitUnit)
                .goneView()
            else view.findViewById<TextView>(R.id.tvLineChatRecentRecruitUnit).visibleView()
        }
    }

    /**
     * Returns with the chart untouched when there are no trend points. Each point keeps the month
     * name as its label and a year and month text for the marker, while maxValue collects the
     * highest percent.
     */
    private fun bindReleaseTrendChart(data: CompanyRecentRecruit, chart: LineChart?, view: View) {
        val entries = mutableListOf<Entry>()
        if (data.releaseTrends.isNullOrEmpty()) return
        var maxValue = 0f
        data.releaseTrends.orEmpty().forEachIndexed { index, it ->
            if (maxValue < it.percent) maxValue = it.percent
            entries.add(
                Entry(
                    index + 1.5f,
                    it.percent,
                    it.name,
                    "${it.year}年${it.name}月"
                )
            )
        }
        // yAxis[1] is taken as the step, which matches an axis that starts at zero, and the last
        // tick is the top. When the highest value is within a hundredth of a step of the top, one
        // more tick is appended: ticks 0, 1000, 2000 with a maximum of 1995 gain 3000.
        val yAxis = if (data.releaseTrendsYaxis.isNullOrEmpty()) null else data.releaseTrendsYaxis
        if (!yAxis.isNullOrEmpty()) {
            if (yAxis.size > 1) {
                val yMax = yAxis[yAxis.size - 1]
                val yStep = yAxis[1]
                // 最大值离坐标轴最大刻度过近时，再追加一个刻度
                if (kotlin.math.abs(maxValue - yMax) < yStep / 100) (data.releaseTrendsYaxis?.add(
                    yStep + yMax
                ))
            }
        }
        // The list passed as yAxisValues is the model's list, including any tick appended above.
        chart?.setupDetailedLineChart(
            chartDataLists = entries, yAxisValues = data.releaseTrendsYaxis,
            leftAxisMax = true,
            markerHint = "招聘岗位：",
            markerUnit = "个",
            clickCallback = LineChartSelectListener(view)
        )
    }

    /**
     * Given a name, it marks the legend beans whose name matches and refreshes the list through
     * the binder's shared proportion adapter. This matches the legend click handler in
     * bindPieChart.
     */
    class PieSelectListener(val list: List<PieBean>, val binder: RecruitTrendBinder) :
        TextCallback {
        override fun onText(select: String) {
            list.forEach { it.isSelect = it.name == select }
            binder.proportionAdapter.setItems(list)
        }
    }
}
