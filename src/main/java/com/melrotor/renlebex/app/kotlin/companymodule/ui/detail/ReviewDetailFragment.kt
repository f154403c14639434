/*
 * Shows one company review in detail: a photo and video banner, the review's status, the author,
 * ratings, follow-up reviews, a company card and a comment list. Review data arrives through
 * `CompanyBalaDetailViewModel.balaDetailLiveData`, either copied from the page bean passed in the
 * arguments or fetched, and `companyObserver` then fans it out to the bind methods. An
 * activity-scoped `BalaAroundViewModel` is shared with other screens of the same activity: it
 * receives the selected page bean, whether the status panel is hidden, and whether the auto-scroll
 * to comments may still happen. `LiveEventBus` events from elsewhere in the app trigger refetches,
 * partial rebinds or a scroll to the comment list.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui.detail

import com.lxj.xpopup.XPopup
import analytics.ActiveLogRequest as ActiveLog
import com.lxj.xpopup.util.SmartGlideImageLoader
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ColorUtils
import com.coorchice.library.SuperTextView
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.xpopup.core.ImageViewerPopupView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.DimenUtils
import com.melrotor.renlebex.app.kotlin.common.base.BaseFragment
import com.melrotor.renlebex.app.kotlin.common.base.BaseStateFragmentV2
import com.melrotor.renlebex.app.kotlin.common.ktx.XPopupImageViewerWithIndicatorSource
import com.melrotor.renlebex.app.kotlin.common.ktx.clickAfterLogin
import com.melrotor.renlebex.app.kotlin.common.ktx.formatLongCountCapped9999
import com.melrotor.renlebex.app.kotlin.common.ktx.loadRoundedUrl
import com.melrotor.renlebex.app.kotlin.common.ktx.loadUrlCropped
import com.melrotor.renlebex.app.kotlin.common.ktx.onClick
import com.melrotor.renlebex.app.kotlin.common.ktx.runAfterLogin
import com.melrotor.renlebex.app.kotlin.common.ktx.scrollToPageWithImageGetter
import com.melrotor.renlebex.app.kotlin.common.ktx.setTextOrGone
import com.melrotor.renlebex.app.kotlin.common.ktx.setTextOrHide
import com.melrotor.renlebex.app.kotlin.common.router.AppRouter
import com.melrotor.renlebex.app.kotlin.common.user.UserManagerV2
import com.melrotor.renlebex.app.kotlin.common.view.BottomInputCommentView
import com.melrotor.renlebex.app.kotlin.common.view.CommentListView
import com.melrotor.renlebex.app.kotlin.common.view.KZShowReviewLayout
import com.melrotor.renlebex.app.kotlin.common.view.OriginType
import com.melrotor.renlebex.app.kotlin.companymodule.model.CompanyBalaInfoVO
import com.melrotor.renlebex.app.kotlin.companymodule.model.EnterpriseMediaBean
import app.model.ReEditReviewEvent
import com.melrotor.renlebex.app.kotlin.companymodule.model.ReviewDetailPraiseChangedEvent
import app.model.ReviewItem
import app.model.ScoreEntry
import com.melrotor.renlebex.app.kotlin.companymodule.model.ReviewPageBean
import app.model.SubscribeCompanyEvent
import app.model.UgcDetailCompanyCard
import com.melrotor.renlebex.app.kotlin.companymodule.ui.CompanyModuleType
import com.melrotor.renlebex.app.network.result.InterviewReportRespData
import com.melrotor.renlebex.app.utils.permission.PermissionUtils
import com.melrotor.renlebex.app.views.banner.VideoBannerAdapter
import com.melrotor.renlebex.app.views.banner.VideoImageBannerBean
import com.melrotor.renlebex.view.scroll.CListView
import com.melrotor.renlebex.view.tag.KZTagLayout
import com.willy.ratingbar.BaseRatingBar
import com.youth.banner.Banner
import com.youth.banner.indicator.CircleIndicator
import app.ui.extensions.getViewColor
import com.melrotor.renlebex.utils.view.gone
import app.ui.extensions.setVisibleOrGone
import app.ui.extensions.setVisibleOrInvisible
import com.melrotor.renlebex.utils.view.visible

/**
 * Content fragment whose state (loading, empty, success) is driven by the view model's
 * `initState`, which `initContentView` registers.
 */
