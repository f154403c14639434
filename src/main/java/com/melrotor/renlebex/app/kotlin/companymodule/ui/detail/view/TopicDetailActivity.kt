/*
 * Shows one topic post and lets the viewer like it, comment on it, follow its author and share it.
 * The post id comes from an intent extra and goes to TopicDetailViewModel.loadDetail. The result
 * comes back through detailLiveData to bindTopicDetail, which fills the banner, author row, review
 * list, bottom bar and comment list, and builds topicPointerBean for the tracking calls. Follow
 * state is kept as a Boolean tag on stvFollow and praise state as a tag on tvBottomPraise; the
 * click handlers and result handlers read these tags. Bus events count only when their encBalaId
 * equals topicUgcId.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui.detail.view

import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.api.ApiClient
import com.melrotor.renlebex.app.kotlin.companymodule.model.CompanyBalaInfoVO
import com.melrotor.renlebex.app.kotlin.companymodule.model.CompanyMediaBean
import com.melrotor.renlebex.app.kotlin.companymodule.model.EnterpriseMediaBean
import app.model.InterviewInteractResp
import app.model.ReEditReviewEvent
import com.melrotor.renlebex.app.kotlin.companymodule.model.ReviewDetailPraiseChangedEvent
import app.model.ReviewItem
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.coorchice.library.SuperTextView
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.ImageViewerPopupView
import com.lxj.xpopup.util.SmartGlideImageLoader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.Resource
import com.melrotor.renlebex.app.kotlin.common.base.BaseStateActivity
import com.melrotor.renlebex.app.kotlin.common.DimenUtils
import com.melrotor.renlebex.app.kotlin.common.dp2px
import com.melrotor.renlebex.app.kotlin.common.isViewOnScreen
import com.melrotor.renlebex.app.kotlin.common.ktx.XPopupImageViewerWithIndicatorSource
import com.melrotor.renlebex.app.kotlin.common.ktx.checkLogin
import com.melrotor.renlebex.app.kotlin.common.ktx.click
import com.melrotor.renlebex.app.kotlin.common.ktx.clickWithTriggerLogin
import com.melrotor.renlebex.app.kotlin.common.ktx.loadUrl
import com.melrotor.renlebex.app.kotlin.common.ktx.runWithLogin
import com.melrotor.renlebex.app.kotlin.common.ktx.setTextOrBlank
import com.melrotor.renlebex.app.kotlin.common.ktx.setTextOrGone
import com.melrotor.renlebex.app.kotlin.common.ktx.updateBannerSrcView
import com.melrotor.renlebex.app.kotlin.common.router.RouteNavigator
import com.melrotor.renlebex.app.kotlin.common.user.UserManagerV2
import com.melrotor.renlebex.app.kotlin.common.view.BottomInputCommentView
import com.melrotor.renlebex.app.kotlin.common.view.CommentListView
import com.melrotor.renlebex.app.kotlin.common.view.KZShowReviewLayout
import com.melrotor.renlebex.app.kotlin.common.view.OriginType
import com.melrotor.renlebex.app.kotlin.common.viewmodel.FollowViewModel
import com.melrotor.renlebex.app.kotlin.companymodule.ui.binders.TopicDetailPointerBean
import com.melrotor.renlebex.app.network.callback.ApiCallback
import com.melrotor.renlebex.app.network.parmas.Params
import com.melrotor.renlebex.app.network.result.ApiResult
import com.melrotor.renlebex.app.views.banner.VideoBannerAdapter
import com.melrotor.renlebex.app.views.banner.VideoImageBannerBean
import com.youth.banner.Banner
import com.youth.banner.indicator.CircleIndicator
import analytics.ActiveLogRequest
import app.share3.ShareCallback
import app.share3.ShareUgcType
import app.toast.TextMessageHolder
import app.ui.extensions.goneView
import app.ui.extensions.setStatusBarLight
import app.ui.extensions.setVisibleOrGone
import app.ui.extensions.visibleView

class TopicDetailActivity : BaseStateActivity(), ShareCallback {

    /**
     * Lazily built on first access; ViewModelProvider scoped to this activity returns the same
     * instance across configuration changes.
     */
    private val topicViewModelLazy = lazy {
        ViewModelProvider(this).get(TopicDetailViewModel::class.java)
    }
    val mViewModel: TopicDetailViewModel by topicViewModelLazy

    /**
     * Supplies requestFollow and the follow result stream; the result is handled in
     * handleFollowResult.
     */
    private val followViewModelLazy = lazy {
        ViewModelProvider(this).get(FollowViewModel::class.java)
    }
    private val followViewModel: FollowViewModel by followViewModelLazy

    /**
     * Null until the first non-null detail is bound. trackReply does nothing while its topicName
     * is null or empty. updateCommentCount and bindInteraction update its counts later.
     */
    private var topicPointerBean: TopicDetailPointerBean? = null

    /**
     * The observers are held as fields so that observeData registers these exact instances with
     * this activity as lifecycle owner.
     */
    private val detailObserver = Observer<CompanyBalaInfoVO?> {
        handleDetailData(it)
    }

    private val interactObserver = Observer<ReviewDetailPraiseChangedEvent?> {
        onUgcInteractChanged(it)
    }

    private val reviewObserver = Observer<ReviewItem?> {
        onFollowChanged(it)
    }

    private val balaDeleteObserver = Observer<ReEditReviewEvent?> {
        onBalaDeleted(it)
    }

    /**
     * On a banner click, reads the current detail value and does nothing if it is null. Video
     * items open the player with the video and cover URLs. Image items open a viewer over the
     * whole videoPhotoList at index i.
     */
    private val bannerAdapter =
        VideoBannerAdapter { v: ImageView, s: VideoImageBannerBean, i: Int ->
            mViewModel.detailLiveData.value?.let {
                if (s.isVideo()) {
                    RouteNavigator.toVideoPlayer(s.videoUrl, s.url)
                } else {
                    //图片预览
                    val mediaList = it.videoPhotoList
                        ?.map {
                            EnterpriseMediaBean(2, it.imageUrl)
                        }
                    if (!mediaList.isNullOrEmpty()) {
                        val imageUrls: List<Any> = mediaList.map {
                            it.imageUrl ?: ""
                        }
                        XPopupImageViewerWithIndicatorSource(v.context)
                            .apply {
                                this.mediaList = mediaList
                                setSrcView(v, i)
                                setImageUrls(imageUrls)
                                isInfinite(false)
                                isShowPlaceholder(false)
                                isShowSaveButton(false)
                                isShowIndicator(false)
                                setPlaceholderColor(-1)
                                setPlaceholderStrokeColor(-1)
                                setPlaceholderRadius(-1)
                                setXPopupImageLoader(SmartGlideImageLoader())
                                // When the user swipes inside the viewer, the source view is
                                // pointed at the matching banner page so the closing animation
                                // returns to the right cover.
                                setSrcViewUpdateListener { pop, pos ->
                                    invokeBannerPreview(this@TopicDetailActivity, pop, pos)
                                }
                            }
                            .let {
                                XPopup.Builder(v.context).asCustom(it).show()
                            }
                    }
                }
            }
        }

    override fun getShareContext(): FragmentActivity {
        return this
    }

    override fun injectTarget(): View? {
        return findViewById<FrameLayout>(R.id.flContent)
    }

    private fun handleDetailData(item: CompanyBalaInfoVO?) {
        bindTopicDetail(item)
    }

    /**
     * The net state is registered before loadDetail so the loading state is shown. A missing id
     * extra becomes "". observeData runs after the load is started; this is fine because LiveData
     * hands the latest value to a new active observer.
     */
    override fun initActivity(savedInstanceState: Bundle) {
        setStatusBarLight()
        registerNetState(mViewModel.initState)
        findViewById<SmartRefreshLayout>(R.id.refreshLayout).setOnRefreshListener {
            onRefreshLoad(it)
        }
        findViewById<Banner<VideoImageBannerBean, VideoBannerAdapter>>(R.id.banner).setAdapter(bannerAdapter)
            .setIndicator(findViewById<CircleIndicator>(R.id.indicator), false)
        intent?.let {
            mViewModel.topicUgcId = it.getStringExtra("com.melrotor.renlebex.bundle_enc_topic_id") ?: ""
            mViewModel.loadDetail()
        }
        observeData()
        // A login is required before the input opens. closedKeyboard is cleared before
        // resetInputAndShowKeyboard.
        findViewById<SuperTextView>(R.id.stvWriteComment).clickWithTriggerLogin("登录后评论") {
            trackReplyClick()
            val bottomInputView =
                findViewById<BottomInputCommentView>(R.id.topicInputView)
            if (bottomInputView != null) {
                bottomInputView.closedKeyboard = false
                bottomInputView.resetInputAndShowKeyboard()
            }
        }
        KeyboardUtils.registerSoftInputChangedListener(this) {
            onKeyboardChanged(it)
        }
        // The auto-scroll is tried only once, 800 ms after initialization. It is not tried again
        // when the detail arrives later.
        findViewById<KZShowReviewLayout>(R.id.showReviewLayout).postDelayed({
            scrollToCommentIfRequested()
        }, 800L)
    }

    /**
     * While loading is still needed, the bottom bar is shown only when the keyboard height is 0.
     * Any non-zero height, such as 700 px, hides it.
     */
    private fun onKeyboardChanged(height: Int) {
        // Keyboard changes are ignored while getNeedsLoad() is false.
        if (mViewModel.getNeedsLoad() == false) {
            return
        }
        val clBottomLayout = findViewById<ConstraintLayout>(R.id.clBottomLayout)
        clBottomLayout.setVisibleOrGone(height == 0)
    }

    private fun scrollToCommentIfRequested() {
        // A missing intent gives null. The == true check below treats null the same as false.
        val needScrollToComment = intent?.getBooleanExtra(
            "com.melrotor.renlebex.bundle_is_auto_scroll_to_comment",
            false
        )
        if (needScrollToComment == true) {
            scrollToComment()
        }
    }

    // 评论列表位于标题栏下方，且当前不在屏幕内
    private fun isCommentListVisible(): Boolean {
        // location[1] is the list's top y in the window. The threshold is the status bar plus 50
        // dp. For example, with a 72 px status bar and 50 dp = 150 px, a top at y = 1400 that
        // isViewOnScreen reports as off screen returns true.
        val location = IntArray(2)
        val commentTopicListView = findViewById<CommentListView>(R.id.commentTopicListView)
        commentTopicListView.getLocationInWindow(location)
        val isShow = location[1] > dp2px(50) + BarUtils.getStatusBarHeight()
        val isOnScreen = isViewOnScreen(
            commentTopicListView.context,
            commentTopicListView,
            0
        )
        return isShow && !isOnScreen
    }

    private fun updateCommentCount(payload: Any?) {
        // A null payload counts as 0. Examples: 1500 shows "999+", 12 shows "12", and 0 hides the
        // label. The count is also copied into topicPointerBean for tracking.
        val count = payload as Int? ?: 0
        val label = if (count > 999) "999+" else count.toString()
        val tvBottomComment = findViewById<TextView>(R.id.tvBottomComment)
        tvBottomComment.setVisibleOrGone(count > 0)
        tvBottomComment.text = label
        topicPointerBean?.commentCount = count
    }

    private fun handleFollowResult(it: Resource<*>) {
        if (it.isSuccess) {
            // The tag still holds the state from before the request, because updateFollowButton
            // runs only below. So true here means an unfollow just succeeded. On failure the
            // button is left unchanged.
            val hasFollow = findViewById<SuperTextView>(R.id.stvFollow).tag as Boolean
            if (hasFollow) {
                TextMessageHolder.showMessage("取消关注成功")
                updateFollowButton(false)
            } else {
                TextMessageHolder.showMessage("关注成功")
                updateFollowButton(true)
            }
        } else {
            TextMessageHolder.showMessage("关注失败")
        }
    }

    private fun onUgcInteractChanged(event: ReviewDetailPraiseChangedEvent?) {
        // Rebinds only the interaction row, from the detail already held. Nothing happens if no
        // detail has loaded.
        if (event?.encBalaId == mViewModel.topicUgcId) {
            val data = mViewModel.detailLiveData.value ?: return
            bindInteraction(data)
        }
    }

    /**
     * 发送点赞请求
     */
    private fun sendLikeRequest(bid: String?, isLike: Boolean) {
        // The flag is 1 to like and 0 to unlike; encOriginId is the post id. Both callbacks are
        // empty, so the screen shows only what the caller set before the request.
        val params: Params<String, Any?> = Params()
        params.put("encOriginId", bid)
        params.put("type", 1)
        params.put("sourceType", 6)
        params.put("flag", if (isLike) 1 else 0)
        ApiClient.getInstance().request<Any>(
            "user.interaction.v2",
            params,
            object : ApiCallback<ApiResult<InterviewInteractResp>>() {
                override fun onHttpSuccess(data: ApiResult<InterviewInteractResp>) {}

                override fun onHttpFail(code: Int, rawMsg: String?) {}
            })
    }

    private fun onBalaDeleted(event: ReEditReviewEvent?) {
        // A matching re-edit event passes false to setDeleted. onFollowChanged passes true for a
        // matching ReviewItem.
        if (event?.encBalaId == mViewModel.topicUgcId) {
            mViewModel.setDeleted(false)
        }
    }

    private fun bindBanner(videoPhotoList: List<CompanyMediaBean>?) {
        // A null or empty list hides the whole banner block.
        if (videoPhotoList.isNullOrEmpty()) {
            findViewById<LinearLayout>(R.id.bannerLayout).goneView()
        } else {
            val list = videoPhotoList.map {
                VideoImageBannerBean(it.fileType, it.imageUrl, it.videoPath)
            }
            findViewById<LinearLayout>(R.id.bannerLayout).visibleView()
            // The offscreen limit equals the item count, so every page stays built. For example, 4
            // items keep all 4 pages alive.
            findViewById<Banner<VideoImageBannerBean, VideoBannerAdapter>>(R.id.banner)
                .viewPager2.offscreenPageLimit = videoPhotoList.size
            bannerAdapter
                .setDatas(list)
            bannerAdapter.notifyDataSetChanged()
        }
    }

    private fun bindTopicDetail(item: CompanyBalaInfoVO?) {
        // The refresh animation is finished first, so pull-to-refresh ends whether the result is
        // empty or not.
        findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishRefresh()
        if (item == null) {
            mViewModel.setEmptyState()
        } else {
            mViewModel.setSuccessState()
            bindBanner(item.videoPhotoList)
            // bindInteraction runs before topicPointerBean is replaced below. Its praiseCount
            // write therefore goes to the previous bean, which is skipped on the first load. The
            // new bean reads the same count from ugcInterActionVO.
            bindFollowVisibility(item)
            bindUserInfo(item)
            bindReviewList(item)
            bindFollowAction(item)
            bindInteraction(item)
            val commentTopicListView = findViewById<CommentListView>(R.id.commentTopicListView)
            // The bottom input view is attached before showCommentInput so the list has an input
            // to use.
            commentTopicListView.setBottomInputView(findViewById<BottomInputCommentView>(R.id.topicInputView))
            val topicName = intent?.getStringExtra("com.melrotor.renlebex.bundle_topic_name")
            val source = intent?.getStringExtra("com.melrotor.renlebex.bundle_source_pointer")
            topicPointerBean =
                TopicDetailPointerBean(
                    topicName,
                    item.ugcInterActionVO?.count ?: 0,
                    item.commentCount.toInt(),
                    item.encKzTopicUgcId,
                    source,
                )
            commentTopicListView.showCommentInput(
                "",
                0L,
                mViewModel.topicUgcId,
                item.user?.nickName,
                this,
                null,
                OriginType.TOPIC,
                topicPointerBean,
            )
        }
    }

    private fun updatePraiseState(item: CompanyBalaInfoVO?, has: Boolean, count: Int) {
        // The tag on tvBottomPraise is the praise state that the bottom-bar click reads:
        // "hasPraise" when liked, null otherwise.
        if (has) {
            findViewById<ImageView>(R.id.ivBottomPraise)
                ?.setImageResource(R.mipmap.ic_topic_praise_liked)
            findViewById<TextView>(R.id.tvBottomPraise)?.setTextColor(ColorUtils.getColor(R.color.text_green))
            findViewById<TextView>(R.id.tvBottomPraise)?.tag = "hasPraise"
        } else {
            findViewById<TextView>(R.id.tvBottomPraise)?.tag = null
            findViewById<ImageView>(R.id.ivBottomPraise)
                ?.setImageResource(R.mipmap.ic_topic_praise_normal)
            findViewById<TextView>(R.id.tvBottomPraise)?.setTextColor(ColorUtils.getColor(R.color.text_hint_gray))
        }
        // Examples: 999 shows "999+", 5 shows "5", and 0 or a negative count clears the text and
        // hides the label.
        findViewById<TextView>(R.id.tvBottomPraise)?.text =
            if (count > 998) "999+" else count.toString()
        if (count <= 0) {
            findViewById<TextView>(R.id.tvBottomPraise)?.text = ""
        }
        findViewById<TextView>(R.id.tvBottomPraise)?.let {
            it.setVisibleOrGone(count > 0)
        }
    }

    private fun bindReviewList(item: CompanyBalaInfoVO) {
        // The empty hint shows only when there are no extra reviews and the post's author is the
        // current user. A missing user is checked as id 0.
        findViewById<LinearLayout>(R.id.llEmpty).setVisibleOrGone(
            item.extraVOList.isNullOrEmpty() && UserManagerV2.isCurrentUser(item.user?.userId ?: 0L)
        )
        // Posted to the view's message queue, so setData runs after the current binding pass
        // finishes.
        findViewById<KZShowReviewLayout>(R.id.showReviewLayout).post {
            showReviewList(item)
        }
    }

    private fun showReviewList(item: CompanyBalaInfoVO) {
        val showReviewLayout = findViewById<KZShowReviewLayout>(R.id.showReviewLayout)
        showReviewLayout.sourceForPointer = "topic_detail"
        // A null extraVOList is passed on as an empty list.
        showReviewLayout.setData(item.extraVOList ?: listOf())
    }

    private fun bindFollowVisibility(item: CompanyBalaInfoVO) {
        // Authors do not see a follow button on their own post.
        if (UserManagerV2.isCurrentUser(item.user?.userId ?: 0L)) {
            findViewById<SuperTextView>(R.id.stvFollow).goneView()
        } else {
            findViewById<SuperTextView>(R.id.stvFollow).visibleView()
        }
    }

    private fun bindUserInfo(item: CompanyBalaInfoVO) {
        val ivAvatar = findViewById<ImageView>(R.id.ivAvatar)
        ivAvatar.loadUrl(item.user?.avatar)
        // A missing user opens the user home for id 0.
        ivAvatar.click {
            RouteNavigator.toUserHome(item.user?.userId ?: 0L)
        }
        findViewById<TextView>(R.id.tvUserName).setTextOrBlank(item.user?.nickName)
        findViewById<TextView>(R.id.tvUserDesc).setTextOrGone(item.user?.workExpDesc)
    }

    private fun bindInteraction(item: CompanyBalaInfoVO) {
        val tvInterviewTime = findViewById<TextView>(R.id.tvInterviewTime)
        tvInterviewTime.text = "${item.createTimeStr}"
        // The tag is read before updatePraiseState changes it. If liked with 10, the count drops
        // to 9 (never below 0), an unlike is sent and tracked with 1. If not liked with 10, it
        // rises to 11, a like is sent and tracked with 0. The handler captures item, so likeCount
        // changes on the held detail object.
        findViewById<LinearLayout>(R.id.llBottomPraise).clickWithTriggerLogin("登录后参与互动") {
            if (findViewById<TextView>(R.id.tvBottomPraise).tag != null) {
                item.likeCount =
                    if (item.likeCount - 1 < 0) 0 else item.likeCount - 1
                sendLikeRequest(item.encKzTopicUgcId, false)
                trackLikeClick(1)
            } else {
                item.likeCount = item.likeCount + 1
                sendLikeRequest(item.encKzTopicUgcId, true)
                trackLikeClick(0)
            }
            updatePraiseState(
                item,
                findViewById<TextView>(R.id.tvBottomPraise).tag == null,
                item.likeCount
            )
        }
        // likeCount is seeded from the server interaction count on every bind, including rebinds
        // from onUgcInteractChanged. A missing interaction object gives 0 and not liked.
        item.likeCount = item.ugcInterActionVO?.count ?: 0
        updatePraiseState(item, item.ugcInterActionVO?.hasInteract ?: false, item.ugcInterActionVO?.count ?: 0)
        topicPointerBean?.praiseCount = item.likeCount

        val llBottomComment = findViewById<LinearLayout>(R.id.llBottomComment)
        llBottomComment.clickWithTriggerLogin { }
        // If the comment list is below the title area and off screen, the page scrolls to it.
        // Otherwise the comment input opens after a login check. The click is tracked in both
        // cases.
        llBottomComment.click {
            if (isCommentListVisible()) {
                scrollToComment()
            } else {
                runWithLogin("登录后评论", false) {
                    val bottomInputView =
                        findViewById<BottomInputCommentView>(R.id.topicInputView)
                    if (bottomInputView != null) {
                        bottomInputView.closedKeyboard = false
                        bottomInputView.resetInputAndShowKeyboard()
                    }
                }
            }
            trackCommentClick()
        }
        findViewById<ImageView>(R.id.ivBottomShare).click {
            // The click is tracked before the status check, so blocked shares are counted too.
            // Only status 1 may be shared; any other value shows a toast and stops.
            trackShareClick()
            if (item.status != 1) {
                TextMessageHolder.showMessage("审核中的内容，暂不支持分享")
                return@click
            }
            startShare(
                item.id,
                ShareUgcType.SHARE_UGC_TYPE_TOPIC_DETAIL_CARD,
                encEntityId = item.encKzTopicUgcId
            )
        }
    }

    override fun onShareBitmap(): Bitmap? {
        // The share image is drawn from the refresh layout, which holds the page content.
        return DimenUtils.viewToBitmap(findViewById<SmartRefreshLayout>(R.id.refreshLayout))
    }

    override fun needLoadingWhenInit(): Boolean {
        return true
    }

    override fun getContentLayout(): Int {
        return R.layout.fragment_topic_detail
    }

    /**
     * Pull-to-refresh reloads the same id. bindTopicDetail finishes the refresh when the result
     * arrives.
     */
    private fun onRefreshLoad(it: RefreshLayout) {
        mViewModel.loadDetail()
    }

    private fun observeData() {
        // Every registration uses this activity as lifecycle owner, so the bus and LiveData
        // observers are tied to its lifecycle.
        mViewModel.detailLiveData.observe(this, detailObserver)
        LiveEventBus.get(
            ReviewDetailPraiseChangedEvent::class.java,
        ).observe(this, interactObserver)
        LiveEventBus.get(
            ReviewItem::class.java,
        ).observe(this, reviewObserver)
        LiveEventBus.get(
            ReEditReviewEvent::class.java,
        ).observe(this, balaDeleteObserver)
        // Comment-count changes arrive on this keyed channel as an untyped payload.
        // updateCommentCount casts it to Int?.
        LiveEventBus.get<Any>("com_techowlf_kanzhuncomment_bottom_count").observe(this,
            { updateCommentCount(it) })
        followViewModel.getFollowResult().observe(this, {
            handleFollowResult(it)
        })
    }

    private fun scrollToComment() {
        // The distance brings the list's top to just below the status bar plus 50 dp. For example,
        // top y = 1400, status bar 72 and 50 dp = 150 gives a scroll of 1178 px. No scroll happens
        // unless isCommentListVisible is true.
        val location = IntArray(2)
        findViewById<CommentListView>(R.id.commentTopicListView).getLocationInWindow(location)
        if (this.isCommentListVisible()) {
            val dis: Int = location[1] - BarUtils.getStatusBarHeight() - dp2px(
                50
            )
            findViewById<NestedScrollView>(R.id.nestScrollView).smoothScrollBy(0, dis)
        }
    }

    private fun invokeBannerPreview(activity: TopicDetailActivity, pop: ImageViewerPopupView, position: Int) {
        // The viewer's source view becomes the ivCover of the banner page at position, so the
        // viewer and banner stay in step.
        updateBannerSrcView(
            pop,
            activity.findViewById<Banner<VideoImageBannerBean, VideoBannerAdapter>>(R.id.banner),
            position
        ) {
            it.findViewById<ImageView>(R.id.ivCover)
        }
    }

    private fun trackCommentClick() {
        trackReply(
            "topic_specific_below_comment_click",
            null
        )
    }

    /**
     * params5 is 0 when a like is sent and 1 when an unlike is sent; see bindInteraction.
     */
    private fun trackLikeClick(params5: Int) {
        trackReply("topic_specific_below_like_click", params5)
    }

    private fun trackShareClick() {
        trackReply("topic_specific_below_share_click", null)
    }

    private fun trackReplyClick() {
        trackReply("topic_specific_below_reply_click", null)
    }

    private fun trackReply(action: String, params5: Int?) {
        // Nothing is sent until topicPointerBean exists with a non-empty topic name, which comes
        // from an intent extra.
        if (topicPointerBean?.topicName.isNullOrEmpty()) {
            return
        }
        // Param1 to Param4 are the post id, topic name, praise count and comment count.
        ActiveLogRequest
            .builder()
            .setAction(action)
            .setParam1(mViewModel.topicUgcId)
            .setParam2(topicPointerBean?.topicName)
            .setParam3(topicPointerBean?.praiseCount)
            .setParam4(topicPointerBean?.commentCount)
            .run {
                // When params5 is given it fills Param5 and the source moves to Param6. Otherwise
                // the source fills Param5.
                if (params5 != null) {
                    setParam5(params5).setParam6(topicPointerBean?.source).build().send()
                } else {
                    setParam5(topicPointerBean?.source).build().send()
                }
            }
    }

    private fun onFollowChanged(review: ReviewItem?) {
        // A ReviewItem event whose encBalaId matches this post passes true to setDeleted.
        if (review?.encBalaId == mViewModel.topicUgcId) {
            mViewModel.setDeleted(true)
        }
    }

    private fun bindFollowAction(item: CompanyBalaInfoVO) {
        // With no user, the button text, colors and tag are left as they were.
        val user = item.user ?: return
        // hasFollow values 1 and 3 both show the followed state; any other value shows follow.
        if (user.hasFollow == 1 || user.hasFollow == 3) {
            updateFollowButton(true)
        } else {
            updateFollowButton(false)
        }
        val stvFollow = findViewById<SuperTextView>(R.id.stvFollow)
        stvFollow.clickWithTriggerLogin("登录后关注", false) {
            // The request asks for the opposite of the current tag. The screen changes only when
            // handleFollowResult sees success.
            val hasFollow = findViewById<SuperTextView>(R.id.stvFollow).tag as Boolean
            followViewModel.requestFollow(user.userId, 6, !hasFollow)
        }
    }

    private fun updateFollowButton(isFollow: Boolean) {
        // The Boolean tag set here is the follow state read by the follow click and by
        // handleFollowResult.
        val stvFollow = findViewById<SuperTextView>(R.id.stvFollow)
        if (isFollow) {
            stvFollow.setTextColor(ColorUtils.getColor(R.color.followed_gray))
            stvFollow.setStrokeColor(ColorUtils.getColor(R.color.followed_gray))
            stvFollow.text = "已关注"
            stvFollow.tag = true
        } else {
            stvFollow.setTextColor(ColorUtils.getColor(R.color.text_green))
            stvFollow.setStrokeColor(ColorUtils.getColor(R.color.stroke_green))
            stvFollow.text = "关注"
            stvFollow.tag = false
        }
    }

    override fun onPause() {
        super.onPause()
        // Every pause posts true on this Boolean bus channel, so its listeners hear it whenever
        // the activity leaves the foreground.
        LiveEventBus.get<Boolean>("com_techowlf_kanzhunclose_soft").post(true)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The comment list is released after the base class's onDestroy has run.
        findViewById<CommentListView>(R.id.commentTopicListView).release()
    }

}
