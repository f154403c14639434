/*
 * Shows one topic dynamic in detail. The header holds the author, text with links, topic label,
 * praise, vote, video, images, link card and praise avatars. Below it sits a list of comments and
 * recommended UGC items, and a bottom bar switches between a tappable hint and a comment input.
 * initView reads the arguments, registers item binders, inflates the header, starts loading and
 * subscribes to four PublishViewModel streams, each of which writes into one shared adapter.
 * isRefreshing decides whether results replace or append; lastReviewId pages comments; ugcCount
 * and the binder's loaded count decide where later comment pages go.
 */
package com.melrotor.renlebex.app.kotlin.topicmodule.view

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.SeekBar
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.airbnb.lottie.LottieAnimationView
import com.dueeeke.videoplayer.player.VideoView
import com.othershe.nicedialog.BaseNiceDialog
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.analytics.EventTracker
import com.melrotor.renlebex.app.base.App
import com.melrotor.renlebex.app.kotlin.common.ApiResult2
import com.melrotor.renlebex.app.kotlin.common.ContentType
import com.melrotor.renlebex.app.kotlin.common.DynamicDetailEvent
import com.melrotor.renlebex.app.kotlin.common.LoadState
import com.melrotor.renlebex.app.kotlin.common.RefreshEvent
import com.melrotor.renlebex.app.kotlin.common.VoteData
import com.melrotor.renlebex.app.kotlin.common.VoteInfo
import com.melrotor.renlebex.app.kotlin.common.VoteManager
import com.melrotor.renlebex.app.kotlin.common.VoteResult
import com.melrotor.renlebex.app.kotlin.common.base.BaseStateFragment
import com.melrotor.renlebex.app.kotlin.common.finishPage
import com.melrotor.renlebex.app.kotlin.common.ktx.OnLinkClickListener
import com.melrotor.renlebex.app.kotlin.common.ktx.setClickableHint
import com.melrotor.renlebex.app.kotlin.common.ktx.setLinkText
import com.melrotor.renlebex.app.kotlin.common.ktx.setTextSafe
import com.melrotor.renlebex.app.kotlin.common.router.CommentNavigator.ActionRouterHelper
import com.melrotor.renlebex.app.kotlin.common.showToast
import com.melrotor.renlebex.app.kotlin.common.user.UserInfo
import com.melrotor.renlebex.app.kotlin.common.user.UserInfoHolder
import com.melrotor.renlebex.app.kotlin.common.view.AddAttentionUserAutoDismissBtn
import com.melrotor.renlebex.app.kotlin.common.view.CircleAvatarView
import com.melrotor.renlebex.app.kotlin.common.view.CustomVideoController
import com.melrotor.renlebex.app.kotlin.common.view.HeartPraisedView
import com.melrotor.renlebex.app.kotlin.common.view.PraiseType
import com.melrotor.renlebex.app.kotlin.common.view.VoteView
import com.melrotor.renlebex.app.kotlin.homemodule.model.PointData
import com.melrotor.renlebex.app.kotlin.homemodule.model.RecommendUgcItem
import com.melrotor.renlebex.app.kotlin.topicmodule.home.LinkTextBean
import com.melrotor.renlebex.app.kotlin.topicmodule.model.bean.CommentListResult
import com.melrotor.renlebex.app.kotlin.topicmodule.model.bean.DynamicDetailBean
import com.melrotor.renlebex.app.kotlin.topicmodule.model.bean.TopicComment
import com.melrotor.renlebex.app.kotlin.topicmodule.view.binders.CommentItemBinder
import com.melrotor.renlebex.app.kotlin.topicmodule.view.binders.DynamicItemBinder
import com.melrotor.renlebex.app.kotlin.topicmodule.view.binders.QuestionItemBinder
import com.melrotor.renlebex.app.kotlin.topicmodule.view.binders.RelateRecommendItemBinder
import com.melrotor.renlebex.app.kotlin.topicmodule.view.binders.ReplyItemBinder
import com.melrotor.renlebex.app.kotlin.topicmodule.view.binders.TopicUgcUniversalItemBinder
import com.melrotor.renlebex.app.kotlin.topicmodule.viewmodel.PublishViewModel
import com.melrotor.renlebex.app.module.adapter.ImageAdapter
import com.melrotor.renlebex.app.module.router.UrlRouter
import com.melrotor.renlebex.app.kotlin.common.router.RouteNavigator
import com.melrotor.renlebex.app.utils.toast.ToastUtils
import com.melrotor.renlebex.app.utils.keyboard.KeyboardUtils
import com.melrotor.renlebex.app.views.OnceExtendTextView
import com.melrotor.renlebex.utils.view.ViewUtils
import com.melrotor.renlebex.view.VideoViewUtils
import com.melrotor.renlebex.view.adapter.KZMultiItemAdapter
import com.melrotor.renlebex.view.image.FastImageView
import com.melrotor.renlebex.view.refresh.AutoLoadListener
import com.melrotor.renlebex.view.refresh.KZClickLoadMoreView
import com.melrotor.renlebex.view.refresh.KZRecyclerViewWrapper
import com.melrotor.renlebex.view.refresh.PullRefreshListener
import com.melrotor.renlebex.view.scroll.CGridView
import com.melrotor.renlebex.view.scroll.listener.ScrollChangedListener
import com.lordera.keyboard.widget.EmoticonsEditText
import com.lordera.keyboard.widget.SoftKeyboardSizeWatchLayout
import mqtt.bussiness.utils.L
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Registers itself on the refreshLayout wrapper as both the pull-to-refresh and the auto-load
 * listener, so onRefresh and onAutoLoad are its own methods.
 */
class TopicDynamicDetailFragment : BaseStateFragment(), AutoLoadListener, PullRefreshListener {


    private var lottieView: LottieAnimationView? = null
    private var dialog: BaseNiceDialog? = null

    /**
     * Both ids come from the arguments and stay 0 when they are missing. The item binders capture
     * them when initView creates the binders.
     */
    private var dynamicId: Long = 0
    private var socialId: Long = 0
    /**
     * Paging cursor sent with every comment request. resetFeed sets it back to 0, and each comment
     * result replaces it with the server's lastReviewId.
     */
    private var lastReviewId: Long = 0
    /**
     * Time of the last publish result that was handled. A successful result arriving within 1000
     * ms of it is ignored, so the bar is not collapsed and the page is not refreshed twice.
     */
    private var lastSubmitTime: Long = 0
    /**
     * Running count of recommend items added since the last reset, including the synthetic section
     * item. While it is above 0, new comment pages are inserted ahead of the recommend block
     * instead of appended at the end.
     */
    private var ugcCount: Int = 0

    private var isOwner: Boolean = false
    /**
     * Blocks a second publish tap while a request is pending. submitObserver clears it on any
     * result, and so does the bottom praise result callback.
     */
    private var isSubmitting: Boolean = false
    /**
     * True until the first non-null detail result. While it is true, bindHeader may send the view
     * event, and a failure hides the bottom display bar.
     */
    private var isFirstLoad: Boolean = false
    /**
     * Makes the first-play event fire once per fragment instance, however many times the video is
     * played.
     */
    private var hasPlayedVideo: Boolean = false
    /**
     * True for first-page loads. It makes the comment/recommend observer clear the adapter and put
     * the leading TopicComment(true) item first. The load-more paths set it to false so their
     * results append.
     */
    private var isRefreshing: Boolean = false
    /**
     * Start and end of the current visible span. Their difference is sent as p10 of the dwell-time
     * event.
     */
    private var visibleStartTime: Long = 0
    private var visibleEndTime: Long = 0
    private var isUserVisible: Boolean = false
    /**
     * In multi mode, timing follows setUserVisibleHint as well as resume and pause. Otherwise it
     * follows resume and pause only.
     */
    private var isMultiFragment: Boolean = false
    /**
     * onAutoLoad returns early while this is false. The scroll listener installed by bindUserInfo
     * sets it to true on any scroll change.
     */
    private var hasMoreUgc: Boolean = false