class ReviewDetailFragment : BaseStateFragmentV2() {

    companion object Launcher {

        /**
         * The review id is stored under its own key, but `initContentView` reads the id from the
         * page bean's `encReviewId`, not from this string argument.
         */
        fun newInstance(encBalaId: String, pageBean: ReviewPageBean?): BaseFragment {
            return ReviewDetailFragment().apply {
                arguments = Bundle().apply {
                    putString("com.melrotor.renlebex.bundle_enc_review_id", encBalaId)
                    putSerializable("com.melrotor.renlebex.bundle_OBJECT", pageBean)
                }
            }
        }
    }

    /**
     * Fragment-scoped, so each review page owns its own detail data and fetch state.
     */
    val detailViewModel: CompanyBalaDetailViewModel by lazy {
        ViewModelProvider(this)[CompanyBalaDetailViewModel::class.java]
    }
    /**
     * Scoped to the activity, so every fragment in that activity shares the same selected review,
     * status-hidden flag and scroll-to-comment flag.
     */
    private val balaAroundViewModel: BalaAroundViewModel by lazy {
        ViewModelProvider(requireActivity())[BalaAroundViewModel::class.java]
    }
    /**
     * Tapping a banner page either opens the video preview or opens a full-screen image viewer.
     * The viewer's image list is built from the detail's `videoPhotoList`, not from the banner
     * items.
     */
    private val bannerAdapter: VideoBannerAdapter =
        VideoBannerAdapter { ivCover: ImageView, banner: VideoImageBannerBean, position: Int ->
            val data = detailViewModel.balaDetailLiveData.value
            // Taps before any detail has loaded do nothing.
            if (data != null) {
                if (banner.isVideo()) {
                    AppRouter.openVideoPreview(banner.videoUrl, banner.url)
                } else {
                    // Each photo is wrapped as an `EnterpriseMediaBean` of type 2 so that the
                    // custom viewer can use its `mediaList`.
                    val mediaList = data.videoPhotoList?.map {
                        EnterpriseMediaBean(2, it.imageUrl)
                    }
                    if (mediaList != null && mediaList.isNotEmpty()) {
                        // A null image URL becomes an empty string, so the URL list keeps the same
                        // size and order as `mediaList`.
                        val urlList = ArrayList<Any?>()
                        mediaList.forEach {
                            urlList.add(it.imageUrl ?: "")
                        }
                        // `setSrcView` ties the viewer to the tapped cover at the banner position,
                        // which gives the open and close animation its source view.
                        XPopupImageViewerWithIndicatorSource(ivCover.context).apply {
                            this.mediaList = mediaList
                            setSrcView(ivCover, position)
                            setImageUrls(urlList)
                            isInfinite(false)
                            isShowPlaceholder(false)
                            isShowSaveButton(false)
                            isShowIndicator(false)
                            setPlaceholderColor(-1)
                            setPlaceholderStrokeColor(-1)
                            setPlaceholderRadius(-1)
                            setXPopupImageLoader(SmartGlideImageLoader())
                            // When the viewer's page changes, `onBannerPreviewSelect` moves the
                            // banner in step and supplies the matching cover view.
                            setSrcViewUpdateListener { pop, position ->
                                onBannerPreviewSelect(pop, position)
                            }
                            XPopup.Builder(ivCover.context).asCustom(this).show()
                        }
                    }
                }
            }
        }
    /**
     * Runs on every new detail value, null included. It stores the value in the page bean and
     * republishes the bean to the activity-wide view model before binding the views, so other
     * observers see the same data.
     */
    private val companyObserver = Observer<CompanyBalaInfoVO?> { balaDetailVO ->
        detailViewModel.mPageBean.companyBalaInfoVO = balaDetailVO
        balaAroundViewModel.selectedBalaLive.value = detailViewModel.mPageBean
        onCompanyDataLoaded(balaDetailVO)
    }
    /**
     * A praise change for this review only rebinds the publish-time text from the current value;
     * nothing is fetched.
     */
    private val praiseObserver = Observer<ReviewDetailPraiseChangedEvent?> { event ->
        if (event?.encBalaId == detailViewModel.encBalaId) {
            detailViewModel.balaDetailLiveData.value?.let { bindPublishTime(it) }
        }
    }
    /**
     * Edits to this review, matched by `encBalaId`, trigger a fresh fetch. Events for other
     * reviews are ignored.
     */
    private val reviewEditObserver = Observer<ReviewItem?> { event ->
        if (event?.encBalaId == detailViewModel.encBalaId) {
            detailViewModel.fetchBalaDetail(true)
        }
    }
    /**
     * Same match as above, but the fetch is called with `false` instead of `true`.
     */
    private val reEditObserver = Observer<ReEditReviewEvent?> { event ->
        if (event?.encBalaId == detailViewModel.encBalaId) {
            detailViewModel.fetchBalaDetail(false)
        }
    }
    private val subscribeObserver = Observer<SubscribeCompanyEvent> { event ->
        onSubscribeChanged(event)
    }
    /**
     * Last shown state of the status panel. It starts as hidden and is pushed to
     * `balaAroundViewModel` each time the status is bound.
     */
    private var isStatusHidden = true

