/*
 * Shows a company's risk page. On create it reads the company ids from the intent and asks
 * RiskHeadViewModel for header data. It also binds SubscribeGuideViewModel to the subscribe hint
 * layout, loads filter options, builds a two-page ViewPager of self and related risk fragments,
 * and logs a visit. Header results come back through resultLiveData into updateRiskLevel and
 * updateRiskDistribution, which fill the level card, tags and bar chart and set isCanScroll. A
 * filter dialog edits draft values and writes them to CompanyRiskViewModel only on confirm, then
 * reloads the list; move touches are dropped while isCanScroll is false.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui

import com.angcyo.tablayout.ViewPager1Delegate
import com.melrotor.renlebex.app.module.adapter.FragmentTabAdapter
import android.graphics.Bitmap
import android.os.Bundle
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.viewpager.widget.ViewPager
import com.angcyo.tablayout.DslTabLayout
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.ScreenUtils
import com.coorchice.library.SuperTextView
import com.jeremyliao.liveeventbus.LiveEventBus
import com.othershe.nicedialog.BaseNiceDialog
import com.othershe.nicedialog.NiceDialog
import com.othershe.nicedialog.ViewConvertListener
import com.othershe.nicedialog.ViewHolder
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.DimenUtils
import com.melrotor.renlebex.app.kotlin.common.base.BaseActivity
import com.melrotor.renlebex.app.kotlin.common.ktx.clickWithTrigger
import com.melrotor.renlebex.app.kotlin.common.ktx.setRichTextWithClick
import com.melrotor.renlebex.app.kotlin.common.ktx.setTextOrDefault
import com.melrotor.renlebex.app.kotlin.common.ktx.setTextOrGone
import com.melrotor.renlebex.app.kotlin.common.view.TitleView
import com.melrotor.renlebex.app.kotlin.common.view.dialog.ConfirmDialog
import com.melrotor.renlebex.app.kotlin.common.view.shadowlayout.ShadowLayout
import com.melrotor.renlebex.app.kotlin.companymodule.ui.fragment.CompanyRiskFollowRelatedFragment
import com.melrotor.renlebex.app.kotlin.companymodule.ui.fragment.CompanyRiskFollowSelfFragment
import com.melrotor.renlebex.app.kotlin.companymodule.ui.fragment.CompanyRiskQueryAdapter
import com.melrotor.renlebex.app.kotlin.companymodule.ui.fragment.CompanyRiskViewModel
import com.melrotor.renlebex.app.kotlin.companymodule.ui.fragment.RelevanceRiskViewModel
import com.melrotor.renlebex.app.kotlin.companymodule.ui.fragment.RiskFilterViewModel
import com.melrotor.renlebex.chart.barchart.BarChartSpaceBetween
import com.melrotor.renlebex.view.layout.round.KZFrameLayout
import com.melrotor.renlebex.view.layout.round.KZLinearLayout
import com.melrotor.renlebex.view.refresh.KZRefreshLayout
import com.melrotor.renlebex.view.refresh.QRecyclerView
import com.melrotor.renlebex.view.tag.KZTagView
import app.velvovo.LinkTextBean
import app.model.CompanyHomeRiskLevel
import app.model.CompanyRiskFilterBean
import app.model.CompanyRiskFollowTopBean
import app.share3.ShareCallback
import app.share3.ShareChannel
import app.share3.ShareUgcType
import app.ui.extensions.setStatusBarLight
import app.ui.extensions.setVisibleOrGone
import app.util5.pixelToDp
import analytics.ActiveLogRequest
import com.melrotor.renlebex.chart.barchart.VerticalBarBeanV3
import com.melrotor.renlebex.chart.barchart.VerticalBarSubTitleBean
import decoration.SpaceItemDecoration
import share2.ShareMediaType
import kotlin.math.max

/**
 * Implements ViewPager.OnPageChangeListener so tab switches are logged and the filter button
 * toggled, and ShareCallback so sharing can reach this activity and a screenshot bitmap.
 */
class CompanyRiskFollowActivity : BaseActivity(), ViewPager.OnPageChangeListener, ShareCallback {

    //关联风险列表
    private val distributeViewModelLazy by lazy {
        // ViewModelProvider(this) scopes these view models to this activity, so every access
        // returns the same instance, kept across configuration changes; the lazy delegate delays
        // creation until first use in initData or initListener.
        ViewModelProvider(this)[RelevanceRiskViewModel::class.java]
    }