    /**
     * Latest successful detail. setUserVisibleHint sends the view event only once this is
     * non-null.
     */
    private var detailBean: DynamicDetailBean? = null
    /**
     * Source data for the dwell-time event. It stays null unless the argument really is a
     * PointData.
     */
    private var pointData: PointData? = null

    /**
     * Created in initCommentBinder. loadDetail reads its sort type, so it must exist before the
     * first load.
     */
    private lateinit var commentItemBinder: CommentItemBinder
    /**
     * Scoped to this fragment, so all the LiveData observed below belongs to this page only.
     */
    private val viewModel: PublishViewModel by lazy {
        ViewModelProvider(this).get(PublishViewModel::class.java)
    }
    /**
     * One observer instance is reused for every publish. Calling LiveData.observe again with the
     * same observer and the same owner adds no second subscription.
     */
    private val submitObserver: Observer<ApiResult2<Any>> by lazy {
        createSubmitObserver()
    }
    /**
     * Adapter owned by the refreshLayout wrapper. The observers change its data list directly as
     * well as through the wrapper.
     */
    private lateinit var adapter: KZMultiItemAdapter
    /**
     * Inflated in initView and installed as the adapter header. Most detail views are looked up on
     * it rather than on rootView.
     */
    private lateinit var headerView: View
    // Last on-screen y of the header user info while it is still below the title bar
    private var headerUserInfoTop: Int = 0
    /**
     * Reused by every scroll callback for getLocationOnScreen, so scrolling allocates no new
     * array.
     */
    private val locationArray by lazy { IntArray(2) }
    /**
     * Detail kind as chosen in bindHeader: 3 for video, 2 for images, 5 for a vote and 1
     * otherwise. It is sent with the view and dwell-time events.
     */
    private var detailType: Int = 1

    /**
     * The order matters here. Arguments are read before the binders capture the ids, the comment
     * binder exists before loadDetail reads its sort type, and the header and observers are in
     * place before results arrive.
     */
    override fun initView() {

        // Both flags start true so the first results replace the list and may fire the first view
        // event.
        isFirstLoad = true
        isRefreshing = true
        // Ties the base class's load and retry screen to viewModel.initState, which
        // observeDetailState moves to success or retry.
        registerNetState(viewModel.initState)
        dynamicId = arguments?.getLong("social_dynamic_id") ?: 0
        socialId = arguments?.getLong("social_id") ?: 0
        isMultiFragment = arguments?.getBoolean("com_techowlf_kanzhunbundle_social_dynamic_multi_fragment")
                ?: false
        // Any other value, or no value, leaves pointData null, and that suppresses the dwell event
        // in multi mode.
        val tempObj = arguments?.getSerializable("com.melrotor.renlebex.bundle_point_data")
        val needShowKeyboard = arguments?.getBoolean("bundle_need_show_keyboard") ?: false
        if (tempObj is PointData) {
            pointData = tempObj
        }

        // Comment and recommend paging both start from page 1. resetFeed repeats this on every
        // refresh.
        viewModel.setPageIndex(1)
        viewModel.setUgcPageIndex(1)

        adapter = (rootView.findViewById<KZRecyclerViewWrapper>(R.id.refreshLayout)).adapter


        // Must run before the binder is registered just below, since registration uses the
        // lateinit field.
        initCommentBinder()

        rootView.findViewById<KZRecyclerViewWrapper>(R.id.refreshLayout)?.apply {
            // Each binder is keyed by its ItemType code, so list items are matched to the binder
            // whose code they carry.
            addItemBinder(ItemType.ITEM_COMMENT.type, commentItemBinder)
        }

        rootView.findViewById<KZRecyclerViewWrapper>(R.id.refreshLayout)?.apply {
            addItemBinder(ItemType.ITEM_DYNAMIC.type, DynamicItemBinder(dynamicId, socialId))
        }
        rootView.findViewById<KZRecyclerViewWrapper>(R.id.refreshLayout)?.apply {
            addItemBinder(ItemType.ITEM_QUESTION.type, QuestionItemBinder(dynamicId, socialId))
        }
        rootView.findViewById<KZRecyclerViewWrapper>(R.id.refreshLayout)?.apply {
            addItemBinder(ItemType.ITEM_REPLY.type, ReplyItemBinder(dynamicId, socialId))
        }
        rootView.findViewById<KZRecyclerViewWrapper>(R.id.refreshLayout)?.apply {
            addItemBinder(ItemType.ITEM_UNIVERSAL.type, TopicUgcUniversalItemBinder(socialId, dynamicId))
        }
        rootView.findViewById<KZRecyclerViewWrapper>(R.id.refreshLayout)?.apply {
            addItemBinder(ItemType.ITEM_RELATE_RECOMMEND.type, RelateRecommendItemBinder())
        }
        // Pull and auto-load events from the wrapper arrive at onRefresh and onAutoLoad.
        rootView.findViewById<KZRecyclerViewWrapper>(R.id.refreshLayout).setOnPullRefreshListener(this)
        rootView.findViewById<KZRecyclerViewWrapper>(R.id.refreshLayout).setOnAutoLoadListener(this)

        // Inflated without a parent and then handed to the adapter as its header, so it scrolls
        // with the list.
        headerView = LayoutInflater.from(context).inflate(R.layout.view_header_topic_dynamic, null)
            .also { rootView ->
                rootView.findViewById<CGridView>(R.id.rvImages).apply {
                    isFocusable = false
                }
            }
        rootView.findViewById<KZRecyclerViewWrapper>(R.id.refreshLayout)?.adapter?.setHeaderView(headerView)
        rootView.findViewById<KZRecyclerViewWrapper>(R.id.refreshLayout)?.adapter?.setHeaderAndEmpty(true)



        // initViews wires the bottom bar and keyboard before loading starts, so a reply tap can
        // already open the input.
        initViews()
        loadDetail()
        observeDetailState()
        observeCommentsAndRecommend()
        observeCommentPage()
        observeUgcList()
        // Opens the comment input at once when the caller asked for the keyboard; otherwise it
        // shows the display bar.
        switchBottomBar(needShowKeyboard)

        // Each user-info emission reloads the whole page, so praise, follow and login-dependent
        // state are fetched again.
        UserInfoHolder.observe(this, Observer<UserInfo> {
            onRefresh()
        })
    }