    override fun getContentLayout() = R.layout.fragment_company_review

    override fun initData() {}

    /**
     * Setup order matters here. The view model's id and data are set from the arguments before
     * `observeLiveData`. A detail already cached in the page bean is put into the LiveData first,
     * and it is delivered to `companyObserver` once the observer is registered and the fragment is
     * started.
     */
    override fun initContentView() {
        registerNetState(detailViewModel.initState)
        rootView.findViewById<SmartRefreshLayout>(R.id.refreshLayout)
            .setOnRefreshListener { refreshLayout ->
                onRefresh(
                    refreshLayout
                )
            }
        rootView.findViewById<Banner<VideoImageBannerBean, VideoBannerAdapter>>(R.id.banner).apply {
            setAdapter(bannerAdapter)
            setIndicator(rootView.findViewById<CircleIndicator>(R.id.indicator), false)
        }
        // Without arguments nothing is loaded and the comment input is not set up. The cast
        // assumes the page bean argument is present.
        arguments?.let { argumentsBundle ->
            detailViewModel.mPageBean =
                argumentsBundle.getSerializable("com.melrotor.renlebex.bundle_OBJECT") as ReviewPageBean
            detailViewModel.encBalaId = detailViewModel.mPageBean.encReviewId
            // A detail carried in the page bean is reused and no network fetch is made; otherwise
            // one is started.
            if (detailViewModel.mPageBean.companyBalaInfoVO == null) {
                detailViewModel.fetchBalaDetail()
            } else {
                detailViewModel.balaDetailLiveData.value =
                    detailViewModel.mPageBean.companyBalaInfoVO
            }
            // The comment list is linked to the bottom input view and opened for this review id,
            // with `OriginType.REVIEW` as its origin.
            rootView.findViewById<CommentListView>(R.id.commentListView).apply {
                setBottomInputView(rootView.findViewById(R.id.bottomInputViewReview))
                showCommentInput(
                    "",
                    0L,
                    detailViewModel.encBalaId,
                    "",
                    requireActivity(),
                    this@ReviewDetailFragment,
                    OriginType.REVIEW
                )
            }
        }
        observeLiveData()
        // Another screen can post to this key to bring the comments into view, or, if they are
        // already on screen, to open the comment input after login.
        LiveEventBus.get<Any>("com_techowlf_kanzhunauto_scroll_to_comment_review").observe(this) { event ->
            scrollToCommentOrLogin(event)
        }
        // The auto-scroll check runs 800 ms later, giving the layout time to place the comment
        // list before its screen position is read.
        rootView.findViewById<KZShowReviewLayout>(R.id.showReviewLayout)
            .postDelayed({ autoScrollIfRequested() }, 800)

    }

    override fun needLoadingWhenInit(): Boolean {
        return true
    }

    /**
     * Pull-to-refresh refetches with the no-argument `fetchBalaDetail`. `companyObserver` ends the
     * refresh animation when the result arrives.
     */
    private fun onRefresh(it: com.scwang.smart.refresh.layout.api.RefreshLayout) {
        detailViewModel.fetchBalaDetail()
    }