    //风险筛选条件列表
    private val relatedViewModelLazy by lazy {
        ViewModelProvider(this)[RiskFilterViewModel::class.java]
    }

    //风险头部数据
    private val riskViewModelLazy by lazy {
        ViewModelProvider(this)[RiskHeadViewModel::class.java]
    }

    //风险列表及筛选条件
    private val queryViewModelLazy by lazy {
        ViewModelProvider(this)[CompanyRiskViewModel::class.java]
    }

    private val shareHelperLazy by lazy {
        // Built directly rather than through ViewModelProvider, so it belongs to this activity
        // object alone; onDestroy calls reset on it.
        SubscribeGuideViewModel()
    }

    /**
     * Read from the intent in initData; getStringExtra can return null, so later uses either fall
     * back with ?: or pass the nullable value on.
     */
    private var companyEncId: String? = ""

    /**
     * Assigned from getLongExtra with default 0, so after initData it holds 0 rather than null
     * when the extra is missing.
     */
    private var companyId: Long? = 0L;

    /**
     * Starts true so touches work until header data arrives; updateRiskLevel sets it false when
     * totalCount is 0, and dispatchTouchEvent then drops ACTION_MOVE events.
     */
    var isCanScroll = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.company_risk_activity)
        setStatusBarLight()

        // initData must run first: it fills companyEncId and companyId, which setupViewPager
        // passes to both fragments and trackHomeView logs.
        initData()

        setupViewPager()

        initRefreshLayout()

        // Observers are attached after initData started the loads; LiveData hands its latest value
        // to an observer once it becomes active, so results that arrive earlier still reach them.
        initListener()

        trackHomeView()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Calls reset on the object bound to flSubscribeHintLayout in initData, after the base
        // class cleanup.
        getShareHelper().reset()
    }

    /**
     * These getters only return the lazy fields, so each view model has one accessor.
     */
    private fun getDistributeViewModel(): RelevanceRiskViewModel = distributeViewModelLazy

    private fun getRelatedViewModel(): RiskFilterViewModel = relatedViewModelLazy

    private fun getRiskViewModel(): RiskHeadViewModel = riskViewModelLazy

    private fun getQueryViewModel(): CompanyRiskViewModel = queryViewModelLazy

    private fun getShareHelper(): SubscribeGuideViewModel = shareHelperLazy

    /**
     * 初始化数据
     */
    private fun initData() {
        // Both ids come from the launching intent; a missing encrypted id gives null and a missing
        // numeric id gives 0.
        companyEncId = intent.getStringExtra("com.melrotor.renlebex.bundle_ENC_COMPANY_ID")
        // companyId?.toString() turns 123 into "123" and a missing extra into "0"; that string
        // goes to both the head-info load and the filter list load, while the subscribe binding
        // gets the Long with the flag 1.
        companyId = intent.getLongExtra("com.melrotor.renlebex.bundle_COMPANY_ID", 0L)

        //顶部风险信息
        getRiskViewModel().loadRiskHeadInfo(companyEncId, companyId?.toString())

        //关注风险状态
        getShareHelper().bind(findViewById<KZFrameLayout>(R.id.flSubscribeHintLayout), companyId, 1)

        //风险筛选列表
        getRelatedViewModel().loadFilterList(companyId?.toString(), companyEncId)
    }

    /**
     * 上报风险首页访问
     */
    private fun trackHomeView() {
        // Sends one visit event per onCreate with companyId as object id, so a recreated activity
        // logs again.
        ActiveLogRequest.builder()
            .action("company-business-risk-home")
            .objectId(companyId)
            .build()
            .send()
    }

    /**
     * 初始化监听
     */
    private fun initListener() {
        //风险筛选列表数据
        getQueryViewModel().list.observe(this) {
            //刷新完成状态
            findViewById<KZRefreshLayout>(R.id.refreshLayout).finishRefresh()
        }

        //关联风险列表数据
        getDistributeViewModel().list.observe(this) {
            //刷新完成状态
            findViewById<KZRefreshLayout>(R.id.refreshLayout).finishRefresh()
        }

        // Header data drives both the level card and the chart; failed results are ignored,
        // leaving the views as laid out.
        getRiskViewModel().resultLiveData.observe(this) {
            if (it.isSuccess) {
                // A successful result with null data returns from the observer before either
                // update, so the two updates run together or not at all.
                updateRiskLevel(it.data ?: return@observe)
                updateRiskDistribution(it.data ?: return@observe)
            }
        }

        //风险关注弹框事件
        LiveEventBus.get<Any>("com_techowlf_kanzhunrefresh_risk_follow_show_dialog").observe(
            this
        ) { o ->
            if (o as Int > 0) {
                // The payload is cast to Int, so a non-Int value throws ClassCastException; a
                // positive value asks for the guide, zero or negative hides it.
                getShareHelper().showGuideIfNeeded()
            } else {
                getShareHelper().hideGuide()
            }
        }

        // A second event that only hides the guide, whatever its payload.
        LiveEventBus.get<Any>("com_techowlf_kanzhunrefresh_risk_follow_hide_dialog").observe(
            this
        ) { o ->
            getShareHelper().hideGuide()
        }

        // Tapping the title bar dismisses the guide.
        findViewById<TitleView>(R.id.titleView).clickWithTrigger {
            getShareHelper().hideGuide()
        }

        findViewById<TitleView>(R.id.titleView).setShareClickListener({
            // Passes the company id, or 0 when null, with the risk page share type.
            startShare(companyId ?: 0L, ShareUgcType.SHARE_UGC_TYPE_RISK_ACT)
        })

        //风险筛选按钮
        findViewById<KZLinearLayout>(R.id.llQuery).clickWithTrigger {
            // The button is shown only on the first tab, as set in onPageSelected.
            showQueryDialog()
        }

        //评分规则弹框
        findViewById<TextView>(R.id.tvRuleHint).clickWithTrigger {
            // Each tap builds a new ConfirmDialog with left-aligned title and message, and its
            // second button only closes it. The view's context is cast to AppCompatActivity to
            // reach a fragment manager, so the cast throws if that context is not the activity
            // itself.
            ConfirmDialog.create()
                .setTitle("评分规则")
                .setTitleGravity(Gravity.LEFT)
                .setMessageGravity(Gravity.LEFT)
                .setMessage("风险等级是示例平台在公开数据的基础上通过大数据分析得出的结果，主要依据公司登记状态、风险事件、经营管理、关联方等多维度信息形成的风险评价。风险等级根据风险严重程度分为高风险、中风险、低风险。仅供用户参考。")
                .setSecondButton("确定"){}
                .show((findViewById<TextView>(R.id.tvRuleHint).context as AppCompatActivity).supportFragmentManager)
        }
    }

    /**
     * 风险类型、风险等级筛选弹框
     */
    private fun showQueryDialog() {
        // convertView runs when the dialog builds its view, so each opening rebuilds both grids
        // and reads the current filter values anew.
        val holderListener: ViewConvertListener = object : ViewConvertListener() {
            override fun convertView(holder: ViewHolder, dialog: BaseNiceDialog?) {
                // The four temp values are a draft: item clicks change only them, and they reach
                // CompanyRiskViewModel only when tvConfirm is tapped, so closing with ivClose
                // discards them.
                var tempLevel: String? = getQueryViewModel().level
                var tempKeyword: String? = getQueryViewModel().keyword
                var tempType: String? = getQueryViewModel().type
                var tempRiskCategory: String? = getQueryViewModel().riskCategory
                val header = holder.getView<ConstraintLayout>(R.id.clViewContent)
                val adapter = CompanyRiskQueryAdapter()
                val rvRiskCategory = header.findViewById<QRecyclerView>(R.id.rvRiskCategory)
                // Three columns per row, spaced by SpaceItemDecoration with 8dp and 12dp turned
                // into pixels; the layout manager takes its context from rvRiskQuery in the
                // dialog's root view.
                rvRiskCategory.layoutManager = GridLayoutManager(header.rootView.findViewById<QRecyclerView>(R.id.rvRiskQuery).context, 3)
                rvRiskCategory.addItemDecoration(
                    SpaceItemDecoration(
                        0,
                        0,
                        DimenUtils.dp2px(8),
                        DimenUtils.dp2px(12)
                    )
                )
                rvRiskCategory.adapter = adapter
                // A second adapter serves the level grid, set up the same way as the category
                // grid.
                val adapter2 = CompanyRiskQueryAdapter()
                val rvRiskLevel = header.findViewById<QRecyclerView>(R.id.rvRiskLevel)
                rvRiskLevel.layoutManager = GridLayoutManager(header.rootView.findViewById<QRecyclerView>(R.id.rvRiskQuery).context, 3)
                rvRiskLevel.addItemDecoration(
                    SpaceItemDecoration(
                        0,
                        0,
                        DimenUtils.dp2px(8),
                        DimenUtils.dp2px(12)
                    )
                )
                rvRiskLevel.adapter = adapter2
                // Observing with the dialog as lifecycle owner ends the observer when the dialog
                // is destroyed, with the activity as fallback when dialog is null. Each value
                // fills categories from list and levels from levelList.
                getRelatedViewModel().filterLiveData.observe(dialog ?: this@CompanyRiskFollowActivity) {
                    adapter.setNewData(it.list)
                    adapter2.setNewData(it.levelList)
                }
                val tvReset = header.findViewById<SuperTextView>(R.id.tvReset)
                tvReset.clickWithTrigger {
                    // Unlike item clicks, reset writes empty values straight into
                    // CompanyRiskViewModel, not only into the draft; the list itself is reloaded
                    // only on confirm.
                    getQueryViewModel().level = ""
                    getQueryViewModel().keyword = ""
                    getQueryViewModel().type = ""
                    getQueryViewModel().riskCategory = ""
                    tempType = ""
                    tempRiskCategory = ""
                    tempLevel = ""
                    tempKeyword = ""
                    // After reset only entries named "全部" stay selected in both grids; if no entry
                    // has that name, nothing is selected.
                    adapter.data.forEach { item ->
                        item.isSelect = item.name == "全部"
                    }
                    adapter.notifyDataSetChanged()
                    adapter2.data.forEach { item ->
                        item.isSelect = item.name == "全部"
                    }
                    adapter2.notifyDataSetChanged()
                }
                adapter.setOnItemChildClickListener { clickedAdapter, view2, position ->
                    val item = clickedAdapter.data[position] as CompanyRiskFilterBean
                    adapter.data.forEach {
                            item1 -> item1.isSelect = item.name == item1.name
                    }
                    adapter.notifyDataSetChanged()
                    // String templates turn a null type or name into the text "null", which then
                    // counts as a chosen filter below.
                    tempType = "${item.type}"
                    tempRiskCategory = "${item.name}"
                    // The badge counts the draft category and level name: a category other than
                    // "全部" with level "全部" shows "筛选 · 1", and both chosen shows "筛选 · 2".
                    var count = 0
                    if (tempRiskCategory != "全部" && tempRiskCategory != "") {
                        count += 1
                    }
                    if (tempKeyword != "全部" && tempKeyword != "") {
                        count += 1
                    }
                    if (count > 0) {
                        header.findViewById<TextView>(R.id.tvRisingListHot).text = "筛选 · ${count}"
                    } else {
                        header.findViewById<TextView>(R.id.tvRisingListHot).text = "筛选"
                    }
                }
                adapter2.setOnItemChildClickListener { clickedAdapter, view2, position ->
                    val item = clickedAdapter.data[position] as CompanyRiskFilterBean
                    adapter2.data.forEach {
                            item1 -> item1.isSelect = item.name == item1.name
                    }
                    adapter2.notifyDataSetChanged()
                    // Level clicks set tempLevel from the item type and tempKeyword from its name;
                    // tempKeyword is the value the badge count checks.
                    tempLevel = "${item.type}"
                    tempKeyword = "${item.name}"
                    var count = 0
                    if (tempRiskCategory != "全部" && tempRiskCategory != "") {
                        count += 1
                    }
                    if (tempKeyword != "全部" && tempKeyword != "") {
                        count += 1
                    }
                    if (count > 0) {
                        header.findViewById<TextView>(R.id.tvRisingListHot).text = "筛选 · ${count}"
                    } else {
                        header.findViewById<TextView>(R.id.tvRisingListHot).text = "筛选"
                    }
                }
                // Closing drops the draft values; anything reset already wrote stays in the view
                // model.
                header.findViewById<ImageView>(R.id.ivClose)
                    .setOnClickListener { dialog?.dismiss() }
                header.findViewById<SuperTextView>(R.id.tvConfirm)
                    .clickWithTrigger {
                        // Confirm commits all four draft values, then counts active filters from
                        // the committed ones: a category counts when type is non-empty and
                        // riskCategory is not "全部", a level when level is non-empty and keyword is
                        // not "全部".
                        getQueryViewModel().level = tempLevel
                        getQueryViewModel().keyword = tempKeyword
                        getQueryViewModel().type = tempType
                        getQueryViewModel().riskCategory = tempRiskCategory
                        var count = 0;
                        if (getQueryViewModel().type != "" && getQueryViewModel().riskCategory != "全部") {
                            count++
                        }
                        if (getQueryViewModel().level != "" && getQueryViewModel().keyword != "全部") {
                            count++
                        }
                        // pageIndex goes back to 1 before updateList(true), so the reload with the
                        // new filters starts from the first page.
                        getQueryViewModel().pageIndex = 1
                        getQueryViewModel().updateList(true)
                        if (count > 0) {
                            // These views are found in the activity, not the dialog, and
                            // null-checked; active filters give the count in color_6E92FF with the
                            // open arrow, none gives plain "筛选" in color_242933 with the closed
                            // arrow.
                            val tvQueryRisk = findViewById<TextView>(R.id.tvQueryRisk)
                            if (tvQueryRisk != null) {
                                tvQueryRisk.setTextOrDefault("筛选·${count}")
                                tvQueryRisk.setTextColor(ContextCompat.getColor(tvQueryRisk.context, R.color.color_6E92FF))
                            }
                            val ivArrowDown = findViewById<ImageView>(R.id.ivArrowDown)
                            ivArrowDown?.setImageResource(R.drawable.ic_company_risk_right_tab_open)
                        } else {
                            val tvQueryRisk = findViewById<TextView>(R.id.tvQueryRisk)
                            if (tvQueryRisk != null) {
                                tvQueryRisk.setTextOrDefault("筛选")
                                tvQueryRisk.setTextColor(ContextCompat.getColor(tvQueryRisk.context, R.color.color_242933))
                            }
                            val ivArrowDown = findViewById<ImageView>(R.id.ivArrowDown)
                            ivArrowDown?.setImageResource(R.drawable.ic_company_risk_right_tab_close)
                        }
                        dialog?.dismiss()
                    }
            }
        }

        // No dim behind the dialog and it can be cancelled from outside; its height is the screen
        // height minus the status bar, passed through pixelToDp and truncated to Int.
        NiceDialog.init()
            .setLayoutId(R.layout.company_risk_query_layout)
            .setConvertListener(holderListener)
            .setDimAmount(0.0f)
            .setOutCancel(true)
            .setHeight(this.pixelToDp(ScreenUtils.getScreenHeight().minus(com.blankj.utilcode.util.BarUtils.getStatusBarHeight())).toInt())
            .setAnimStyle(R.style.niceDialogAnim)
            .show(supportFragmentManager)
    }

    /**
     * 切换自身、关联风险页面，埋点上报
     */
    override fun onPageSelected(position: Int) {
        // Logs the tab with a 1-based index, so the self tab logs 1 and the related tab 2.
        ActiveLogRequest.builder()
            .action("company-business-risk-tab")
            .objectId(companyId)
            .index(position + 1)
            .build()
            .send()

        //风险筛选按钮仅在自身风险页显示
        findViewById<KZLinearLayout>(R.id.llQuery).setVisibleOrGone(position == 0)
    }

    /**
     * 初始化viewPager
     */
    private fun setupViewPager() {
        // Titles and fragments share order: index 0 is the self fragment and 1 the related one;
        // each fragment gets its index plus the ids, with null falling back to 0 and an empty
        // string.
        val tabTitle = listOf(
            "自身风险",
            "关联风险"
        )
        val fragments = ArrayList<Fragment>()
        fragments.add(
            CompanyRiskFollowSelfFragment.Factory.newInstance(
                0,
                companyId ?: 0L,
                companyEncId ?: ""
            )
        )
        fragments.add(
            CompanyRiskFollowRelatedFragment.Factory.newInstance(
                1,
                companyId ?: 0L,
                companyEncId ?: ""
            )
        )
        findViewById<ViewPager>(R.id.riskFollowViewPager).adapter = FragmentTabAdapter(supportFragmentManager, fragments).apply { setTitles(tabTitle) }
        // The same TAB_INDEX extra, default 0, sets both the pager and the tab layout so they
        // agree before ViewPager1Delegate links them.
        findViewById<ViewPager>(R.id.riskFollowViewPager).currentItem = intent.getIntExtra("com.melrotor.renlebex.bundle_TAB_INDEX", 0)
        findViewById<DslTabLayout>(R.id.tabLayout).setTabDefaultIndex(intent.getIntExtra("com.melrotor.renlebex.bundle_TAB_INDEX", 0))
        ViewPager1Delegate.install(findViewById<ViewPager>(R.id.riskFollowViewPager), findViewById<DslTabLayout>(R.id.tabLayout))
        // This listener is added after currentItem is set, so the starting page does not pass
        // through onPageSelected; only later switches are logged and change llQuery visibility.
        findViewById<ViewPager>(R.id.riskFollowViewPager).addOnPageChangeListener(this)
    }

    /**
     * 刷新控件
     */
    private fun initRefreshLayout() {
        // Pull-to-refresh and load-more are both off; the list observers still call finishRefresh
        // when data arrives.
        findViewById<KZRefreshLayout>(R.id.refreshLayout).setEnableRefresh(false)
        findViewById<KZRefreshLayout>(R.id.refreshLayout).setEnableLoadMore(false)
    }

    /**
     * 更新风险等级
     */
    private fun updateRiskLevel(info: CompanyRiskFollowTopBean) {
        // With no level info only the related risk count at the end is updated; all level views
        // keep their previous state.
        val riskLevel = info.companyRiskLevelVO

        if (riskLevel != null) {
            // Icon, progress image and hint color are each chosen from the riskLevel string by the
            // helpers below.
            findViewById<ImageView>(R.id.ivRiskLogo).setImageResource(getRiskLevelIcon(riskLevel))
            findViewById<ImageView>(R.id.ivRiskProgress).setImageResource(getRiskProgressIcon(riskLevel))

            findViewById<TextView>(R.id.tvRiskTitle).setTextOrGone(riskLevel.riskLevelStr)

            val linkTextList = ArrayList<LinkTextBean>()
            // The hint is built in three parts with the percent styled; riskPercent 35 gives
            // "风险等级高于 35% 同行业公司", colored by getRiskLevelColor.
            linkTextList.add(LinkTextBean("风险等级高于 "))
            linkTextList.add(LinkTextBean("${riskLevel.riskPercent}%", style = 1))
            linkTextList.add(LinkTextBean(" 同行业公司"))

            findViewById<TextView>(R.id.tvRiskHint).setRichTextWithClick(linkTextList.toMutableList<LinkTextBean?>(), "", ColorUtils.getColor(getRiskLevelColor(riskLevel)))

            // The total is always formatted into the text, so a count of 0 still yields "风险总数 0
            // 条".
            findViewById<TextView>(R.id.tvRiskTotalHint).setTextOrGone("风险总数 ${riskLevel.totalCount} 条")

            // The percent hint shows only for riskLevel "1" or "2", the two values
            // getRiskLevelColor maps to color_FF5454.
            findViewById<TextView>(R.id.tvRiskHint).setVisibleOrGone(riskLevel.riskLevel == "1" || riskLevel.riskLevel == "2")

            // Tags start with the business status when present, then one "key·value" tag per entry
            // of each map in riskLabels, in iteration order; a map {A=3} adds "A·3".
            val hintTextList = ArrayList<String>()
            if (!riskLevel.businessStatusStr.isNullOrEmpty()) {
                hintTextList.add(riskLevel.businessStatusStr)
            }
            val riskLabels = riskLevel.riskLabels
            if (riskLabels != null) {
                for (map in riskLabels) {
                    for (entry in map) {
                        hintTextList.add("${entry.key}·${entry.value}")
                    }
                }
            }
            findViewById<KZTagView>(R.id.kzTagView).setStringTags(hintTextList)
            findViewById<KZTagView>(R.id.kzTagView).maxLines = 99

            // totalCount above 0 shows the distribution, tab and pager cards; exactly 0 shows the
            // empty layout instead, and a negative count would hide all four.
            findViewById<ShadowLayout>(R.id.slCompanyRiskDistributionLayout).setVisibleOrGone(riskLevel.totalCount > 0)
            findViewById<ShadowLayout>(R.id.slRiskTopTab).setVisibleOrGone(riskLevel.totalCount > 0)
            findViewById<ShadowLayout>(R.id.slRiskViewPager).setVisibleOrGone(riskLevel.totalCount > 0)
            findViewById<ConstraintLayout>(R.id.clEmptyRiskLayout).setVisibleOrGone(riskLevel.totalCount == 0L)

            // Scrolling is turned off only for a count of exactly 0; dispatchTouchEvent reads this
            // flag.
            isCanScroll = riskLevel.totalCount  != 0L
        }

        //关联风险数量
        getDistributeViewModel().count = info.relevanceRiskTotalCount
    }

    /**
     * Scroll callbacks are required by the interface and do nothing.
     */
    override fun onPageScrolled(p0: Int, p1: Float, p2: Int) {
    }

    override fun onPageScrollStateChanged(p0: Int) {
    }

    /**
     *获取风险等级提示颜色
     */
    private fun getRiskLevelColor(riskLevel: CompanyHomeRiskLevel): Int {
        // "1" and "2" share color_FF5454; "3" and any other value, null included, get
        // color_6E92FF.
        return when (riskLevel?.riskLevel) {
            "1" -> R.color.color_FF5454
            "2" -> R.color.color_FF5454
            "3" -> R.color.color_6E92FF
            else -> R.color.color_6E92FF
        }
    }

    /**
     *获取风险等级icon
     */
    private fun getRiskLevelIcon(riskLevel: CompanyHomeRiskLevel): Int {
        // "1", "2" and "3" pick the high, mid and low drawables; any other value also gets the low
        // one.
        return when (riskLevel?.riskLevel) {
            "1" -> R.drawable.ic_company_risk_level_high
            "2" -> R.drawable.ic_company_risk_level_mid
            "3" -> R.drawable.ic_company_risk_level_low
            else -> R.drawable.ic_company_risk_level_low
        }
    }

    /**
     *获取进度条图标
     */
    private fun getRiskProgressIcon(riskLevel: CompanyHomeRiskLevel): Int {
        // "1" maps to ic_risk_progress_1 and "2" to ic_risk_progress_2, while "3" and unknown
        // values both map to ic_risk_progress_0.
        return when (riskLevel?.riskLevel) {
            "1" -> R.drawable.ic_risk_progress_1
            "2" -> R.drawable.ic_risk_progress_2
            "3" -> R.drawable.ic_risk_progress_0
            else -> R.drawable.ic_risk_progress_0
        }
    }

    /**
     *更新风险分布图
     */
    private fun updateRiskDistribution(info: CompanyRiskFollowTopBean) {
        // Both distributions append to one barList, self first and related after, so chart order
        // follows the order of the data lists.
        val barList: ArrayList<VerticalBarBeanV3> = ArrayList()
        val titleList: ArrayList<VerticalBarSubTitleBean> = ArrayList()
        // percent tracks the largest single percent across both lists and sets the y-axis top
        // below.
        var percent = 0.0f
        info.companyRiskDistributeVO?.selfRiskDistribute?.let { list ->
            var line: String = ""
            var allPercent = 0
            list.forEach {
                // Each subtitle line joins name and truncated percent: items A at 2.7 and B at 5.0
                // give "A 2 B 5 ", and allPercent becomes 7.
                line = line.plus(it.name + " ${it.percent.toInt()} ")
                percent = max(it.percent, percent)
                allPercent += it.percent.toInt()
            }
            titleList.add(VerticalBarSubTitleBean(line, ""))
            // Every item becomes a bar, but only the one at index 1 carries the name and the
            // middle-number flag: three items give names "", "自身风险", "", and a list with fewer
            // than two items has no labelled bar. All bars of a group share titleList and
            // allPercent.
            list.forEachIndexed { index, item ->
                if (index == 1) {
                    val bean = VerticalBarBeanV3(
                        count = item.percent,
                        name = "自身风险",
                        title = "自身风险",
                        subTitles = titleList,
                        color = getChartColor(index),
                        isMiddleNumber = true,
                        totalCount = allPercent
                    )
                    barList.add(bean)
                } else {
                    val bean = VerticalBarBeanV3(
                        count = item.percent,
                        name = "",
                        title = "自身风险",
                        subTitles = titleList,
                        color = getChartColor(index),
                        isMiddleNumber = false,
                        totalCount = allPercent
                    )
                    barList.add(bean)
                }
            }
        }

        val titleList2: ArrayList<VerticalBarSubTitleBean> = ArrayList()
        // Related risks go through the same steps with their own subtitle list, and still feed the
        // shared percent maximum.
        info.companyRiskDistributeVO?.relevanceRiskDistribute?.let { list ->
            var line: String = ""
            var allPercent = 0
            list.forEach {
                line = line.plus(it.name + " ${it.percent.toInt()} ")
                percent = max(it.percent, percent)
                allPercent += it.percent.toInt()
            }
            titleList2.add(VerticalBarSubTitleBean(line, ""))
            list.forEachIndexed { index, item ->
                if (index == 1) {
                    val bean = VerticalBarBeanV3(
                        count = item.percent,
                        name = "关联风险",
                        title = "关联风险",
                        subTitles = titleList2,
                        color = getChartColor(index),
                        isMiddleNumber = true,
                        totalCount = allPercent
                    )
                    barList.add(bean)
                } else {
                    val bean = VerticalBarBeanV3(
                        count = item.percent,
                        name = "",
                        title = "关联风险",
                        subTitles = titleList2,
                        color = getChartColor(index),
                        isMiddleNumber = false,
                        totalCount = allPercent
                    )
                    barList.add(bean)
                }
            }
        }

        val degree = ArrayList<Int>()
        // 刻度最大值向上取整到 4 的倍数
        var maxPercent = 0f
        // Rounds the top up to a multiple of 4: percent 13.5 leaves 1.5, giving 13.5 + 4 - 1.5 =
        // 16, while 12 stays 12. With no data percent stays 0, and so does the top.
        if(percent % 4f > 0f) {
            maxPercent = percent + 4f - percent % 4f
        } else if (percent % 4f == 0f) {
            maxPercent = percent
        }
        // The step is parsed from the text of maxPercent / 4, for example "4.0" for a top of 16;
        // the five ticks are 0, step, twice and three times the step, and the top itself.
        val step = DimenUtils.parseInt((maxPercent / 4f).toString())
        degree.add(0)
        degree.add(step)
        degree.add(step * 2)
        degree.add(step * 3)
        degree.add(maxPercent.toInt())
        // Marks the first bar selected whenever there is at least one bar.
        if (barList.size > 0) {
            barList[0].isSelected = true
        }
        val barChartRisk = findViewById<BarChartSpaceBetween>(R.id.barChartRisk)
        // The chart gets the bars, the ticks and "(条)" as the y-axis unit; the legend is set after
        // it.
        barChartRisk.setData(barList, degree, yAxisUnit = "(条)")

        setCircleLegend()
    }

    /**
     *设置风险分布图例
     */
    private fun setCircleLegend() {
        // Legend colors match getChartColor: color_FF531A is index 1 and color_FFC638 every index
        // from 2 on. Both legend items use the same inner ids flCircle and tvTitle, so each is
        // looked up inside its own container.
        findViewById<View>(R.id.llMidCircleLayout).findViewById<KZFrameLayout>(R.id.flCircle).setBackgroundColor(ColorUtils.getColor(R.color.color_FF531A))
        findViewById<View>(R.id.llMidCircleLayout).findViewById<TextView>(R.id.tvTitle).text = "中风险"

        findViewById<View>(R.id.llLowCircleLayout).findViewById<KZFrameLayout>(R.id.flCircle).setBackgroundColor(ColorUtils.getColor(R.color.color_FFC638))
        findViewById<View>(R.id.llLowCircleLayout).findViewById<TextView>(R.id.tvTitle).text = "警示"
    }

    /**
     * Picks a bar color by position within one distribution list, so every index past 1 shares
     * color_FFC638.
     */
    private fun getChartColor(index: Int): Int {
        return when(index) {
            0 -> R.color.color_FF5454
            1 -> R.color.color_FF531A
            else -> R.color.color_FFC638
        }
    }

    /**
     * Sharing runs with this activity as its context.
     */
    override fun getShareContext(): FragmentActivity = this

    override fun onShareBitmap(): Bitmap {
        // The share image is a bitmap of the coordinatorlayout view, made when sharing asks for
        // it, so it shows what is on screen at that moment.
        return DimenUtils.viewToBitmap(findViewById<CoordinatorLayout>(R.id.coordinatorlayout))
    }

    /**
     * Share results are accepted without any handling.
     */
    override fun onShareFail(
        platform_type: ShareChannel,
        mediaType: ShareMediaType,
        companyId: Long,
        ugcType: ShareUgcType
    ) {

    }

    override fun onShareSuccess(
        platform_type: ShareChannel,
        mediaType: ShareMediaType,
        companyId: Long,
        ugcType: ShareUgcType
    ) {

    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // While isCanScroll is false each ACTION_MOVE returns false without being dispatched, so
        // no child view receives drags; other actions such as DOWN and UP still pass through.
        if (ev?.action == MotionEvent.ACTION_MOVE && !isCanScroll) {
            return false
        }
        return super.dispatchTouchEvent(ev)
    }

}