    /**
     * Creates the comment binder and wires three callbacks. A load-more tap fetches the next
     * comment page. A reply tap sets the hint and opens the input. A sort change restarts the
     * comment and recommend feed.
     */
    private fun initCommentBinder() {
        commentItemBinder = CommentItemBinder()
        commentItemBinder.setSocialId(socialId)
        commentItemBinder.setDynamicId(dynamicId)
        commentItemBinder.setLoadMoreClickListener(object : KZClickLoadMoreView.OnClickLoadMoreListener {
            override fun onLoadMore(error: Boolean) {
                loadMoreComments(error)
                EventTracker.builder().action("topic-detail-click-more-review")
                        .p(dynamicId)
                        .p2(socialId).build().send()
            }

        })
        // Opens the input only when the keyboard is hidden; switchBottomBar would otherwise just
        // close the keyboard.
        commentItemBinder.getReplyClickData().observe(this, Observer<Boolean> {
            val bottomCommentView = rootView.findViewById<View>(R.id.icBottomWriteComment)
            val eetChat = bottomCommentView.findViewById<EmoticonsEditText>(R.id.eetChat)
            eetChat.setHint(R.string.i_say)
            val keyboard = requireView().findViewById<SoftKeyboardSizeWatchLayout>(R.id.keyboard)
            if (!keyboard.isKeyboardShowing()) {
                switchBottomBar(true)
            }
        })
        // resetFeed sets lastReviewId back to 0, so the reload starts from the first page in the
        // new sort order. Only comments and recommendations are reloaded, not the detail.
        commentItemBinder.getSortChangeData().observe(this, Observer<Boolean> {
            resetFeed()
            viewModel.loadCommentsAndRecommend(dynamicId, lastReviewId, commentItemBinder.getSortType(), 4, dynamicId)
        })
    }

    /**
     * The condition reduces to not-multi or visible. In multi mode a page resumed while hidden
     * does not start its timer.
     */
    override fun onResume() {
        super.onResume()
        if (!isMultiFragment || isMultiFragment && isUserVisible) {
            visibleStartTime = System.currentTimeMillis()
        }
    }

    /**
     * Always pauses the video. && binds tighter than ||, so the dwell event is sent on every pause
     * in single mode, but in multi mode only when the page is visible and pointData exists.
     */
    override fun onPause() {
        super.onPause()
        headerView.findViewById<VideoView>(R.id.vvVideoView)?.pause()
        if (!isMultiFragment || isMultiFragment && isUserVisible && pointData != null) {
            visibleEndTime = System.currentTimeMillis()
            EventTracker.builder().action("topic-detail-time")
                    .p(dynamicId)
                    .p2(detailType).p3(pointData?.fromType)
                    .p5(pointData?.rcmdUgcId)
                    .p6(pointData?.requestId)
                    .p7(pointData?.extParams)
                    .p8(pointData?.recSrc)
                    .param("p10", visibleEndTime - visibleStartTime).build().send()
        }
    }

    /**
     * Teardown touches headerView only when the root exists, since headerView is assigned in
     * initView. The player is released and any running animation is cancelled before the base
     * destroy.
     */
    override fun onDestroy() {

        if (isRootInitialized()) {
            headerView.findViewById<VideoView>(R.id.vvVideoView)?.apply {
                release()
            }

            dialog?.dismiss()
            if (lottieView != null) {
                lottieView?.cancelAnimation()
                lottieView = null
            }
        }

        super.onDestroy()
    }

    /**
     * Pauses playback, then restarts paging. The adapter is not cleared here; the first
     * comment/recommend result does that because isRefreshing is true again.
     */
    override fun onRefresh() {
        headerView.findViewById<VideoView>(R.id.vvVideoView)?.pause()
        resetFeed()
        loadDetail()
    }

    /**
     * Resets every paging input together: cursor, both page indices, comment loaded count and
     * ugcCount. If one were left stale, the insert position or request page would be wrong.
     */
    private fun resetFeed() {
        lastReviewId = 0
        viewModel.setPageIndex(1)
        viewModel.setUgcPageIndex(1)
        isRefreshing = true
        commentItemBinder.setLoadedCount(0)
        ugcCount = 0
    }

    /**
     * Auto-load fetches only further recommend pages; comments page through the binder's load-more
     * item instead. Results arrive at observeUgcList and are appended because isRefreshing is
     * false.
     */
    override fun onAutoLoad() {
        if (!hasMoreUgc) {
            return
        }
        isRefreshing = false
        L.i("onAutoLoad ugc more:" + viewModel.getUgcPageIndex())
        viewModel.loadRecommendUgc(4, dynamicId)
    }

    /**
     * Requests the comment page after lastReviewId in the current sort order. The result goes to
     * observeCommentPage, which places it among the existing items.
     */
    fun loadMoreComments(error: Boolean) {

        L.i("onAutoLoad comment more")

        isRefreshing = false

        viewModel.loadCommentPage(dynamicId, lastReviewId, commentItemBinder.getSortType())
    }

    /**
     * Reloads detail and the first feed page before the base class resets its retry state.
     */
    override fun onRetry() {

        loadDetail()

        super.onRetry()
    }

    /**
     * Sends two independent requests. The detail result goes to observeDetailState and the
     * comments-plus-recommend result to observeCommentsAndRecommend, in whichever order they
     * return.
     */
    fun loadDetail() {
        viewModel.loadDetail(dynamicId)
        viewModel.loadCommentsAndRecommend(dynamicId, lastReviewId, commentItemBinder.getSortType(), 4, dynamicId)
    }

    /**
     * Hidden pages always pause the video. In multi mode, becoming visible starts the timer and
     * sends the view event if detail has loaded; becoming hidden sends the dwell event when
     * pointData exists.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)

        isUserVisible = isVisibleToUser
        if (isRootInitialized()) {
            if (!isVisibleToUser) {
                headerView.findViewById<VideoView>(R.id.vvVideoView)?.pause()
            }
            if (isMultiFragment) {
                if (isVisibleToUser) {
                    visibleStartTime = System.currentTimeMillis()
                    // When detail is still loading, bindHeader sends this event instead, because
                    // isFirstLoad and isUserVisible are both true then.
                    if (detailBean != null) {
                        EventTracker.builder().action("view_topic_detail").p(detailType).p2(dynamicId).build().send()
                    }
                } else {
                    if (pointData != null) {
                        visibleEndTime = System.currentTimeMillis()
                        EventTracker.builder().action("topic-detail-time")
                                .p(dynamicId)
                                .p2(detailType).p3(pointData?.fromType)
                                .p5(pointData?.rcmdUgcId)
                                .p6(pointData?.requestId)
                                .p7(pointData?.extParams)
                                .p8(pointData?.recSrc)
                                .param("p10", visibleEndTime - visibleStartTime).build().send()
                    }
                }
            }
        }
    }

    /**
     * Back closes the keyboard first and restores the 53dp bottom padding. Otherwise the video may
     * consume the event, and if it does not, the page finishes. The method returns true in every
     * case.
     */
    override fun onBackPressedSupport(): Boolean {
        val keyboard = requireView().findViewById<SoftKeyboardSizeWatchLayout>(R.id.keyboard)
        if (keyboard.isKeyboardShowing()) {
            KeyboardUtils.hideKeyboard(context, requireView().findViewById<View>(R.id.icBottomWriteComment).findViewById<EmoticonsEditText>(R.id.eetChat))
            view?.findViewById<KZRecyclerViewWrapper>(R.id.refreshLayout)?.setPadding(0, 0, 0, KeyboardUtils.dp2px(context, 53f))
            return true
        }
        return if (!headerView.findViewById<VideoView>(R.id.vvVideoView).onBackPressed()) {
            finishPage(this@TopicDynamicDetailFragment)
            true
        } else {
            true
        }

    }