    /**
     * Every observer is bound to this fragment's lifecycle, so each one is removed when the
     * fragment is destroyed.
     */
    private fun observeLiveData() {
        detailViewModel.balaDetailLiveData.observe(this, companyObserver)
        LiveEventBus.get(ReviewDetailPraiseChangedEvent::class.java).observe(this, praiseObserver)
        LiveEventBus.get(ReviewItem::class.java).observe(this, reviewEditObserver)
        LiveEventBus.get(ReEditReviewEvent::class.java).observe(this, reEditObserver)
        LiveEventBus.get(SubscribeCompanyEvent::class.java).observe(this, subscribeObserver)

    }

    // True when the comment list lies below the top area and is not visible on screen yet.
    private fun isCommentListOffscreen(): Boolean {
        var scrollChanged = false
        val onScreenLocation = IntArray(2)
        val commentListView =
            rootView.findViewById<CommentListView>(R.id.commentListView)
        commentListView.getLocationOnScreen(onScreenLocation)
        // The threshold is the status bar plus 50dp. For example, a 72 px status bar plus 150 px
        // (50dp at density 3) gives 222 px. A list whose top is at y = 900 passes this check.
        val avi: Int = BarUtils.getStatusBarHeight() + DimenUtils.dp(50)
        val firstTitleSits: Boolean = onScreenLocation[1] > avi
        if (firstTitleSits) {
            val commentListInScreen: Boolean = DimenUtils.isVisibleOnScreen(
                rootView.context,
                rootView.findViewById<CommentListView>(R.id.commentListView),
                0
            )
            // Only a list top below the threshold and not visible on screen counts as offscreen. A
            // list already scrolled up past the threshold returns false.
            if (!commentListInScreen) {
                scrollChanged = true
            }
        }
        return scrollChanged;
    }

    /**
     * Scrolls the nested scroll view so that the comment list's top lands just under the status
     * bar plus 50dp. When the list is not offscreen, nothing happens.
     */
    private fun scrollToCommentList() {
        val onScreenLocation = IntArray(2)
        rootView.findViewById<CommentListView>(R.id.commentListView)
            .getLocationOnScreen(onScreenLocation)
        val commentListViewScrolled = isCommentListOffscreen()
        if (commentListViewScrolled) {
            // Once a scroll happens, the shared flag is cleared, so `autoScrollIfRequested` will
            // not scroll again in this activity.
            if (balaAroundViewModel.canScrollToComment()) {
                balaAroundViewModel.setCanScrollToComment(false)
            }
            // Distance to scroll, in pixels. A list top at y = 1400 with a 60 px status bar and
            // 50dp = 150 px gives 1400 − 150 − 60 = 1190.
            val top: Int =
                onScreenLocation[1] - DimenUtils.dp(50) - BarUtils.getStatusBarHeight()
            val nestedScrollView: NestedScrollView = rootView.findViewById(R.id.nestScrollView)
            nestedScrollView.smoothScrollBy(0, top)
        }
    }

    /**
     * If the comments are offscreen, the first tap scrolls to them. If they are already in view,
     * the user is asked to log in and the comment input is then opened.
     */
    private fun scrollToCommentOrLogin(event: Any?) {
        val scrollViewScrolled = isCommentListOffscreen()
        if (scrollViewScrolled) {
            scrollToCommentList()
        } else {
            // The block runs only after login succeeds. It clears any draft, resets the reply hint
            // to the default and shows the keyboard.
            activity?.runAfterLogin("登录后评论", false) {
                val bottomInputCommentView: BottomInputCommentView? =
                    rootView.findViewById(R.id.bottomInputViewReview)
                bottomInputCommentView?.apply {
                    clearInputFields()
                    setReplyHint("", true)
                    resetInputAndShowKeyboard()
                    closedKeyboard = false
                }
            }
        }
    }

    /**
     * Reads the auto-scroll flag from the hosting activity's intent, defaulting to false. It
     * scrolls only if the shared view model still allows it, so the scroll happens at most once
     * per activity.
     */
    private fun autoScrollIfRequested() {
        val autoScrollToComment =
            activity?.intent?.getBooleanExtra("com.melrotor.renlebex.bundle_is_auto_scroll_to_comment", false)
                ?: false
        if (autoScrollToComment && balaAroundViewModel.canScrollToComment()) {
            scrollToCommentList()
        }
    }

