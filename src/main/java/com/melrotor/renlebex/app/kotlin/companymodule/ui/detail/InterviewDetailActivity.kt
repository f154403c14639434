/*
 * Shows one interview write-up with its comments and recommended items in a single refreshable
 * list. It also handles commenting, replying, praise, the llFocus follow toggle and sharing. An
 * InterviewDetailViewModel holds the screen state: ids and tracking data read from the intent, the
 * comment draft, the anonymous flag, the reply target and hasMore. It also exposes the LiveData
 * this activity observes to bind the inflated header view and to fill or splice the list adapter.
 * Setup must run in the order of initActivity, because the binders and views read ugcId from the
 * view model. Keyboard visibility decides which bottom bar shows, and closing the keyboard ends
 * reply mode.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui.detail

import android.view.View
import com.blankj.utilcode.util.ToastUtils
import com.melrotor.renlebex.app.kotlin.common.view.StateChangeView
import com.melrotor.renlebex.app.network.callback.HttpCallback
import com.melrotor.renlebex.app.network.result.ApiResult
import android.graphics.Rect
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.ViewGroup
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.SpanUtils
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.analytics.ContentType
import com.melrotor.renlebex.app.analytics.EventTracker
import com.melrotor.renlebex.app.utils.keyboard.KeyboardUtils
import com.melrotor.renlebex.app.utils.keyboard.SoftKeyboardWatcher
import com.melrotor.renlebex.app.kotlin.common.FooterItem
import com.melrotor.renlebex.app.kotlin.common.router.KzRouter
import com.melrotor.renlebex.app.kotlin.common.user.UserInfoHolder
import com.melrotor.renlebex.app.kotlin.common.ktx.checkLogin
import com.melrotor.renlebex.app.kotlin.common.ktx.loadAvatar
import com.melrotor.renlebex.app.kotlin.common.ktx.loadImage
import com.melrotor.renlebex.app.kotlin.common.ktx.setTextOrHide
import com.melrotor.renlebex.app.kotlin.common.ktx.showInterviewResult
import app.share3.ShareCallback as ShareListener
import app.share3.ShareUgcType as UgcType
import com.melrotor.renlebex.app.kotlin.common.view.HeartPraisedView as HandPraisedView
import com.melrotor.renlebex.app.kotlin.common.view.KZShowInterviewLayout
import com.melrotor.renlebex.app.kotlin.common.view.PraiseType
import com.melrotor.renlebex.app.kotlin.companymodule.model.InterviewDetailRespV2 as InterviewDetailBO
import com.melrotor.renlebex.app.kotlin.companymodule.model.InterviewDetailV2 as InterviewInfo
import com.melrotor.renlebex.app.kotlin.companymodule.viewmodel.InterviewDetailViewModel
import com.melrotor.renlebex.app.kotlin.companymodule.ui.detail.binders.CommentBinder
import com.melrotor.renlebex.app.kotlin.companymodule.ui.detail.binders.OnLongClickListener as CommentLongClickListener
import com.melrotor.renlebex.app.kotlin.companymodule.ui.detail.binders.DividerBinder
import com.melrotor.renlebex.app.kotlin.companymodule.ui.detail.binders.InterviewBinder as InterviewCardBinder
import com.melrotor.renlebex.app.kotlin.companymodule.ui.detail.binders.CommentBinder as InterviewDetailBinder
import com.melrotor.renlebex.app.kotlin.companymodule.ui.detail.binders.UgcCommentEmptyBinder as PraiseBarBinder
import com.melrotor.renlebex.app.kotlin.companymodule.ui.detail.binders.QuestionBinder
import com.melrotor.renlebex.app.kotlin.companymodule.ui.detail.binders.RecommendCompanyBinder
import com.melrotor.renlebex.app.kotlin.companymodule.ui.detail.binders.RecommendUniversalBinder
import com.melrotor.renlebex.app.kotlin.companymodule.ui.detail.binders.ReplyBinder
import com.melrotor.renlebex.app.kotlin.companymodule.ui.detail.binders.ReviewBinder
import com.melrotor.renlebex.app.kotlin.homemodule.model.FeedItemType
import com.melrotor.renlebex.app.kotlin.homemodule.model.PointData
import com.melrotor.renlebex.app.network.tracking.ActionTracker
import com.melrotor.renlebex.app.network.ApiClient
import com.melrotor.renlebex.app.network.parmas.Params
import com.melrotor.renlebex.app.network.result.ShortReviewAppBO
import com.melrotor.renlebex.utils.view.ActivityHelper
import com.melrotor.renlebex.utils.view.unable as disable
import com.melrotor.renlebex.utils.view.enable
import com.melrotor.renlebex.utils.view.asBackButton as finishOnClick
import com.melrotor.renlebex.utils.view.gone as hide
import com.melrotor.renlebex.utils.view.visible as setVisible
import com.melrotor.renlebex.utils.view.visible as show
import com.melrotor.renlebex.view.adapter.KZMultiItemAdapter
import com.melrotor.renlebex.view.image.FastImageView
import com.melrotor.renlebex.view.refresh.AutoLoadListener
import com.melrotor.renlebex.view.refresh.KZRecyclerViewWrapper
import com.melrotor.renlebex.view.refresh.PullRefreshListener
import com.melrotor.renlebex.view.scroll.CListView
import com.melrotor.renlebex.app.kotlin.companymodule.ui.binders.CompanyDistributeAdapter as InterviewDescAdapter


/**
 * 面经详情
 */
