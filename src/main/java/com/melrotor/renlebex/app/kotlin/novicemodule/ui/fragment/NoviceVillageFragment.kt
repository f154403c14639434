/*
 * Builds a list screen whose header holds a grid of tool entries, a study-plan card in one of two
 * layouts and a study-group row, with a footer that opens the full novice course list. setupList
 * inflates the header, attaches the tool grid and footer, then subscribes to the view model's
 * banners, planCardData and user updates. Each emission rewrites header views in place through the
 * shared headerView field. Every reload goes through refreshData, which sets the view model's
 * fixedLessonMode flag before asking it to load the plan card, reset state and update the list. A
 * delayed post after header creation styles the progress bar and starts the first load.
 */
package com.melrotor.renlebex.app.kotlin.novicemodule.ui.fragment

import android.view.View
import android.widget.ProgressBar
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.coorchice.library.SuperTextView
import com.jeremyliao.liveeventbus.LiveEventBus
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.DimenUtils
import com.melrotor.renlebex.app.kotlin.common.base.BaseListFragment
import com.melrotor.renlebex.app.kotlin.common.ktx.loadUrlPlain
import com.melrotor.renlebex.app.kotlin.common.ktx.setClickListener
import com.melrotor.renlebex.app.kotlin.common.ktx.setLoginClickListener
import com.melrotor.renlebex.app.kotlin.common.router.Navigator
import com.melrotor.renlebex.app.kotlin.common.user.UserManager
import com.melrotor.renlebex.app.kotlin.common.user.UserManagerV2
import com.melrotor.renlebex.app.kotlin.common.view.shadowlayout.ShadowLayout
import com.melrotor.renlebex.app.kotlin.mainmodule.ui.MainActivity
import com.melrotor.renlebex.app.kotlin.novicemodule.ui.binder.SingleCourseBinder
import com.melrotor.renlebex.app.module.base.BaseEvent
import com.melrotor.renlebex.app.network.result.BannerBean
import com.melrotor.renlebex.view.image.CircleImageView
import com.melrotor.renlebex.view.refresh.KZRecyclerViewWrapper
import com.lordera.renlebex.bg.drawable.DrawableFactory
import analytics.ActiveLogRequest
import app.lesson.CourseItem
import app.lesson.StudyCard
import app.lesson.TabSelection
import app.ui.extensions.getViewColor
import app.ui.extensions.goneView
import app.ui.extensions.setVisibleOrGone
import app.ui.extensions.visibleView
import app.push.PushRouter
import app.util3.ListUtils

/**
 * Views are not cached: each method looks them up again with findViewById on rootView or
 * headerView, so the ids in the inflated layouts must match the ones used here.
 */
class NoviceVillageFragment : BaseListFragment<NoviceHomeViewModel>() {

    override fun createViewModel() {
        // ViewModelProvider(this) scopes the view model to this fragment, so planEnabled, checked
        // in onSupportVisible, lasts as long as that view model rather than one view.
        viewModel = ViewModelProvider(this)[NoviceHomeViewModel::class.java]
    }

    override fun getRecyclerWrapper(): KZRecyclerViewWrapper = rootView.findViewById(R.id.wrapper)