    /**
     * The empty hint shows only when the review has no follow-up entries and was written by the
     * signed-in user.
     */
    private fun bindEmptyHint(balaDetailVO: CompanyBalaInfoVO) {
        rootView.findViewById<LinearLayout>(R.id.llEmpty).setVisibleOrGone(
            balaDetailVO.extraVOList.isNullOrEmpty() && UserManagerV2
                .isCurrentUser(balaDetailVO.userId)
        )
        // The follow-up reviews are bound on the layout's message queue, after the current layout
        // pass.
        rootView.findViewById<KZShowReviewLayout>(R.id.showReviewLayout).post {
            bindShowReviews(
                balaDetailVO
            )
        }
    }

    /**
     * A null `extraVOList` is passed as an empty list, which clears the layout instead of leaving
     * old items. `sourceForPointer` labels the source as this detail page.
     */
    private fun bindShowReviews(detail: CompanyBalaInfoVO) {
        rootView.findViewById<KZShowReviewLayout>(R.id.showReviewLayout).apply {
            sourceForPointer = "review_detail"
            setData(detail.extraVOList ?: emptyList())
        }
    }


    /**
     * The refresh animation is stopped before anything else, so it also ends when the result is
     * null. A null result switches the page to its empty state.
     */
    private fun onCompanyDataLoaded(balaDetailVO: CompanyBalaInfoVO?) {
        val refreshLayout =
            rootView.findViewById<SmartRefreshLayout>(R.id.refreshLayout)
        refreshLayout.finishRefresh()

        if (balaDetailVO == null) {
            detailViewModel.setEmptyState()
        } else {
            detailViewModel.setSuccessState()
            // When only the bottom data changed, the banner, status, user, rating and follow-up
            // views keep their current content. The publish time and company card are rebound in
            // every case.
            if (!balaDetailVO.justUpateBottomData) {
                bindBannerList(balaDetailVO.localImageAndVideoList)
                bindReviewStatus(balaDetailVO)
                bindUserInfo(balaDetailVO)
                bindRatingAndStars(balaDetailVO)
                bindEmptyHint(balaDetailVO)
            }
            bindPublishTime(balaDetailVO)
            bindCompanyCard(balaDetailVO)
        }
    }

    /**
     * An empty or null list hides the whole banner section.
     */
    private fun bindBannerList(it: List<VideoImageBannerBean>?) {
        if (it.isNullOrEmpty()) {
            rootView.findViewById<LinearLayout>(R.id.bannerLayout).gone()
        } else {
            rootView.findViewById<LinearLayout>(R.id.bannerLayout).visible()
            rootView.findViewById<Banner<VideoImageBannerBean, VideoBannerAdapter>>(R.id.banner).apply {
                // Every page is kept alive. With 4 items the limit is 4, so video and image covers
                // are not recreated while swiping.
                viewPager2.offscreenPageLimit = it.size
            }
            bannerAdapter.setDatas(it)
            bannerAdapter.notifyDataSetChanged()
        }
    }

    /**
     * The status panel is shown only to the review's own author, and only when `status` is not 1.
     * Status 0 gets a green hint with no modify button. Status 2 gets a red hint and a modify
     * button. Any other status shows the panel without these changes.
     */
    private fun bindReviewStatus(balaDetailVO: CompanyBalaInfoVO) {
        if (UserManagerV2.isCurrentUser(balaDetailVO.userId)
            && balaDetailVO.status != 1
        ) {
            isStatusHidden = false
            rootView.findViewById<FrameLayout>(R.id.flReviewStatus).visible()
            when (balaDetailVO.status) {
                0 -> {
                    rootView.findViewById<TextView>(R.id.tvFailHint)
                        .setTextColor((ColorUtils.getColor(R.color.color_1AA652)))
                    rootView.findViewById<FrameLayout>(R.id.flReviewStatus)
                        .setBackgroundResource(R.color.review_status_bg)
                    rootView.findViewById<SuperTextView>(R.id.tvReviewModify).gone()
                    rootView.findViewById<TextView>(R.id.tvFailHint).text =
                        getString(R.string.just_update)
                }

                2 -> {
                    rootView.findViewById<SuperTextView>(R.id.tvReviewModify).visible()
                    // The modify button opens the review editor for the same company and review
                    // id.
                    rootView.findViewById<SuperTextView>(R.id.tvReviewModify).onClick {
                        AppRouter.openCompanyBalaDetail(
                            balaDetailVO.encCompanyId,
                            detailViewModel.encBalaId,
                            companyName = balaDetailVO.companyName
                        )
                    }
                    rootView.findViewById<TextView>(R.id.tvFailHint)
                        .setTextColor((ColorUtils.getColor(R.color.color_FF5C5C)))
                    rootView.findViewById<FrameLayout>(R.id.flReviewStatus)
                        .setBackgroundResource(R.color.color_FFEBEB)
                    rootView.findViewById<TextView>(R.id.tvFailHint).text =
                        getString(R.string.un_pass_hint)
                }
            }
        } else {
            isStatusHidden = true
            rootView.findViewById<FrameLayout>(R.id.flReviewStatus).gone()
        }
        // Published on every bind, so other parts of the activity can adjust to whether the status
        // panel takes up space.
        balaAroundViewModel.setReviewStatusHidden(isStatusHidden)
    }