class InterviewDetailActivity : BaseUgcDetailActivity(),
    View.OnClickListener,
    ShareListener,
    CommentLongClickListener,
    AutoLoadListener,
    PullRefreshListener {
    /**
     * Created first in initActivity; the other methods read and write screen state through it, so
     * nothing may touch it before initActivity runs.
     */
    private lateinit var mViewModel: InterviewDetailViewModel

    /**
     * 头部视图
     */
    private lateinit var headView: View

    /**
     * Set after the first interview is bound, so ugc_detail_home is reported once per activity
     * instance even though bindInterview runs again on every refresh.
     */
    private var homeReported = false

    override fun getContentLayout(): Int {
        return R.layout.activity_interview_detail
    }

    override fun getShareContext() = this

    /**
     * Order matters: the view model must exist before readIntentExtras stores ugcId in it, and
     * registerBinders passes that ugcId into the binders. initViews ends by calling onRefresh
     * before the observers are attached. LiveData hands its latest value to an observer when it
     * becomes active, so a result set early is still delivered.
     */
    override fun initActivity(bundle: Bundle) {
        mViewModel = ViewModelProvider(this)[InterviewDetailViewModel::class.java]
        readIntentExtras()
        initViews()
        registerBinders()
        observeViewModel()
    }

    override fun injectTarget(): View {
        return findViewById<FrameLayout>(R.id.flContent)
    }

    private fun observeViewModel() {
        // Null emissions are ignored, so the header keeps the last bound interview.
        mViewModel.interviewData.observe(this) {
            it?.let { it1 -> bindInterview(it1) }
        }
        registerNetState(mViewModel.initState)
        // Replaces the whole list; a null list is passed on as an empty one, and the refresh,
        // success and has-next flags go straight to the wrapper.
        mViewModel.listData.observe(this) {
            findViewById<KZRecyclerViewWrapper>(R.id.refreshLayout).setListData(
                it.list ?: arrayListOf(), it.isRefresh, it.isSuccess, it.hasNext
            )
        }
        mViewModel.commentPosted.observe(this) {
            onCommentPosted(it)
        }
        // Inserts a block after the leading run of items with view type 101, the type registered
        // to InterviewDetailBinder. Example: types [101, 101, 100, footer] give index 2, so the
        // block lands between the second 101 item and the 100 item. If every item is 101 or the
        // list is empty, the block is appended.
        mViewModel.headPageData.observe(this) {
            val adapter: KZMultiItemAdapter =
                findViewById<KZRecyclerViewWrapper>(R.id.refreshLayout).adapter
            val index = adapter.data
                .indexOfFirst { e -> e.itemType != 101 }
            val insertData: List<MultiItemEntity> = it.list?.toList() ?: arrayListOf()
            if (index != -1) {
                adapter.addData(index, insertData)
            } else {
                adapter.addData(insertData)
            }
        }
        // Inserts the block just before the first FooterItem so the footer stays last; with no
        // footer the block is appended.
        mViewModel.tailPageData.observe(this) {
            val adapter: KZMultiItemAdapter =
                findViewById<KZRecyclerViewWrapper>(R.id.refreshLayout).adapter
            val index = adapter.data.indexOfFirst { e -> e is FooterItem }
            val insertData: List<MultiItemEntity> = it.list?.toList() ?: arrayListOf()
            if (index == -1) {
                adapter.addData(insertData)
            } else {
                adapter.addData(index, insertData)
            }
        }
        // Same handling as listData; both LiveData sources replace the whole list.
        mViewModel.list.observe(this) {
            findViewById<KZRecyclerViewWrapper>(R.id.refreshLayout).setListData(
                it.list ?: arrayListOf(), it.isRefresh, it.isSuccess, it.hasNext
            )
        }
        // Only true opens the input; false is ignored and does not close it.
        mViewModel.showInput.observe(this) {
            if (it)
                showSoftInput()
        }
        // Each login notification reloads the whole page.
        UserInfoHolder.observeLogin(this) {
            onRefresh()
        }
    }

    /**
     * 注册binder
     */
    private fun registerBinders() {
        // View types 100 and 101 both get a CommentBinder (101 through the InterviewDetailBinder
        // alias). Type 99 gets the empty-comment binder, aliased PraiseBarBinder, which receives
        // the showInput LiveData. The binders built with mViewModel.ugcId read it here, so
        // readIntentExtras must already have set it.
        findViewById<KZRecyclerViewWrapper>(R.id.refreshLayout).addBinder(
            100,
            CommentBinder(
                mViewModel.ugcId,
                ContentType.INTERVIEW.value,
                this,
                mViewModel
            )
        )
        findViewById<KZRecyclerViewWrapper>(R.id.refreshLayout).addBinder(
            101,
            InterviewDetailBinder(
                mViewModel.ugcId,
                ContentType.INTERVIEW.value,
                this,
                mViewModel
            )
        )
        findViewById<KZRecyclerViewWrapper>(R.id.refreshLayout).addBinder(
            99,
            PraiseBarBinder(
                mViewModel.showInput
            )
        )
        findViewById<KZRecyclerViewWrapper>(R.id.refreshLayout).addBinder(
            102,
            DividerBinder()
        )
        findViewById<KZRecyclerViewWrapper>(R.id.refreshLayout).addBinder(
            FeedItemType.RECOMMEND_CARD_COMPANY.type,
            RecommendCompanyBinder(
                mViewModel.ugcId,
                2
            )
        )
        findViewById<KZRecyclerViewWrapper>(R.id.refreshLayout).addBinder(
            FeedItemType.QUESTION.type,
            QuestionBinder(
                mViewModel.ugcId,
                2
            )
        )
        findViewById<KZRecyclerViewWrapper>(R.id.refreshLayout).addBinder(
            FeedItemType.REPLY.type,
            ReplyBinder(
                mViewModel.ugcId,
                2
            )
        )
        findViewById<KZRecyclerViewWrapper>(R.id.refreshLayout).addBinder(
            FeedItemType.INTERVIEW.type,
            InterviewCardBinder(
                mViewModel.ugcId,
                true
            )
        )
        findViewById<KZRecyclerViewWrapper>(R.id.refreshLayout).addBinder(
            FeedItemType.REVIEW.type,
            ReviewBinder(
                mViewModel.ugcId,
                true
            )
        )
        findViewById<KZRecyclerViewWrapper>(R.id.refreshLayout).addBinder(
            FeedItemType.RECOMMEND_CARD_UNIVERSAL.type,
            RecommendUniversalBinder(
                mViewModel.ugcId,
                2
            )
        )
    }

    private fun readIntentExtras() {
        // A missing id defaults to 0L.
        mViewModel.ugcId = intent.getLongExtra("com.melrotor.renlebex.bundle_LONG", 0L)
        mViewModel.setKzLid(intent.getStringExtra("com.melrotor.renlebex.bundle_kz_lid"))
        // Anything that is not a PointData, including a missing extra, leaves pointData unset,
        // which turns off the time report in onPause.
        val pointData = intent.getSerializableExtra("com.melrotor.renlebex.bundle_point_data")
        if (pointData is PointData) {
            mViewModel.pointData = pointData
        }
    }

    override fun onRefresh() {
        mViewModel.refresh()
    }

    /**
     * Asks the view model to update the list only while hasMore is true; otherwise the auto-load
     * request is dropped.
     */
    override fun onAutoLoad() {
        if (mViewModel.hasMore)
            mViewModel.updateList(false)
    }

    override fun onResume() {
        super.onResume()
        mViewModel.resumeTime = System.currentTimeMillis()
    }

    override fun onPause() {
        super.onPause()
        // Runs only when point data came with the intent. p10 is the milliseconds elapsed since
        // mViewModel.startTime; e.g. startTime 10000 and a pause at 25000 report 15000.
        mViewModel.pointData?.let { pointData ->
            val currentTime = System.currentTimeMillis()
            val resume = currentTime - mViewModel.startTime
            EventTracker.create()
                .event("ugc-detail-time")
                .p1(mViewModel.sortType)
                .ugcId(mViewModel.ugcId)
                .belongId(pointData.belongId)
                .fromType(pointData.fromType)
                .rcmdUgcId(pointData.rcmdUgcId)
                .requestId(pointData.requestId)
                .extParams(pointData.extParams)
                .recSrc(pointData.recSrc)
                .putParam("p10", resume)
                .build()
                .report()
        }
    }

    private fun initViews() {
        ActivityHelper.setup(this)
        findViewById<ImageView>(R.id.ivBack).finishOnClick()
        findViewById<TextView>(R.id.tvTitle).setText(R.string.interview_detail)
        findViewById<ImageView>(R.id.ivShare).show()
        findViewById<View>(R.id.ivShare).setOnClickListener(this)

        addCommentWatcher()

        findViewById<View>(R.id.tvSend).setOnClickListener(this)
        findViewById<View>(R.id.ivUserHeader).setOnClickListener(this)
        // Logged-out users get an empty avatar string.
        mViewModel.userAvatar = if (UserInfoHolder.isLogin) UserInfoHolder.userAvatar else ""

        // Inflated against the RecyclerView with attachToRoot false so it gets list layout params.
        // It is then added as the adapter header, and most bind methods look their views up inside
        // it.
        headView = LayoutInflater.from(this).inflate(
            R.layout.interview_detail_head_layout_v2,
            findViewById<KZRecyclerViewWrapper>(R.id.refreshLayout).mRecyclerView,
            false
        )

        headView.findViewById<View>(R.id.rlFakeComment).setOnClickListener(this)
        headView.findViewById<View>(R.id.ivFakeUserHeader).setOnClickListener(this)
        headView.findViewById<FrameLayout>(R.id.flHeader).setOnClickListener(this)
        headView.findViewById<TextView>(R.id.tvCompanyName).setOnClickListener(this)
        headView.findViewById<TextView>(R.id.tvDesc).setOnClickListener(this)
        findViewById<View>(R.id.llBottomPraise).setOnClickListener(this)

        // Keeps the header shown even when the adapter shows its empty view.
        findViewById<KZRecyclerViewWrapper>(R.id.refreshLayout).adapter.setHeaderAndEmpty(
            true
        )
        findViewById<KZRecyclerViewWrapper>(R.id.refreshLayout).setOnAutoLoadListener(this)
        findViewById<KZRecyclerViewWrapper>(R.id.refreshLayout).setOnPullRefreshListener(
            this
        )

        findViewById<KZRecyclerViewWrapper>(R.id.refreshLayout).adapter.addHeaderView(
            headView
        )

        // Tracks once per gesture, on the first touch down. Returning false lets the
        // EditText still take focus and move the cursor.
        findViewById<EditText>(R.id.etRemark).setOnTouchListener { v, event ->
            if (event.action == MotionEvent.ACTION_DOWN) {
                ActionTracker.track(66, mViewModel.userId, null, 3)
            }
            false
        }

        // Closing the keyboard is what hides the send bar and leaves reply mode. The hint returns
        // to the default text and replyTargetId to 0, so a later send is a top-level comment.
        SoftKeyboardWatcher(this).setListener(object :
            SoftKeyboardWatcher.OnKeyboardChangeListener {
            override fun onKeyboardChanged(show: Boolean, height: Int) {
                findViewById<View>(R.id.llBottomPraise).visibility =
                    if (show) View.GONE else View.VISIBLE
                if (!show) {
                    findViewById<View>(R.id.rlSendComment).visibility = View.GONE
                    if (mViewModel.isReplyMode) {
                        mViewModel.isReplyMode = false
                        findViewById<EditText>(R.id.etRemark).hint = "少侠，你怎么看？"
                        mViewModel.replyTargetId = 0
                    }
                }
            }

        })

        updateUserHeader()

        // llFocus may be absent from the layout, in which case no listener is set. A toggle
        // reports status 1 or 0, then posts the follow request.
        headView.findViewById<StateChangeView>(R.id.llFocus)?.setBackListener(object :
            StateChangeView.OnBackListener {
            override fun onBack(status: Boolean) {
                ActionTracker.track(65, mViewModel.userId, if (status) 1 else 0, 3)
                followUser(
                    mViewModel.userId,
                    headView.findViewById(R.id.llFocus), status
                )
            }
        })
        onRefresh()
    }

    /**
     * optionFlag is 1 when status is true and 2 otherwise; the request always sends originType 2
     * with the given id as originId. SubscribeCallback updates the view only after the server
     * accepts.
     */
    private fun followUser(friendId: Long, view: StateChangeView, status: Boolean) {
        val params = Params<String, Any>().apply {
            put("originId", friendId)
            put("originType", 2)
        }
        when {
            status -> {
                params.put("optionFlag", 1)
            }
            else -> {
                params.put("optionFlag", 2)
            }
        }
        ApiClient.instance()
            .post("userFollow", params, SubscribeCallback(view, status))
    }

    override fun onClick(v: View) {
        when (v.id) {
            // All three header targets open the company page, and only once interview data has
            // loaded.
            R.id.flHeader, R.id.tvCompanyName, R.id.tvDesc -> {
                mViewModel.interviewData.value?.interview?.let {
                    KzRouter.openCompanyDetail(it.companyId, "")
                }
            }
            R.id.ivFakeUserHeader -> toggleAnonymous(v)
            // These three ids are matched as they stand under R.font; the report sends usefulNum
            // as fromType.
            R.font.iv_like_user_1, R.font.iv_like_user_2, R.font.iv_like_user_3 -> {
                mViewModel.interviewData.value?.interview?.let {
                    EventTracker.create()
                        .event("ugc_like_users")
                        .p1(mViewModel.userId)
                        .ugcId(mViewModel.ugcId)
                        .belongId(ContentType.INTERVIEW.value)
                        .fromType(it.usefulNum)
                        .build()
                        .report()
                }
            }
            R.font.ll_comment_entry -> {
                //评论
                EventTracker.create()
                    .event("ugc_detail_touch")
                    .ugcId(mViewModel.ugcId)
                    .belongId(ContentType.INTERVIEW.value)
                    .build()
                    .report()
                KzRouter.openInterviewCommentDialog(mViewModel.ugcId, "", "", false, "")
            }
            R.id.ivShare -> {
                startShare(
                    mViewModel.ugcId,
                    UgcType.SHARE_UGC_TYPE_INTERVIEW
                )
            }
            R.id.ivUserHeader -> toggleAnonymous(v)
            // Requires login. The tap is reported only when interview data is loaded, then the
            // input opens without changing its hint, so an active reply hint stays.
            R.id.llBottomPraise -> {
                v.checkLogin("登录后评论", false) {
                    mViewModel.interviewData.value?.interview?.let {
                        EventTracker.create()
                            .event("ugc_comment_bottom")
                            .p1(mViewModel.userId)
                            .ugcId(mViewModel.ugcId)
                            .belongId(ContentType.INTERVIEW.value)
                            .build()
                            .report()
                    }
                    showSoftInput()
                }
            }
            // Resets the hint to the default text before opening the input, but leaves isReplyMode
            // and replyTargetId as they are.
            R.id.rlFakeComment -> {
                v.checkLogin("登录后评论", false) {
                    mViewModel.interviewData.value?.interview?.let {
                        EventTracker.create()
                            .event("ugc_comment_page")
                            .p1(mViewModel.userId)
                            .ugcId(mViewModel.ugcId)
                            .belongId(ContentType.INTERVIEW.value)
                            .build()
                            .report()
                    }
                    findViewById<EditText>(R.id.etRemark).hint = "少侠，你怎么看？"
                    showSoftInput()
                }
            }
            // The send button is disabled before submitting and re-enabled only in
            // onCommentPosted, so a second tap cannot post twice while the request runs.
            // commentText is already trimmed by the text watcher, so whitespace-only input fails
            // the empty check. replyTargetId is 0 unless a long-pressed comment set it.
            R.id.tvSend -> v.checkLogin("登录后评论", false) {
                mViewModel.interviewData.value?.interview?.let {
                    EventTracker.create()
                        .event("ugc_comment_commit")
                        .p1(mViewModel.userId)
                        .ugcId(mViewModel.ugcId)
                        .belongId(ContentType.INTERVIEW.value)
                        .build()
                        .report()
                }
                if (TextUtils.isEmpty(mViewModel.commentText)) {
                    showToast("请输入评论内容")
                    return@checkLogin
                }

                findViewById<TextView>(R.id.tvSend).isEnabled = false
                mViewModel.submitComment(
                    mViewModel.userId,
                    mViewModel.ugcId,
                    mViewModel.commentText ?: "",
                    mViewModel.anonymousFlag,
                    mViewModel.replyTargetId,
                    6
                )
                KeyboardUtils.hideKeyboard(this, findViewById<EditText>(R.id.etRemark))
            }
        }
    }

    /**
     * Behind a login check, a flag of 1 becomes 0 and any other value becomes 1. Only the switch
     * to anonymous shows a toast.
     */
    private fun toggleAnonymous(v: View) {
        v.checkLogin("登录后评论", false) {
            if (mViewModel.anonymousFlag == 1) {
                mViewModel.anonymousFlag = 0
            } else {
                showToast("匿名发布")
                mViewModel.anonymousFlag = 1
            }
            updateUserHeader()
        }
    }

    /**
     * 更新评论区头像
     */
    private fun updateUserHeader() {
        // Flag 0 shows the user's avatar in both the bottom bar and the header, with the anonymity
        // image as loadImage's second argument. Any other flag shows the fixed anonymity image in
        // both.
        if (mViewModel.anonymousFlag == 0) {
            findViewById<FastImageView>(R.id.ivUserHeader)
                .loadImage(mViewModel.userAvatar, R.mipmap.anonymity)
            headView.findViewById<FastImageView>(R.id.ivFakeUserHeader)
                ?.loadImage(mViewModel.userAvatar, R.mipmap.anonymity)
        } else {
            findViewById<FastImageView>(R.id.ivUserHeader).setResource(R.mipmap.anonymity)
            headView.findViewById<FastImageView>(R.id.ivFakeUserHeader)
                ?.setResource(R.mipmap.anonymity)
        }
    }

    /**
     * 绑定面经数据
     */
    private fun bindInterview(detail: InterviewDetailBO) {
        // Runs on every interviewData emission, so each refresh rebinds the whole header; a null
        // interview leaves the header untouched.
        detail.interview?.let { interview ->
            mViewModel.setCompanyId(interview.companyId)
            //首页回传
            if (!homeReported) {
                EventTracker.create()
                    .event("ugc_detail_home")
                    .p1(mViewModel.userId)
                    .ugcId(mViewModel.ugcId)
                    .belongId(ContentType.INTERVIEW.value)
                    .build()
                    .report()
                homeReported = true
            }

            updateInterviewStatus(interview.status)

            // Re-read on each bind so a login or logout since the last bind changes the avatar.
            mViewModel.userAvatar = if (UserInfoHolder.isLogin) UserInfoHolder.userAvatar else ""
            updateUserHeader()
            headView.findViewById<ImageView>(R.id.ivLogo).loadImage(interview.logo)
            headView.findViewById<TextView>(R.id.tvCompanyName).text = interview.companyFullName
            // setTextOrHide runs first with the bare name, then the text is overwritten with the
            // prefixed form; whatever visibility it chose stays.
            headView.findViewById<TextView>(R.id.tvShortName).setTextOrHide(interview.companyName)
            headView.findViewById<TextView>(R.id.tvShortName).text = "简称：${interview.companyName}"
            headView.findViewById<StateChangeView>(R.id.llFocus)
                .setSubscribeDefaultStatus(interview.followFlag == 1)
            headView.findViewById<TextView>(R.id.tvDesc).text = "${interview.interviewCount} 条真实面经"

            headView.findViewById<ImageView>(R.id.ivHeader)
                .loadAvatar(interview.avatar, R.mipmap.ic_default_avatar)
            headView.findViewById<TextView>(R.id.tvAnswerUserName).text = interview.nickname
            headView.findViewById<TextView>(R.id.tvPosition).text = interview.jobTitle
            headView.findViewById<ImageView>(R.id.tvStatus).showInterviewResult(interview.result)
            // An empty round list hides the whole rounds block. Otherwise the text reports the
            // round count with the number coloured base_green.
            if (interview.interviewMethod.isEmpty()) {
                headView.findViewById<LinearLayout>(R.id.llInterviewRoundsIcon).hide()
                headView.findViewById<LinearLayout>(R.id.llInterviewRounds).hide()
            } else {
                headView.findViewById<LinearLayout>(R.id.llInterviewRounds).show()
                headView.findViewById<LinearLayout>(R.id.llInterviewRoundsIcon).show()
                SpanUtils.with(
                    headView.findViewById<TextView>(R.id.tvInterviewRounds)
                )
                    .append("面试流程：共经历 ")
                    .append(
                        interview.interviewMethod.size.toString()
                    )
                    .setForegroundColor(
                        ContextCompat.getColor(
                            headView.findViewById<TextView>(
                                R.id.tvInterviewRounds
                            ).context, R.color.base_green
                        )
                    )
                    .append(" 轮面试")
                    .create()

                // Seven fixed icons: icon i shows round i's picUrl when that round exists and is
                // hidden otherwise. Example: 3 rounds show ivRounds1 to ivRounds3 and hide
                // ivRounds4 to ivRounds7; rounds beyond the seventh get no icon.
                val imagesView = listOf(
                    headView.findViewById<ImageView>(R.id.ivRounds1),
                    headView.findViewById<ImageView>(R.id.ivRounds2),
                    headView.findViewById<ImageView>(R.id.ivRounds3),
                    headView.findViewById<ImageView>(R.id.ivRounds4),
                    headView.findViewById<ImageView>(R.id.ivRounds5),
                    headView.findViewById<ImageView>(R.id.ivRounds6),
                    headView.findViewById<ImageView>(R.id.ivRounds7)
                )
                for (index in imagesView.indices) {
                    if (interview.interviewMethod.isNotEmpty() && index < interview.interviewMethod.size) {
                        imagesView[index].loadImage(interview.interviewMethod[index]?.picUrl)
                        imagesView[index].show()
                    } else {
                        imagesView[index].hide()
                    }
                }
            }
            // A null description list or content array becomes an empty list, and null entries are
            // dropped from the content array before updateItems.
            headView.findViewById<CListView>(R.id.clvInterviewDesc).adapter =
                InterviewDescAdapter(interview.interviewDesList ?: arrayListOf())
            headView.findViewById<TextView>(R.id.tvInterviewTitle).text = interview.title
            headView.findViewById<KZShowInterviewLayout>(R.id.interviewShowLayout)
                .updateItems(interview.contentArray?.filterNotNull() ?: arrayListOf(), mViewModel.ugcId.toString())
            headView.findViewById<TextView>(R.id.tvInterviewTime)
                .text = interview.publishTimeStr

            bindPraise(interview)
        }
    }


    /**
     * Resets every status-dependent view to the normal state first, then lets status 0 or 2
     * override it. Without the reset, a refresh after a status change would keep the banner,
     * hidden share button and disabled list from the earlier bind. hasMore decides whether the
     * comment entry and divider show or the content mask shows.
     */
    private fun updateInterviewStatus(status: Int) {
        findViewById<KZRecyclerViewWrapper>(R.id.refreshLayout).adapter.apply {
            isUseEmpty(mViewModel.hasMore)
            notifyDataSetChanged()
        }
        findViewById<View?>(R.id.icBottom)?.setVisible(mViewModel.hasMore)

        headView.findViewById<View?>(R.id.rlFakeComment)?.setVisible(mViewModel.hasMore)
        headView.findViewById<View?>(R.id.heightDivider)?.setVisible(mViewModel.hasMore)
        headView.findViewById<View?>(R.id.vContentMask)?.setVisible(!mViewModel.hasMore)

        // An empty listener makes the mask clickable, so taps on it are consumed instead of
        // reaching the views beneath.
        headView.findViewById<View?>(R.id.vContentMask)?.setOnClickListener {}
        headView.findViewById<TextView>(R.id.tvInterviewStatus).hide()
        headView.findViewById<View>(R.id.vTopStatusBg).hide()
        headView.findViewById<View>(R.id.topDivider).show()
        findViewById<ImageView>(R.id.ivShare).show()

        findViewById<KZRecyclerViewWrapper>(R.id.refreshLayout).enable()
        findViewById<View?>(R.id.icBottom)?.enable()
        // Stays true for every status other than 0 and 2.
        var clickable = true

        when (status) {
            0 -> {
                // 待审核
                headView.findViewById<TextView>(R.id.tvInterviewStatus).show()

                headView.findViewById<View>(R.id.vTopStatusBg).run {
                    show()
                    headView.findViewById<TextView>(R.id.tvInterviewStatus)
                        .text = "审核中，预计 1-2 个工作日完成"
                    headView.findViewById<TextView>(R.id.tvInterviewStatus)
                        .setTextColor(this@InterviewDetailActivity.resources.getColor(R.color.color_FF7A00))
                    headView.findViewById<View>(R.id.vTopStatusBg)
                        .setBackgroundResource(R.color.color_FFDD8A)
                    headView.findViewById<View>(R.id.vTopStatusBg).alpha = 0.2f
                }
                headView.findViewById<View>(R.id.topDivider).hide()
                findViewById<ImageView>(R.id.ivShare).hide()

                findViewById<KZRecyclerViewWrapper>(R.id.refreshLayout).disable()
                findViewById<View>(R.id.icBottom).disable()
                clickable = false
            }
            2 -> {
                // 未通过
                headView.findViewById<TextView>(R.id.tvInterviewStatus).show()

                headView.findViewById<View>(R.id.vTopStatusBg).run {
                    show()
                    headView.findViewById<TextView>(R.id.tvInterviewStatus)
                        .text = "审核未通过，请修改之后重新提交"
                    headView.findViewById<TextView>(R.id.tvInterviewStatus)
                        .setTextColor(this@InterviewDetailActivity.resources.getColor(R.color.color_FF6D50))
                    headView.findViewById<View>(R.id.vTopStatusBg)
                        .setBackgroundResource(R.color.color_FF6D50)
                    headView.findViewById<View>(R.id.vTopStatusBg).alpha = 0.1f
                }
                headView.findViewById<View>(R.id.topDivider).hide()
                findViewById<ImageView>(R.id.ivShare).hide()

                findViewById<KZRecyclerViewWrapper>(R.id.refreshLayout).disable()
                findViewById<View>(R.id.icBottom).disable()
                clickable = false
            }
            else -> {
            }
        }
        // The result ends up on the refreshLayout wrapper's clickable flag.
        setListClickable(
            findViewById<ViewGroup>(R.id.refreshLayout),
            clickable
        )
    }

    private fun setListClickable(viewGroup: ViewGroup, clickable: Boolean) {
        findViewById<KZRecyclerViewWrapper>(R.id.refreshLayout).isClickable = clickable
    }

    /**
     * Keeps the header praise view and the bottom praise view in step. A tap on either writes the
     * new count and flag into the shared interview object and rebinds the other view from it. Each
     * side is wired only if its view is found.
     */
    private fun bindPraise(interview: InterviewInfo) {
        if (headView.findViewById<HandPraisedView>(R.id.hpvPraise) != null) {
            bindPraiseView(headView.findViewById(R.id.hpvPraise), interview)
            headView.findViewById<HandPraisedView>(R.id.hpvPraise)?.onPraiseClickListener = object :
                HandPraisedView.OnPraiseClickListener {
                override fun onPraiseClick(num: Long, praise: Boolean) {
                    interview.usefulNum = num
                    interview.usefulFlag = if (praise) 1 else 0

                    this@InterviewDetailActivity.bindPraiseView(
                        findViewById<HandPraisedView>(R.id.tvBottomPraiseNum),
                        interview
                    )
                }
            }
        }
        if (findViewById<HandPraisedView>(R.id.tvBottomPraiseNum) != null) {
            bindPraiseView(findViewById<HandPraisedView>(R.id.tvBottomPraiseNum), interview)
            findViewById<HandPraisedView>(R.id.tvBottomPraiseNum).onPraiseClickListener = object :
                HandPraisedView.OnPraiseClickListener {
                override fun onPraiseClick(num: Long, praise: Boolean) {
                    interview.usefulNum = num
                    interview.usefulFlag = if (praise) 1 else 0

                    bindPraiseView(headView.findViewById<HandPraisedView>(R.id.hpvPraise), interview)
                }
            }
        }
    }

    /**
     * usefulFlag 1 binds as praised; any other value binds as not praised.
     */
    private fun bindPraiseView(view: HandPraisedView, interview: InterviewInfo) {
        view.bind(
            mViewModel.ugcId,
            PraiseType.INTERVIEW,
            interview.usefulNum,
            interview.usefulFlag == 1,
            ""
        )
    }

    fun praiseSuccess(success: Boolean) {

    }

    fun praiseFail(praise: Int, reason: String) {

    }

    /**
     * 评论成功与否
     */
    private fun onCommentPosted(success: Boolean) {
        onRefresh()
        showToast(if (success) "评论成功" else "评论失败")
        if (success) {
            findViewById<EditText>(R.id.etRemark).setText("")
            KeyboardUtils.hideKeyboard(this, findViewById<EditText>(R.id.etRemark))
        }
        findViewById<TextView>(R.id.tvSend).isEnabled = true
    }

    /**
     * Keeps commentText in step with the input, trimmed of leading and trailing characters up to '
     * '. The send button is enabled only when that trimmed text is non-empty.
     */
    private fun addCommentWatcher() {
        findViewById<EditText>(R.id.etRemark).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable) {
                mViewModel.commentText =
                    findViewById<EditText>(R.id.etRemark).text.toString().trim { it <= ' ' }
                findViewById<TextView>(R.id.tvSend).isEnabled =
                    !TextUtils.isEmpty(mViewModel.commentText)
                val selectionStart: Int = findViewById<EditText>(R.id.etRemark).selectionStart
                val selectionEnd: Int = findViewById<EditText>(R.id.etRemark).selectionEnd
                // Past 140 characters, removes from the character before the selection start up to
                // the selection end. Example: typing a 141st character at the end, with the cursor
                // at 141, deletes range 140 to 141. The delete changes s and fires
                // afterTextChanged again, which reruns this check on the shorter text.
                if (s.length > 140) {
                    s.delete(selectionStart - 1, selectionEnd)
                    showToast("评论最多140个字")
                }
            }
        })
    }

    /**
     * Any press outside the send bar's visible screen area hides the keyboard; when the watcher
     * sees the keyboard close it also hides the send bar and ends reply mode. The event is always
     * passed on, so the touched view still gets it.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        val x = ev.rawX.toInt()
        val y = ev.rawY.toInt()
        val sendRect = Rect()
        findViewById<View>(R.id.rlSendComment).getGlobalVisibleRect(sendRect)
        if (!sendRect.contains(x, y)) {
            if (ev.action == MotionEvent.ACTION_DOWN) {
                KeyboardUtils.hideKeyboard(this, findViewById<EditText>(R.id.etRemark))
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    /**
     * A null item is ignored. Otherwise the long-pressed comment becomes the reply target, which
     * the next send passes as replyTargetId until closing the keyboard resets it.
     */
    override fun onLongClick(position: Int, shortReviewAppBO: ShortReviewAppBO?) {
        shortReviewAppBO ?: return
        mViewModel.replyTargetId = shortReviewAppBO.shortReviewId
        focusCommentInput()
        EventTracker.create()
            .event("ugc_comment_reply")
            .p1(mViewModel.userId)
            .ugcId(mViewModel.ugcId)
            .belongId(com.melrotor.renlebex.app.kotlin.common.ContentType.INTERVIEW_REVIEW_COMMENT)
            .fromType(shortReviewAppBO.shortReviewId)
            .build()
            .report()
    }

    private fun focusCommentInput() {
        findViewById<EditText>(R.id.etRemark).requestFocus()
        showSoftInput()
        findViewById<EditText>(R.id.etRemark).hint = "回复评论"
        mViewModel.isReplyMode = true
    }

    /**
     * Swaps the bottom praise bar for the send bar before asking for the keyboard. Called from the
     * showInput observer, the comment entry clicks and the long-press reply.
     */
    fun showSoftInput() {
        findViewById<View>(R.id.llBottomPraise).visibility =
            View.GONE
        findViewById<View>(R.id.rlSendComment).visibility =
            View.VISIBLE
        KeyboardUtils.showKeyboard(this, findViewById<EditText>(R.id.etRemark))
    }


    object NoOpClickListener : View.OnClickListener{
        override fun onClick(v: View?) {
            //do nothing
        }
    }


    /**
     * The view state changes only when the server returns code 0 with a non-null resp, and the
     * toast depends on whether it was a follow or an unfollow. Failures show a toast for every
     * code except 936.
     */
    class SubscribeCallback constructor(private val stateView: StateChangeView?, private val subscribe: Boolean) : HttpCallback<ApiResult<Any>>() {
        override fun onHttpSuccess(apiResult: ApiResult<Any>) {
            if (apiResult.code == 0 && apiResult.resp != null) {
                stateView?.setSubscribeDefaultStatus(subscribe)
                if (subscribe) {
                    ToastUtils.showShort("添加订阅成功")
                } else {
                    ToastUtils.showShort("取消成功")
                }
            }
        }

        override fun onHttpFail(code: Int, reason: String) {
            if (code != 936) {
                ToastUtils.showShort("订阅失败")
            }

        }
    }
}