    // 新手村页面的顶部工具列表adapter
    private class TopToolsAdapter(list: MutableList<BannerBean>) :
        BaseQuickAdapter<BannerBean, BaseViewHolder>(R.layout.novice_item_course_tools, list) {
        override fun convert(holder: BaseViewHolder, item: BannerBean?) {
            item?.let { bean ->
                holder.itemView.findViewById<ImageView>(R.id.ivToolIcon)
                    .loadUrlPlain(bean.tiny_img)
                holder.itemView.findViewById<TextView>(R.id.tvToolName).text = bean.name
                holder.itemView.findViewById<TextView>(R.id.tvToolDesc).text = bean.remark
                // loginFlag chooses the click rule. 1 wraps the tap in setLoginClickListener. 2
                // does the same but may route to Navigator.openPageWithLogin instead of the
                // scheme. Any other value, including a missing one, opens the scheme with a plain
                // click. Every branch logs "f2-tools-click" with the tool name.
                when (bean.loginFlag) {
                    1 -> holder.itemView.setLoginClickListener(invokeAfterLogin = false) {
                        PushRouter.handleScheme(bean.page_url)
                        ActiveLogRequest.builder().setAction("f2-tools-click").setParam1(bean.name)
                            .build().send()
                    }
                    2 -> holder.itemView.setLoginClickListener(invokeAfterLogin = false) {
                        // Any gender other than 0 opens page_url as a scheme, while 0 sends the
                        // same URL to openPageWithLogin with forceLogin set.
                        if (UserManager.personInfo.gender != 0) {
                            PushRouter.handleScheme(bean.page_url)
                        } else {
                            Navigator.openPageWithLogin(bean.page_url, forceLogin = true)
                        }
                        ActiveLogRequest.builder().setAction("f2-tools-click").setParam1(bean.name)
                            .build().send()
                    }
                    else -> holder.itemView.setClickListener {
                        PushRouter.handleScheme(bean.page_url)
                        ActiveLogRequest.builder().setAction("f2-tools-click").setParam1(bean.name)
                            .build().send()
                    }
                }
            }
        }
    }

    /**
     * Created by initTopToolsAdapter inside setupTopTools and filled by bindTopTools, so it stays
     * null until setupList runs.
     */
    private var topToolsAdapter: BaseQuickAdapter<BannerBean, BaseViewHolder>? = null

    // 头部 view
    private var headerView: View? = null

    override fun getLayoutId(): Int = R.layout.novice_fragment_novice_village

    override fun initData() {}

    /**
     * Order matters: setupTopTools must run before addHeaderView because it is what assigns
     * headerView.
     */
    override fun setupList() {
        rootView.findViewById<KZRecyclerViewWrapper>(R.id.wrapper).apply {
            // Asks the adapter to keep the header and footer alongside its empty view, so the plan
            // card still shows when there are no course rows.
            adapter.setHeaderAndEmpty(true)

            setupTopTools()

            // The non-null assertion relies on setupTopTools having just set headerView.
            addHeaderView(headerView!!)

            // 底部区域
            val footerView =
                layoutInflater.inflate(R.layout.novice_check_all_course, null, false)
            // The footer tap goes through the login click listener and then opens the full novice
            // course list.
            footerView.setLoginClickListener(invokeAfterLogin = false) {
                Navigator.openNoviceAllCourses()
            }
            adapter.addFooterView(footerView)
        }

        // 观察数据
        observeCardData()
        observeTopTools()
        observeUserChange()

        initPlaceholder()
    }

    private fun setupTopTools() {
        // Inflated once with no parent. bindCardData, bindTopTools and updatePlanViews all reach
        // it with safe calls, so they do nothing before this runs.
        headerView =
            layoutInflater.inflate(R.layout.novice_header_novice_village, null, false)

        initTopToolsAdapter()
        val rvTopTools = headerView?.findViewById<RecyclerView>(R.id.rvTopTools)
        // Three columns, so five tools lay out as a row of three and a row of two.
        rvTopTools?.layoutManager = GridLayoutManager(context, 3)
        rvTopTools?.adapter = topToolsAdapter
        
        // 延迟 20ms 后更新计划区域视图
        headerView?.postDelayed({ updatePlanViews() }, 20)
    }

    private fun initTopToolsAdapter() {
        topToolsAdapter = TopToolsAdapter(mutableListOf())
    }

    /**
     * Registers SingleCourseBinder for item type 0 on the wrapper looked up by id.
     */
    override fun bindRecyclerWrapper(wrapper: KZRecyclerViewWrapper) {
        rootView.findViewById<KZRecyclerViewWrapper>(R.id.wrapper)
            .addItemBinder(0, SingleCourseBinder())
    }