    /**
     * Handles publish results. Error code 206 counts as success but shows no success toast. Any
     * other failure shows a failure toast. A success clears the input, collapses the bar and
     * schedules a refresh.
     */
    private fun createSubmitObserver(): Observer<ApiResult2<Any>> {
        return Observer {
            // Cleared before the checks below, so even a result skipped by the 1000 ms guard
            // unlocks the publish button.
            isSubmitting = false
            if (!it.isSuccess && it.errorCode != 206) {
                ToastUtils.show("发布失败")
            } else {
                // Example: results handled at t=5000 and t=5600 differ by 600 ms, so the second
                // returns here and does not refresh again.
                if (System.currentTimeMillis() - lastSubmitTime < 1000) {
                    return@Observer
                }
                lastSubmitTime = System.currentTimeMillis()

                switchBottomBar(false)
                if (it.errorCode != 206) {
                    ToastUtils.show("发布成功")
                }

                val bottomCommentView = rootView.findViewById<View>(R.id.icBottomWriteComment)
                val eetChat = bottomCommentView.findViewById<EmoticonsEditText>(R.id.eetChat)
                eetChat.setText("")

                // The refresh runs 500 ms later, posted on the write-comment view, so it lands
                // after the bar switch above.
                rootView.findViewById<View>(R.id.icBottomWriteComment)
                    .postDelayed({ onRefresh() }, 500)
            }
        }
    }

    /**
     * On success the page moves to the success state, shows the bottom bar, stores the bean, posts
     * DynamicDetailEvent and binds the header and bottom bar. Error code 44 shows a toast and
     * closes the page. Other failures keep already-loaded content.
     */
    private fun observeDetailState() {
        viewModel.getDetailResult().observe(this, Observer {
            if (it != null) {
                if (it.isSuccess) {
                    viewModel.setSuccessState()
                    rootView.findViewById<View>(R.id.icBottomDisplayComment)
                        .visibility = View.VISIBLE

                    detailBean = it.data
                    it.data?.let { data ->
                        isOwner = UserInfoHolder.isSelf(data.userId)
                        EventBus.getDefault().post(DynamicDetailEvent(data.sciItemId, data))
                        bindHeader(data)
                        bindBottomBar(data)
                    }
                } else {
                    // Returns before isFirstLoad is cleared, since the page is finishing anyway.
                    if (it.errorCode == 44) {
                        showToast(this@TopicDynamicDetailFragment, "当前内容已删除")
                        finishPage(this@TopicDynamicDetailFragment)
                        return@Observer
                    }
                    // The retry screen appears only if the page never succeeded, so a failed
                    // refresh over existing content leaves it on screen.
                    if (viewModel.initState.value != LoadState.SUCCESS) {
                        viewModel.setRetryState()
                    }
                    if (isFirstLoad) {
                        rootView.findViewById<View>(R.id.icBottomDisplayComment).visibility =
                                View.GONE
                    }
                }

                // Cleared after bindHeader has run, so the first successful bind still sees true
                // and may send the view event.
                isFirstLoad = false
            }
        })
    }

    /**
     * Builds the first page of the list. On a refreshing success it clears the adapter and starts
     * with a TopicComment(true) item, then adds comments, then a recommend section item followed
     * by the recommend items. The result goes to setListData with the recommend hasNext flag.
     */
    private fun observeCommentsAndRecommend() {

        viewModel.getCommentsAndRecommendResult().observe(this, Observer { it1 ->
            if (it1 != null) {
                // A result without data changes nothing, not even the load-more state.
                it1.data?.let {
                    if (it1.isSuccess && isRefreshing) {
                        adapter.data.clear()
                    }
                    val data = ArrayList<Any>()
                    var hasCommentMore = false
                    // Also covers a failed refresh on an empty list, which then gets only the
                    // leading TopicComment(true) item.
                    if (adapter.data.size == 0 || isRefreshing) {
                        data.add(0, TopicComment(true))
                    }
                    if (it1.isSuccess) {
                        val commentList = it1.data?.commentListResult
                        if (commentList != null) {
                            commentList.list?.let { list ->
                                data.addAll(list)

                                // Example: a refreshing page with 3 comments and 2 recommend items
                                // gives [TopicComment(true), c1, c2, c3, section, u1, u2]. The
                                // loaded count becomes 3 and ugcCount becomes 3.
                                commentItemBinder.setLoadedCount(commentItemBinder.getLoadedCount() + list.size)
                            }

                            lastReviewId = commentList.lastReviewId
                            commentItemBinder.setSortType(commentList.sortType)
                            commentItemBinder.updateLoadMore(commentList.loadMoreText, true, commentList.hasNext)
                        }

                        val ugcList: List<RecommendUgcItem>? = it1.data?.recommendUgcListResult?.list

                        val ugcSize = if (ugcList?.isNotEmpty() == true) ugcList.size else 0

                        // The section item is built locally with rcmdType set to the
                        // ITEM_RELATE_RECOMMEND code. It is inserted into the response's own list,
                        // so it is counted in ugcCount.
                        if (ugcSize > 0) {
                            //add header view
                            val ugcItem = RecommendUgcItem().apply {
                                rcmdType = TopicDynamicDetailFragment.ItemType.ITEM_RELATE_RECOMMEND.type
                            }
                            it1.data?.recommendUgcListResult?.list?.add(0, ugcItem)
                            ugcCount += it1.data?.recommendUgcListResult?.list?.size ?: 0
                            it1.data?.recommendUgcListResult?.list?.let { it1 -> data.addAll(it1) }
                            // Despite its name, this flag carries the recommend list's hasNext,
                            // which setListData uses for auto-load.
                            hasCommentMore = it1.data?.recommendUgcListResult?.hasNext ?: false
                        }
                    }
                    view?.findViewById<KZRecyclerViewWrapper>(R.id.refreshLayout)?.setListData(data, isRefreshing, it1.isSuccess, hasCommentMore)
                }
            }
        })
    }

    /**
     * Places later comment pages. If recommend items exist, the new page is inserted before them;
     * otherwise it is appended. The binder's load-more state follows the cursor and hasNext, and a
     * result without data shows a failed load-more with more still available.
     */
    private fun observeCommentPage() {
        viewModel.getCommentPageResult().observe(this, Observer<ApiResult2<CommentListResult>> {
            var data: List<TopicComment> = ArrayList<TopicComment>()
            var size = 0
            if (it != null) {
                // Falls back to an empty list and size 0, so a result with no list adds nothing
                // and leaves the loaded count unchanged.
                if (it.data != null && it.data?.list != null && !it.data?.list!!.isEmpty()) {
                    data = it.data?.list as List<TopicComment>
                    size = (it.data?.list as List<TopicComment>).size
                }

                if (it.data != null) {
                    lastReviewId = it.data?.lastReviewId ?: 0

                    commentItemBinder.updateLoadMore(it.data?.loadMoreText, it.isSuccess, it.data?.hasNext
                            ?: false)
                } else {
                    commentItemBinder.updateLoadMore("", false, true)
                }

                if (it.isSuccess) {
                    if (ugcCount > 0) {
                        // The index is the pre-page loaded count plus 1. With the leading
                        // TopicComment(true) item and 3 loaded comments it is 4, the number of
                        // items before the recommend section.
                        view?.findViewById<KZRecyclerViewWrapper>(R.id.refreshLayout)?.insertData(data, isRefreshing, commentItemBinder.getLoadedCount() + 1)
                    } else {
                        adapter.addData(data)
                    }
                    adapter.notifyDataSetChanged()
                    L.i("onAutoLoad loadCommentCount:" + commentItemBinder.getLoadedCount() + " ;;;size:" + size + " ;;;;ugcCount:" + ugcCount)
                    // Updated only after inserting, so the index above uses the count from before
                    // this page.
                    commentItemBinder.setLoadedCount(commentItemBinder.getLoadedCount() + size)
                }
            }
        })
    }

