/*
 * Shows a topic's detail screen: a collapsing header with the topic's title, icon, counts and
 * description, over a pager holding two dynamic-list tabs and one Q&A tab. onCreate reads the
 * topic id and the stored last-seen ids, builds the views and the pager, registers observers on
 * TopicViewModel's LiveData, and only then asks the view model to load the detail. The topic
 * observer fills the header, the follow state, the starting tab and the write-button style; the
 * tab observer puts a dot on a tab with newer posts and stores the newest id for each dynamic tab.
 * Follow clicks from either button go through the view model, and one shared observer keeps both
 * buttons in step. A TopicRefreshEvent from EventBus reloads the detail without moving the pager,
 * and most user actions report analytics events.
 */
package com.melrotor.renlebex.app.kotlin.topicmodule.view

import android.os.Bundle
import android.text.Html
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import com.google.android.material.appbar.AppBarLayout
import com.jaeger.library.StatusBarUtil
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.analytics.EventTracker
import com.melrotor.renlebex.app.kotlin.common.ApiResult2
import com.melrotor.renlebex.app.kotlin.common.BottomPaddingEvent
import com.melrotor.renlebex.app.kotlin.common.base.BaseActivity
import com.melrotor.renlebex.app.kotlin.common.ktx.clickWithLogin
import com.melrotor.renlebex.app.kotlin.common.router.CommentNavigator
import com.melrotor.renlebex.app.kotlin.common.user.UserInfoHolder
import com.melrotor.renlebex.app.kotlin.topicmodule.TopicState
import com.melrotor.renlebex.app.kotlin.topicmodule.model.bean.TopicDetailBean
import com.melrotor.renlebex.app.kotlin.topicmodule.model.bean.TopicRefreshEvent
import com.melrotor.renlebex.app.kotlin.topicmodule.view.adapter.TopicPageAdapter
import com.melrotor.renlebex.app.kotlin.topicmodule.viewmodel.TopicViewModel
import com.melrotor.renlebex.app.kotlin.usermodule.bean.FollowResult
import com.melrotor.renlebex.app.module.presenter.ShareParamsPresenter
import com.melrotor.renlebex.app.network.parmas.Params
import com.melrotor.renlebex.app.utils.format.NumberFormatter
import app.prefs.PreferenceStore
import com.melrotor.renlebex.app.utils.time.TimeUtils
import com.melrotor.renlebex.utils.display.DensityUtils
import com.melrotor.renlebex.utils.view.ViewUtils
import com.melrotor.renlebex.view.image.FastImageView
import kotlinx.android.synthetic.main.activity_topic_detail.*
import mqtt.bussiness.utils.L
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class TopicDetailActivity : BaseActivity() {
    private var socialId: Long = 0
    private lateinit var pageAdapter: TopicPageAdapter
    private var followedTopic = false
    /**
     * Set once the loading image starts fading, so a second call from the topic or tab observer
     * does not restart the animation.
     */
    private var loadingFadeStarted: Boolean = false
    /**
     * True while a reload started by TopicRefreshEvent is pending; the topic observer then keeps
     * the current page instead of jumping to the tab the server returns.
     */
    private var pendingRefresh: Boolean = false
    private var resumeTimeMillis: Long = 0
    private var writeDynamicBtnStyle = 0 //0:图片  1:文字  2：长方形

    override fun onResume() {
        super.onResume()
        resumeTimeMillis = System.currentTimeMillis()
    }

    override fun onPause() {
        super.onPause()
        // Time spent visible since the last onResume, so each resume/pause pair reports its own
        // stretch of time.
        val time = System.currentTimeMillis() - resumeTimeMillis
        EventTracker.builder().action("topic_list_time").param1(socialId).param2(time).build().report()
    }

    private val viewModel:TopicViewModel by lazy { ViewModelProvider(this).get(TopicViewModel::class.java) }
    /**
     * Holds the follow-result observer under tvTopTitleFocus's id only, so both follow buttons get
     * the same instance.
     */
    private val observerMap by lazy { hashMapOf<Int, Observer<ApiResult2<FollowResult>?>>(); }
    /**
     * Newest post id already seen for dynamic tab 0 and tab 1, indexed by the tab type that the
     * tab data reports.
     */
    private val lastIds = longArrayOf(0, 0)
    private var tabIndex = 1
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing extra falls back to 0, and that 0 is then used as the topic id for every
        // request and stored key.
        socialId = intent?.extras?.getLong("social_id") ?: 0
        TopicState.updateSocialId(socialId);
        //读取帖子开始以及更新ID
        val lastDynamicIds = PreferenceStore.getString(socialId.toString(),"0,0")
        val fromProtocol = intent?.extras?.getBoolean("bundle_from_protocol")?:false
        tabIndex = intent?.extras?.getInt("bundle_tab_index")?:-1
        // A tab index from the intent is used only when the screen was opened from a protocol;
        // otherwise -1 is sent to the view model.
        tabIndex = if(fromProtocol) tabIndex else -1
        L.i("lastDynamicIds:$lastDynamicIds")
        val ids = lastDynamicIds.split(",")
        // The stored text must hold two comma-separated numbers, the same form observeTabData
        // writes back, or split and toLong fail here.
        lastIds[0] = ids[0].toLong()
        lastIds[1] = ids[1].toLong()

        // The layout has to be set before any synthetic view is used, so every view setup comes
        // after this call.
        setContentView(R.layout.activity_topic_detail)
        StatusBarUtil.setTranslucentForImageView(this, 0, null)
        StatusBarUtil.setLightMode(this)
        ivLoading.visibility = View.VISIBLE
        bindListeners()
        initViewPager()
        // Observers are registered before loadTopicDetail is called, so the first results reach
        // them.
        observeTabData()
        observeTopicData()

        viewModel.loadTopicDetail(socialId,tabIndex)

        EventTracker.builder().action("open_topic_list").param1(socialId).build().report()
    }

    private fun bindListeners() {
        initAppBarListener()

        rlReturn.setOnClickListener {
            EventTracker.builder().action("open_topic_back").param1(socialId).build().report()
            finish()
        }

        rlShare.setOnClickListener { showShareDialog() }

        // Each click asks for the opposite of the current selected state, and the shared observer
        // then applies the result to both follow buttons.
        clickWithLogin(tvTopTitleFocus, "登录后关注", false) {
            val newState =  !tvTopTitleFocus.isSelected
            viewModel.followTopic(socialId, newState)

            bindFollowObserver(it)

            EventTracker.builder().action("topic_list_topfollow")
                    .param1(socialId).param3(let {
                        if(newState) 1 else 0
                    }).build().report()
        }

        clickWithLogin(tvHeadFocus, "登录后关注", false) {
            val newState =  !tvTopTitleFocus.isSelected
            viewModel.followTopic(socialId, newState)

            bindFollowObserver(it)

            EventTracker.builder().action("open_topic_follow")
                    .param1(socialId).param3(let {
                        if(newState) 1 else 0
                    }).build().report()
        }

        // Decides whether to flash the write tip when the view model signals it: at most once a
        // day, and only for the image-style write button.
        viewModel.getShowWriteTip().observe(this, Observer {
            if(it!!){
                val lastTime = PreferenceStore.getLong("com.melrotor.renlebex.bundle_WRITE_DYNAMIC_TIP_LAST_SHOW_TIME", 0L)
                // A signal within 2 s of the last showing is ignored, so the tip that is already
                // on screen is not handled twice.
                if (System.currentTimeMillis() - lastTime < 2000) {
                    return@Observer
                }
                // Read as (shown before and shown today) or (style is not 0); in either case the
                // tip stays hidden.
                if (lastTime != 0L && TimeUtils.isToday(lastTime) || writeDynamicBtnStyle != 0) {
                    ivWriteDynamicTip.visibility = View.GONE
                }else{
                    ivWriteDynamicTip.visibility = View.VISIBLE
                    ivWriteDynamicTip.postDelayed({
                        ivWriteDynamicTip.visibility = View.GONE
                    }, 2000)
                    // Storing the show time is what makes both the same-day check and the 2 s
                    // check apply to later signals.
                    PreferenceStore.putLong("com.melrotor.renlebex.bundle_WRITE_DYNAMIC_TIP_LAST_SHOW_TIME", System.currentTimeMillis())
                }
            }
        })
    }

    private fun observeTopicData() {
        viewModel.getTopicDetail().observe(this, Observer { topicDetailBeanApiResult2 ->
            topicDetailBeanApiResult2?.run {
                data?.apply {
                    tvToolbarTopicTitle.run{
                        text = name
                    }

                    fivTopicImage.run {
                        setUrl(icon)
                    }

                    tvTopicTitle.run{
                        // An empty name leaves the big title blank rather than showing a bare "#
                        // ".
                        text = if (name.isNotEmpty()) "# $name" else ""
                    }

                    tvTopicDesc.run{
                        val discussText = "  $discussUserNum 人参与讨论"
                        // Browse count is formatted by NumberFormatter and placed before the
                        // discussion count, for example "<browse> 次浏览   12 人参与讨论".
                        val browseText = NumberFormatter.format(browseNum) + " 次浏览 "
                        text = browseText + discussText
                    }
                    tvTopicDesc.run{
                        visibility = let {
                            // The line is hidden only when both counts are zero or below; one
                            // positive count is enough to show it.
                            if (browseNum <= 0 && discussUserNum <= 0) View.GONE else View.VISIBLE
                        }
                    }

                    tvTopicTips.run {
                        // The description string resource is filled with "#name " and the
                        // description and then parsed as HTML, so markup in the resource is
                        // rendered.
                        text = Html.fromHtml(String.format(getString(R.string.topic_desc_text),"#$name ",desc))
                        visibility = let {
                            if (desc.length == 0) View.GONE else View.VISIBLE
                        }
                    }

                    tvTopTitleFocus.run{
                        isSelected = hasFollow

                        text = getString(if(hasFollow) R.string.focused else R.string.add_for_attention)
                    }
                    // Kept so the app bar listener can tell whether to show the toolbar follow
                    // button when collapsed.
                    followedTopic = hasFollow
                    if(hasFollow){
                        // A followed topic never shows the toolbar follow button here; the
                        // collapsed state also checks followedTopic before showing it.
                        tvTopTitleFocus.visibility = View.GONE
                    }

                    tvHeadFocus.run{
                        isSelected = hasFollow
                    }

                    // After a refresh event the user's current page is kept; only the first load
                    // moves the pager to the tab from the server.
                    if(!pendingRefresh){
                        // The tab from the server is used only if it is below the tab count, so an
                        // out-of-range value leaves the page as it is.
                        if(tab < tlTabs.tabCount){
                            vpList?.run {
                                currentItem = tab
                            }
                        }
                    }

                    applyWriteDynamicStyle(this)
                }
                // Cleared after every topic result, so only the reload that follows a refresh
                // event keeps the page in place.
                pendingRefresh = false
                hideLoadingAnimated()
            }
        })
    }

    private fun observeTabData() {
        viewModel.getTabData().observe(this, Observer { tabResult ->
            tabResult?.run {
                data?.let { tabBean ->
                    L.i("TopicDetail currentTab:${tlTabs?.currentTab} ;;;")
                    tlTabs?.postDelayed({
                        // Only runs while tab 0 or 1 is shown, which are the two dynamic tabs that
                        // lastIds tracks; a null tab layout counts as 1.
                        if ((tlTabs?.currentTab ?: 1) <= 1) {
                            L.i("TopicDetail tabType:${tabBean.tabType}")
                            // Example: lastIds = [5, 9], current tab 0, result tabType 1 with
                            // lastId 12: tab 1 gets a dot, lastIds becomes [5, 12] and "5,12" is
                            // stored.
                            if (tabBean.tabType != tlTabs.currentTab && tabBean.lastId > lastIds[tabBean.tabType]) {
                                tlTabs.showDot(tabBean.tabType)
                                tlTabs?.setMsgMargin(0, 0f, 0f)
                            }
                            // The stored id only moves forward; an equal or older lastId changes
                            // nothing.
                            if (tabBean.lastId > lastIds[tabBean.tabType]) {
                                lastIds[tabBean.tabType] = tabBean.lastId
                                val lastDynamicIds = lastIds[0].toString() + "," + lastIds[1].toString()
                                PreferenceStore.putString(socialId.toString(), lastDynamicIds)
                            }
                        }
                    }, 1000)
                }
                // Either the tab result or the topic result can remove the loading image,
                // whichever comes first.
                hideLoadingAnimated()
            }
        })
    }

    private fun bindFollowObserver(source: View) {
        // One observer is shared by both follow views, so repeated clicks pass the same instance. LiveData
        // ignores a second observe with the same observer and owner, so callbacks do not pile up.
        val observer = observerMap.get(tvTopTitleFocus.id) ?: Observer<ApiResult2<FollowResult>?>{ t ->
            t?.run {
                if (isSuccess) {
                    // The new state is the opposite of the clicked view's selection, read when the
                    // result arrives and before the views are updated.
                    val newState =  !source.isSelected
                    followedTopic = newState

                    tvTopTitleFocus.run{
                        isSelected = newState
                    }
                    tvHeadFocus.run{
                        isSelected = newState
                    }

                    tvTopTitleFocus.run{
                        text = getString(if(newState) R.string.focused else R.string.add_for_attention)
                    }
                }
            }
        }.apply {
            observerMap.put(tvTopTitleFocus.id, this)
        }
        viewModel.getFollowResult().observe(this@TopicDetailActivity, observer)
    }

    private fun initViewPager() {
        // Page order fixes the meaning of positions: 0 and 1 are dynamic lists, 2 is Q&A, which
        // the page listener and the tab check rely on.
        val fragments = listOf<Fragment>(
                TopicTabDynamicListFragment.newInstance(socialId, 0),
                TopicTabDynamicListFragment.newInstance(socialId, 1),
                TopicTabQaFragment.newInstance(socialId, 2)
        )

        pageAdapter = TopicPageAdapter(supportFragmentManager, fragments)
        vpList?.run {
            setAdapter(pageAdapter)
        }

        vpList?.run {
            // Keeping all three pages alive means switching tabs does not recreate the fragments.
            offscreenPageLimit = fragments.size
        }

        vpList?.run {
            addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrollStateChanged(state: Int) {
                }

                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                }

                override fun onPageSelected(position: Int) {
                    // The two dynamic pages show the write-button area, and the Q&A page shows the
                    // ask button instead.
                    if (position < 2) {
                        rlTopicAbBtn?.run { ViewUtils.show(this as View) }
                        stvAsk?.run { ViewUtils.hide(this as View) }
                    } else {
                        stvAsk?.run { ViewUtils.show(this as View) }
                        rlTopicAbBtn?.run { ViewUtils.hide(this as View) }
                    }
                    // Opening a page clears the dot that observeTabData may have put on its tab.
                    tlTabs?.run { hideMsg(position) }

                    EventTracker.builder().action("topic_list_tab").param1(socialId)
                            .param2(when (position) {
                                0 -> 1
                                1 -> 0
                                else -> 2
                            }).build().report()
                }
            })
        }

        tlTabs?.run { setViewPager(vpList) }

        stvAsk?.run {
            setOnClickListener {
                CommentNavigator.toAskQuestion(type = 4)

                EventTracker.builder().action("topic-list-rec-question").param1(socialId).build().report()
            }
        }
    }

    private fun applyWriteDynamicStyle(topicDetail: TopicDetailBean) {
        topicDetail.let {
            // Remembered so the write-tip observer can keep the tip hidden for styles other than
            // 0.
            writeDynamicBtnStyle = it.sciItemAddBtnStyle
            when(it.sciItemAddBtnStyle){
                0->{
                    ivWriteDynamic?.visibility = View.VISIBLE
                    rlJoinDiscuss?.visibility = View.GONE
                    icBottomRectangleWriteDynamic?.visibility = View.GONE
                    EventBus.getDefault().post(BottomPaddingEvent(0f))
                }
                1->{
                    rlJoinDiscuss?.visibility = View.VISIBLE
                    icBottomRectangleWriteDynamic?.visibility = View.GONE
                    ivWriteDynamic?.visibility = View.GONE
                    EventBus.getDefault().post(BottomPaddingEvent(0f))
                }
                2->{
                    icBottomRectangleWriteDynamic?.run {
                        visibility = View.VISIBLE
                    }
                    rlJoinDiscuss?.visibility = View.GONE
                    ivWriteDynamic?.visibility = View.GONE

                    icBottomRectangleWriteDynamic?.findViewById<FastImageView>(R.id.fivCommentUserHeader)
                            ?.run {
                                setUrl(UserInfoHolder.getUserAvatar())
                            }

                    // Only the rectangle style posts a nonzero bottom padding (80f), so
                    // subscribers can leave room for the bar; the other styles post 0f.
                    EventBus.getDefault().post(BottomPaddingEvent(80f))
                }
            }
        }

        // All three buttons get listeners on every topic result whatever the style, and each
        // passes its own type to the publish screen.
        ivWriteDynamic?.run {
            setOnClickListener {
                onWriteDynamicClick("topic_list_status",0)
            }
        }
        rlJoinDiscuss?.setOnClickListener {
            onWriteDynamicClick("topic_list_status",1)
        }
        icBottomRectangleWriteDynamic?.setOnClickListener {
            onWriteDynamicClick("topic_list_status",2)
        }
    }

    private fun onWriteDynamicClick(eventEntity: String,type: Int) {
        // Nothing happens until a topic detail value exists; a missing name falls back to "".
        viewModel.getTopicDetail().value?.run{
            val topicName = data?.name?:""
            CommentNavigator.toPublishDynamic(socialId, topicName, "", type)
            //type:0图片 1文字 2长方形
            EventTracker.builder().action(eventEntity).param1(socialId).build().report()
        }
    }

    private fun showShareDialog() {
        EventTracker.builder().action("open_topic_share").param1(socialId).build().report()

        val sharePresenter = object : ShareParamsPresenter() {
            override fun createParams(): Params<String, Any> {
                val params = Params<String, Any>()
                // The share request carries a flag of 10 and the topic id as the entity id, built
                // when the presenter asks for its params.
                params.put("shareFlag", 10)
                params.put("entityId", socialId)
                return params
            }

        }
        sharePresenter.setOnShareTypeSelctListener(object : ShareParamsPresenter.ShareTypeListener {
            override fun onShareTypeSelected(type: Int) {
                // Types 0, 1 and 2 are each reported as their own share event with the same second
                // parameter 17; any other type reports nothing.
                when (type) {
                    0 -> EventTracker.builder().action("app_share_friend")
                            .param1(socialId).param2(17).build().report()
                    1 -> EventTracker.builder().action("app_share_timeline")
                            .param1(socialId).param2(17).build().report()
                    2 -> EventTracker.builder().action("app_share_weibo")
                            .param1(socialId).param2(17).build().report()
                }
            }
        })
        sharePresenter.share(this)
    }

    private fun initAppBarListener() {
        // Scroll range that is mapped to alpha: the app bar height minus 50 dp.
        val collapsedHeight = let {
            resources.getDimension(R.dimen.app_bar_height) - DensityUtils.dp2px(50f)
        }

        val toolbarH = let {
            resources.getDimension(R.dimen.tool_bar_height)
        }

        appbar.run {
            addOnOffsetChangedListener(object : AppBarStateChangeListener() {
                override fun onStateChanged(appBarLayout: AppBarLayout, state: AppBarStateChangeListener.State, offset: Int) {
                    //offset被起始位置的offset的取反值为负数，这里转为正数
                    //adjustOffset 0表示完全展开，1表示折叠到最后
                    val adjustOffset = -offset / (collapsedHeight - toolbarH)
                    toolbar.alpha = adjustOffset
                    rlHeadContent.alpha = 1 - adjustOffset


                    when (state) {
                        AppBarStateChangeListener.State.EXPANDED -> {
                            vDivider.visibility = View.GONE

                            // When fully expanded the toolbar alpha is forced to 1, overriding the
                            // value just derived from the offset, while the white icons and hidden
                            // titles change its look.
                            toolbar.alpha = 1f

                            ivReturn.setBackgroundResource(R.mipmap.return_white)

                            tvTopTitleFocus.visibility = View.GONE
                            tvToolbarTopicTitle.visibility = View.GONE

                            ivShare.setBackgroundResource(R.mipmap.share_white)
                        }
                        AppBarStateChangeListener.State.COLLAPSED -> {
                            vDivider.visibility = View.VISIBLE

                            ivReturn.setBackgroundResource(R.mipmap.ic_return)
                            ivShare.setBackgroundResource(R.mipmap.ic_share)

                            // On collapse the toolbar follow button appears only for a topic that
                            // is not yet followed.
                            tvTopTitleFocus.visibility = if(followedTopic) View.GONE else View.VISIBLE
                            tvToolbarTopicTitle.visibility = View.VISIBLE
                        }
                        else->{
                            // Any other state only hides the divider; icons and titles keep
                            // whatever the last expanded or collapsed state set.
                            vDivider.visibility = View.GONE
                        }
                    }
                }
            })
        }
    }

    fun hideLoadingAnimated() {
        // Nothing is done once the image is already gone, so late results after the fade cost
        // nothing.
        if (ivLoading.visibility == View.VISIBLE) {
            if (!loadingFadeStarted) {
                loadingFadeStarted = true
                val anim = AnimationUtils.loadAnimation(this, R.anim.appeal_type_alpha_out)
                anim.setAnimationListener(object : Animation.AnimationListener {
                    override fun onAnimationRepeat(animation: Animation?) {
                    }

                    override fun onAnimationEnd(animation: Animation?) {
                        // The image is removed only when the fade ends; until then it stays
                        // visible and takes its place in the layout.
                        ivLoading.visibility = View.GONE
                    }

                    override fun onAnimationStart(animation: Animation?) {
                    }

                })
                ivLoading.startAnimation(anim)
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: TopicRefreshEvent) {
        // Set before the throttle check, so it stays true until the next topic result even if no
        // reload is started now.
        pendingRefresh = true
        // Refresh events within 1 s of the previous one do not start another load.
        if (!TimeUtils.isFastClick(1000)) {
            viewModel.loadTopicDetail(socialId)
        }
    }

    /**
     * Makes the base activity register this screen with EventBus, which onEventMainThread needs in
     * order to receive TopicRefreshEvent.
     */
    override fun enableEventBus(): Boolean = true
}
