/*
 * Presents a swipeable sequence of interview detail pages in a ViewPager2, backed by a
 * CompanyInterviewViewModel that holds the interview list, per-interview details, company and
 * title maps, and the current position. onCreate copies the launch extras into the view model and
 * seeds the list with the launching interview. It then wires the buttons and observers before
 * loading neighbouring interviews and attaching the adapter. LiveData observers append new pages
 * and refresh the bottom bar, praise icon and title bar when data for the current interview
 * arrives, while page selection keeps currentPageIndex and currentInterviewId in sync and loads
 * more near the end. The activity also answers share callbacks, and shows a timed notification
 * prompt and a one-time reaction hint.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui

import android.animation.Animator
import android.graphics.Bitmap
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2
import com.blankj.utilcode.util.AppUtils
import com.coorchice.library.SuperTextView
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupAnimation
import com.lxj.xpopup.enums.PopupPosition
import com.melrotor.renlebex.app.R
import analytics.ActiveLogRequest
import log.Logger
import com.melrotor.renlebex.app.utils.preferences.SPUtils
import com.melrotor.renlebex.app.kotlin.common.router.KzRouter
import com.melrotor.renlebex.app.kotlin.common.base.BaseActivity
import com.melrotor.renlebex.app.kotlin.common.ktx.checkLoginAndRun
import com.melrotor.renlebex.app.kotlin.common.ktx.loadImage
import com.melrotor.renlebex.app.kotlin.common.ktx.onViewClick
import com.melrotor.renlebex.app.kotlin.common.ktx.setLoginRequiredClick
import app.share3.ShareChannel2
import app.share3.ShareChannel
import app.share3.ShareCallback
import app.share3.ShareUgcType
import share2.ShareMediaType
import com.melrotor.renlebex.app.kotlin.common.view.KZMultiPraisePopupWindow
import com.melrotor.renlebex.app.kotlin.common.view.StateChangeView
import app.model.FeedSource
import com.melrotor.renlebex.app.kotlin.companymodule.model.InterviewDetailPageBean
import com.melrotor.renlebex.app.kotlin.companymodule.viewmodels.CompanyInterviewViewModel
import com.melrotor.renlebex.app.kotlin.companymodule.viewmodels.OpenNotificationBean
import company.list.InterviewPagerAdapter
import home.recommend.PointDataItem
import com.melrotor.renlebex.utils.display.DensityUtils
import com.melrotor.renlebex.utils.statusbar.StatusBarUtil
import com.melrotor.renlebex.utils.view.ViewVisibility
import com.melrotor.renlebex.utils.view.PraiseHelper

/**
 * 多页面面经详情 Activity
 */
class InterviewMultiPageActivity : BaseActivity(), ShareCallback {


    /**
     * Resolved on first use through ViewModelProvider scoped to this activity, so every
     * getViewModel call returns the same instance, which also survives configuration changes.
     */
    private val viewModelLazy by lazy {
        ViewModelProvider(this).get(CompanyInterviewViewModel::class.java)
    }


    fun getViewModel(): CompanyInterviewViewModel {
        return viewModelLazy
    }