    /**
     * Appends later recommend pages through setListData, which receives isRefreshing and the
     * server's hasNext. A failure sends an empty list with hasNext true.
     */
    private fun observeUgcList() {
        viewModel.getUgcListResult().observe(this, Observer { it ->
            if (it != null) {
                if (it.isSuccess && it.data != null) {
                    val ugcList = it.data?.list ?: ArrayList()
                    // Counts the new page in ugcCount, so later comment pages keep being inserted
                    // before this block.
                    ugcCount += ugcList.size
                    view?.findViewById<KZRecyclerViewWrapper>(R.id.refreshLayout)?.setListData(ugcList, isRefreshing, it.isSuccess, it.data?.hasNext
                            ?: false)
                } else {
                    view?.findViewById<KZRecyclerViewWrapper>(R.id.refreshLayout)?.setListData(ArrayList(), isRefreshing, it.isSuccess, true)
                }
            }
        })
    }

    /**
     * Binds the header in a fixed order: user info, linked text, topic label, praise, review
     * count, detail type and first view event, then vote, video, images, link and praise avatars.
     */
    private fun bindHeader(b: DynamicDetailBean) {
        bindUserInfo(b)

        headerView.findViewById<OnceExtendTextView>(R.id.tvContent).visibility =
                if (b.text.isEmpty()) View.GONE else View.VISIBLE
        // Exposure events go out on every bind, so each refresh reports the style-1 links again.
        trackLinkExpose(b.contentLinkList)
        headerView.findViewById<OnceExtendTextView>(R.id.tvContent).setLinkText(b.contentLinkList, b.text, listener = object : OnLinkClickListener {
            override fun onClickLink(linkBean: LinkTextBean) {
                if (linkBean.linkStyle == 1) {
                    EventTracker.builder().action("ugc-detail-highlight")
                            .p(linkBean.tagId).p2(linkBean.text).p3(dynamicId).p4(4)
                            .build().send()
                }
            }
        })

        headerView.findViewById<OnceExtendTextView>(R.id.tvContent).setOnTextStateChangedListener(object : OnceExtendTextView.OnTextStateChangedListener {
            override fun onStateChanged(expand: Boolean) {
                if (expand) {
                    EventTracker.builder().action("topic_detail_all").p2(dynamicId).build().send()
                }
            }
        })

        headerView.findViewById<TextView>(R.id.tvTopicName).setTextSafe(b.sciName)
        // The label is marked selected when the topic is offline and its icon changes to match. A
        // tap opens the topic only while it is online.
        headerView.findViewById<TextView>(R.id.tvTopicName).isSelected = !b.sciOnLine

        val color = if (b.sciOnLine) R.mipmap.ic_topic else R.mipmap.ic_black_topic
        val drawable = resources.getDrawable(color)
        drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
        headerView.findViewById<TextView>(R.id.tvTopicName).setCompoundDrawables(drawable, null, null, null)
        headerView.findViewById<TextView>(R.id.tvTopicName).setOnClickListener {
            if (b.sciOnLine) {
                ActionRouterHelper.openTopicDetail(null, socialId)
                EventTracker.builder().action("topic_detail_label")
                        .p2(dynamicId)
                        .p3(socialId).build().send()
            }
        }

        // The placeholder text shows only when the list of praising users is null or empty.
        headerView.findViewById<TextView>(R.id.tvPraiseDefaultText).visibility = if (b.prosUsers != null && !b.prosUsers.isNullOrEmpty()) View.GONE else View.VISIBLE

        // Each bind overwrites the header praise state with the server's count and flag.
        headerView.findViewById<HeartPraisedView>(R.id.rlPraise).bind(dynamicId, PraiseType.TOPIC_DYNAMIC, b.prosNum, b.isPros, "")
        headerView.findViewById<HeartPraisedView>(R.id.rlPraise).onPraiseResultCallback = object : HeartPraisedView.OnPraiseResultCallback {
            override fun onPraiseResult(success: Boolean) {
                if (success) {
                    (rootView.findViewById<View>(R.id.icBottomDisplayComment))?.apply {
                        // A successful praise reloads the detail after 700 ms. That rebinds both
                        // praise views and the avatar row from server data.
                        postDelayed({ viewModel.loadDetail(dynamicId) }, 700)
                    }
                }
            }
        }
        headerView.findViewById<HeartPraisedView>(R.id.rlPraise).onPraiseClickListener = object : HeartPraisedView.OnPraiseClickListener {
            override fun onPraiseClick(praiseCount: Long, hasPraised: Boolean) {
                // Writes the new praise state into the shared bean and mirrors it into the bottom
                // praise view, so both show the same count before the reload.
                b.prosNum = praiseCount
                b.isPros = hasPraised


                (rootView.findViewById<View>(R.id.icBottomDisplayComment))?.apply {
                    findViewById<HeartPraisedView>(R.id.clBottomPraise)?.updateState(b.isPros, b.prosNum, "")
                }

                EventTracker.builder().action("topic_detail_like")
                        .p2(dynamicId).p3(0).p4(if (hasPraised) 1 else 0).build().send()
            }
        }


        // Gives the comment binder the post's total review count, which comes from the detail
        // rather than from the loaded pages.
        commentItemBinder.setReviewCount(b.reviewNum)

        // The first match wins. A post with 3 pictures and a vote gets 2, and a post with a video
        // address gets 3 whatever else it has.
        detailType = when {
            b.video != null && !b.video?.videoAddress.isNullOrEmpty() -> {
                3
            }
            b.pics?.size ?: 0 > 0 -> {
                2
            }
            b.voteInfo != null -> {
                5
            }
            else -> {
                1
            }
        }

        // Sent only for the first load while visible. A multi-mode page shown later sends it from
        // setUserVisibleHint.
        if (isFirstLoad && isUserVisible) {
            EventTracker.builder().action("view_topic_detail").p(detailType).p2(dynamicId).build().send()
        }
        bindVote(b)

        bindVideo(b)

        bindImages(b)

        bindLink(b)

        bindProsUsers(b)

    }

    /**
     * Sends one exposure event for each style-1 link. A null list sends nothing.
     */
    private fun trackLinkExpose(list: List<LinkTextBean>?) {
        list?.forEach { linkBean ->
            if (linkBean.linkStyle == 1) {
                EventTracker.builder().action("ugc-detail-expose")
                        .p(linkBean.tagId).p2(linkBean.text).p3(dynamicId).p4(4)
                        .build().send()
            }
        }
    }

