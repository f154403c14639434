/*
 * Shows a refreshable list of help requests below a header that holds a banner, two animated
 * counters, a rotating notice line, a horizontal hot list, ranking shortcuts and three sort tabs.
 * Data flows from GuruViewModel LiveData into the header views and into GuruRequestlistAdapter.
 * The pull-refresh, auto-load and tab callbacks all call getRequestList: true reloads from the
 * first page and false appends the next page. Scrolling adds up in scrollDistance, which pins a
 * second help button once it passes pinThreshold and, once per instance, slides in a guide tip
 * that hides itself after five seconds. EventBus messages scroll the list to the top or mark a
 * request as claimed, and the selected tab number is kept in a companion field that other code can
 * read.
 */
package com.melrotor.renlebex.app.kotlin.usermodule.view.guru

import android.animation.Animator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.base.App
import com.melrotor.renlebex.app.kotlin.common.base.BaseStateFragment
import com.melrotor.renlebex.app.kotlin.common.router.CommentNavigator
import com.melrotor.renlebex.app.kotlin.common.user.UserInfoHolder
import com.melrotor.renlebex.app.kotlin.common.view.dialog.ConfirmDialog
import com.melrotor.renlebex.app.kotlin.common.view.list.KZRefreshRecyclerView
import com.melrotor.renlebex.app.kotlin.usermodule.view.adapter.GuruRequestlistAdapter
import com.melrotor.renlebex.app.kotlin.usermodule.view.adapter.HotBirdAdapter
import com.melrotor.renlebex.app.kotlin.usermodule.view.adapter.decoration.HotBirdItemDecoration
import com.melrotor.renlebex.app.kotlin.usermodule.view.authentication.AuthPolicy
import com.melrotor.renlebex.app.kotlin.usermodule.viewmodel.GuruViewModel
import com.melrotor.renlebex.app.module.activity.appeal.AppealEditInfoActivity
import com.melrotor.renlebex.app.module.base.BaseEvent
import com.melrotor.renlebex.app.module.base.EventMessage
import com.melrotor.renlebex.app.module.dialog.ContactDialog
import com.melrotor.renlebex.app.module.router.UrlRouter
import com.melrotor.renlebex.app.module.webview.WebUrl
import com.melrotor.renlebex.app.manager.ChatLauncher
import com.melrotor.renlebex.app.network.tracking.ActionTracker
import com.melrotor.renlebex.app.network.result.GuruActiveBean
import com.melrotor.renlebex.app.network.result.GuruFrontSecondResult
import com.melrotor.renlebex.app.network.result.HelpDetailResult
import com.melrotor.renlebex.app.views.LoopView
import com.melrotor.renlebex.app.views.banner.BannerView
import app.prefs.PreferenceStore
import com.melrotor.renlebex.utils.collection.CollectionUtils
import com.melrotor.renlebex.utils.display.DensityUtils
import com.melrotor.renlebex.utils.view.gone
import com.melrotor.renlebex.utils.view.visible
import com.melrotor.renlebex.view.refresh.AutoLoadListener
import com.melrotor.renlebex.view.refresh.PullRefreshListener
import com.melrotor.renlebex.view.text.RiseNumberTextView
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.util.Calendar

/**
 * Implements the three listener interfaces itself, so one instance serves as the click, auto-load
 * and pull-refresh callback for every registration made in initView.
 */
class GuruFragment : BaseStateFragment(), View.OnClickListener, AutoLoadListener, PullRefreshListener {

    /**
     * Created on first access and scoped to this fragment through ViewModelProvider, so the
     * adapter and every observer in observeViewModel share one GuruViewModel.
     */
    private val viewModel by lazy {
        ViewModelProvider(this)[GuruViewModel::class.java]
    }

    private lateinit var requestAdapter: GuruRequestlistAdapter
    /**
     * Stays null until the first GuruFrontSecondResult arrives; renderHotBirds then creates it
     * once and afterwards only swaps its data.
     */
    private var hotBirdAdapter: HotBirdAdapter? = null
    private var hotBirdDecoration: HotBirdItemDecoration? = null
    //头布局
    private lateinit var headView: View
    /**
     * Running total of every scrollY reported by the list's scroll listener, compared against
     * pinThreshold and against the 1000 guide trigger.
     */
    private var scrollDistance = 0L