    /**
     * setContentView must come first because initData and initNotificationBar look up views in
     * this layout.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_interview_multi_page)
        initData()
        initNotificationBar()
    }

    private fun initData() {
        StatusBarUtil.setTransparent(this)

        // Launch parameters are copied into the view model before initViewPager calls
        // loadAroundInterviews. Missing int and long extras become 0, pageIndex defaults to 1,
        // string extras become null, and encInterviewId becomes an empty string.
        getViewModel().run {
            source =
                intent.getIntExtra("com.melrotor.renlebex.bundle_source_page_type", 0)
            sort = intent.getIntExtra("com.melrotor.renlebex.bundle_sort_type", 0)
            query = intent.getStringExtra("com.melrotor.renlebex.bundle_query_text")
            jobTitle = intent.getStringExtra("com.melrotor.renlebex.bundle_job_title")
            encCompanyId = intent.getStringExtra("com.melrotor.renlebex.bundle_ENC_COMPANY_ID")
            currentInterviewId = intent.getLongExtra("com.melrotor.renlebex.bundle_interview_id", 0)
            encInterviewId=intent?.getStringExtra("com.melrotor.renlebex.bundle_enc_interview_id")?:""
            pageIndex = intent.getIntExtra("com.melrotor.renlebex.bundle_page_index", 1)
            kzLid = intent.getStringExtra("com.melrotor.renlebex.bundle_kz_lid")
            encGuideId =
                intent.getStringExtra("com.melrotor.renlebex.bundle_enc_interview_guide_id")
            curYear =
                intent.getStringExtra("com.melrotor.renlebex.bundle_current_year")
            curMonth =
                intent.getStringExtra("com.melrotor.renlebex.bundle_current_month")
            // The filter is replaced only when the extra really is a PointDataItem; otherwise the
            // view model keeps whatever filter it already had.
            val data = intent.getSerializableExtra("com.melrotor.renlebex.bundle_point_data")
            if (data is PointDataItem) {
                filter = data
            }
            // Seeds the list with a placeholder holding only the launch id, so the pager has a
            // first page. This is skipped when the view model already holds interviews or when the
            // id is 0 or less.
            if (interviews.isEmpty() && currentInterviewId > 0) {
                interviews.add(InterviewDetailPageBean(currentInterviewId))
            }
        }
        // initListeners registers the view model observers and, for FeedSource.NONE, sets hasMore
        // to false, both before initViewPager starts the first load.
        initListeners()
        initViewPager()
        // Defaults to -1 when the launch extra is absent.
        getViewModel().interviewIndex = intent.getIntExtra("com.melrotor.renlebex.bundle_interview_id_index", -1)
        findViewById<StateChangeView>(R.id.llFocus).needOpenNotification = true
        // Logs the click and forwards the new follow state for the company mapped to the current
        // interview; nothing is sent while that company id is still unknown.
        findViewById<StateChangeView>(R.id.llFocus).setBackListener(object :StateChangeView.OnBackListener{
            override fun onBack(focus: Boolean) {
                ActiveLogRequest.builder().event("subscribe_button_click").build().send()
                val companyId = getViewModel().companyIds[getViewModel().currentInterviewId]
                if (companyId != null) {
                    getViewModel().setSubscribed(companyId,focus)
                }
            }
        })
        findViewById<TextView>(R.id.tvTitle).setText(R.string.interview_detail)
        val ivBack = findViewById<ImageView>(R.id.ivBack)
        ViewVisibility.visible(ivBack)
        // Taps on the title text or logo only navigate when reportTitleView finds the bar showing
        // a company.
        findViewById<TextView>(R.id.tvTitle).onViewClick {
            reportTitleView()
        }
        findViewById<ImageView>(R.id.ivTitleLogo).onViewClick {
            reportTitleView()
        }

    }

    /**
     * True only while the reaction hint is on screen: it is set from the preference in
     * showReactionHint and cleared by hideReactionHint. onDestroy reads it to record the hint as
     * seen.
     */
    var showHint =false
    /**
     * The hint shows only when the current interview's detail is cached, the loading flag is true
     * and the hint is not already visible. Because the preference defaults to true and
     * hideReactionHint writes false, the hint appears until it has been hidden once.
     */
    private fun showReactionHint() {
        val detail = getViewModel().interviewDetails[getViewModel().currentInterviewId]
        // This is the same condition updateBottomBar uses, so the hint never appears without the
        // bottom bar.
        val showBottom = detail != null && getViewModel().loading
        val constraintLayout = findViewById<ConstraintLayout>(R.id.ivReactionHint)
        if (constraintLayout.visibility == View.VISIBLE || !showBottom) {
            return
        }
        showHint = SPUtils.getBoolean(
            "com.melrotor.renlebex.bundle_interview_detail_show_reaction_hint",
            true
        )
        if (showHint) {
            ViewVisibility.show(constraintLayout)
            // Auto-hides after 3 seconds. If the user already tapped praise, showHint is false and
            // this delayed call does nothing.
            constraintLayout.postDelayed({
                hideReactionHint()
            }, 3000)
        }
    }

