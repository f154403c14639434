/*
 * Shows one comment at the top of a paged list of its replies, with a bottom bar that switches
 * between a collapsed reply strip and a text input. initActivity reads the ids from the intent,
 * builds the header, list and bottom bar, starts the first load, and registers observers on the
 * two view models. The header observer binds the comment and the list observer fills the adapter.
 * Paging keeps two fields in step: lastReplyId is the cursor and refreshing chooses between
 * replacing and appending. Publishing goes through PublishViewModel under the publishingComment
 * guard, and a successful publish schedules a refresh; deletion starts from the more menu and
 * closes the screen on success.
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
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.melrotor.renlebex.app.R
import analytics.ContentType
import com.melrotor.renlebex.app.analytics.EventTracker
import com.melrotor.renlebex.app.utils.keyboard.KeyboardUtils
import com.melrotor.renlebex.app.utils.toast.ToastUtils
import com.melrotor.renlebex.app.kotlin.common.Resource
import com.melrotor.renlebex.app.kotlin.common.RefreshEvent
import com.melrotor.renlebex.app.kotlin.common.base.BaseStateActivity
import com.melrotor.renlebex.app.kotlin.common.router.CommentNavigator
import com.melrotor.renlebex.app.kotlin.common.user.UserInfoHolder
import com.melrotor.renlebex.app.kotlin.common.ktx.clickWithLogin
import com.melrotor.renlebex.app.kotlin.common.ktx.setLoginRequiredClick
import com.melrotor.renlebex.app.kotlin.common.view.CircleAvatarView
import com.melrotor.renlebex.app.kotlin.common.view.HeartPraisedSmallView
import com.melrotor.renlebex.app.kotlin.common.view.HeartPraisedView
import com.melrotor.renlebex.app.kotlin.common.view.PraiseType
import com.melrotor.renlebex.app.kotlin.common.view.dialog.ConfirmDialog
import com.melrotor.renlebex.app.kotlin.common.view.list.KZRefreshRecyclerView
import com.melrotor.renlebex.app.kotlin.topicmodule.model.bean.ReplyComment
import com.melrotor.renlebex.app.kotlin.topicmodule.model.bean.ReviewDetail
import com.melrotor.renlebex.app.kotlin.common.ApiResult2
import com.melrotor.renlebex.app.kotlin.topicmodule.view.adapter.AllCommentReplyListAdapter
import com.melrotor.renlebex.app.kotlin.topicmodule.viewmodel.TopicDynamicAllCommentReplyViewModel
import com.melrotor.renlebex.app.kotlin.common.router.RouteNavigator
import com.melrotor.renlebex.app.kotlin.topicmodule.viewmodel.PublishViewModel
import com.melrotor.renlebex.app.module.dialog.report.UgcReportDialog
import com.melrotor.renlebex.app.module.dialog.report.ReportDialog
import com.melrotor.renlebex.app.module.dialog.report.ReportDialogCallbacks
import com.melrotor.renlebex.view.image.FastImageView
import com.melrotor.renlebex.view.refresh.AutoLoadListener
import com.melrotor.renlebex.view.refresh.KZLoadMoreView
import com.melrotor.renlebex.view.refresh.PullRefreshListener
import com.lordera.keyboard.widget.EmoticonsEditText
import com.lordera.keyboard.widget.SoftKeyboardSizeWatchLayout
import org.greenrobot.eventbus.EventBus

/**
 * Acts as its own pull-to-refresh and auto-load listener for the list, so onRefresh and onAutoLoad
 * below are called by the list view as well as by code in this class.
 */