    // 监听卡片数据变化
    private fun observeCardData() {
        // The fragment is the lifecycle owner, so cards are delivered only while it is at least
        // started, and the observer is removed when it is destroyed.
        viewModel.planCardData.observe(this) { bindCardData(it) }
    }

    private fun observeUserChange() {
        // Any user update reloads in full mode, covering the plan card and the course list.
        UserManagerV2.observeUserUpdate(this) {
            refreshData(false)
        }
    }

    private fun observeTopTools() {
        viewModel.banners.observe(this) { bindTopTools(it) }
    }

    private fun bindTopTools(list: List<BannerBean>) {
        // An empty banner list hides the grid. The adapter still receives the empty list, so stale
        // tools are cleared.
        headerView?.findViewById<RecyclerView>(R.id.rvTopTools)?.setVisibleOrGone(list.isNotEmpty())
        topToolsAdapter?.setNewData(list)
    }

    private fun bindCardData(studyCard: StudyCard) {
        // cardType picks the layout: 0 and 1 show the no-plan include, and 2 and 3 show the
        // has-plan include. Other values leave both includes as they were, but the study-group
        // section below is still updated.
        when (studyCard.cardType) {
            0, 1 -> {
                // 空状态（未制定计划）
                headerView?.findViewById<View>(R.id.icNonePlan)?.visibleView()
                headerView?.findViewById<View>(R.id.icHasPlan)?.goneView()
                headerView?.findViewById<View>(R.id.icNonePlan)?.also {
                    // The join count shows only when personNum is above 0, and a null card or
                    // count counts as 0. For example, 12 shows personNumDesc and 0 hides it.
                    headerView?.findViewById<TextView>(R.id.tvPlanJoinCount)?.setVisibleOrGone(
                        (studyCard.youlePlanNoneCardVO?.personNum
                            ?: 0) > 0
                    )
                    headerView?.findViewById<TextView>(R.id.tvPlanJoinCount)?.text =
                        studyCard.youlePlanNoneCardVO?.personNumDesc
                    // Replaces the plain listener that updatePlanViews set on the same button with
                    // one that goes through the login check.
                    headerView?.findViewById<SuperTextView>(R.id.stvStudyContinueNonePlan)
                        ?.setLoginClickListener(invokeAfterLogin = false) {
                        Navigator.openPlanCreate()
                        ActiveLogRequest.builder().setAction("f2-plan-create").build().send()
                    }
                }
            }

            2, 3 -> {
                // 有计划（cardType 为 2 时计划已全部完成）
                headerView?.findViewById<View>(R.id.icNonePlan)?.goneView()
                headerView?.findViewById<View>(R.id.icHasPlan)?.visibleView()
                headerView?.findViewById<View>(R.id.icHasPlan)?.also {
                    // 计划详情点击
                    headerView?.findViewById<TextView>(R.id.tvPlanDetail)?.setClickListener {
                        Navigator.openPlanDetail()
                        ActiveLogRequest.builder().setAction("f2-plan-view").build().send()
                    }

                    // 设置卡片内容
                    val isStudyEnd = studyCard.cardType == 2
                    // 计划学习卡片VO
                    val planCardVO = if (isStudyEnd) {
                        // On a finished plan the end card's lesson is overwritten with a fixed
                        // CourseItem whose counts are all 100, so the bar shows 100 of 100 and the
                        // text reads 100%. apply changes the object held by studyCard itself.
                        studyCard.youlePlanEndCardVO?.apply {
                            youleLessonVO = CourseItem(
                                title = "已完成全部计划",
                                endItemPercent = 100,
                                totalItemCount = 100,
                                itemCount = 100
                            )
                        }
                    } else {
                        // cardType 3 uses the other card as it is. If it is null, the let block is
                        // skipped and the fields keep their previous values.
                        studyCard.youlePlanOtherCardVO
                    }

                    // 填充数据
                    planCardVO?.let { cardVO ->
                        headerView?.findViewById<TextView>(R.id.tvDayCount)?.text =
                            if (cardVO.dayNum > 0) cardVO.dayNum.toString() else "0"
                        // Values of zero or below render as "0", so a dayNum of -1 shows "0".
                        headerView?.findViewById<TextView>(R.id.tvCompleteCount)?.text =
                            if (cardVO.endLessonNum > 0) cardVO.endLessonNum.toString() else "0"
                        headerView?.findViewById<TextView>(R.id.tvCourseName)?.text =
                            cardVO.youleLessonVO?.title
                        // The percentage text comes from endItemPercent while the bar uses
                        // itemCount and totalItemCount, so the two can show different figures.
                        headerView?.findViewById<TextView>(R.id.tvStudyProgress)?.text =
                            "已学习 ${cardVO.youleLessonVO?.endItemPercent ?: 0}%"

                        // 设置进度条
                        headerView?.findViewById<ProgressBar>(R.id.pbCourseProgress)?.max =
                            cardVO.youleLessonVO?.totalItemCount ?: 100

                        // max is set before progress because ProgressBar clamps progress to the
                        // current max. Example: itemCount 3 with totalItemCount 12 fills a
                        // quarter, and a missing lesson gives 0 of 100.
                        headerView?.findViewById<ProgressBar>(R.id.pbCourseProgress)?.progress =
                            cardVO.youleLessonVO?.itemCount ?: 0

                        // 继续学习按钮
                        val stvStudyContinueHasPlan =
                            headerView?.findViewById<SuperTextView>(R.id.stvStudyContinueHasPlan)
                        // The label and the tap action both follow isStudyEnd as captured at bind
                        // time: a finished plan leads to plan creation, otherwise to the current
                        // lesson.
                        stvStudyContinueHasPlan?.text = if (isStudyEnd) "定制新计划" else "快速开始"
                        stvStudyContinueHasPlan?.setClickListener {
                            if (isStudyEnd) {
                                Navigator.openPlanCreate()
                                ActiveLogRequest.builder().setAction("f2-plan-create").build()
                                    .send()
                            } else {
                                // encId is passed as is and can be null when the card has no
                                // lesson.
                                Navigator.openCourseDetail(encId = cardVO.youleLessonVO?.encId)
                                ActiveLogRequest.builder().setAction("f2-plan-next")
                                    .setParam1(cardVO.youleLessonVO?.encId)
                                    .setParam2(cardVO.youleLessonVO?.endItemPercent).build().send()
                            }
                        }
                    }

                }
            }
        }


        // 学习群
        headerView?.findViewById<ShadowLayout>(R.id.slChatGroup)
            ?.setVisibleOrGone(studyCard.youleStudyChatGroupCardVO != null)
        // The label and the shadow row both show only when a study-group card is present.
        headerView?.findViewById<TextView>(R.id.tvMyStudyGroup)
            ?.setVisibleOrGone(studyCard.youleStudyChatGroupCardVO != null)
        // The tap switches MainActivity to the "my" page and posts TabSelection(1) on the
        // LiveEventBus channel named by the class. It then clears the description's compound
        // drawables before logging.
        headerView?.findViewById<ShadowLayout>(R.id.slChatGroup)?.setClickListener {
            (activity as MainActivity).switchFragment(BaseEvent.EVENT_OPEN_MAIN_MY)
            LiveEventBus.get<TabSelection>(TabSelection::class.java.name).post(TabSelection(1))
            headerView?.findViewById<TextView>(R.id.tvChatGroupDesc)
                ?.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
            ActiveLogRequest.builder().setAction("f2-group-click").build().send()
        }

        // All three avatars are hidden first, and the loop reveals only indexes 0 to 2. Two URLs
        // show the first and second avatars, and any URLs past the third are ignored.
        headerView?.findViewById<CircleImageView>(R.id.ivFirstMember)?.goneView()
        headerView?.findViewById<CircleImageView>(R.id.ivSecondMember)?.goneView()
        headerView?.findViewById<CircleImageView>(R.id.ivThirdMember)?.goneView()
        headerView?.findViewById<TextView>(R.id.tvChatGroupDesc)?.text =
            studyCard.youleStudyChatGroupCardVO?.desc
        studyCard.youleStudyChatGroupCardVO?.avgs?.forEachIndexed { index, s ->
            if (index == 0) {
                headerView?.findViewById<CircleImageView>(R.id.ivFirstMember)?.visibleView()
                headerView?.findViewById<CircleImageView>(R.id.ivFirstMember)?.loadUrlPlain(s)
            }
            if (index == 1) {
                headerView?.findViewById<CircleImageView>(R.id.ivSecondMember)?.visibleView()
                headerView?.findViewById<CircleImageView>(R.id.ivSecondMember)?.loadUrlPlain(s)
            }
            if (index == 2) {
                headerView?.findViewById<CircleImageView>(R.id.ivThirdMember)?.visibleView()
                headerView?.findViewById<CircleImageView>(R.id.ivThirdMember)?.loadUrlPlain(s)
            }
        }
    }