    /**
     * The company card shows only when the company has at least 3 reviews. A count of 2 hides it,
     * while 3 shows it. Each show rebinds the click handler, logo, texts, tags and subscribe
     * button.
     */
    private fun bindCompanyCard(balaDetailVO: CompanyBalaInfoVO) {
        val cardVO = balaDetailVO.companyTabCardVO
        if (cardVO == null || cardVO.balaCount < 3) {
            rootView.findViewById<View>(R.id.slCompanyCard).gone()
        } else {
            rootView.findViewById<View>(R.id.slCompanyCard).visible()
            rootView.findViewById<View>(R.id.slCompanyCard).onClick {
                // Posts `true` on the same key that `onPause` uses, before tracking the click and
                // opening the company's review tab.
                LiveEventBus.get<Any>("com_techowlf_kanzhunclose_soft").post(true)
                trackCompanyClick(detailViewModel.encBalaId)
                AppRouter.openCompanyBala(
                    balaDetailVO.companyId,
                    encCompanyId = balaDetailVO.encCompanyId,
                    type = CompanyModuleType.BALA.type
                )
            }
            rootView.findViewById<ImageView>(R.id.ivLogo)
                .loadRoundedUrl(cardVO.logo, 8)
            rootView.findViewById<TextView>(R.id.tvCompanyName).text = cardVO.name
            // A missing rating stat shows 0 before the star suffix.
            rootView.findViewById<TextView>(R.id.tvStar).text =
                "${cardVO.companyBalaRatingStatVO?.score ?: 0}星"
            // The count part is added only when the count is above zero. For example, 120 reviews
            // append a separator and the formatted count, while 0 appends nothing.
            val balaCountDesc = if (cardVO.balaCount > 0) {
                "，${cardVO.balaCount.formatLongCountCapped9999()}条点评"
            } else {
                ""
            }
            // `setTextOrHide` is used because the text can be blank when the rating description is
            // null and the count is 0.
            rootView.findViewById<TextView>(R.id.tvDesc)
                .setTextOrHide("${cardVO.companyBalaRatingStatVO?.desc ?: ""}$balaCountDesc")
            // The tags are set on the next frame, while the inflate callback below is registered
            // immediately. The callback is therefore in place before any tag view is created.
            rootView.post { bindKeywordTags(cardVO) }
            // Only `KeywordBean` items get text and a click handler. Tapping one opens that
            // keyword's page for this company.
            rootView.findViewById<KZTagLayout>(R.id.kzCompanyTagLayout)
                .setInflateCallback { tagView, position, o ->
                    if (o is InterviewReportRespData.KeywordBean) {
                        tagView.findViewById<TextView>(R.id.tvCompanyTag).text = o.keyword
                        tagView.onClick {
                            AppRouter.openCompanyKeyword(
                                balaDetailVO.encCompanyId ?: "",
                                o.id, cardVO.companyId
                            )
                        }
                    }
                }
            // The subscribed state is taken from `followFlag` equal to 1. `onSubscribeChanged`
            // updates that flag and calls this method again to restyle the button.
            val stvSubscribe = rootView.findViewById<SuperTextView>(R.id.stvSubscribe)
            bindSubscribeButton(
                stvSubscribe,
                cardVO.followFlag == 1,
                cardVO.companyId
            )
        }
    }