    /**
     * Binds two copies of the author row: one inside the list header and one fixed on rootView. It
     * installs a scroll listener that shows whichever copy fits the scroll position.
     */
    private fun bindUserInfo(e: DynamicDetailBean) {
        headerView.findViewById<ImageView>(R.id.ivSelection).visibility =
                if (e.selection == 0) View.GONE else View.VISIBLE
        headerView.findViewById<View>(R.id.icListHeaderUserInfo).visibility = View.VISIBLE
        headerView.findViewById<View>(R.id.icListHeaderUserInfo).setOnClickListener {
            RouteNavigator.openUserProfile(e.userId)
        }
        headerView.findViewById<View>(R.id.icListHeaderUserInfo)
            .findViewById<CircleAvatarView>(R.id.fivHead).bind(e.avatar)
        headerView.findViewById<View>(R.id.icListHeaderUserInfo)
            .findViewById<TextView>(R.id.tvUserName).text =
                e.nickname
        // The publish time, when present, is put before the description with a space between them.
        val desc =
            if (TextUtils.isEmpty(e.pushlishTimeStr)) e.userDesc else e.pushlishTimeStr + " " + e.userDesc
        headerView.findViewById<View>(R.id.icListHeaderUserInfo)
            .findViewById<TextView>(R.id.tvUserPosition).text =
                desc

        bindFollowButton(
            e,
            headerView.findViewById<View>(R.id.icListHeaderUserInfo)
                .findViewById<AddAttentionUserAutoDismissBtn>(R.id.tvAddAttention),
            false
        )

        // The fixed copy starts hidden; the scroll listener reveals it once the list copy passes
        // under the title bar.
        rootView.findViewById<View>(R.id.icFixHeaderUserInfo).visibility = View.INVISIBLE
        rootView.findViewById<View>(R.id.icFixHeaderUserInfo).setOnClickListener {
            RouteNavigator.openUserProfile(e.userId)
        }
        rootView.findViewById<View>(R.id.icFixHeaderUserInfo)
            .findViewById<CircleAvatarView>(R.id.fivHead).bind(e.avatar)
        rootView.findViewById<View>(R.id.icFixHeaderUserInfo).findViewById<TextView>(R.id.tvUserName).text = e.nickname
        rootView.findViewById<View>(R.id.icFixHeaderUserInfo).findViewById<TextView>(R.id.tvUserPosition).text = desc
        bindFollowButton(e, requireView().findViewById<View>(R.id.icFixHeaderUserInfo).findViewById<AddAttentionUserAutoDismissBtn>(R.id.tvAddAttention), true)

        // Installed again on every bind, replacing the previous listener.
        rootView.findViewById<KZRecyclerViewWrapper>(R.id.refreshLayout).getRealRecycleView()?.setOnScrollChangedListener(
            object : ScrollChangedListener {
                override fun onScrollChanged(
                    x: Int,
                    y: Int,
                    oldX: Int,
                    oldY: Int
                ) {
                    hasMoreUgc = true
                    headerView.findViewById<View>(R.id.icListHeaderUserInfo).getLocationOnScreen(locationArray)

                    // Uses the title-height dimension, or 50dp when no resources are available.
                    val topOverHeight = if (context?.resources != null) {
                        context!!.resources.getDimensionPixelSize(R.dimen.view_title_height).toInt()
                    } else {
                        KeyboardUtils.dp2px(context, 50f).toInt()
                    }
                    // Example: a 24px status bar and a 150px title give 174. The list copy at
                    // y=200 stays visible, and at y=100 the fixed copy takes its place.
                    if (locationArray[1] >= +KeyboardUtils.getStatusBarHeight(context) + topOverHeight) {
                        headerUserInfoTop = locationArray[1]
                        rootView.findViewById<View>(R.id.icFixHeaderUserInfo).visibility = View.INVISIBLE
                        headerView.findViewById<View>(R.id.icListHeaderUserInfo).visibility = View.VISIBLE
                    } else {
                        rootView.findViewById<View>(R.id.icFixHeaderUserInfo).visibility = View.VISIBLE
                        headerView.findViewById<View>(R.id.icListHeaderUserInfo).visibility = View.INVISIBLE
                    }

                    // Any scroll with a nonzero y pauses a playing video.
                    if (y != 0 && VideoViewUtils.isPlaying(headerView.findViewById<VideoView>(R.id.vvVideoView))) {
                        headerView.findViewById<VideoView>(R.id.vvVideoView).pause()
                    }
                }

            })

    }

    /**
     * Binds one follow button. A state change is written into the bean and applied to both the
     * list and fixed buttons, so they stay in sync. fromFix tells the event which copy was tapped.
     */
    private fun bindFollowButton(
        b: DynamicDetailBean,
        btn: AddAttentionUserAutoDismissBtn,
        fromFix: Boolean
    ) {
        btn.setFollowState(b.hasFollow)
        btn.userId = b.userId
        btn.originId = b.userId
        btn.onStateChangedListener = object : AddAttentionUserAutoDismissBtn.OnStateChangedListener {
            override fun onStateChanged(oldState: Int, newState: Int) {

                b.hasFollow = newState

                headerView.findViewById<View>(R.id.icListHeaderUserInfo)
                    .findViewById<AddAttentionUserAutoDismissBtn>(R.id.tvAddAttention)
                    .setFollowState(newState)
                rootView.findViewById<View>(R.id.icFixHeaderUserInfo)
                    .findViewById<AddAttentionUserAutoDismissBtn>(R.id.tvAddAttention)
                    .setFollowState(newState)
                EventTracker.builder().action("topic_person_follow")
                        .p2(b.userId)
                        .p3(1)
                        .p4(if (fromFix) 1 else 0).p5(newState).p6(1).build().send()
            }
        }
    }

    /**
     * Fills up to five avatar slots from the praising users; a null list leaves the row as it was.
     * It shows the more indicator when the total praise count is above 5 and makes the row open
     * the list of praising users.
     */
    private fun bindProsUsers(b: DynamicDetailBean) {

        b.prosUsers?.let {

            //先隐藏
            val ivList: List<CircleAvatarView> = mutableListOf(
                headerView.findViewById(R.id.fivFirstHead),
                headerView.findViewById(R.id.fivSecondHead),
                headerView.findViewById(R.id.fivThreeHead),
                headerView.findViewById(R.id.fivFourthHead),
                headerView.findViewById(R.id.fivFifthHead)
            )
            // Hides all slots first, so a shorter list after a refresh leaves no stale avatars.
            ivList.forEach {
                it.visibility = View.GONE
            }

            val idList: MutableList<Int> = mutableListOf(
                R.id.fivFirstHead,
                R.id.fivSecondHead,
                R.id.fivThreeHead,
                R.id.fivFourthHead,
                R.id.fivFifthHead
            )

            // Example: 2 users fill slots one and two and leave three to five hidden.
            for (index in idList.indices) {
                if (it.size > index) {
                    headerView.findViewById<CircleAvatarView>(idList[index]).visibility =
                        View.VISIBLE
                    val prosUser = it[index]
                    headerView.findViewById<CircleAvatarView>(idList[index])
                        .bind(prosUser.tiny)
                }
            }

            // Uses the total praise count, not the list size. A count of 8 with 5 returned users
            // shows five avatars plus the indicator.
            if (b.prosNum > 5) {
                //有更多
                headerView.findViewById<ImageView>(R.id.tvMoreHead).visibility = View.VISIBLE
            } else {
                headerView.findViewById<ImageView>(R.id.tvMoreHead).visibility = View.GONE
            }

            headerView.findViewById<RelativeLayout>(R.id.rlPraisePerson).setOnClickListener {

                ActionRouterHelper.openPraiseUserList(
                        dynamicId,
                        ContentType.DYNAMIC,
                        true
                )
            }
        }


    }

    /**
     * Hides the grid for null or empty pictures. A new ImageAdapter is installed only when
     * pictures exist, and each tap sends a picture event.
     */
    private fun bindImages(e: DynamicDetailBean) {
        headerView.findViewById<CGridView>(R.id.rvImages).visibility =
                if (e.pics.isNullOrEmpty()) View.GONE else View.VISIBLE
        val pics = e.pics
        if (pics != null && pics.size > 0) {
            val listener = ImageAdapter.OnImageClickListener {
                EventTracker.builder().action("topic_detail_pic").p2(dynamicId).build().send()
            }

            val imageAdapter = ImageAdapter(context, listener)
            imageAdapter.setData(pics)
            headerView.findViewById<CGridView>(R.id.rvImages)
                .adapter = imageAdapter
        }
    }