    private var scrollThreshold = 0
    /**
     * Scroll total at which the pinned request bar shows; it starts at largeHeadHeight and drops
     * to smallHeadHeight when the banner has no items.
     */
    private var pinThreshold = 0
    private var largeHeadHeight = 0
    private var smallHeadHeight = 0

    //第一次进入需要展示提示动画
    private var needShowGuide: Boolean = true

    /**
     * Held so that onDestroy can remove the pending delayed hide from the shared main handler.
     */
    private var hideGuideRunnable: Runnable? = null


    override fun getLayoutId(): Int = R.layout.fragment_guru

    override fun initData() {
    }

    override fun initView() {
        // Hands viewModel.initState to the base fragment before the first request made in this
        // method.
        registerNetState(viewModel.initState)
        requestAdapter = GuruRequestlistAdapter(requireContext(), viewModel)
        rootView.tag = 2
        // Inflated without a parent and then added as the adapter's header row, so it scrolls
        // together with the request list.
        headView = LayoutInflater.from(context).inflate(R.layout.guru_head_layout, null, false)
        headView.findViewById<RecyclerView>(R.id.rvHotGuru).isFocusable = false
        requestAdapter.addHeaderView(headView)
        val rvHotBird = headView.findViewById<RecyclerView>(R.id.rvHotGuru)
        rvHotBird.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        hotBirdDecoration = HotBirdItemDecoration(DensityUtils.dp2px(12f), DensityUtils.dp2px(18f))
        headView.findViewById<RecyclerView>(R.id.rvHotGuru).addItemDecoration(hotBirdDecoration!!)
        rootView.findViewById<KZRefreshRecyclerView>(R.id.refreshLayout).setAdapter(requestAdapter)
        rootView.findViewById<KZRefreshRecyclerView>(R.id.refreshLayout).setOnAutoLoadListener(this)
        rootView.findViewById<KZRefreshRecyclerView>(R.id.refreshLayout).setOnPullRefreshListener(this)
        headView.findViewById<TextView>(R.id.btnRequestForHelp).setOnClickListener(this)
        headView.findViewById<TextView>(R.id.tvCheckMoreGuruList).setOnClickListener(this)
        headView.findViewById<FrameLayout>(R.id.flMostHot).setOnClickListener(this)
        headView.findViewById<FrameLayout>(R.id.flMostWelcome).setOnClickListener(this)
        headView.findViewById<FrameLayout>(R.id.flNew).setOnClickListener(this)
        rootView.findViewById<RelativeLayout>(R.id.ivAppealWindow).setOnClickListener(this)
        rootView.findViewById<TextView>(R.id.btnStableRequestForHelp).setOnClickListener(this)

        // Registered before the initial check further down, so that check fires handleTabChecked
        // and loads the chosen tab.
        headView.findViewById<RadioGroup>(R.id.rgSelectRequestType).setOnCheckedChangeListener { _, checkedId ->
            handleTabChecked(checkedId)
        }
        // Both heights are in px: 250 dp for a header with a banner, 110 dp for one without.
        largeHeadHeight = DensityUtils.dp2px(250f)
        smallHeadHeight = DensityUtils.dp2px(110f)
        pinThreshold = largeHeadHeight
        scrollThreshold = pinThreshold + 50
        rootView.findViewById<KZRefreshRecyclerView>(R.id.refreshLayout).setOnScrollChangeListener { _, scrollY, _, _ ->
            onScrolled(scrollY)
        }

        // Runs before the tab check, so an initial company tab selection, which hides the dot,
        // overrides the visibility set here.
        updateRedPoint()
        // A value of 0 (also the default) selects latest, 1 selects recommended and 2 selects
        // company-related; any other value checks no tab. The fragment must have an arguments
        // bundle.
        when (arguments!!.getInt("com.melrotor.renlebex.bundle_INTEGER", 0)) {
            0 -> headView.findViewById<RadioGroup>(R.id.rgSelectRequestType).check(R.id.rbLatest)
            1 -> headView.findViewById<RadioGroup>(R.id.rgSelectRequestType).check(R.id.rbRecomand)
            2 -> headView.findViewById<RadioGroup>(R.id.rgSelectRequestType).check(R.id.rbCompanyRelate)
        }
        observeViewModel()
        // Issues a first-page load; when a tab was just checked, this is a second call after the
        // one made by handleTabChecked.
        onRefresh()
    }