    private fun bindKeywordTags(cardVO: com.melrotor.renlebex.app.kotlin.companymodule.model.UgcDetailCompanyCardBean) {
        // At most 3 keyword tags are shown. A list of 5 shows only indices 0 to 2, and a null list
        // shows no tags.
        if ((cardVO.keywordList?.size ?: 0) > 3) {
            rootView.findViewById<KZTagLayout>(R.id.kzCompanyTagLayout)
                .setTags(cardVO.keywordList?.subList(0, 3) ?: ArrayList())
        } else {
            rootView.findViewById<KZTagLayout>(R.id.kzCompanyTagLayout)
                .setTags(cardVO.keywordList ?: ArrayList())
        }
    }

    /**
     * A missing rating counts as 0. For example, a `scoreTotal` of 4 shows "4.0" as text, sets the
     * bar to 4, and shows the per-item star list.
     */
    private fun bindRatingAndStars(balaDetailVO: CompanyBalaInfoVO) {
        val balaRatingVO = balaDetailVO.balaRatingVO
        val ratingStar = balaRatingVO?.scoreTotal ?: 0
        rootView.findViewById<TextView>(R.id.tvTotalReview)
            .setText((1f * ratingStar).toString())
        rootView.findViewById<BaseRatingBar>(R.id.rbTotalReview)
            .setRating(ratingStar.toFloat())
        rootView.findViewById<TextView>(R.id.tvTotalReviewPoint)
            .setText("“${balaRatingVO?.scoreTotalDesc}”")
        // The per-item star list is hidden when the total is 0 or 5, and shown for any value in
        // between.
        if (ratingStar == 0 || ratingStar == 5) {
            rootView.findViewById<CListView>(R.id.clvStarList).gone()
        } else {
            rootView.findViewById<CListView>(R.id.clvStarList).visible()
            val scoreList = balaRatingVO?.scoreList ?: emptyList()
            rootView.findViewById<CListView>(R.id.clvStarList).setAdapter(
                StarItemAdapter(
                    scoreList.map { ScoreEntry(it.desc ?: "", it.name ?: "", it.score) }
                )
            )
        }
        // The complete-review button opens the same editor target as the status panel's modify
        // button.
        rootView.findViewById<SuperTextView>(R.id.tvCompleteReview).onClick {
            val encCompanyId = balaDetailVO.encCompanyId
            AppRouter.openCompanyBalaDetail(
                encCompanyId,
                detailViewModel.encBalaId,
                companyName = balaDetailVO.companyName
            )
        }
    }

    /**
     * Keeps the banner in step with the full-screen viewer. The lambda tells the helper where to
     * find the cover image on a banner page.
     */
    private fun onBannerPreviewSelect(pop: ImageViewerPopupView, position: Int) {
        val mBanner =
            rootView.findViewById<Banner<VideoImageBannerBean, VideoBannerAdapter>>(R.id.banner)
        pop.scrollToPageWithImageGetter(
            mBanner,
            position
        ) { page -> page.findViewById(R.id.ivCover) }
    }


    /**
     * Logs a company-card click with the review id as its parameter.
     */
    private fun trackCompanyClick(encBalaId: String?) {
        ActiveLog.builder()
            .event("review_detail_company_click")
            .param(encBalaId)
            .build()
            .send()
    }

    /**
     * Logs a subscribe tap with the review id as its parameter. The call happens after login,
     * whatever the current subscribe state.
     */
    private fun trackCompanySubscribe(encBalaId: String?) {
        ActiveLog.builder()
            .event("review_detail_company_subscribe")
            .param(encBalaId)
            .build().send()
    }

    /**
     * The text, text color and stroke width reflect the current subscribe state. An unsubscribed
     * button gets a 1dp stroke; a subscribed one gets none.
     */
    private fun bindSubscribeButton(
        stvSubscribe: SuperTextView,
        subscribe: Boolean,
        companyId: Long
    ) {
        stvSubscribe.text = if (subscribe) "已订阅" else "订阅"
        stvSubscribe.setTextColor(
            (stvSubscribe.rootView.getViewColor(if (subscribe) R.color.colorWhite else R.color.colorPrimary))
        )
        stvSubscribe.setStrokeWidth(if (subscribe) 0f else DimenUtils.dp(1).toFloat())
        stvSubscribe.clickAfterLogin("登录后订阅", false) {
            trackCompanySubscribe(detailViewModel.encBalaId)
            // Only the unsubscribed state acts on tap. If notifications are enabled, the company
            // is followed; otherwise the app's system settings page opens and nothing is followed.
            if (!subscribe) {
                if (PermissionUtils.isNotificationEnabled()) {
                    detailViewModel.followCompany(companyId, true)
                } else {
                    com.blankj.utilcode.util.AppUtils.launchAppDetailsSettings()
                }
            }

        }
    }