    /**
     * Shows the link card only when linkObj exists. A tap opens its address through UrlRouter and
     * sends a link event.
     */
    private fun bindLink(e: DynamicDetailBean) {
        val linkObj = e.linkObj
        headerView.findViewById<LinearLayout>(R.id.llLink)?.visibility = if (linkObj != null) View.VISIBLE else View.GONE
        headerView.findViewById<TextView>(R.id.tvLinkName)?.text = linkObj?.linkName
        headerView.findViewById<FastImageView>(R.id.fivLinkImage)?.setUrl(linkObj?.linkImg)
        headerView.findViewById<LinearLayout>(R.id.llLink).setOnClickListener {

            UrlRouter.open(linkObj?.linkAddress)

            EventTracker.builder().action("topic_detail_link").p2(dynamicId).build().send()
        }
    }

    /**
     * Prefers VoteManager's local vote data when there is a record for this post and vote id and
     * the state is SUCCESS or VOTING; otherwise it uses the server bean. The vote view is shown
     * only when both the vote info and its results exist.
     */
    private fun bindVote(b: DynamicDetailBean) {
        val voteInfo: VoteInfo?
        val voteResultVOs: List<VoteResult>?
        if (VoteManager.getInstance()
                .hasVoteRecord(dynamicId, b.voteInfo?.id ?: 0)
        ) {
            when (VoteManager.getInstance().getVoteState()) {
                VoteManager.VoteState.SUCCESS, VoteManager.VoteState.VOTING -> {
                    voteInfo = VoteManager.getInstance().getVoteData(dynamicId)?.voteInfo
                    voteResultVOs = VoteManager.getInstance().getVoteData(dynamicId)?.voteResult

                }
                else -> {
                    voteInfo = b.voteInfo
                    voteResultVOs = b.voteResultVOs
                }
            }
        } else {
            voteInfo = b.voteInfo
            voteResultVOs = b.voteResultVOs
        }

        if (voteInfo == null || voteResultVOs == null) {
            // 未发起投票
            headerView.findViewById<VoteView>(R.id.vvVoteView)?.let { ViewUtils.gone(it) }
        } else {
            // 已发起投票
            headerView.findViewById<VoteView>(R.id.vvVoteView)?.let { ViewUtils.visible(it) }

            val data = VoteData(dynamicId, voteInfo, voteResultVOs)

            headerView.findViewById<VoteView>(R.id.vvVoteView)?.bindVoteData(data, true, object : VoteView.VoteChangeListener {
                override fun onVoteChanged(optId: Long, display: Boolean) {
                    // After voting, the reply hint is taken from VoteManager for this vote and the
                    // input is opened.
                    bindReplyHint("", voteInfo.id)
                    switchBottomBar(true)

                    EventTracker.builder().action("topic-detail-click-vote").p(b.sciItemId).p2(b.sciId).p3(if (display) 2 else 1)
                            .build().send()
                }
            })
        }
    }