    /**
     * Guarded by showHint, so hiding the view and writing the preference happen only once per
     * display.
     */
    fun hideReactionHint() {
        if (showHint){
            showHint=false
            val constraintLayout = findViewById<ConstraintLayout>(R.id.ivReactionHint)
            ViewVisibility.hide(constraintLayout)
            SPUtils.putBoolean(
                "com.melrotor.renlebex.bundle_interview_detail_show_reaction_hint",
                false
            )

        }
    }

    /**
     * The prompt panel starts 150dp below its resting place, so showNotificationPrompt can slide
     * it in by animating translationY back to 0.
     */
    private fun initNotificationBar() {
        val clOpenNotification = findViewById<ConstraintLayout>(R.id.clOpenNotification)
        clOpenNotification.translationY = DensityUtils.dpToPx(150f).toFloat()
        getViewModel().noticeLiveData.observe(this, NotificationObserver(this))
    }

    /**
     * Only navigates when a company id is mapped to the current interview and showTitleMap marks
     * the bar as showing that company; otherwise the tap is ignored.
     */
    private fun  reportTitleView(){
        val companyId = getViewModel().companyIds[getViewModel().currentInterviewId]
        if (companyId != null) {
            val showTitle = getViewModel().showTitleMap[getViewModel().currentInterviewId]
            Logger.d(
                "showTitleByInterviewScroll",
                "title = $title,interviewid = ${getViewModel().currentInterviewId}"
            )
            if (showTitle == true) {
                KzRouter.openCompanyDetail(companyId)
            }
        }
    }


    inner class NotificationObserver(private val activity: InterviewMultiPageActivity) :
        Observer<OpenNotificationBean?> {
        override fun onChanged(t: OpenNotificationBean?) {
            // Null emissions return early, so no prompt is shown.
            showNotificationPrompt(t ?: return)
        }

        /**
         * time is in seconds. The panel slides up over 1000ms, stays until time*1000ms after
         * scheduling, slides back down 150dp over 1000ms and is hidden when that animation ends.
         * For example, time 5 starts the slide-out 5000ms after the slide-in begins. A time of 0
         * or less shows nothing.
         */
        private fun showNotificationPrompt(notificationPrompt: OpenNotificationBean) {
            if (notificationPrompt.time > 0) {
                //当时间大于0才展示
                findViewById<SuperTextView>(R.id.btOpenNotification).onViewClick {
                    ActiveLogRequest.builder().event("open-push-click")
                        .companyId(activity.getViewModel().companyId)
                        .source(7).build().send()
                    AppUtils.launchAppDetailsSettings()
                }
                // Falls back to the built-in prompt text when the content is null or empty.
                findViewById<TextView>(R.id.tvOpenNotificationTitle).text =
                    if (notificationPrompt.content.isNullOrEmpty()) "不想错过感兴趣的面试经验分享，现在立刻开启通知功能"
                    else notificationPrompt.content
                val clOpenNotification = findViewById<ConstraintLayout>(R.id.clOpenNotification)
                ViewVisibility.show(clOpenNotification)
                findViewById<ConstraintLayout>(R.id.clOpenNotification).animate()
                    .setDuration(1000)
                    .translationY(0f).start()
                findViewById<ConstraintLayout>(R.id.clOpenNotification).postDelayed({
                    findViewById<ConstraintLayout>(R.id.clOpenNotification).animate()
                        .translationY(DensityUtils.dpToPx(150f).toFloat())
                        .setListener(object : Animator.AnimatorListener {
                            override fun onAnimationStart(animation: Animator) {

                            }

                            // Hiding only after the slide-out finishes keeps the panel visible
                            // while it moves away.
                            override fun onAnimationEnd(animation: Animator) {
                                val clOpenNotification =
                                    findViewById<ConstraintLayout>(R.id.clOpenNotification)
                                ViewVisibility.hide(clOpenNotification)
                            }

                            override fun onAnimationCancel(animation: Animator) {

                            }

                            override fun onAnimationRepeat(animation: Animator) {

                            }
                        })
                        .setDuration(1000).start()
                }, notificationPrompt.time * 1000L)
            }
        }
    }