    private fun onScrolled(scrollY: Int) {
        // Each callback adds its scrollY to the total. For example, reports of 600 and 500 give
        // 1100, which passes 1000 and, with needShowGuide still true, starts the guide.
        scrollDistance += scrollY
        requireView().findViewById<RelativeLayout>(R.id.pinPushRequest).visibility = if (scrollDistance >= pinThreshold) View.VISIBLE else View.GONE
        // needShowGuide is cleared first, so the guide animation starts at most once per fragment
        // instance.
        if (scrollDistance > 1000 && needShowGuide) {
            needShowGuide = false
            showGuideAnimation()
        }
    }

    /**
     * Each tab stores its number in the shared selectedTab, tracks event 193 with that number,
     * sets the view model's comparison value and request source, then reloads from the first page.
     */
    private fun handleTabChecked(checkedId: Int) {
        when (checkedId) {
            R.id.rbLatest -> {
                ActionTracker.track(193, null, 1, null)
                selectedTab = 1
                viewModel.setCompVal(0)
                viewModel.setRequest_from("hot-help-request")
                viewModel.getRequestList(true)
            }
            R.id.rbRecomand -> {
                //推荐排序
                selectedTab = 2
                ActionTracker.track(193, null, 2, null)
                viewModel.setCompVal(1)
                viewModel.setRequest_from("recommend-help-request")
                viewModel.getRequestList(true)
            }
            R.id.rbCompanyRelate -> {
                selectedTab = 3
                ActionTracker.track(193, null, 3, null)
                // Choosing this tab clears the daily dot that updateRedPoint may have shown.
                headView.findViewById<View>(R.id.companyRelativeRedPoint).visibility = View.GONE
                viewModel.setCompVal(2)
                viewModel.setRequest_from("company-question-help-request")
                viewModel.getRequestList(true)
            }
        }
    }

    private fun observeViewModel() {
        // complete() runs on every result, successful or not, so the refresh or load-more
        // indicator stops; on success, hasNext decides whether auto-load stays enabled.
        viewModel.requestList.observe(this, {
            rootView.findViewById<KZRefreshRecyclerView>(R.id.refreshLayout)?.complete()
            if (it.isSuccess) {
                rootView.findViewById<KZRefreshRecyclerView>(R.id.refreshLayout)?.setCanAutoLoad(it.hasNext)
                // A refresh result replaces the rows; otherwise the page is appended, so a
                // successful load-more result must carry a non-null list.
                if (it.isRefresh) {
                    requestAdapter.setNewData(it.list)

                } else {
                    requestAdapter.addData(it.list!!)
                }
            }
        })
        //立即联系
        viewModel.getContact().observe(this, {
            // Null values and values without a request are ignored; otherwise the row is marked
            // claimed before the contact dialog opens, and the dialog's bean carries the request
            // id.
            it ?: return@observe
            val request = it.request ?: return@observe
            requestAdapter.markClaimed(request.requestId)
            val contactBean = ChatLauncher.createContactBean(request.userId, request.headImg,
                    request.auth, request.name)
            contactBean.requestId = request.requestId
            ContactDialog(activity, contactBean).show()
            AuthPolicy.check(activity)
        })
        // Titles are applied by index to the same radio buttons that initView checks, so the index
        // mapping in setTabTitle has to stay aligned with it.
        viewModel.getTab().observe(this, {
            it ?: return@observe
            setTabTitle(it.index, it.tabName)
        })
        viewModel.f1Head.observe(this) {
            it ?: return@observe
            renderFrontSecond(it)
        }
        viewModel.activeData.observe(this) {
            it ?: return@observe
            renderActiveList(it)
        }
        // Any delivered user info update reloads the request list from the first page.
        UserInfoHolder.observeUserInfo(this) {
            onRefresh()
        }
    }