    /**
     * Runs 20 ms after the header is inflated. It sets a plain create-plan click that bindCardData
     * later replaces, gives the progress bar a drawable built from the T1 and F4 colours with a 4
     * dp value, and then starts the first full load.
     */
    private fun updatePlanViews() {
        // 未制定计划
        headerView?.findViewById<View>(R.id.icNonePlan)?.let {
            headerView?.findViewById<SuperTextView>(R.id.stvStudyContinueNonePlan)?.setClickListener {
                Navigator.openPlanCreate()
                ActiveLogRequest.builder().setAction("f2-plan-create").build().send()
            }
        }

        // 有计划
        headerView?.findViewById<View>(R.id.icHasPlan)?.let { icHasPlan ->
            // 设置进度条颜色和样式
            val activeColor = icHasPlan.getViewColor(R.color.twl_main_T1)
            val inactiveColor = icHasPlan.getViewColor(R.color.twl_main_F4)

            headerView?.findViewById<ProgressBar>(R.id.pbCourseProgress)?.apply {
                progressDrawable = DrawableFactory.getProgressDrawable(
                    activeColor,
                    inactiveColor,
                    DimenUtils.dp2px(4),
                    true
                )
            }
        }
        // 刷新数据
        refreshData(false)
    }

    private fun initPlaceholder() {
    }

    override fun onRefresh() {
        // The base class refresh does a full reload, not the plan-only one.
        refreshData(false)
    }

    override fun onResume() {
        super.onResume()
        // The reload runs only when the adapter already holds rows, and then in plan-only mode. An
        // empty list skips it and leaves the initial load to updatePlanViews.
        if (!ListUtils.isNullOrEmpty(rootView.findViewById<KZRecyclerViewWrapper>(R.id.wrapper).adapter.data)) {
            refreshData(true)
        }
    }

    override fun onSupportVisible() {
        // The flag lives on the view model, so the exposure event is sent on the first visible
        // callback for each view model instance.
        if (!viewModel.planEnabled) {
            viewModel.planEnabled = true
            ActiveLogRequest.builder().setAction("f2-student-expose").build().send()
        }
        super.onSupportVisible()
    }

    /**
     * onlyPlan is true only when called from onResume and false from every other caller. The flag
     * is stored on the view model before loadPlanCard, initState and updateList(true) run in that
     * order.
     */
    private fun refreshData(onlyPlan: Boolean) {
        viewModel.fixedLessonMode = onlyPlan
        viewModel.loadPlanCard()
        viewModel.initState()
        viewModel.updateList(true)
    }
}