    /**
     * Set by the previous and next buttons just before setCurrentItem, so onPageSelected can skip
     * the swipe log for button moves; it is reset after every page selection.
     */
    var clickedNextOrPreItem = false

    private fun initListeners() {
        findViewById<ImageView>(R.id.ivPrevious).setOnClickListener {
            // This bound check makes the button a no-op on the first page; the next button checks
            // against the last index in the same way. Logged positions are 1 for previous and 2
            // for next.
            if (getViewModel().currentPageIndex > 0) {
                clickedNextOrPreItem=true
                findViewById<ViewPager2>(R.id.viewPager)
                    .setCurrentItem(getViewModel().currentPageIndex - 1, true)
                ActiveLogRequest.builder().event("interview-detail-tool")
                    .companyId(getViewModel().companyId)
                    .interviewId(getViewModel().currentInterviewId)
                    .position(1).build().send()
            }
        }
        findViewById<ImageView>(R.id.tvNext).setOnClickListener {
            if (getViewModel().currentPageIndex < getViewModel().interviews.size - 1) {
                clickedNextOrPreItem=true
                findViewById<ViewPager2>(R.id.viewPager)
                    .setCurrentItem(getViewModel().currentPageIndex + 1, true)
                ActiveLogRequest.builder().event("interview-detail-tool")
                    .companyId(getViewModel().companyId)
                    .interviewId(getViewModel().currentInterviewId)
                    .position(2).build().send()
            }

        }
        // Requires login. Nothing happens until the current interview's detail and interaction
        // have loaded. The animation plays and position 3 is logged only when turning the reaction
        // on; the existing type is sent with the negated state.
        findViewById<ImageView>(R.id.tvPraise).setLoginRequiredClick("登录后互动", false) {
            hideReactionHint()
            val detail = getViewModel().interviewDetails[getViewModel().currentInterviewId]
            detail?.interviewInterActionVO?.let { interaction ->
                if (!interaction.hasInteract) {
                    PraiseHelper.playAnimation(this)
                }
                val hasInteract = !interaction.hasInteract
                getViewModel().toggleInteraction(
                    getViewModel().currentInterviewId, getViewModel().encCurrentInterviewId,
                    interaction.type, hasInteract
                )

                if (hasInteract) {
                    ActiveLogRequest.builder().event("interview-detail-tool")
                        .companyId(getViewModel().companyId)
                        .interviewId(getViewModel().currentInterviewId)
                        .position(3).build().send()
                }
            }
        }

        // A long press opens the multi-reaction popup instead of toggling.
        findViewById<ImageView>(R.id.tvPraise).setOnLongClickListener(PraiseLongPressListener())

        // 分享
        findViewById<ImageView?>(R.id.ivBottomShare)?.setOnClickListener {
            // The loading flag is raised before the share starts; the share itself runs through
            // ShareCallback's default startShare.
            getViewModel().loadingLiveData.value = true
            startShare(getViewModel().currentInterviewId, ShareUgcType.SHARE_UGC_TYPE_INTERVIEW)
            ActiveLogRequest.builder().event("interview-detail-tool")
                .companyId(getViewModel().companyId)
                .interviewId(getViewModel().currentInterviewId)
                .position(4).build().send()
        }
        observeViewModel()
        // With FeedSource.NONE both arrows start deselected and hasMore is false, so
        // onPageSelected never requests more interviews.
        if (getViewModel().source == FeedSource.NONE.type) {
            findViewById<ImageView>(R.id.ivPrevious).isSelected = false
            findViewById<ImageView>(R.id.tvNext).isSelected = false
            getViewModel().hasMore = false
        }
    }

    /**
     * Last touch position, recorded in dispatchTouchEvent from the event's x and y and passed to
     * the reaction popup.
     */
    var rawX = 0F
    var rawY = 0F