class TopicDynamicAllCommentReplyActivity : BaseStateActivity(), AutoLoadListener,
    PullRefreshListener {

    /**
     * Holds the reply target id (replyId) and supplies the detail, reply-list, delete and
     * reply-target streams that the observers in this class read.
     */
    private val commentViewModel by lazy { ViewModelProvider(this).get(TopicDynamicAllCommentReplyViewModel::class.java) }

    private val publishViewModel by lazy { ViewModelProvider(this).get(PublishViewModel::class.java) }

    override fun getContentLayout() = R.layout.activity_dynamic_all_reply

    /**
     * The ids below default to 0 when the matching intent extra is absent.
     */
    private var socialId = 0L

    private var socialDynamicId = 0L

    private var socialCommentId = 0L

    /**
     * Paging cursor sent to loadReplyList. It is 0 on the first load and after onRefresh, and each
     * received page overwrites it with page.lastReplyId.
     */
    private var lastReplyId = 0L

    /**
     * Filled in from the loaded header detail. Until the detail arrives it stays false, so the
     * more menu offers report rather than delete.
     */
    private var isSelf = false

    /**
     * Blocks a second submit while a publish is in flight. It is cleared by publishObserver, or
     * straight away when the input is blank.
     */
    private var publishingComment = false

    private val adapter by lazy { AllCommentReplyListAdapter() }

    private var headerView: View? = null

    /**
     * Time of the last publish result that was acted on. A result arriving within 1000 ms of it is
     * dropped in publishObserver.
     */
    private var lastPublishTime = 0L

    /**
     * True means the next page replaces the adapter data and false means it is appended. It starts
     * true so the first page replaces the empty list.
     */
    private var refreshing = true

    /**
     * Reply target name from the intent. When it is empty, the header observer uses the comment
     * author's name for the hint instead.
     */
    private var toReplyUserName: String? = ""

    /**
     * Order matters here. The bottom bar views must exist before initHeader wires them, and the
     * view model's replyId is set from the intent before any submit can read it.
     */
    override fun initActivity(bundle: Bundle) {
        registerNetState(commentViewModel.initState)
        socialId = intent.getLongExtra("social_id", 0)
        socialDynamicId = intent.getLongExtra("social_dynamic_id", 0)
        socialCommentId = intent.getLongExtra("social_comment_id", 0)
        //回复id
        commentViewModel.replyId = intent.getLongExtra("social_comment_reply_id", 0)
        toReplyUserName = intent.getStringExtra("social_to_reply_user_name")
        // Opening the input is posted to the input view so it runs after that view is laid out,
        // not during creation.
        if (intent.getBooleanExtra("bundle_social_show_keyboard", false)) {
            findViewById<View>(R.id.icBottomWriteComment)?.post { setBottomInputVisible(true) }
        }
        initHeader()
        loadFirstPage()
        observeHeader()
        observeComments()
        observeData()
        setReplyHint(toReplyUserName)
        // Any change reported by UserInfoHolder reloads both the header and the first reply page
        // through onRefresh.
        UserInfoHolder.observe(this, {
            onRefresh()
        })
        //埋点：话题回复详情-评论回复详情页-浏览事件
        EventTracker.instance().event("topic_reply_review_detail")
            .dynamicId(socialDynamicId).commentId(socialCommentId)
            .build().send()
    }

    /**
     * Writes the same "回复 name:" text as the hint of the input field and as the text of the
     * collapsed strip, so both show the same reply target.
     */
    private fun setReplyHint(userName: String?) {
        val hint = "回复 $userName:"
        findViewById<View>(R.id.icBottomWriteComment)?.apply {
            findViewById<EmoticonsEditText>(R.id.eetChat)?.let {
                it.hint = hint
            }
        }
        findViewById<View>(R.id.icBottomDisplayComment)?.apply {
            findViewById<TextView>(R.id.tvReplyDisplay)?.let {
                it.text = hint
            }
        }
    }

    override fun injectTarget(): View {
        return findViewById<RelativeLayout>(R.id.rlContainer)
    }

    /**
     * While the keyboard is up, the first back press only hides it and restores the 40dp list
     * bottom padding; the activity stays open until a later press.
     */
    override fun onBackPressed() {
        val keyboard = findViewById<SoftKeyboardSizeWatchLayout>(R.id.keyboard)
        if (keyboard.isKeyboardShowing()) {
            KeyboardUtils.hide(this, findViewById<View>(R.id.icBottomWriteComment).findViewById(R.id.eetChat))
            findViewById<KZRefreshRecyclerView>(R.id.refreshLayout)?.setPadding(0, 0, 0, KeyboardUtils.dpToPx(this, 40f))
            return
        }
        super.onBackPressed()
    }

    /**
     * Wires the title bar, attaches the adapter with its load-more and empty views to the list,
     * and adds the inflated header. The refresh and auto-load listeners and the bottom bar are set
     * up only once the header view exists.
     */
    private fun initHeader() {
        findViewById<ImageView>(R.id.ivLeftImageKt)?.setOnClickListener {
            onBackPressed()
            //埋点：话题回复详情-点击评论回复详情页返回入口事件
            EventTracker.instance().event("topic_reply_review_back")
                .dynamicId(socialDynamicId).actionType(0)
                .build().send()
        }
        findViewById<ImageView>(R.id.ivRightImageKt)?.setOnClickListener {
            showMoreMenu()
        }
        (findViewById<ImageView>(R.id.ivRightImageKt))?.visibility = View.VISIBLE
        (findViewById<TextView>(R.id.tvTitleKt)).text = "全部回复"

        // Footer the adapter uses while another page is loading.
        adapter.setLoadMoreView(KZLoadMoreView())
        adapter.parentId = socialDynamicId
        // Inflated with no parent because the adapter, not a layout, takes ownership of the empty
        // view.
        LayoutInflater.from(this).inflate(R.layout.base_small_empty, null)
            .also { adapter.emptyView = it }
        findViewById<KZRefreshRecyclerView>(R.id.refreshLayout).also {
            it.layoutManager = LinearLayoutManager(this)
            it.adapter = adapter
        }
        headerView = LayoutInflater.from(this).inflate(R.layout.view_header_dynamic_all_reply, null)
        headerView?.let {
            findViewById<View>(R.id.icBottomDisplayComment).apply {
                findViewById<CircleAvatarView>(R.id.fivCommentUserHeader)?.bind(UserInfoHolder.avatarUrl())
            }
            // Set before the header is added so that the header and the empty view can show
            // together when there are no replies.
            adapter.setHeaderAndEmpty(true)
            adapter.addHeaderView(it)
            findViewById<KZRefreshRecyclerView>(R.id.refreshLayout).setOnPullRefreshListener(this)
            findViewById<KZRefreshRecyclerView>(R.id.refreshLayout).setOnAutoLoadListener(this)
            initBottomBar()
        }
    }

    /**
     * The display strip opens the input and drops any reply target. The text watcher drives the
     * publish button state, touches outside the input and a hidden keyboard both collapse the
     * input, and the publish button submits.
     */
    private fun initBottomBar() {
        findViewById<View>(R.id.icBottomDisplayComment)?.apply {
            findViewById<CircleAvatarView>(R.id.fivCommentUserHeader)?.bind(UserInfoHolder.avatarUrl())
        }
        // Needs a login. It runs the block with the prompt text passed here; clearReplyInput then
        // resets replyId so the next publish replies to the comment itself.
        findViewById<View>(R.id.icBottomDisplayComment)?.setLoginRequiredClick("登录后回复", false) {
            setBottomInputVisible(true)
            // 清空回复内容 且回复ID重置
            clearReplyInput()
        }

        findViewById<View>(R.id.icBottomWriteComment).apply {
            findViewById<FastImageView>(R.id.ivEmotion)?.setUrl(UserInfoHolder.avatarUrl())
        }
        findViewById<View>(R.id.icBottomWriteComment).apply {
            findViewById<EmoticonsEditText>(R.id.eetChat)?.apply {
                addTextChangedListener(object : TextWatcher {
                    override fun afterTextChanged(s: Editable?) {
                        this@TopicDynamicAllCommentReplyActivity.findViewById<View>(R.id.icBottomWriteComment)
                            ?.findViewById<TextView>(R.id.tvPublish)?.let {
                                // Selected unless the text is non-null and blank. For example "  "
                                // gives false and "hi" gives true.
                                it.isSelected = !(s != null && s.isBlank())
                            }
                    }

                    override fun beforeTextChanged(
                        s: CharSequence?,
                        start: Int,
                        count: Int,
                        after: Int
                    ) {
                    }

                    override fun onTextChanged(
                        s: CharSequence?,
                        start: Int,
                        before: Int,
                        count: Int
                    ) {
                    }
                })
            }
        }

        findViewById<SoftKeyboardSizeWatchLayout>(R.id.keyboard).setOnTouchDownListener(object :
            SoftKeyboardSizeWatchLayout.OnTouchDownListener {
            override fun onTouchDown(ev: MotionEvent) {
                // A touch whose raw screen point falls outside the input container collapses the
                // input back to the display strip.
                if (!KeyboardUtils.isTouchInside(
                        findViewById(R.id.icBottomWriteComment),
                        ev.rawX,
                        ev.rawY
                    )
                ) {
                    setBottomInputVisible(false)
                }
            }
        })
        findViewById<SoftKeyboardSizeWatchLayout>(R.id.keyboard).addOnResizeListener(object :
            SoftKeyboardSizeWatchLayout.OnResizeListener {
            override fun onKeyboardShown(w: Int) {
            }

            // When the keyboard goes away by other means, this brings the display strip back so
            // the input is not left open without a keyboard.
            override fun onKeyboardHidden() {
                setBottomInputVisible(false)
            }
        })
        // The publish button also needs a login, and it only sends when submitComment finds
        // non-blank text.
        findViewById<View>(R.id.icBottomWriteComment).findViewById<TextView>(R.id.tvPublish)
            .setLoginRequiredClick("登录后发布", false) {
                submitComment()
                //埋点：话题回复详情-评论回复输入框-发布
                EventTracker.instance().event("topic_reply_review_submit")
                    .dynamicId(socialDynamicId)
                    .build().send()
            }
    }

    /**
     * The view model can choose a reply target, for example a tapped reply. That opens the input
     * with a new hint, though only on the input field and not on the collapsed strip. A true
     * clearInputText empties the field.
     */
    private fun observeData() {
        commentViewModel.toReplyUserName.observe(this, {
            it?.let { replyName ->
                setBottomInputVisible(true)
                findViewById<SoftKeyboardSizeWatchLayout>(R.id.keyboard)?.findViewById<View>(R.id.icBottomWriteComment)
                    ?.findViewById<EmoticonsEditText>(R.id.eetChat)?.hint = "回复 $replyName:"
            }
        })
        commentViewModel.clearInputText.observe(this, {
            if (it == true) {
                findViewById<View>(R.id.icBottomWriteComment)?.findViewById<EmoticonsEditText>(R.id.eetChat)
                    ?.setText("")
            }
        })
    }

    /**
     * The guard flag is set before the text is read. A blank or whitespace-only text clears it
     * again at once and sends nothing.
     */
    private fun submitComment() {
        if (publishingComment) {
            return
        }
        publishingComment = true
        val comment = findViewById<View>(R.id.icBottomWriteComment)
            .findViewById<EmoticonsEditText>(R.id.eetChat)
            .text.toString()
        if (!comment.isBlank()) {
            // Sends the dynamic, the comment and the current replyId from the view model, so the
            // target is whatever the last reply choice or clearReplyInput left there.
            publishViewModel.publish(socialId, socialDynamicId, comment, socialCommentId,
                commentViewModel.replyId)
            // Each submit passes the same lazily created observer object.
            publishViewModel.getPublishResult().observe(this, publishObserver)
        } else {
            publishingComment = false
        }
    }

    /**
     * Clears the guard first, whatever the outcome.
     */
    private val publishObserver by lazy {
        object : Observer<ApiResult2<Any>?> {
            override fun onChanged(result: ApiResult2<Any>?) {
                publishingComment = false
                result?.let { resp ->
                    if (!resp.isSuccess && resp.errorCode != 206) {
                        ToastUtils.show("发布失败")
                    } else {
                        // Duplicate guard. For example, with lastPublishTime at 4500 a result at
                        // 5000 gives 500 < 1000, so it returns without hiding or clearing the
                        // input.
                        if (System.currentTimeMillis() - lastPublishTime < 1000) {
                            return
                        }
                        lastPublishTime = System.currentTimeMillis()
                        setBottomInputVisible(false)
                        if (resp.errorCode != 206) {
                            ToastUtils.show("发布成功")
                        }
                        findViewById<View>(R.id.icBottomWriteComment)
                            .findViewById<EmoticonsEditText>(R.id.eetChat)
                            .setText("")
                        // After 500 ms this reloads the header and the first reply page, and posts
                        // a RefreshEvent on the default EventBus for other subscribers.
                        findViewById<View>(R.id.icBottomWriteComment).postDelayed({
                            onRefresh()
                            EventBus.getDefault().post(RefreshEvent())
                        }, 500)
                    }
                }
            }
        }
    }

    /**
     * Requests the header detail and the reply page for the current cursor. Results come back
     * through observeHeader and observeComments.
     */
    private fun loadFirstPage() {
        commentViewModel.loadDetail(socialCommentId)
        commentViewModel.loadReplyList(socialCommentId, lastReplyId)
    }

    private val comments = arrayListOf<ReplyComment>()

    /**
     * The load state gets the refreshing mode, the success flag (a null flag counts as true) and
     * hasNext. A page with a null list leaves the adapter as it is but still advances the cursor.
     */
    private fun observeComments() {
        commentViewModel.commentReplyListResult.observe(this, { result ->
            result?.isSuccess.let { isSuccess ->
                result?.data?.let { page ->
                    findViewById<KZRefreshRecyclerView>(R.id.refreshLayout).updateLoadState(
                        refreshing,
                        isSuccess ?: true,
                        page.hasNext
                    )
                    page.list?.let {
                        if (refreshing) {
                            comments.clear()
                            adapter.setNewData(it)
                        } else {
                            adapter.addData(it)
                        }
                    }
                    // Stored for the next onAutoLoad; onRefresh resets it to 0.
                    lastReplyId = page.lastReplyId
                }
            }
        })
    }

    private fun observeHeader() {
        commentViewModel.commentDetailResult.observe(this, HeaderObserver())
    }

    /**
     * On success it sets the success state and binds the comment into the header. On failure,
     * error code 44 shows a deleted notice and finishes, and every failure sets the retry state.
     */
    private inner class HeaderObserver : Observer<Resource<ReviewDetail>?> {
        override fun onChanged(resource: Resource<ReviewDetail>?) {
            bindHeader(resource)
        }

        private fun bindHeader(resource: Resource<ReviewDetail>?) {
            resource?.let { result ->
                if (result.isSuccess) {
                    commentViewModel.setSuccessState()
                    result.data?.let { data ->
                        isSelf = UserInfoHolder.isSelf(data.userId)
                        // The intent's reply target name, when there is one, keeps priority over
                        // the author's name for the hint.
                        if (TextUtils.isEmpty(toReplyUserName)) {
                            setReplyHint(data.userName)
                        }
                        headerView?.findViewById<ConstraintLayout>(R.id.clUserInfo)?.setOnClickListener {
                            RouteNavigator.openUserProfile(it.context, data.userId, data.userName, 0, false, "")
                        }
                        headerView?.findViewById<CircleAvatarView>(R.id.fivHead)?.apply {
                            setAvatar(data.avatar, data.vImg)
                        }
                        headerView?.findViewById<TextView>(R.id.tvUserName)?.text = data.userName
                        headerView?.findViewById<TextView>(R.id.tvUserPosition)?.text = data.userDesc
                        headerView?.findViewById<TextView>(R.id.tvCommentContent)?.apply {
                            // The content line is hidden when the comment text is empty.
                            isVisible = data.content.isNotEmpty()
                            text = data.content
                        }
                        headerView?.findViewById<TextView>(R.id.tvLookDynamic)?.setOnClickListener {
                            TopicDynamicDetailActivity.startActivity(
                                socialId,
                                socialDynamicId
                            )
                            //埋点：话题回复详情-查看动态按钮
                            EventTracker.instance().event("topic_reply_review_back")
                                .dynamicId(socialDynamicId).actionType(1)
                                .build().send()
                        }

                        headerView?.findViewById<TextView>(R.id.tvPublishTime)?.apply {
                            text = data.pushlishTimeStr
                        }
                        headerView?.findViewById<HeartPraisedSmallView>(R.id.hpvPraise)
                            ?.bind(data.reviewId, PraiseType.TOPIC_DYNAMIC_COMMENT, data.prosNum, data.isPros)
                        // The header heart and the bottom heart both write into this same
                        // ReviewDetail object. Each one pushes the new count and state into the
                        // other view, so both show the same values.
                        headerView?.findViewById<HeartPraisedSmallView>(R.id.hpvPraise)?.onPraiseClickListener = (object : HeartPraisedSmallView.OnPraiseClickListener {
                            override fun onPraiseClick(praisePro: Long, isPro: Boolean) {
                                data.prosNum = praisePro
                                data.isPros = isPro
                                val view = findViewById<View>(R.id.icBottomDisplayComment)
                                if (view != null) {
                                    view.findViewById<HeartPraisedView>(R.id.clBottomPraise)
                                        ?.updateState(data.isPros, data.prosNum, "")
                                }
                                //埋点：话题回复详情-评论点赞
                                EventTracker.instance().event("topic_reply_review_status_like")
                                    .dynamicId(socialDynamicId).actionType(0)
                                    .status(if (data.isPros) 1 else 0)
                                    .build().send()
                            }
                        })

                        // Binds the bottom heart only after data is present, and re-registers the
                        // strip click with the same behaviour as initBottomBar.
                        showBottomDisplay(data)
                    }
                } else {
                    if (result.errorCode == 44) {
                        Toast.makeText(this@TopicDynamicAllCommentReplyActivity, "当前内容已删除", Toast.LENGTH_SHORT)
                            .show()
                        finish()
                    }
                    // Reached after a code 44 too, so the retry state is set just before the
                    // activity finishes.
                    commentViewModel.setRetryState()
                }
            }
        }
    }

    /**
     * The text is cleared only when a reply target was set. For example, replyId 37 empties the
     * field and becomes 0, while replyId 0 keeps any draft meant for the comment itself.
     */
    private fun clearReplyInput() {
        if (commentViewModel.replyId > 0) {
            findViewById<View>(R.id.icBottomWriteComment)?.findViewById<EmoticonsEditText>(R.id.eetChat)
                ?.setText("")
        }
        // 回复id重置为0
        commentViewModel.replyId = 0
    }

    private fun showBottomDisplay(comment:ReviewDetail) {
        findViewById<View>(R.id.icBottomDisplayComment)?.setLoginRequiredClick("登录后回复", false) {
            setBottomInputVisible(true)
            clearReplyInput()
        }
        findViewById<View>(R.id.icBottomDisplayComment)?.apply {
            findViewById<HeartPraisedView>(R.id.clBottomPraise)
                ?.bind(comment.reviewId, PraiseType.TOPIC_DYNAMIC_COMMENT, comment.prosNum,
                    comment.isPros, "")

            // Mirror of the header heart's listener. A bottom click updates the shared detail and
            // refreshes the small header heart.
            findViewById<HeartPraisedView>(R.id.clBottomPraise)?.onPraiseClickListener = (object : HeartPraisedView.OnPraiseClickListener {
                override fun onPraiseClick(praisePro: Long, pros: Boolean) {
                    comment.prosNum = praisePro
                    comment.isPros = pros
                    headerView?.findViewById<HeartPraisedSmallView>(R.id.hpvPraise)
                        ?.updateState(comment.isPros, comment.prosNum, "")
                    //埋点：话题回复详情-点赞等事件
                    EventTracker.instance().event("topic_reply_review_status_like")
                        .dynamicId(socialDynamicId).actionType(1)
                        .status(if (comment.isPros) 1 else 0)
                        .build().send()
                }
            })
        }
    }

    /**
     * If the keyboard is up, this only hides it, sets 40dp padding and returns without switching
     * views, whatever visible says. The hidden-keyboard listener then collapses the input.
     * Otherwise the input and the strip are swapped, with 0dp padding while typing and 40dp
     * otherwise.
     */
    private fun setBottomInputVisible(visible: Boolean) {
        val keyboard = findViewById<SoftKeyboardSizeWatchLayout>(R.id.keyboard)
        if (keyboard.isKeyboardShowing()) {
            KeyboardUtils.hide(this, findViewById<View>(R.id.icBottomWriteComment)?.findViewById(R.id.eetChat))
            findViewById<KZRefreshRecyclerView>(R.id.refreshLayout)?.setPadding(0, 0, 0, KeyboardUtils.dpToPx(this, 40f))
            return
        }
        findViewById<View>(R.id.icBottomWriteComment)?.isVisible = visible
        findViewById<View>(R.id.icBottomDisplayComment)?.isVisible = !visible
        if (visible) {
            KeyboardUtils.show(this, findViewById<View>(R.id.icBottomWriteComment)?.findViewById(R.id.eetChat))
            findViewById<KZRefreshRecyclerView>(R.id.refreshLayout)?.setPadding(0, 0, 0, KeyboardUtils.dpToPx(this, 0f))
        } else {
            KeyboardUtils.hide(this, findViewById<View>(R.id.icBottomWriteComment)?.findViewById(R.id.eetChat))
            findViewById<KZRefreshRecyclerView>(R.id.refreshLayout)?.setPadding(0, 0, 0, KeyboardUtils.dpToPx(this, 40f))
        }
    }

    /**
     * The dialog gets one option, delete for the viewer's own comment and report for anyone
     * else's.
     */
    private fun showMoreMenu() {
        EventTracker.instance().event("topic_reply_review_menu")
            .dynamicId(socialDynamicId).commentId(socialCommentId)
            .build().send()
        val options = arrayListOf<String>()
        val optionStr = if (isSelf) "删除" else "举报"
        options.add(optionStr)
        val dialog = ReportDialog(this, options, object : ReportDialogCallbacks.OptionListener {
            override fun onReportDismissed() {

            }

            override fun onReportItemSelected(position: Int) {
                if (isSelf) {
                    // The confirmation dialog is passed to clickWithLogin on the right icon, with
                    // the delete login prompt. Confirming calls deleteComment, and both buttons
                    // send the delete tracking event with different action types.
                    findViewById<ImageView>(R.id.ivRightImageKt)?.clickWithLogin("登录后删除", false) {
                        ConfirmDialog.builder()
                            .setContent("确定要删除这条评论吗？")
                            .setNegativeButton("取消") {
                                // 埋点：话题回复详情-删除评论
                                EventTracker.instance().event("topic_reply_review_delete")
                                    .dynamicId(socialCommentId).actionType(0)
                                    .build().send()
                            }
                            .setPositiveButton("确定") {
                                deleteComment()
                                // 埋点：话题回复详情-删除评论
                                EventTracker.instance().event("topic_reply_review_delete")
                                    .dynamicId(socialCommentId).actionType(1)
                                    .build().send()
                            }.show(supportFragmentManager)
                    }
                } else {
                    // Opens the report dialog for this comment id, with the fixed value 7 and the
                    // topic-comment content type.
                    UgcReportDialog(
                        this@TopicDynamicAllCommentReplyActivity as AppCompatActivity,
                        socialCommentId, 7, ContentType.TOPIC_COMMENT.value).show()
                }
                // Position 1 gives 0. Any other position gives 1 for the viewer's own comment and
                // 2 otherwise, so position 0 on another user's comment sends 2.
                val tapWhich = if (position == 1) 0 else if (isSelf) 1 else 2
                // 埋点：话题回复详情-点击弹窗选项
                EventTracker.instance().event("topic_reply_review_option")
                    .dynamicId(socialDynamicId).commentId(socialCommentId)
                    .status(tapWhich)
                    .build().send()
            }
        })
        dialog.show()
    }

    /**
     * The request is sent first, then the single lazily created deleteObserver is attached.
     */
    fun deleteComment() {
        commentViewModel.deleteComment(socialCommentId)
        commentViewModel.deleteCommentResult.observe(this, this.deleteObserver)
    }

    private val deleteObserver by lazy {
        object : Observer<Resource<Any>?> {
            /**
             * A null resource is ignored. Success shows a toast and closes the screen; failure
             * only shows a toast, and the screen stays open.
             */
            override fun onChanged(resource: Resource<Any>?) {
                if (resource != null) {
                    if (resource.isSuccess) {
                        Toast.makeText(this@TopicDynamicAllCommentReplyActivity, "删除成功", Toast.LENGTH_SHORT)
                            .show()
                        finish()
                    } else {
                        Toast.makeText(this@TopicDynamicAllCommentReplyActivity, "删除失败", Toast.LENGTH_SHORT)
                            .show()
                    }
                }
            }
        }
    }

    /**
     * Reloads before the base class handles the retry. It uses the current cursor, because
     * lastReplyId is not reset here.
     */
    override fun onRetry() {
        loadFirstPage()
        super.onRetry()
    }

    /**
     * Resets the cursor and switches to replace mode so the reloaded first page replaces the list,
     * and reloads the header as well.
     */
    override fun onRefresh() {
        lastReplyId = 0
        refreshing = true
        loadFirstPage()
    }

    /**
     * Append mode; only the next reply page is requested with the stored cursor, and the header is
     * left as it is.
     */
    override fun onAutoLoad() {
        refreshing = false
        commentViewModel.loadReplyList(socialCommentId, lastReplyId)
    }

    companion object {

        /**
         * Returns nothing. It hands every argument to CommentNavigator.navigate with a null
         * context, and showKeyboard becomes showInput.
         */
        @JvmStatic
        fun intent(
            socialId: Long,
            socialDynamicId: Long,
            socialCommentId: Long,
            replyId: Long,
            replyUserName: String,
            showKeyboard: Boolean
        ) {
            CommentNavigator.navigate(
                context = null,
                socialId = socialId,
                socialDynamicId = socialDynamicId,
                commentId = socialCommentId,
                replyId = replyId,
                replyUserName = replyUserName,
                showInput = showKeyboard
            )
        }
    }
}