    private fun onSubscribeChanged(event: SubscribeCompanyEvent) {
        // Only the signed-in user's subscribe events for this card's company count. followFlag is
        // changed in place and the card is rebound, with no new fetch.
        if (UserManagerV2.isCurrentUser(event.userId)) {
            detailViewModel.balaDetailLiveData.value?.run {
                if (companyTabCardVO != null && companyTabCardVO!!.companyId == event.companyId) {
                    companyTabCardVO!!.followFlag = if (event.hasSubscribe) 1 else 0
                    val value = detailViewModel.balaDetailLiveData.value
                    bindCompanyCard(value!!)
                }
            }
        }
    }

    /**
     * Also sets the comment list's default reply name to the review author's nickname, so replies
     * without a target address the author.
     */
    private fun bindUserInfo(balaDetailVO: CompanyBalaInfoVO) {
        rootView.findViewById<CommentListView>(R.id.commentListView).setDefaultReplyUserName(
            balaDetailVO.user?.nickName
        )
        rootView.findViewById<ImageView>(R.id.ivAvatar).loadUrlCropped(
            balaDetailVO.user?.avatar
        )
        // A missing user opens the profile for id 0.
        rootView.findViewById<ImageView>(R.id.ivAvatar).onClick {
            AppRouter.openUserProfile(balaDetailVO.user?.userId ?: 0L)
        }
        rootView.findViewById<TextView>(R.id.tvUserName).setTextOrGone(
            balaDetailVO.user?.nickName
        )
        // Invisible rather than gone, so the badge's space is kept and the name row does not
        // shift.
        rootView.findViewById<ImageView>(R.id.tvQualityAuthLogo)
            .setVisibleOrInvisible(balaDetailVO.excellentFlag == 1)
        // The department is joined to the position only when present. "R&D" and "Engineer" give
        // "R&D · Engineer"; an empty department gives "Engineer".
        val positionDesc =
            if (TextUtils.isEmpty(balaDetailVO.department)) balaDetailVO.positionName else "${balaDetailVO.department} · ${balaDetailVO.positionName}"
        rootView.findViewById<TextView>(R.id.tvUserDesc).setTextOrGone(positionDesc)
        // A `workType` of 1 gets the in-work label in the primary color. Every other value gets
        // the listed-work label in orange.
        if (balaDetailVO.workType == 1) {
            rootView.findViewById<SuperTextView>(R.id.tvWorkLabel).text = getString(R.string.in_work)
            rootView.findViewById<SuperTextView>(R.id.tvWorkLabel)
                .setSolid(ColorUtils.getColor(R.color.color_EEF9F2))
            rootView.findViewById<SuperTextView>(R.id.tvWorkLabel)
                .setTextColor((ColorUtils.getColor(R.color.colorPrimary)))
        } else {
            rootView.findViewById<SuperTextView>(R.id.tvWorkLabel).text =
                getString(R.string.listed_work)
            rootView.findViewById<SuperTextView>(R.id.tvWorkLabel)
                .setSolid(ColorUtils.getColor(R.color.color_FFF2E5))
            rootView.findViewById<SuperTextView>(R.id.tvWorkLabel)
                .setTextColor((ColorUtils.getColor(R.color.color_FFAA33)))
        }
    }

    /**
     * This is the only field that the praise event rebinds.
     */
    private fun bindPublishTime(balaDetailVO: CompanyBalaInfoVO) {
        rootView.findViewById<TextView>(R.id.tvReviewTime)
            .setTextOrGone(balaDetailVO.publishTimeStr)
    }

    override fun onPause() {
        super.onPause()
        // The same `true` event is posted whenever the fragment pauses, as well as on company-card
        // clicks.
        LiveEventBus.get<Any>("com_techowlf_kanzhunclose_soft").post(true)
    }
}