    private fun renderFrontSecond(it: GuruFrontSecondResult) {
        renderBanner(it)
        renderHotBirds(it)
    }

    /**
     * 热门回答精灵
     */
    private fun renderHotBirds(it: GuruFrontSecondResult) {
        // The first result creates and attaches the adapter; later results reuse it through
        // setData.
        if (hotBirdAdapter == null) {
            hotBirdAdapter = HotBirdAdapter(it.hotBirds)
            headView.findViewById<RecyclerView>(R.id.rvHotGuru).adapter = hotBirdAdapter
        } else {
            hotBirdAdapter!!.setData(it.hotBirds)
        }
    }

    /**
     * 首页banner、欢迎他人、关注
     */
    private fun renderBanner(it: GuruFrontSecondResult) {
        // An empty banner list hides the banner and lowers pinThreshold to the small header
        // height, so the pinned bar appears after less scrolling.
        pinThreshold = if (CollectionUtils.isEmpty(it.firstList)) smallHeadHeight else largeHeadHeight
        headView.findViewById<BannerView>(R.id.f2BannerView).visibility = if (CollectionUtils.isEmpty(it.firstList)) View.GONE else View.VISIBLE
        // The click lambda captures this result, so clicks are resolved against the data that was
        // rendered.
        headView.findViewById<BannerView>(R.id.f2BannerView).setData(it.firstList) { _, position -> onBannerItemClick(it, position) }
        // Both counters animate from 1 up to welcomeX and welcomeY over 2000 ms each time a result
        // is rendered.
        headView.findViewById<RiseNumberTextView>(R.id.guruNum).withNumber(1f, it.welcomeX).setDuration(2000).setAnimationEnabled(true).start()
        headView.findViewById<RiseNumberTextView>(R.id.problemNum).withNumber(1f, it.welcomeY).setDuration(2000).setAnimationEnabled(true).start()
    }

    override fun onRefresh() {
        viewModel.getRequestList(true)
    }

    /**
     * Called by the list's auto-load; false asks the view model for the following page, which the
     * observer appends.
     */
    override fun onAutoLoad() {
        viewModel.getRequestList(false)
    }


    /**
     * The two help buttons share tracking event 106, while the appeal window reaches onHelpRequest
     * without tracking. The ranking shortcuts send event 192 with 1, 2 or 3 and open their web
     * page.
     */
    override fun onClick(view: View) {
        when (view.id) {
            //提问求助
            R.id.btnRequestForHelp,
            R.id.btnStableRequestForHelp -> {
                ActionTracker.track(106, null, null, null)
                onHelpRequest()
            }
            //最热
            R.id.flMostHot -> {
                ActionTracker.track(192, null, 1, null)
                CommentNavigator.openUrl(WebUrl.RANK_HOT, false, 0, 0)
            }
            //最受欢迎
            R.id.flMostWelcome -> {
                ActionTracker.track(192, null, 2, null)
                CommentNavigator.openUrl(WebUrl.RANK_MOST_WELCOME, false, 0, 0)
            }
            //最新
            R.id.flNew -> {
                ActionTracker.track(192, null, 3, null)
                CommentNavigator.openUrl(WebUrl.RANK_NEW, false, 0, 0)
            }
            R.id.ivAppealWindow -> onHelpRequest()
            //更多回答精灵
            R.id.tvCheckMoreGuruList -> {
                ActionTracker.track(110, null, null, null)
                CommentNavigator.openRequestPage()
            }
        }
    }


