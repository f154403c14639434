/*
 * Shows one interview's detail screen: a header view with the company, the author, the interview
 * rounds, the description and praise controls, above a multi-type list of comments and
 * recommendation cards in a refreshable RecyclerView wrapper. initView copies the arguments into
 * InterviewDetailViewModel, registers binders and LiveData observers, wires listeners and then
 * calls onRefresh. Loaded data comes back through the observers into bindInterview and the list
 * adapter. Several handlers read and write state held by the view model: companyId, anonymousFlag,
 * replyId, isReplying, commentText and resumeTime. The bottom praise bar and the comment input bar
 * swap places as the input opens and closes, and a user change reloads the whole screen.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui.detail

import android.app.Activity
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.ToastUtils
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.analytics.ContentType
import com.melrotor.renlebex.app.analytics.EventTracker
import com.melrotor.renlebex.app.utils.keyboard.KeyboardUtils
import com.melrotor.renlebex.app.utils.keyboard.SoftKeyboardWatcher
import com.melrotor.renlebex.app.kotlin.common.FooterItem
import com.melrotor.renlebex.app.kotlin.common.base.BaseStateFragment
import com.melrotor.renlebex.app.kotlin.common.router.KzRouter
import com.melrotor.renlebex.app.kotlin.common.user.UserInfoHolder
import com.melrotor.renlebex.app.kotlin.common.ktx.loadAvatar
import com.melrotor.renlebex.app.kotlin.common.ktx.loadImage
import com.melrotor.renlebex.app.kotlin.common.ktx.loadStatusIcon
import com.melrotor.renlebex.app.kotlin.common.ktx.setTextOrHide
import com.melrotor.renlebex.app.kotlin.common.ktx.withLoginCheck
import com.melrotor.renlebex.app.kotlin.common.view.HeartPraisedView as HandPraisedView
import com.melrotor.renlebex.app.kotlin.common.view.KZShowInterviewLayout
import com.melrotor.renlebex.app.kotlin.common.view.PraiseType
import com.melrotor.renlebex.app.kotlin.common.view.StateChangeView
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
import com.melrotor.renlebex.app.network.HttpClient
import com.melrotor.renlebex.app.network.callback.HttpCallback
import com.melrotor.renlebex.app.network.tracking.ActionTracker
import com.melrotor.renlebex.app.network.parmas.Params
import com.melrotor.renlebex.app.network.result.ApiResult
import com.melrotor.renlebex.app.network.result.ShortReviewAppBO
import com.melrotor.renlebex.utils.view.unable as disable
import com.melrotor.renlebex.utils.view.enable
import com.melrotor.renlebex.utils.view.gone
import com.melrotor.renlebex.utils.view.visible
import com.melrotor.renlebex.utils.view.visibleOrGone
import com.melrotor.renlebex.view.image.FastImageView
import com.melrotor.renlebex.view.refresh.AutoLoadListener
import com.melrotor.renlebex.view.refresh.KZRecyclerViewWrapper
import com.melrotor.renlebex.view.refresh.PullRefreshListener
import com.melrotor.renlebex.view.scroll.CListView
import com.melrotor.renlebex.app.kotlin.companymodule.ui.binders.CompanyDistributeAdapter as InterviewDescAdapter

/**
 * Acts as the click, comment long-press, auto-load and pull-refresh listener, so the list wrapper
 * and the comment binders all call back into this fragment.
 */