    inner class PraiseLongPressListener : View.OnLongClickListener {
        /**
         * Returns true even when the login check blocks the action, so the long press is always
         * consumed and no click follows it.
         */
        override fun onLongClick(v: View): Boolean {
            checkLoginAndRun(v, "登录后互动", false) {
                hideReactionHint()
                showPraisePopup()
            }
            return true
        }
    }

    private fun showPraisePopup() {
        // The popup sits above the bottom controller with no dimmed background and is destroyed on
        // dismiss. Choosing an option always sends true with that option's code and logs position
        // 3.
        XPopup.Builder(this).isDestroyOnDismiss(true)
            .hasShadowBg(false)
            .popupPosition(PopupPosition.Top)
            .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
            .atView(findViewById<ConstraintLayout>(R.id.bottomController))
            .asCustom(
                KZMultiPraisePopupWindow(
                    rawX, rawY,
                    this
                ) { option ->
                    getViewModel().toggleInteraction(
                        getViewModel().currentInterviewId,
                        getViewModel().encCurrentInterviewId,
                        option.code, true
                    )
                    ActiveLogRequest.builder().event("interview-detail-tool")
                        .companyId(getViewModel().companyId)
                        .interviewId(getViewModel().currentInterviewId)
                        .position(3).build().send()
                })
            .show()

    }