    /**
     * 渲染FeedList上滚动的公告列表
     */
    private fun renderActiveList(dataList: List<GuruActiveBean>?) {
        // A null or empty list hides the notice view and returns before any data is set.
        if (dataList == null || dataList.size <= 0) {
            headView.findViewById<LoopView>(R.id.loopView).gone()
            return
        }
        headView.findViewById<LoopView>(R.id.loopView).visible()
        headView.findViewById<LoopView>(R.id.loopView).setTextColor(ContextCompat.getColor(activity!!, R.color.color_666666))
        headView.findViewById<LoopView>(R.id.loopView).setData(dataList)
        // The listener indexes into the dataList passed here, so positions are relative to the
        // data set on the line above.
        headView.findViewById<LoopView>(R.id.loopView).setOnItemClickListener { position, _ -> onActiveItemClick(dataList[position]) }
    }

    private fun onActiveItemClick(data: GuruActiveBean?) {
        if (data == null) return
        // Type 3 reports friendId as the tracked value and every other type reports entityId; both
        // go out as event 71 along with the type.
        if (data.type == 3) {
            ActionTracker.track(71, null, data.friendId, data.type)
        } else {
            ActionTracker.track(71, null, data.entityId, data.type)
        }
    }

    /**
     * 重置提问Tab
     */
    private fun setTabTitle(index: Int, tabName: String?) {
        // Indexes outside 0 to 2 leave every title unchanged.
        if (headView.findViewById<RadioGroup>(R.id.rgSelectRequestType) == null) return
        when {
            index == 0 -> headView.findViewById<RadioButton>(R.id.rbLatest).text = tabName
            index == 1 -> headView.findViewById<RadioButton>(R.id.rbRecomand).text = tabName
            index == 2 -> headView.findViewById<RadioButton>(R.id.rbCompanyRelate).text = tabName
        }
    }

    private fun onBannerItemClick(result: GuruFrontSecondResult?, position: Int) {
        // Ignores clicks whose position falls outside the banner list, for example position 3 when
        // there are three items.
        if (result == null || CollectionUtils.isEmpty(result.firstList) || position >= result.firstList.size) return
        val bannerBean = result.firstList[position]
        ActionTracker.track(257, null, result.firstList[position].banner_id, null)
        UrlRouter.route(bannerBean.page_url, bannerBean.type)
    }

    override fun enableEventBus(): Boolean = true