class InterviewDetailFragment : BaseStateFragment(), View.OnClickListener, CommentLongClickListener,
    AutoLoadListener, PullRefreshListener {
    companion object {

    }

    /**
     * Scoped to this fragment. The same instance is handed to the comment binders and receives the
     * ids read in readArguments.
     */
    private val viewModel by lazy {
        ViewModelProvider(this).get(InterviewDetailViewModel::class.java)
    }

    /**
     * Inflated in initView before updateAvatars and the first onRefresh touch it. Every later
     * lookup of header views goes through this reference.
     */
    private lateinit var headView: View
    /**
     * bindInterview runs again on every refresh, so this flag limits the ugc_detail_home event to
     * one report per fragment instance.
     */
    private var hasReportedHome = false

    override fun getLayoutId(): Int {
        return R.layout.activity_interview_detail
    }

    override fun initData() {

    }

    /**
     * Order matters here. readArguments must come before bindBinders, because each binder captures
     * viewModel.interviewId when it is built. The header is inflated against the recycler as
     * parent but not attached, and the adapter adds it as a header view.
     */
    override fun initView() {
        readArguments()
        bindBinders()
        bindObservers()
        addCommentWatcher()
        rootView.findViewById<TextView>(R.id.tvSend).setOnClickListener(this)
        rootView.findViewById<FastImageView>(R.id.ivUserHeader).setOnClickListener(this)
        // Signed-out users get an empty avatar string; updateAvatars passes it to loadImage
        // together with the anonymity resource.
        viewModel.userAvatar = if (UserInfoHolder.isLoggedIn()) UserInfoHolder.avatar else ""
        headView = LayoutInflater.from(context).inflate(
            R.layout.interview_detail_head_layout_v2,
            rootView.findViewById<KZRecyclerViewWrapper>(R.id.refreshLayout).mRecyclerView,
            false
        )
        headView.findViewById<RelativeLayout>(R.id.rlFakeComment).setOnClickListener(this)
        headView.findViewById<FastImageView>(R.id.ivFakeUserHeader).setOnClickListener(this)
        headView.findViewById<FrameLayout>(R.id.flHeader).setOnClickListener(this)
        headView.findViewById<TextView>(R.id.tvCompanyName).setOnClickListener(this)
        headView.findViewById<TextView>(R.id.tvDesc).setOnClickListener(this)
        rootView.findViewById<RelativeLayout>(R.id.llBottomPraise).setOnClickListener(this)
        rootView.findViewById<KZRecyclerViewWrapper>(R.id.refreshLayout).run {
            adapter.setHeaderAndEmpty(true)
            setOnAutoLoadListener(this@InterviewDetailFragment)
            setOnPullRefreshListener(this@InterviewDetailFragment)
            adapter.addHeaderView(headView)
        }
        // Tracks once per gesture, on touch down. Returning false lets the EditText still handle
        // the touch for focus and the cursor.
        rootView.findViewById<EditText>(R.id.etRemark).setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_DOWN) {
                ActionTracker.report(66, viewModel.companyId, null, 3)
            }
            false
        }
        // Closing the keyboard brings back the praise bar and hides the send bar. If a reply was
        // in progress, it also restores the default hint and sets replyId back to 0, so the next
        // send is not tied to the earlier comment.
        SoftKeyboardWatcher(context as Activity).setListener(object : SoftKeyboardWatcher.OnKeyboardChangeListener {
            override fun onKeyboardChanged(isShow: Boolean, height: Int) {
                rootView.findViewById<RelativeLayout>(R.id.llBottomPraise).visibility = if (isShow) View.GONE else View.VISIBLE
                if (!isShow) {
                    rootView.findViewById<RelativeLayout>(R.id.rlSendComment).visibility = View.GONE
                    if (viewModel.isReplying) {
                        viewModel.isReplying = false
                        rootView.findViewById<EditText>(R.id.etRemark).hint = "少侠，你怎么看？"
                        viewModel.replyId = 0L
                    }
                }
            }
        })
        // Needs headView to exist already, because it also updates the fake avatar inside the
        // header.
        updateAvatars()
        // The follow toggle reports its new state and then posts it for viewModel.companyId, which
        // bindInterview sets from the loaded interview.
        val llFocus = headView.findViewById<StateChangeView>(R.id.llFocus)
        llFocus?.setBackListener(object : StateChangeView.OnBackListener {
            override fun onBack(subscribe: Boolean) {
                ActionTracker.report(65, viewModel.companyId, if (subscribe) 1 else 0, 3)
                requestFollow(viewModel.companyId, llFocus, subscribe)
            }
        })
        // Starts the first load; the results arrive through the observers registered in
        // bindObservers.
        onRefresh()
    }

    private fun bindObservers() {
        // A null detail value is ignored, so the header keeps whatever it showed before.
        viewModel.interviewDetail.observe(this, {
            it?.let { bindInterview(it) }
        })
        registerNetState(viewModel.initState)
        // A null list is turned into an empty list, so setListData still receives the refresh,
        // success and hasNext flags.
        viewModel.refreshList.observe(this, {
            rootView.findViewById<KZRecyclerViewWrapper>(R.id.refreshLayout).run {
                setListData(it.list ?: arrayListOf(), it.isRefresh, it.isSuccess, it.hasNext)
            }
        })
        // Both results are handled. A false value shows a failure message and enables send again.
        viewModel.commentSuccess.observe(this, {
            onCommentResult(it)
        })
        // The `data` read inside indexOfFirst is the adapter's current list; the local val below
        // shadows it only after its own declaration. The insertion point is the first item whose
        // type is not 101, which is just past the leading run of type-101 rows. Example: types
        // [101, 101, 100, 102] give index 2. If every row is 101, or the list is empty, the result
        // is -1 and the items are appended.
        viewModel.afterDetailItems.observe(this, { resource ->
            rootView.findViewById<KZRecyclerViewWrapper>(R.id.refreshLayout).adapter.run {
                // 插入到类型为 101 的条目之后
                val firstOfIndex = data.indexOfFirst { multiItemEntity ->
                    multiItemEntity.itemType != 101
                }
                val data = resource.list?.toList() ?: mutableListOf()
                if (firstOfIndex != -1) {
                    addData(firstOfIndex, data)
                } else {
                    addData(data)
                }
            }
        })
        // New items go just before the first FooterItem, so footers stay at the end of the list.
        // With no footer present, they are appended.
        viewModel.beforeFooterItems.observe(this, { resource ->
            rootView.findViewById<KZRecyclerViewWrapper>(R.id.refreshLayout).adapter.run {
                val firstOfIndex = data.indexOfFirst { multiItemEntity ->
                    multiItemEntity is FooterItem
                }
                val data = resource.list?.toList() ?: mutableListOf()
                if (firstOfIndex == -1) {
                    addData(data)
                } else {
                    addData(firstOfIndex, data)
                }
            }
        })
        viewModel.list.observe(this, {
            rootView.findViewById<KZRecyclerViewWrapper>(R.id.refreshLayout).run {
                setListData(it.list ?: arrayListOf(), it.isRefresh, it.isSuccess, it.hasNext)
            }
        })
        // PraiseBarBinder is given this same event. Only a true value opens the input; false is
        // ignored.
        viewModel.showCommentInputEvent.observe(this, {
            if (it) showCommentInput()
        })
        // Any login or user change reloads the detail, so follow state, praise flags and the
        // avatar are rebound for the new user.
        UserInfoHolder.observeUserChange(this) {
            onRefresh()
        }
    }

    /**
     * Maps each list item type to a binder. InterviewDetailBinder is an import alias of
     * CommentBinder, so types 100 and 101 get separate instances of the same binder class. The
     * feed card types come from FeedItemType.
     */
    private fun bindBinders() {
        rootView.findViewById<KZRecyclerViewWrapper>(R.id.refreshLayout).run {
            addItemBinder(
                100,
                CommentBinder(viewModel.interviewId, ContentType.INTERVIEW.value, this@InterviewDetailFragment, viewModel)
            )
            addItemBinder(
                101,
                InterviewDetailBinder(viewModel.interviewId, ContentType.INTERVIEW.value, this@InterviewDetailFragment, viewModel)
            )
            addItemBinder(
                99,
                PraiseBarBinder(viewModel.showCommentInputEvent)
            )
            addItemBinder(
                102,
                DividerBinder()
            )
            addItemBinder(FeedItemType.RECOMMEND_CARD_COMPANY.type, RecommendCompanyBinder(viewModel.interviewId, 2))
            addItemBinder(FeedItemType.QUESTION.type, QuestionBinder(viewModel.interviewId, 2))
            addItemBinder(FeedItemType.REPLY.type, ReplyBinder(viewModel.interviewId, 2))
            addItemBinder(FeedItemType.INTERVIEW.type, InterviewCardBinder(viewModel.interviewId, true))
            addItemBinder(FeedItemType.REVIEW.type, ReviewBinder(viewModel.interviewId, true))
            addItemBinder(FeedItemType.RECOMMEND_CARD_UNIVERSAL.type, RecommendUniversalBinder(viewModel.interviewId, 2))
        }
    }

    /**
     * Missing arguments leave interviewId at 0L and lid and encInterviewId at null. pointData is
     * changed only when the argument is present and really is a PointData.
     */
    private fun readArguments() {
        viewModel.interviewId = arguments?.getLong("com.melrotor.renlebex.bundle_LONG") ?: 0L
        viewModel.lid = arguments?.getString("com.melrotor.renlebex.bundle_kz_lid")
        viewModel.encInterviewId = arguments?.getString("com.melrotor.renlebex.bundle_enc_interview_id")
        (arguments?.getSerializable("com.melrotor.renlebex.bundle_point_data") as? PointData)?.let {
            viewModel.pointData = it
        }
    }

    /**
     * Pull-to-refresh, the first load, each comment result and user changes all come through here,
     * and each reloads the full detail.
     */
    override fun onRefresh() {
        viewModel.loadDetail()
    }

    /**
     * Paging is requested only while the content is visible. For interviews still under review or
     * rejected, scrolling to the end loads nothing.
     */
    override fun onAutoLoad() {
        if (viewModel.isContentVisible) viewModel.updateList(false)
    }

    override fun onResume() {
        super.onResume()
        // The start of the dwell time; onPause subtracts it.
        viewModel.resumeTime = System.currentTimeMillis()
    }

    override fun onPause() {
        super.onPause()
        // The dwell event is sent only when pointData arrived in the arguments. Example: resumed
        // at 10000 ms and paused at 25000 ms gives p10 = 15000.
        viewModel.pointData?.let {
            val p10 = System.currentTimeMillis() - viewModel.resumeTime
            EventTracker.builder().action("ugc-detail-time")
                .p1(viewModel.sourceType)
                .p2(viewModel.interviewId)
                .p3(it.belongId)
                .p4(it.fromType)
                .p5(it.rcmdUgcId)
                .p6(it.requestId)
                .p7(it.extParams)
                .p8(it.recSrc)
                .param("p10", p10)
                .build()
                .report()
        }
    }

    /**
     * 添加删除订阅
     */
    private fun requestFollow(originId: Long, view: StateChangeView?, follow: Boolean) {
        // optionFlag 1 asks to follow and 2 asks to unfollow. originType is always 2 for this
        // screen.
        val params = Params<String, Any>().apply {
            put("originId", originId)
            put("originType", 2)
            if (follow) {
                put("optionFlag", 1)
            } else {
                put("optionFlag", 2)
            }
        }
        HttpClient.getInstance().post("userFollow", params, FollowCallback(view, follow))
    }

    /**
     * A private nested class, not an inner class, so it holds only the toggle view and the
     * requested state, not the fragment.
     */
    private class FollowCallback(private val view: StateChangeView?, private val follow: Boolean) :
        HttpCallback<ApiResult<Any>>() {
        override fun onHttpSuccess(result: ApiResult<Any>) {
            // The toggle is updated and a toast shown only when code is 0 and resp is non-null.
            // Any other successful response changes nothing on screen.
            if (result.code == 0 && result.resp != null) {
                view?.setSubscribeDefaultStatus(follow)
                if (follow) {
                    ToastUtils.showShort("添加订阅成功")
                } else {
                    ToastUtils.showShort("取消成功")
                }
            }
        }

        override fun onHttpFail(i: Int, reason: String) {
            // Every failure code except 936 shows the generic subscribe-failed toast.
            if (i != 936) {
                ToastUtils.showShort("订阅失败")
            }
        }
    }

    /**
     * Dispatches on the view id. Both avatars toggle anonymity, the fake comment row and the
     * bottom bar open the input, tvSend submits, and the company header views open the company
     * page.
     */
    override fun onClick(view: View) {
        when (view.id) {
            R.id.ivFakeUserHeader, R.id.ivUserHeader -> {
                showAnonymousToggle(view)
            }
            R.id.rlFakeComment -> {
                // Tracking is sent only once an interview has loaded; the input opens either way.
                view.withLoginCheck("登录后评论", false) {
                    if (viewModel.interviewDetail.value?.interview != null) {
                        EventTracker.builder().action("ugc_comment_page")
                            .p1(viewModel.companyId).p2(viewModel.interviewId)
                            .p3(ContentType.INTERVIEW.value).build().report()
                    }
                    // Restores the default hint, since a reply started by a long press may have
                    // replaced it.
                    rootView.findViewById<EditText>(R.id.etRemark).hint = "少侠，你怎么看？"
                    showCommentInput()
                }
            }
            R.id.llBottomPraise -> {
                view.withLoginCheck("登录后评论", false) {
                    if (viewModel.interviewDetail.value?.interview != null) {
                        EventTracker.builder().action("ugc_comment_bottom")
                            .p1(viewModel.companyId).p2(viewModel.interviewId)
                            .p3(ContentType.INTERVIEW.value).build().report()
                    }
                    showCommentInput()
                }
            }
            R.id.tvSend -> {
                view.withLoginCheck("登录后评论", false) {
                    if (viewModel.interviewDetail.value?.interview != null) {
                        EventTracker.builder().action("ugc_comment_commit")
                            .p1(viewModel.companyId).p2(viewModel.interviewId)
                            .p3(ContentType.INTERVIEW.value).build().report()
                    }
                    // The watcher stores commentText trimmed, so input made only of spaces also
                    // lands here.
                    if (TextUtils.isEmpty(viewModel.commentText)) {
                        ToastUtils.showShort("请输入评论内容")
                        return@withLoginCheck
                    }
                    // Send stays disabled until onCommentResult turns it back on, so repeated taps
                    // can't send the same comment twice while a request is pending.
                    rootView.findViewById<TextView>(R.id.tvSend).isEnabled = false
                    // replyId stays 0 unless a long press on a comment set it. The keyboard
                    // watcher resets it after a reply.
                    viewModel.sendComment(
                        viewModel.companyId,
                        viewModel.interviewId,
                        viewModel.commentText ?: "",
                        viewModel.anonymousFlag,
                        viewModel.replyId,
                        6
                    )
                    // Hiding the keyboard makes the keyboard watcher hide the send bar and clear
                    // any reply state.
                    KeyboardUtils.hideKeyboard(context, rootView.findViewById(R.id.etRemark))
                }
            }
            R.id.flHeader, R.id.tvCompanyName, R.id.tvDesc -> {
                // Does nothing until an interview has loaded, because the company id comes from
                // the loaded interview.
                viewModel.interviewDetail.value?.interview?.let {
                    KzRouter.openCompanyDetail(it.companyId, "")
                }
            }
            R.id.llCountView, R.id.tvUsefulNum, R.id.ivUseful -> {
                // These views only send a tracking event with the current useful count; nothing is
                // opened.
                viewModel.interviewDetail.value?.interview?.let {
                    EventTracker.builder().action("ugc_like_users")
                        .p1(viewModel.companyId).p2(viewModel.interviewId)
                        .p3(ContentType.INTERVIEW.value).p4(it.usefulNum).build().report()
                }
            }
        }
    }

    /**
     * Value 1 switches to 0. Any other value switches to 1 and shows the anonymous toast. Both
     * avatars are then redrawn.
     */
    private fun showAnonymousToggle(view: View) {
        view.withLoginCheck("登录后评论", false) {
            if (viewModel.anonymousFlag == 1) {//1-匿名
                viewModel.anonymousFlag = 0
            } else {
                ToastUtils.showShort("匿名发布")
                viewModel.anonymousFlag = 1
            }
            updateAvatars()
        }
    }

    /**
     * Flag 0 loads the user's avatar with the anonymity image as its resource. Any other value
     * shows the anonymity image directly on both the bottom and the header avatar.
     */
    private fun updateAvatars() {
        if (viewModel.anonymousFlag == 0) {
            rootView.findViewById<FastImageView>(R.id.ivUserHeader).loadImage(viewModel.userAvatar, R.mipmap.anonymity)
            headView.findViewById<FastImageView>(R.id.ivFakeUserHeader)?.loadImage(viewModel.userAvatar, R.mipmap.anonymity)
        } else {
            rootView.findViewById<FastImageView>(R.id.ivUserHeader).setResource(R.mipmap.anonymity)
            headView.findViewById<FastImageView>(R.id.ivFakeUserHeader)?.setResource(R.mipmap.anonymity)
        }
    }

    /**
     * Rebinds the whole header on every load. A response without an interview leaves the header
     * unchanged.
     */
    private fun bindInterview(detail: InterviewDetailBO) {
        val interview = detail.interview ?: return
        // companyId is read later by tracking, follow requests, the comment request and the
        // edit-text touch report.
        viewModel.companyId = interview.companyId
        if (!hasReportedHome) {
            EventTracker.builder().action("ugc_detail_home")
                .p1(viewModel.companyId).p2(viewModel.interviewId)
                .p3(ContentType.INTERVIEW.value).build().report()
            hasReportedHome = true
        }
        // Runs before the rest of the binding, so the review banner and the enabled state match
        // the current status.
        updateStatusView(interview.status)
        // Recomputed on each load so that logging in or out is reflected in both avatar views.
        viewModel.userAvatar = if (UserInfoHolder.isLoggedIn()) UserInfoHolder.avatar else ""
        updateAvatars()
        headView.findViewById<ImageView>(R.id.ivLogo).loadImage(interview.logo)
        headView.findViewById<TextView>(R.id.tvCompanyName).text = interview.companyFullName
        headView.findViewById<TextView>(R.id.tvShortName).setTextOrHide(interview.companyName)
        headView.findViewById<TextView>(R.id.tvShortName).text = "简称：" + interview.companyName
        headView.findViewById<StateChangeView>(R.id.llFocus).setSubscribeDefaultStatus(interview.followFlag == 1)
        headView.findViewById<TextView>(R.id.tvDesc).text = "${interview.interviewCount} 条真实面经"
        //用户信息
        headView.findViewById<ImageView>(R.id.ivHeader).loadAvatar(interview.avatar, R.mipmap.ic_default_avatar)
        headView.findViewById<TextView>(R.id.tvAnswerUserName).text = interview.nickname
        headView.findViewById<TextView>(R.id.tvPosition).text = interview.jobTitle
        headView.findViewById<ImageView>(R.id.tvStatus).loadStatusIcon(interview.result)
        //面试流程
        if (interview.interviewMethod.isEmpty()) {
            headView.findViewById<LinearLayout>(R.id.llInterviewRoundsIcon).gone()
            headView.findViewById<LinearLayout>(R.id.llInterviewRounds).gone()
        } else {
            headView.findViewById<LinearLayout>(R.id.llInterviewRounds).visible()
            headView.findViewById<LinearLayout>(R.id.llInterviewRoundsIcon).visible()
            headView.findViewById<TextView>(R.id.tvInterviewRounds).apply {
                SpanUtils.with(this)
                    .append("面试流程：共经历 ")
                    .append(interview.interviewMethod.size.toString())
                    .setForegroundColor(ContextCompat.getColor(this.context, R.color.base_green))
                    .append(" 轮面试")
                    .create()
            }
            // Example: 3 rounds show icons 1 to 3 and hide 4 to 7. With 9 rounds the text says 9,
            // but only seven icons exist to show.
            listOf(
                headView.findViewById<ImageView>(R.id.ivRounds1),
                headView.findViewById<ImageView>(R.id.ivRounds2),
                headView.findViewById<ImageView>(R.id.ivRounds3),
                headView.findViewById<ImageView>(R.id.ivRounds4),
                headView.findViewById<ImageView>(R.id.ivRounds5),
                headView.findViewById<ImageView>(R.id.ivRounds6),
                headView.findViewById<ImageView>(R.id.ivRounds7)
            ).let {
                for (i in it.indices) {
                    if (interview.interviewMethod.isNotEmpty() && i < interview.interviewMethod.size) {
                        it[i].loadImage(interview.interviewMethod[i]?.picUrl)
                        it[i].visible()
                    } else it[i].gone()
                }
            }
        }
        //面经描述 经历
        headView.findViewById<CListView>(R.id.clvInterviewDesc).setAdapter(InterviewDescAdapter(interview.interviewDesList ?: mutableListOf()))
        headView.findViewById<TextView>(R.id.tvInterviewTitle).text = interview.title
        // Null content entries are dropped before the layout gets them, and the id is passed as a
        // string.
        headView.findViewById<KZShowInterviewLayout>(R.id.interviewShowLayout).updateItems(interview.contentArray?.filterNotNull() ?: mutableListOf(), viewModel.interviewId.toString())
        headView.findViewById<TextView>(R.id.tvInterviewTime).text = interview.publishTimeStr

        // Called last because the praise views read usefulNum and usefulFlag from this same
        // interview object.
        bindPraise(interview)
    }

    /**
     * First puts every view back to the visible, enabled default, then lets statuses 0 and 2
     * override it. The reset is needed because this runs on every reload and the status can change
     * between loads.
     */
    private fun updateStatusView(status: Int) {
        rootView.findViewById<KZRecyclerViewWrapper>(R.id.refreshLayout).run {
            adapter.isUseEmpty(viewModel.isContentVisible)
            adapter.notifyDataSetChanged()
        }
        rootView.findViewById<View>(R.id.icBottom)?.visibleOrGone(viewModel.isContentVisible)
        headView.findViewById<RelativeLayout>(R.id.rlFakeComment)?.visibleOrGone(viewModel.isContentVisible)
        headView.findViewById<View>(R.id.heightDivider)?.visibleOrGone(viewModel.isContentVisible)
        headView.findViewById<View>(R.id.vContentMask)?.visibleOrGone(!viewModel.isContentVisible)
        // The mask gets a click listener that does nothing, so while it is shown it takes taps and
        // they don't reach the hidden content behind it.
        headView.findViewById<View>(R.id.vContentMask)?.setOnClickListener(ClickNoOpListener)
        headView.findViewById<TextView>(R.id.tvInterviewStatus).gone()
        headView.findViewById<View>(R.id.vTopStatusBg).gone()
        headView.findViewById<View>(R.id.topDivider).visible()
        rootView.findViewById<KZRecyclerViewWrapper>(R.id.refreshLayout).enable()
        rootView.findViewById<View>(R.id.icBottom)?.enable()
        var isClickable = false
        // Status 0 shows the under-review banner and status 2 the rejected banner. Both disable
        // the list and the bottom bar. Every other status keeps the default state and sets
        // clickable to true.
        when (status) {
            // 审核中
            0 -> {
                headView.findViewById<TextView>(R.id.tvInterviewStatus).apply {
                    visible()
                    headView.findViewById<View>(R.id.vTopStatusBg).visible()
                    text = "审核中，预计 1-2 个工作日完成"
                    setTextColor(resources.getColor(R.color.color_FF7A00))
                    headView.findViewById<View>(R.id.vTopStatusBg).setBackgroundResource(R.color.color_FFDD8A)
                    headView.findViewById<View>(R.id.vTopStatusBg).alpha = 0.2f
                    headView.findViewById<View>(R.id.topDivider).gone()
                    this@InterviewDetailFragment.rootView.findViewById<KZRecyclerViewWrapper>(R.id.refreshLayout).disable()
                    this@InterviewDetailFragment.rootView.findViewById<View>(R.id.icBottom).disable()
                }
            }
            // 审核未通过
            2 -> {
                headView.findViewById<TextView>(R.id.tvInterviewStatus).apply {
                    visible()
                    headView.findViewById<View>(R.id.vTopStatusBg).visible()
                    text = "审核未通过，请修改之后重新提交"
                    setTextColor(resources.getColor(R.color.color_FF6D50))
                    headView.findViewById<View>(R.id.vTopStatusBg).setBackgroundResource(R.color.color_FF6D50)
                    headView.findViewById<View>(R.id.vTopStatusBg).alpha = 0.1f
                    headView.findViewById<View>(R.id.topDivider).gone()
                    this@InterviewDetailFragment.rootView.findViewById<KZRecyclerViewWrapper>(R.id.refreshLayout).disable()
                    this@InterviewDetailFragment.rootView.findViewById<View>(R.id.icBottom).disable()
                }
            }
            else -> {
                isClickable = true
            }
        }
        // The wrapper is clickable only for statuses other than 0 and 2.
        setRefreshClickable(rootView.findViewById(R.id.refreshLayout), isClickable)
    }

    /**
     * Sets isClickable on the refreshLayout wrapper found by id, not on the refreshLayout
     * argument.
     */
    private fun setRefreshClickable(refreshLayout: ViewGroup, isClickable: Boolean) {
        rootView.findViewById<KZRecyclerViewWrapper>(R.id.refreshLayout).run {
            this.isClickable = isClickable
        }
    }

    /**
     * The header praise view and the bottom praise view share one interview object. A click on
     * either one writes the new count and flag into the interview and rebinds the other one.
     * Example: a header click reporting num 6 and praised sets usefulNum to 6 and usefulFlag to 1,
     * and the bottom view then shows 6 as praised.
     */
    private fun bindPraise(interview: InterviewInfo) {
        headView.findViewById<HandPraisedView>(R.id.hpvPraise)?.let { view ->
            bindPraiseView(view, interview)
            view.onPraiseClickListener = object : HandPraisedView.OnPraiseClickListener {
                override fun onPraiseClick(num: Long, isPraised: Boolean) {
                    interview.run {
                        usefulNum = num
                        usefulFlag = if (isPraised) 1 else 0
                    }
                    rootView.findViewById<HandPraisedView>(R.id.tvBottomPraiseNum).let {
                        bindPraiseView(it, interview)
                    }
                }
            }
        }
        rootView.findViewById<HandPraisedView>(R.id.tvBottomPraiseNum)?.let { view ->
            bindPraiseView(view, interview)
            view.onPraiseClickListener = object : HandPraisedView.OnPraiseClickListener {
                override fun onPraiseClick(num: Long, isPraised: Boolean) {
                    interview.run {
                        usefulNum = num
                        usefulFlag = if (isPraised) 1 else 0
                    }
                    headView.findViewById<HandPraisedView>(R.id.hpvPraise).let {
                        bindPraiseView(it, interview)
                    }
                }
            }
        }
    }

    /**
     * usefulFlag 1 counts as praised; any other value counts as not praised.
     */
    private fun bindPraiseView(view: HandPraisedView, interview: InterviewInfo) {
        view.bind(
            viewModel.interviewId,
            PraiseType.INTERVIEW,
            (interview.usefulNum),
            interview.usefulFlag == 1,
            ""
        )
    }

    /**
     * The list is reloaded whatever the result. The text is cleared only on success, so a failed
     * comment stays in the box to be sent again. Send is always enabled again afterwards.
     */
    private fun onCommentResult(success: Boolean) {
        onRefresh()
        ToastUtils.showShort(if (success) "评论成功" else "评论失败")
        if (success) {
            rootView.findViewById<EditText>(R.id.etRemark).setText("")
            KeyboardUtils.hideKeyboard(context, rootView.findViewById(R.id.etRemark))
        }
        rootView.findViewById<TextView>(R.id.tvSend).isEnabled = true
    }

    /**
     * Keeps commentText and the send button in step with the box, and caps the length at 140
     * characters.
     */
    private fun addCommentWatcher() {
        rootView.findViewById<EditText>(R.id.etRemark).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(editable: Editable) {
                this@InterviewDetailFragment.rootView.findViewById<EditText>(R.id.etRemark).apply {
                    // Trimmed, so text made only of spaces keeps send disabled.
                    viewModel.commentText = text.toString().trim()
                    this@InterviewDetailFragment.rootView.findViewById<TextView>(R.id.tvSend).isEnabled =
                        !TextUtils.isEmpty(viewModel.commentText)
                    val selectionStart = selectionStart
                    val selectionEnd = selectionEnd
                    // Deletes from one character before the cursor up to the selection end.
                    // Example: typing a 141st character with a collapsed cursor removes that
                    // character. The delete fires the watcher again, which then stores the
                    // 140-character text.
                    if (editable.length > 140) {
                        editable.delete(selectionStart - 1, selectionEnd)
                        ToastUtils.showShort("评论最多140个字")
                    }
                }
            }
        })
    }

    /**
     * A null comment is ignored. Otherwise its id becomes replyId before the input opens, so the
     * next send replies to that comment.
     */
    override fun onLongClick(position: Int, shortReviewAppBO: ShortReviewAppBO?) {
        shortReviewAppBO ?: return
        viewModel.replyId = shortReviewAppBO.shortReviewId
        focusReplyInput()
        EventTracker.builder().action("ugc_comment_reply")
            .p1(viewModel.companyId).p2(viewModel.interviewId)
            .p3(com.melrotor.renlebex.app.kotlin.common.ContentType.INTERVIEW_REVIEW_COMMENT).p4(shortReviewAppBO.shortReviewId).build().report()
    }

    /**
     * The hint and isReplying are set after the input opens. The keyboard watcher clears both when
     * the keyboard hides.
     */
    private fun focusReplyInput() {
        rootView.findViewById<EditText>(R.id.etRemark).requestFocus()
        showCommentInput()
        rootView.findViewById<EditText>(R.id.etRemark).hint = "回复评论"
        viewModel.isReplying = true
    }

    /**
     * Public, and also triggered by showCommentInputEvent. It hides the praise bar, shows the send
     * bar and raises the keyboard on the comment box.
     */
    fun showCommentInput() {
        rootView.findViewById<RelativeLayout>(R.id.llBottomPraise).visibility = View.GONE
        rootView.findViewById<RelativeLayout>(R.id.rlSendComment).visibility = View.VISIBLE
        KeyboardUtils.showKeyboard(context, rootView.findViewById(R.id.etRemark))
    }

    /**
     * A single shared listener whose only effect is to make the view clickable, so taps end at the
     * content mask.
     */
    private object ClickNoOpListener : View.OnClickListener {
        override fun onClick(v: View) {}
    }
}