    private fun initViewPager() {
        // The first load starts before the adapter exists; its results arrive through
        // interviewListLiveData, whose observer observeInserts registers at the end of this
        // method.
        getViewModel().loadAroundInterviews()
        val adapter = InterviewPagerAdapter(
            supportFragmentManager,
            lifecycle,
            getViewModel().interviews,
            getViewModel().kzLid,
            getViewModel().filter
        )
        findViewById<ViewPager2>(R.id.viewPager).adapter = adapter
        findViewById<ViewPager2>(R.id.viewPager).setCurrentItem(getViewModel().currentPageIndex)
        // Keeps three pages on each side of the current one alive.
        findViewById<ViewPager2>(R.id.viewPager).offscreenPageLimit = 3
        findViewById<ViewPager2>(R.id.viewPager).registerOnPageChangeCallback(
            object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    // Computed before currentPageIndex is overwritten, so it compares the new
                    // position with the previous one.
                    val isForward = position > getViewModel().currentPageIndex
                    // The size is read before any new load. For example, with 10 interviews a load
                    // is requested at position 7 or later; position 0 never triggers one.
                    var size = getViewModel().interviews.size
                    getViewModel().currentPageIndex = position
                    // The guard avoids indexing an empty list.
                    if (getViewModel().interviews.isNotEmpty()) {
                        getViewModel().currentInterviewId = getViewModel().interviews[position].interviewId
                    }
                    updateNavArrows()
                    updateBottomBar()
                    //接近末尾时加载下一页
                    if (position > 0 && position >= size - 3) {
                        if (getViewModel().hasMore) {
                            getViewModel().loadAroundInterviews()
                        }
                    }
                    updatePraiseIcon()
                    updateTitleBar()
                    // Only swipes are logged here (1 forward, 2 backward), because button moves
                    // set clickedNextOrPreItem first.
                    if (!clickedNextOrPreItem) {
                        ActiveLogRequest.builder().event("interview-detail-slide")
                            .companyId(getViewModel().companyId)
                            .interviewId(getViewModel().currentInterviewId)
                            .position(if (isForward) 1 else 2).build().send()
                    }
                    clickedNextOrPreItem=false
                    // Holds distinct viewed interview ids. The guide notice loads exactly when the
                    // eighth distinct id is added; revisiting pages doesn't grow the set, so it
                    // fires at most once per activity.
                    viewPageCount.add(getViewModel().currentInterviewId)
                    if (viewPageCount.size == 8) {
                        getViewModel().loadGuideNotice()
                    }
                }
            })
        observeInserts(adapter)
    }

   var viewPageCount = mutableSetOf<Long>()

    /**
     * Selected state means a move in that direction is possible; both arrows read the pager's
     * currentItem, not the view model index.
     */
    private fun updateNavArrows() {

        // 更新下一项箭头
       findViewById<ImageView>(R.id.tvNext)?.let {
           val currentItem = findViewById<ViewPager2>(R.id.viewPager).currentItem
           it.isSelected = currentItem < getViewModel().interviews.size - 1
       }
        // 更新上一项箭头
       findViewById<ImageView>(R.id.ivPrevious)?.let {
           val currentItem = findViewById<ViewPager2>(R.id.viewPager).currentItem
           it.isSelected = currentItem > 0
       }
    }

    private fun updateBottomBar() {
        val detail = getViewModel().interviewDetails[getViewModel().currentInterviewId]
        // The bottom bar shows only when the current interview's detail is cached and the view
        // model's loading flag is true.
        val showBottom = detail != null && getViewModel().loading
        val clBottomController = findViewById<ConstraintLayout>(R.id.bottomController)
        ViewVisibility.setVisible(clBottomController, showBottom)
    }

    private fun observeViewModel() {
        getViewModel().detailLiveData.observe(this, object : Observer<InterviewDetailPageBean> {
            override fun onChanged(t: InterviewDetailPageBean?) {
                if (t != null) {
                    val currentId = getViewModel().currentInterviewId
                    // Details for other, preloaded pages are ignored; only the current interview
                    // refreshes the bottom bar, icon and hint.
                    if (t.interviewId == currentId) {
                        updateBottomBar()
                        updatePraiseIcon()
                        showReactionHint()
                    }
                }
            }
        })
        getViewModel().titleUpdated.observe(this, object : Observer<Long> {
            override fun onChanged(t: Long?) {
                // The emitted value is not checked; any emission refreshes the bar for the current
                // interview.
                updateTitleBar()
            }
        })
        getViewModel().interviewIdLiveData.observe(this, object : Observer<Long> {
            override fun onChanged(t: Long?) {
                val currentId = getViewModel().currentInterviewId
                // On a match the MotionLayout flips: from progress 0 it runs to the end, otherwise
                // back to the start.
                if (t == currentId) {
                    updatePraiseIcon()
                    if (findViewById<MotionLayout>(R.id.mlPraise).progress == 0f) {
                        findViewById<MotionLayout>(R.id.mlPraise).transitionToEnd()
                    } else {
                        findViewById<MotionLayout>(R.id.mlPraise).transitionToStart()
                    }
                }
            }
        })
    }

    /**
     * With no company id, or showTitle false or unknown, the bar shows the generic title without
     * logo or follow button. With both present it shows the company logo, name and follow button,
     * preset from followFlag == 1. If the title is still missing, the bar is left unchanged.
     */
    private fun updateTitleBar() {
        val companyId = getViewModel().companyIds[getViewModel().currentInterviewId]
        if (companyId != null) {
            val title = getViewModel().companyTitles[companyId]
            val showTitle = getViewModel().showTitleMap[getViewModel().currentInterviewId] ?: false
            Logger.d(
                "showTitleByInterviewScroll",
                "title = ${this.title} ，showTitle =$showTitle,interviewid = ${getViewModel().currentInterviewId}"
            )
            if (showTitle) {
                if (title != null) {
                    ViewVisibility.show(findViewById<ImageView>(R.id.ivTitleLogo))
                    findViewById<ImageView>(R.id.ivTitleLogo).loadImage(title.logo)
                    findViewById<TextView>(R.id.tvTitle).text = title.name
                    findViewById<StateChangeView>(R.id.llFocus)
                        .setSubscribeDefaultStatus(getViewModel().interviewDetails[getViewModel().currentInterviewId]?.followFlag == 1)
                    ViewVisibility.show(findViewById<StateChangeView>(R.id.llFocus))
                }

            } else {
                ViewVisibility.hide(findViewById<ImageView>(R.id.ivTitleLogo))
                findViewById<TextView>(R.id.tvTitle).setText(R.string.interview_detail)
                ViewVisibility.hide(findViewById<StateChangeView>(R.id.llFocus))
            }

        } else {
            ViewVisibility.hide(findViewById<ImageView>(R.id.ivTitleLogo))
            findViewById<TextView>(R.id.tvTitle).setText(R.string.interview_detail)
            ViewVisibility.hide(findViewById<StateChangeView>(R.id.llFocus))
        }

    }


    private fun observeInserts(adapter: InterviewPagerAdapter) {
        getViewModel().interviewListLiveData.observe(this, object : Observer<List<InterviewDetailPageBean>?> {
            override fun onChanged(t: List<InterviewDetailPageBean>?) {
                // Appends each batch after the existing items and notifies that range; for
                // example, 5 items plus a batch of 3 notifies positions 5 to 7. A null emission
                // returns before anything changes.
                val start = getViewModel().interviews.size
                getViewModel().interviews.addAll(t ?: return)
                adapter.notifyItemRangeInserted(start, t.size)
                // Arrows are refreshed because the new items may enable the next button.
                updateNavArrows()
            }

        })
    }


    /**
     * Each share override delegates to the ShareCallback default implementation.
     */
    override fun startShare(
        id: Long,
        ugcType: ShareUgcType,
        orders: List<ShareChannel2>,
        extraMsg: String?,
        encEntityId: String?
    ) {
        // The explicit super<ShareCallback> selects the interface's default implementation.
        super<ShareCallback>.startShare(id, ugcType, orders, extraMsg, encEntityId)
    }

    override fun onShareSuccess(platform_type: ShareChannel, mediaType: ShareMediaType, id: Long, ugcType: ShareUgcType) {
        super<ShareCallback>.onShareSuccess(platform_type, mediaType, id, ugcType)
    }

    override fun onShareFail(platform_type: ShareChannel, mediaType: ShareMediaType, id: Long, ugcType: ShareUgcType) {
        super<ShareCallback>.onShareFail(platform_type, mediaType, id, ugcType)
    }

    override fun onComplete(platform_type: ShareChannel?, mediaType: ShareMediaType?) {
        super<ShareCallback>.onComplete(platform_type, mediaType)
    }

    override fun onCancel(platform_type: ShareChannel?, mediaType: ShareMediaType?) {
        super<ShareCallback>.onCancel(platform_type, mediaType)
    }

    override fun onError(platform_type: ShareChannel?, mediaType: ShareMediaType?, err_msg: String?) {
        super<ShareCallback>.onError(platform_type, mediaType, err_msg)
    }

    /**
     * Shares run against this activity, and share data caching is turned off.
     */
    override fun getShareContext(): FragmentActivity = this

    override fun enableCacheShareData(): Boolean {
        return false
    }

    /**
     * Records the position of every touch before normal dispatch; a null event stores 0 for both.
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        rawX = ev?.x ?: 0F
        rawY = ev?.y ?: 0F
        return super.dispatchTouchEvent(ev)
    }

    /**
     * Type 0 shows the plain praise icon. Any other type loads pic, or the clap emoji when pic is
     * blank. Without a detail or interaction, the icon is left as it is.
     */
    private fun updatePraiseIcon() {
        val detail = getViewModel().interviewDetails[getViewModel().currentInterviewId]
        val interaction = detail?.interviewInterActionVO
        interaction?.let { info ->
            if (info.type == 0) {
                findViewById<ImageView>(R.id.tvPraise)
                    .setImageResource(R.mipmap.ic_interview_praise)
            } else {

                if (info.pic.isNullOrBlank()) {
                    findViewById<ImageView>(R.id.tvPraise)
                        .setImageResource(R.mipmap.ic_big_emoji_handclap)
                } else {
                    findViewById<ImageView>(R.id.tvPraise).loadImage(info.pic)

                }
            }
        }
    }

    override fun onShareBitmap(): Bitmap? {
        // The bitmap comes from the view model and may be null.
        return getViewModel().coverImage
    }

    override fun onDestroy() {
        super.onDestroy()
        // The cover bitmap is recycled and the reference cleared. If the hint was still showing,
        // it is recorded as seen so it won't appear again.
        getViewModel().coverImage?.recycle()
        getViewModel().coverImage = null
        if(showHint){
            SPUtils.putBoolean(
                "com.melrotor.renlebex.bundle_interview_detail_show_reaction_hint",
                false
            )
        }

    }


}