    /**
     * MAIN thread mode makes EventBus deliver on the main thread, so the handler can touch views
     * directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleEventOnMainThread(message: EventMessage) {
        when (message.code) {
            // EVENT_F2_SCROLL_TO_TOP scrolls the list to the top and reloads it.
            BaseEvent.EVENT_F2_SCROLL_TO_TOP -> if (rootView.findViewById<KZRefreshRecyclerView>(R.id.refreshLayout) != null) {
                rootView.findViewById<KZRefreshRecyclerView>(R.id.refreshLayout).recyclerView.layoutManager!!.scrollToPosition(0)
                onRefresh()
            }
            BaseEvent.EVENT_CLAIM_SUCCESS -> {
                // EVENT_CLAIM_SUCCESS must carry a HelpDetailResult, or the cast throws.
                val helpDetailResult = message.data as HelpDetailResult
                requestAdapter.markClaimed(helpDetailResult.requestId)
            }
            else -> {
            }
        }
    }

    private fun onHelpRequest() {
        val userInfo = UserInfoHolder.getUserInfo()
        // Only a flag value of 1 blocks posting; with no user info, the editor opens as usual.
        if (userInfo != null && userInfo.addHelpFreeze == 1) {
            ConfirmDialog
                    .create()
                    .setTitle("提示")
                    .setContent("非常抱歉，您被举报存在违规行为，暂时无法发布求助信息。如有问题请联系客服support@helpdesk.example处理")
                    .setConfirmButton("确定", ConfirmClickListener).show(childFragmentManager)
            // Returning here keeps a frozen user from reaching the editor.
            return
        }
        AppealEditInfoActivity.intent()
    }

    private fun showGuideAnimation() {
        // The window starts 100 dp below its resting place and slides up to 0 over 500 ms.
        rootView.findViewById<RelativeLayout>(R.id.ivAppealWindow).translationY = DensityUtils.dp2px(100f).toFloat()
        val data = resources.getStringArray(R.array.guru_guide_tips)
        // Picks an index in [0, size). For example, with 4 tips and Math.random() at 0.6, 0.6 × 4
        // = 2.4 becomes 2.
        val random = (Math.random() * data.size).toInt()
        rootView.findViewById<TextView>(R.id.tv_guide_title).text = data[random]
        rootView.findViewById<RelativeLayout>(R.id.ivAppealWindow).animate().translationY(0f).setDuration((500).toLong()).setListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
                if (rootView.findViewById<RelativeLayout>(R.id.ivAppealWindow) != null) {
                    rootView.findViewById<RelativeLayout>(R.id.ivAppealWindow).visibility = View.VISIBLE
                }
            }

            override fun onAnimationRepeat(animation: Animator) {}

            // After the slide-in ends, a hide runnable is posted 5000 ms later on the app's main
            // handler. It slides the window back down 100 dp over 500 ms and only then sets it to
            // GONE.
            override fun onAnimationEnd(animation: Animator) {
                val hideGuide = Runnable {
                    if (rootView.findViewById<RelativeLayout>(R.id.ivAppealWindow) != null) {
                        rootView.findViewById<RelativeLayout>(R.id.ivAppealWindow)
                                .animate()
                                .translationY(DensityUtils.dp2px(100f).toFloat())
                                .setDuration((500).toLong())
                                .setListener(object : Animator.AnimatorListener {
                                    override fun onAnimationStart(animation: Animator) {}
                                    override fun onAnimationCancel(animation: Animator) {}
                                    override fun onAnimationRepeat(animation: Animator) {}
                                    override fun onAnimationEnd(animation: Animator) {
                                        if (rootView.findViewById<RelativeLayout>(R.id.ivAppealWindow) != null) {
                                            rootView.findViewById<RelativeLayout>(R.id.ivAppealWindow).visibility = View.GONE
                                        }
                                    }
                                })
                    }
                }
                // Stored before posting, so onDestroy can remove it if the fragment is destroyed
                // within the 5-second delay.
                hideGuideRunnable = hideGuide
                App.getInstance().mainHandler.postDelayed(hideGuide, (5000).toLong())
            }

            override fun onAnimationCancel(animation: Animator) {}
        })
    }

    override fun onDestroy() {
        // Removes the pending hide before super.onDestroy, so it does not run against this
        // fragment's views after destruction.
        hideGuideRunnable?.let { App.getInstance().mainHandler.removeCallbacks(it) }
        hideGuideRunnable = null
        super.onDestroy()
    }

    private fun updateRedPoint() {
        // The preference holds the day of the month on which the dot was last shown.
        val redPoint = PreferenceStore.getInt("com.melrotor.renlebex.bundle_SHOW_F3_COMPANY_RELATIVE_RED_POINT", 0)
        val calendar = Calendar.getInstance()
        val date = calendar[Calendar.DAY_OF_MONTH]
        //展示小蓝点
        headView.findViewById<View>(R.id.companyRelativeRedPoint).visibility = if (date != redPoint) View.VISIBLE else View.GONE
        if (date != redPoint) {
            //保存本次日期
            PreferenceStore.putInt("com.melrotor.renlebex.bundle_SHOW_F3_COMPANY_RELATIVE_RED_POINT", date)
        }
    }

    companion object {
        /**
         * Kept in the companion, so one value is shared by all instances and read through
         * getSelectedTab; it stays 0 until a tab is first checked.
         */
        private var selectedTab = 0
        fun getSelectedTab(): Int {
            return selectedTab
        }

        /**
         * Builds the fragment with the arguments bundle that initView requires, carrying the
         * starting tab number.
         */
        fun newInstance(int: Int): GuruFragment {
            val args = Bundle()
            args.putInt("com.melrotor.renlebex.bundle_INTEGER", int)
            val fragment = GuruFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