    /**
     * Shows the player only for a non-empty video address. If the player's state is 4, it returns
     * early and keeps the current source and controller. Otherwise it sets the URL and a new
     * controller with the cover, duration and first-play tracking.
     */
    private fun bindVideo(e: DynamicDetailBean) {
        headerView.findViewById<VideoView>(R.id.vvVideoView)?.apply {
            visibility =
                    if (e.video != null && !TextUtils.isEmpty(e.video?.videoAddress)) View.VISIBLE else View.GONE
        }
        if (e.video != null) {
            if (!TextUtils.isEmpty(e.video!!.videoAddress)) {
                val player = view?.findViewById<VideoView>(R.id.vvVideoView)
                if (player != null && player.currentPlayState == 4) {
                    return
                }
                headerView.findViewById<VideoView>(R.id.vvVideoView)?.setUrl(e.video?.videoAddress)

                val controller = CustomVideoController(context
                        ?: App.get().baseContext)
                controller.setCoverImageUrl(e.video?.videoCoverAddress ?: "")
                controller.setTotalTime(e.video?.videoTime ?: "")
                controller.onPlayClickListener = object : CustomVideoController.PlayClickListener {
                    override fun onPlayingChanged(isPlay: Boolean) {

                        // Only the first play change of this fragment instance sends the event.
                        if (!hasPlayedVideo) {
                            EventTracker.builder().action("click_video_first_play")
                                    .p2(dynamicId).build().send()

                            hasPlayedVideo = true
                        }
                    }

                }

                controller.onSeekChangeListener = object : SeekBar.OnSeekBarChangeListener {
                    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                    }

                    override fun onStartTrackingTouch(seekBar: SeekBar?) {
                    }

                    override fun onStopTrackingTouch(seekBar: SeekBar?) {
                    }


                }

                headerView.findViewById<VideoView>(R.id.vvVideoView)?.setVideoController(controller)
            }
        }
    }


    /**
     * Wires the bottom bar. A touch outside the input and outside the binder's reply list
     * collapses the input. Keyboard show and hide events switch which bar is visible. The publish
     * button is selected while the text is not blank, and a tap sends the comment once.
     */
    private fun initViews() {

        rootView.findViewById<View>(R.id.icBottomWriteComment).findViewById<FastImageView>(R.id.ivEmotion).setUrl(UserInfoHolder.getEmotionIconUrl())

        rootView.findViewById<View>(R.id.icBottomDisplayComment).setClickableHint("登录后评论", false) {
            switchBottomBar(true)
        }
        rootView.findViewById<SoftKeyboardSizeWatchLayout>(R.id.keyboard).setOnTouchDownListener(object : SoftKeyboardSizeWatchLayout.OnTouchDownListener {
            override fun onTouchDown(ev: MotionEvent) {
                // Touches inside the input or inside the reply list keep the keyboard open, so
                // users can reply within the list.
                val isTouchViewInside = KeyboardUtils.isTouchInView(view?.findViewById<View>(R.id.icBottomWriteComment), ev.rawX, ev.rawY)
                val inSubReplyList = KeyboardUtils.isTouchInView(commentItemBinder.getReplyListView(), ev.rawX, ev.rawY)
                if (!isTouchViewInside && !inSubReplyList) {
                    switchBottomBar(false)
                }
            }
        })
        rootView.findViewById<SoftKeyboardSizeWatchLayout>(R.id.keyboard).addOnResizeListener(object : SoftKeyboardSizeWatchLayout.OnResizeListener {
            override fun onKeyboardShown(offsetY: Int) {
                rootView.findViewById<View>(R.id.icBottomDisplayComment).visibility = View.GONE
            }

            // Keyboard hidden calls switchBottomBar(false), which now finds the keyboard closed
            // and restores the display bar and 53dp padding.
            override fun onKeyboardHidden() {
                switchBottomBar(false)
                rootView.findViewById<View>(R.id.icBottomDisplayComment).visibility = View.VISIBLE
            }
        })
        val eetChat = rootView.findViewById<View>(R.id.icBottomWriteComment).findViewById<EmoticonsEditText>(R.id.eetChat)

        eetChat.addTextChangedListener(object : TextWatcher {

            override fun afterTextChanged(s: Editable?) {
                // Selected when the text is not blank. A null value also counts as selected.
                rootView.findViewById<View>(R.id.icBottomWriteComment).findViewById<TextView>(R.id.tvPublish).isSelected = s == null || !s.isBlank()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }
        })

        rootView.findViewById<View>(R.id.icBottomWriteComment).findViewById<TextView>(R.id.tvPublish).setClickableHint("登录后发布", false) {
            // Blank text or a pending submit makes the tap do nothing.
            if (isSubmitting) {
                return@setClickableHint
            }
            val bottomCommentView = rootView.findViewById<View>(R.id.icBottomWriteComment)
            val eetChat = bottomCommentView.findViewById<EmoticonsEditText>(R.id.eetChat)
            val comment = eetChat.text.toString()
            if (!comment.isBlank()) {
                isSubmitting = true
                viewModel.publishComment(
                        socialId,
                        dynamicId,
                        comment
                )
                // The result is handled by submitObserver; the same instance is reused on every
                // tap.
                viewModel.getPublishResult().observe(this, submitObserver)

                EventTracker.builder().action("topic_detail_review_submit").p2(dynamicId).build().send()
            }
        }
    }

    /**
     * Sets the reply hint to the author or the vote hint, makes the display bar open the input,
     * and binds the bottom praise view from the bean. A praise result clears isSubmitting and
     * reloads the detail. The comment count text is empty when there are no reviews.
     */
    private fun bindBottomBar(e: DynamicDetailBean) {
        rootView.findViewById<View>(R.id.icBottomDisplayComment)?.apply {
            bindReplyHint(e.nickname, e.voteInfo?.id ?: 0)

            (rootView.findViewById<View>(R.id.icBottomDisplayComment))?.apply {
                setClickableHint("登录后评论", false) {
                    switchBottomBar(true)
                    EventTracker.builder().action("topic_detail_review").p2(dynamicId).p3(1).build().send()
                }
                // Reset before binding, so state from an earlier bind does not mix with the fresh
                // values.
                findViewById<HeartPraisedView>(R.id.clBottomPraise)?.reset()
                findViewById<HeartPraisedView>(R.id.clBottomPraise)?.bind(dynamicId, PraiseType.TOPIC_DYNAMIC, e.prosNum, e.isPros, "")
                findViewById<HeartPraisedView>(R.id.clBottomPraise)?.onPraiseResultCallback = object : HeartPraisedView.OnPraiseResultCallback {
                    override fun onPraiseResult(success: Boolean) {
                        isSubmitting = false
                        viewModel.loadDetail(dynamicId)
                    }
                }
                findViewById<HeartPraisedView>(R.id.clBottomPraise)?.onPraiseClickListener = object : HeartPraisedView.OnPraiseClickListener {
                    override fun onPraiseClick(praiseCount: Long, hasPraisde: Boolean) {

                        EventTracker.builder().action("topic_detail_like_bottom").p2(dynamicId).build().send()
                    }
                }

                findViewById<TextView>(R.id.tvComment)?.apply {
                    text = if (e.reviewNum > 0) "${e.reviewNum}" else ""
                }

                findViewById<RelativeLayout>(R.id.rlComment)?.apply {
                    setOnClickListener {
                        switchBottomBar(true)
                        EventTracker.builder().action("topic_detail_review").p2(dynamicId).p3(1).build().send()
                    }
                }
            }
        }
    }

    /**
     * Builds a reply-to-name hint, replaced by VoteManager's hint for this post and vote when that
     * is not empty. It is written to both the display text and the input hint.
     */
    private fun bindReplyHint(text1: String?, id: Long) {
        rootView.findViewById<View>(R.id.icBottomDisplayComment)?.apply {
            var hint = "回复 $text1："

            val contentHint = VoteManager.getInstance().getReplyHint(dynamicId, id)
            if (contentHint.isNotEmpty()) {
                hint = contentHint
            }

            findViewById<TextView>(R.id.tvReplyDisplay)?.text = hint
            rootView?.findViewById<View>(R.id.icBottomWriteComment)?.findViewById<EmoticonsEditText>(R.id.eetChat)?.hint = hint

        }
    }

    /**
     * If the keyboard is showing, any call only hides it and sets 53dp padding, whatever the
     * argument. The hide listener then finishes switching the bars. Otherwise it shows either the
     * input with the keyboard and no padding, or the display bar with 53dp padding.
     */
    private fun switchBottomBar(isShowKeyBoard: Boolean) {
        val keyboard = rootView.findViewById<SoftKeyboardSizeWatchLayout>(R.id.keyboard)
        if (keyboard.isKeyboardShowing()) {
            KeyboardUtils.hideKeyboard(context, requireView().findViewById<View>(R.id.icBottomWriteComment).findViewById<EmoticonsEditText>(R.id.eetChat))
            view?.findViewById<KZRecyclerViewWrapper>(R.id.refreshLayout)?.setPadding(0, 0, 0, KeyboardUtils.dp2px(context, 53f))
            return
        }
        rootView.findViewById<View>(R.id.icBottomWriteComment).visibility =
                if (isShowKeyBoard) View.VISIBLE else View.GONE
        rootView.findViewById<View>(R.id.icBottomDisplayComment).visibility =
                if (!isShowKeyBoard) View.VISIBLE else View.GONE

        if (isShowKeyBoard) {
            KeyboardUtils.showKeyboard(context, rootView.findViewById<View>(R.id.icBottomWriteComment).findViewById<EmoticonsEditText>(R.id.eetChat))
            view?.findViewById<KZRecyclerViewWrapper>(R.id.refreshLayout)?.setPadding(0, 0, 0, KeyboardUtils.dp2px(context, 0f))
        } else {
            KeyboardUtils.hideKeyboard(context, rootView.findViewById<View>(R.id.icBottomWriteComment).findViewById<EmoticonsEditText>(R.id.eetChat))
            view?.findViewById<KZRecyclerViewWrapper>(R.id.refreshLayout)?.setPadding(0, 0, 0, KeyboardUtils.dp2px(context, 53f))

        }
    }

    /**
     * A RefreshEvent received on the main thread reloads the whole page.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: RefreshEvent) {

        onRefresh()
    }

    /**
     * Codes under which initView registers binders; ITEM_RELATE_RECOMMEND also marks the synthetic
     * recommend section item.
     */
    enum class ItemType(val type: Int) {
        ITEM_COMMENT(0),
        ITEM_DYNAMIC(4),
        ITEM_QUESTION(3),
        ITEM_REPLY(5),
        ITEM_UNIVERSAL(17),
        ITEM_RELATE_RECOMMEND(200),
        ITEM_REVIEW(1),
        ITEM_INTERVIEW(2)
    }

    companion object {

        /**
         * Writes the same bundle keys that initView reads. It also sets visibleStartTime to the
         * creation time, so the field has a value before any resume or visibility change updates
         * it.
         */
        fun newInstance(
            socialId: Long,
            dynamicId: Long,
            needShowKeyboard: Boolean,
            isMulti: Boolean,
            pointBean: PointData?
        ): TopicDynamicDetailFragment {
            val fragment = TopicDynamicDetailFragment()
            val bundle = Bundle()
            bundle.putLong("social_id", socialId)
            bundle.putLong("social_dynamic_id", dynamicId)
            bundle.putBoolean("bundle_need_show_keyboard", needShowKeyboard)
            bundle.putBoolean("com_techowlf_kanzhunbundle_social_dynamic_multi_fragment", isMulti)
            bundle.putSerializable("com.melrotor.renlebex.bundle_point_data", pointBean)
            fragment.visibleStartTime = System.currentTimeMillis()
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun enableEventBus(): Boolean {
        return true
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_topic_dynamic_detail
    }

    /**
     * Left empty; all loading starts from initView.
     */
    override fun initData() {
    }
}
