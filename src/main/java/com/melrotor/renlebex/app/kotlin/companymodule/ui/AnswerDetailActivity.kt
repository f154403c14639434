/*
 * Shows one answer in a scrolling list: a header view holds the author, the likers, the text, the
 * images and the parent question, and below it come comment rows and related-content rows supplied
 * by AnswerDetailViewModel. initActivity reads the intent, registers item binders on
 * refreshLayout, attaches the header and wires the keyboard and bottom bars. It then starts
 * loadData and subscribes to the view model's detail, comment, load-more, recommend and publish
 * LiveData. Paging state is kept here: lastReviewId is the comment cursor, isRefreshing decides
 * whether results replace or append, and ugcCount plus commentBinder.loadCommentCount decide where
 * later comment pages are inserted. resetState must run before any full reload so these counters
 * and the view model's pages start again from the beginning.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui

import android.animation.ObjectAnimator
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.widget.AdapterView
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.analytics.EventTracker
import com.melrotor.renlebex.app.analysis.UgcType
import com.melrotor.renlebex.app.kotlin.common.PraisedUgcType
import com.melrotor.renlebex.app.kotlin.common.user.UserManagerV2
import com.melrotor.renlebex.app.kotlin.common.ktx.setTextOrGone
import com.melrotor.renlebex.app.kotlin.common.router.CommentNavigator
import com.melrotor.renlebex.app.kotlin.common.router.KzRouter
import com.melrotor.renlebex.app.kotlin.common.view.AddAttentionNoStroke
import com.melrotor.renlebex.app.kotlin.common.view.CircleAvatarView
import com.melrotor.renlebex.app.kotlin.common.view.HeartPraisedView
import com.melrotor.renlebex.app.kotlin.common.view.PraiseType
import com.melrotor.renlebex.app.kotlin.companymodule.bean.AnswerDetailBean
import com.melrotor.renlebex.app.kotlin.companymodule.bean.CommentBean
import com.melrotor.renlebex.app.kotlin.companymodule.ui.binder.CommentItemBinder
import com.melrotor.renlebex.app.kotlin.companymodule.ui.binder.CompanyItemBinder
import com.melrotor.renlebex.app.kotlin.topicmodule.view.binders.QuestionItemBinder
import com.melrotor.renlebex.app.kotlin.topicmodule.view.binders.ReplyItemBinder
import com.melrotor.renlebex.app.kotlin.companymodule.ui.detail.BaseUgcDetailActivity
import com.melrotor.renlebex.app.kotlin.companymodule.viewmodels.AnswerDetailViewModel
import com.melrotor.renlebex.app.kotlin.homemodule.model.PointData
import com.melrotor.renlebex.app.kotlin.homemodule.model.RecommendUgcItem
import com.melrotor.renlebex.app.kotlin.searchmodule.ui.SearchActivityV2
import com.melrotor.renlebex.app.kotlin.topicmodule.view.binders.RelateRecommendItemBinder
import com.melrotor.renlebex.app.module.adapter.ImageGridAdapter
import com.melrotor.renlebex.app.module.presenter.SharePresenter
import com.melrotor.renlebex.app.network.parmas.Params
import com.melrotor.renlebex.app.utils.keyboard.KeyboardUtils
import com.melrotor.renlebex.app.utils.preferences.SPUtils
import com.melrotor.renlebex.app.utils.toast.ToastUtils
import com.melrotor.renlebex.app.views.OnceExtendTextView
import com.melrotor.renlebex.utils.view.ViewUtils
import com.melrotor.renlebex.view.NextButtonView
import com.melrotor.renlebex.view.adapter.KZMultiItemAdapter
import com.melrotor.renlebex.view.image.FastImageView
import com.melrotor.renlebex.view.refresh.KZClickLoadMoreView
import com.melrotor.renlebex.view.refresh.KZRecyclerViewWrapper
import com.melrotor.renlebex.view.refresh.OnAutoLoadListener
import com.melrotor.renlebex.view.refresh.OnPullRefreshListener
import com.melrotor.renlebex.view.scroll.CGridView
import com.lordera.keyboard.widget.EmoticonsEditText
import com.lordera.keyboard.widget.SoftKeyboardSizeWatchLayout
import kotlinx.android.synthetic.main.activity_answer_detail_new.*
import mqtt.bussiness.utils.L
import java.util.ArrayList

/**
 * Both listener callbacks come from refreshLayout, registered in initActivity. onAutoLoad pages
 * related content when the list nears its end, and onRefresh reloads everything for the current
 * replyId.
 */
class AnswerDetailActivity : BaseUgcDetailActivity(), OnAutoLoadListener, OnPullRefreshListener {

    /**
     * ViewModelProvider scopes the view model to this activity, so every access returns the same
     * instance for the activity's lifetime. Its first access is in initIntentData, through
     * registerNetState.
     */
    val answerDetailViewModel by lazy {
        ViewModelProvider(this).get(AnswerDetailViewModel::class.java)
    }

    /**
     * Two-element buffer that getLocationOnScreen refills on every scroll. Index 1 holds the
     * on-screen y of the header's author row, which decides whether the in-list or the pinned
     * author bar is visible.
     */
    private val headerUserViewLocation by lazy {
        IntArray(
            2
        )
    }
    /**
     * Buffer of the same kind for the question block. Its y is compared against the title bar
     * bottom plus the pinned bar height to collapse or expand the next-answer button.
     */
    private val headerQuestionViewLocation by lazy {
        IntArray(
            2
        )
    }

    override fun injectTarget(): View {
        return refreshLayout
    }

    /**
     * Wraps the rlNext layout so ObjectAnimator can animate its "width" property. It is assigned
     * in initActivity before showNextButton first runs.
     */
    private lateinit var nextAnswerBtnView: NextButtonView
    /**
     * Whether the next-answer button is in its wide state. showNextButton writes it, and the
     * scroll listener reads it so the animation starts only when the state actually changes.
     */
    private var nextButtonExpanded = false

    companion object

    /**
     * Cursor of the last received comment; 0 requests the first page. Every comment response
     * updates it, and resetState sets it back to 0.
     */
    private var lastReviewId: Long = 0
    /**
     * Number of related-content rows in the list, counting the section title row. While it is
     * above zero, later comment pages are inserted before those rows instead of appended.
     */
    private var ugcCount = 0
    private var isSelf = false
    /**
     * True until the first detail response arrives. A failed first load hides the bottom comment
     * bar; later failures leave the bar as it is.
     */
    private var isFirstLoad = false
    /**
     * When true, incoming list data replaces the list rather than appending to it. initIntentData
     * and resetState set it, and each page-more request clears it before asking for data.
     */
    private var isRefreshing = false
    /**
     * Stays false until the list first scrolls, so onAutoLoad ignores any trigger fired before
     * that.
     */
    private var canLoadMore = false
    private lateinit var adapter: KZMultiItemAdapter
    private var questionId: Long = 0
    private var replyId: Long = 0
    /**
     * Id of the following answer, taken from the latest detail. Clicking rlNext copies it into
     * replyId and reloads.
     */
    private var nextReplyId: Long = 0
    private var userId: Long = 0
    private var commentId: Long = 0
    /**
     * Timestamp taken in onResume. onPause subtracts it to report time spent on the page.
     */
    private var resumeTime: Long = 0

    /**
     * Time of the last handled successful publish result. Results that arrive within 1000 ms of it
     * are dropped, so one publish does not toast or refresh twice.
     */
    private var lastToastTime: Long = 0

    /**
     * Tracking context read from the intent. While it is null, onPause sends no time-on-page
     * event.
     */
    private var pointData: PointData? = null
    private lateinit var commentBinder: CommentItemBinder

    /**
     * Whether the next comment is posted anonymously. Tapping the avatar in the write bar toggles
     * it, and publish receives it.
     */
    private var isAnonymous = false

    private lateinit var rootView: View

    /**
     * Comment count text from the latest first-page response. While it is empty or "0", the bottom
     * comment button opens the input instead of scrolling.
     */
    private var commentCountDesc = ""

    lateinit var headerView: View
    /**
     * Intent extra, empty when absent, sent as p8 of the page-open event.
     */
    private var kzLid: String = ""


    /**
     * Order matters here. initIntentData must set questionId and replyId before the binders below
     * receive them, and commentBinder must exist before loadData, because loadData reads its
     * sortType.
     */
    override fun initActivity(bundle: Bundle) {
        initIntentData()
        initTitle()
        updateAnonymousIcon(false)
        // Same adapter instance that refreshLayout uses, so clearing or adding to adapter.data
        // edits the visible list directly.
        adapter = refreshLayout.adapter
        commentBinder = CommentItemBinder()

        // The keyboard size-watch layout serves as rootView; the praise listeners and
        // scrollToUserInfo look views up through it.
        rootView = keyboard


        // Each binder is keyed by an ItemType value. The question, reply and company binders
        // receive questionId and replyId as they were read from the intent.
        refreshLayout.apply {
            addBinder(ItemType.ITEM_COMMENT.type, commentBinder)
            addBinder(
                ItemType.ITEM_QUESTION.type,
                QuestionItemBinder(
                    questionId,
                    replyId
                )
            )
            addBinder(
                ItemType.ITEM_REPLY.type,
                ReplyItemBinder(
                    questionId,
                    replyId
                )
            )
            addBinder(
                ItemType.ITEM_COMPANY.type,
                CompanyItemBinder(
                    questionId,
                    replyId
                )
            )
            addBinder(
                ItemType.ITEM_RELATE_RECOMMEND.type,
                RelateRecommendItemBinder()
            )
        }

        // Clicking the comment section's footer fetches the next comment page, using lastReviewId
        // as the cursor.
        commentBinder.setLoadMoreClickListener(object : KZClickLoadMoreView.OnClickLoadMoreListener {
            override fun onLoadMore(reTry: Boolean) {
                loadMoreComments(reTry)
            }
        })
        // When a comment row asks to write, the hint is reset to the default string and the input
        // opens only if the keyboard is down. Calling setKeyboardVisible while the keyboard is
        // showing would close it instead.
        commentBinder.writeCommentLiveData.observe(this, {
            icBottomWriteComment.findViewById<EmoticonsEditText>(R.id.eetChat)
                .setHint(R.string.i_say)
            if (!keyboard.isKeyboardShowing()) {
                setKeyboardVisible(true)
            }
        })
        // A change of comment order in the binder restarts paging: the counters are reset, then
        // the first comment page and the recommendations are fetched again with the binder's
        // current sortType.
        commentBinder.refreshCommentLiveData.observe(this, {
            resetState()
            answerDetailViewModel.loadCommentAndRecommend(replyId, lastReviewId, commentBinder.sortType, 5)
        })
        refreshLayout.setOnPullRefreshListener(this)
        refreshLayout.setOnAutoLoadListener(this)


        // Inflated without a parent; it enters the screen only through the adapter's header slot
        // below.
        headerView =
            LayoutInflater.from(this).inflate(R.layout.view_header_answer_detail, null)

        // Keeps the image grid from taking focus inside the list.
        headerView.findViewById<CGridView>(R.id.rvImages).apply {
            isFocusable = false
        }


        refreshLayout.adapter.setHeaderView(headerView)
        refreshLayout.adapter.setHeaderAndEmpty(true)

        // Must exist before showNextButton(true) below, which animates it.
        nextAnswerBtnView =
            NextButtonView(findViewById<ConstraintLayout>(R.id.rlNext))

        //切换到下一个回答
        rlNext.setOnClickListener {
            // Switching answers reuses this screen. replyId becomes the next id, and onRefresh
            // resets paging and reloads both the detail and the comments for it.
            replyId = nextReplyId
            onRefresh()
            EventTracker.builder().event("answer-detail-next")
                .p2(replyId)
                .build()
                .point()
        }

        // The button starts expanded; the scroll listener collapses it once the question block
        // moves under the pinned bar.
        showNextButton(true)
        initKeyboard()
        // Requests go out before the observers are attached. LiveData hands the latest value to an
        // observer once it becomes active, so an early response still reaches the handlers.
        loadData()
        observeDetail()
        observeComments()
        observeLoadMore()
        observeRecommend()
        observePublish()
        observeReply()
        // Page-open event; p3 carries the answer type value and p8 the kzLid extra.
        EventTracker.builder().event("ugc_detail_home")
            .p1(0)
            .p2(replyId)
            .p3(UgcType.ANSWER.value)
            .p8(this.kzLid)
            .build().point()
    }

    /**
     * Marks the first load as a refresh so the first responses replace the list. Each id defaults
     * to 0 when its extra is missing.
     */
    private fun initIntentData() {
        isFirstLoad = true
        isRefreshing = true
        // This is the first access to answerDetailViewModel, so the view model is created here
        // before its initState is handed to the base class.
        registerNetState(answerDetailViewModel.initState)
        questionId = intent.getLongExtra("com.melrotor.renlebex.bundle_question_id", 0L)
        replyId = intent.getLongExtra("com.melrotor.renlebex.bundle_reply_id", 0L)
        userId = intent.getLongExtra("com.melrotor.renlebex.bundle_USER_ID", 0L)
        commentId = intent.getLongExtra("com.melrotor.renlebex.bundle_COMMENT_ID", 0L)
        this.kzLid = intent.getStringExtra("com.melrotor.renlebex.bundle_kz_lid") ?: ""

        var isShowKeyboard = intent.getBooleanExtra("com.melrotor.renlebex.bundle_show_key_board", false)
        // The safe cast yields null for a missing or differently typed extra, which leaves
        // pointData unset.
        val pointData = intent.getSerializableExtra("com.melrotor.renlebex.bundle_point_data") as? PointData
        if (pointData != null) {
            this.pointData = pointData
        }

        // Both view-model page counters start at 1, matching the values resetState restores.
        answerDetailViewModel.setReplyPage(1)
        answerDetailViewModel.setUgcPage(1)

        // Opens the comment input at once when the caller asked for it.
        setKeyboardVisible(isShowKeyboard)
    }

    private fun initTitle() {
        //分享
        ivShare?.apply {
            ViewUtils.visible(this)
            setOnClickListener {
                // Anonymous SharePresenter subclass that supplies the share parameters. replyId is
                // read at click time, so the share follows a switch made with the next-answer
                // button.
                object : SharePresenter() {
                    override fun buildParams(): Params<String, Any> {
                        var params = Params<String, Any>()
                        params.put("shareFlag", 9)
                        params.put("entityId", replyId)
                        return params
                    }
                }.share(this@AnswerDetailActivity)
            }

        }
        ivRightImageKt?.apply {
            visibility = View.VISIBLE
            setOnClickListener {
                // Passes the current replyId and the answer type value to the base class's
                // setUgcCount, then logs the tap.
                setUgcCount(
                    replyId, 5,
                    UgcType.ANSWER.value
                )
                EventTracker.builder().event("ugc_detail_touch")
                    .p2(replyId)
                    .p3(UgcType.ANSWER.value)
                    .build().point()
            }
        }
        ivLeftImageKt.setOnClickListener {
            onBackPressed()
        }

        titleSearch?.apply {
            ViewUtils.visible(this)
            setOnClickListener {
                SearchActivityV2.intent(SearchActivityV2.SearchType.MULTI_SEARCH)
                EventTracker.builder().event("answer-detail-search").p2(replyId)
                    .build().point()
            }
        }
    }


    /**
     * Entry point for pull-to-refresh, also reused after switching answers and after publishing.
     * resetState must come before loadData so that the comment cursor is 0 and the responses
     * replace the list.
     */
    override fun onRefresh() {
        resetState()
        loadData()
    }

    /**
     * Leaves the adapter data in place; the list is replaced only when the next successful comment
     * response arrives with isRefreshing true.
     */
    private fun resetState() {
        lastReviewId = 0L
        answerDetailViewModel.setReplyPage(1)
        answerDetailViewModel.setUgcPage(1)
        isRefreshing = true

        commentBinder.loadCommentCount = 0
        ugcCount = 0
    }

    /**
     * Pages related content. It does nothing until the list has scrolled once, and it marks the
     * result as an append before asking the view model for the next related page of replyId.
     */
    override fun onAutoLoad() {
        if (!canLoadMore)
            return
        isRefreshing = false
        L.i("onAutoLoad ugc more:" + answerDetailViewModel.getUgcPage())
        answerDetailViewModel.loadUgcPage(5, replyId)
    }

    /**
     * Comments page through the footer click rather than auto-load. The result arrives on
     * moreCommentLiveData, with lastReviewId as the cursor.
     */
    private fun loadMoreComments(isClick: Boolean) {
        L.i("onAutoLoad comment more")
        isRefreshing = false
        answerDetailViewModel.loadCommentPage(replyId, lastReviewId, commentBinder.sortType)
    }

    /**
     * Reloads with the current state before the base class handles the retry.
     */
    override fun onRetry() {
        loadData()
        super.onRetry()
    }

    /**
     * Issues two independent requests. The detail result arrives on detailLiveData, and the
     * combined first comment page and recommendations arrive on commentLiveData.
     */
    fun loadData() {
        answerDetailViewModel.loadAnswerDetail(replyId)
        answerDetailViewModel.loadCommentAndRecommend(replyId, lastReviewId, commentBinder.sortType, 5)
    }

    override fun onResume() {
        super.onResume()
        resumeTime = System.currentTimeMillis()
    }

    /**
     * Reports the milliseconds since the last onResume as p10, together with the tracking fields
     * from pointData.
     */
    override fun onPause() {
        super.onPause()
        pointData?.let {
            val time = System.currentTimeMillis() - resumeTime
            EventTracker.builder().event("ugc-detail-time")
                .p1(5).p2(replyId)
                .p3(it.belongId)
                .p4(it.fromType)
                .p5(it.rcmdUgcId)
                .p6(it.requestId)
                .p7(it.extParams)
                .p8(it.recSrc)
                .param("p10", time)
                .build().point()
        }
    }

    /**
     * Back first closes an open keyboard and restores the 53 dp bottom padding kept for the
     * display bar. Only when the keyboard is already down does it finish the activity.
     */
    override fun onBackPressed() {
        if (keyboard.isKeyboardShowing()) {
            KeyboardUtils.hide(this, icBottomWriteComment.findViewById(R.id.eetChat))
            refreshLayout.setPadding(0, 0, 0, KeyboardUtils.dp(this, 53f))
        } else {
            finish()
        }
    }

    private fun initKeyboard() {
        icBottomWriteComment.apply {
            findViewById<FastImageView>(R.id.ivEmotion).setUrl(UserManagerV2.getAvatarUrl())
            // Toggles anonymous mode. The branch reads the old flag value, because the flip
            // happens afterwards, so the anonymity icon and toast appear only when turning the
            // mode on.
            findViewById<FastImageView>(R.id.ivEmotion).setOnClickListener {
                if (isAnonymous) {
                    updateAnonymousIcon(false)
                } else {
                    updateAnonymousIcon(true)
                    ToastUtils.showToastRes(R.string.anonymity)
                }
                isAnonymous = !isAnonymous
            }
        }
        icBottomDisplayComment.setOnClickListener {
            setKeyboardVisible(true)
        }
        // Any touch outside the write bar, and outside the comment row last clicked in the binder,
        // closes the input.
        keyboard.setOnTouchDownListener { ev ->
            if (!KeyboardUtils.isTouchInView(icBottomWriteComment, ev.rawX, ev.rawY) && !KeyboardUtils.isTouchInView(
                    commentBinder.clickedView, ev.rawX, ev.rawY
                )
            ) {
                setKeyboardVisible(false)
            }
        }
        // Keeps the two bottom bars in step with the soft keyboard. When it hides by any means,
        // setKeyboardVisible(false) runs and the display bar returns; when it shows, the display
        // bar is hidden.
        keyboard.addOnResizeListener(object : SoftKeyboardSizeWatchLayout.OnResizeListener {
            override fun onKeyboardShown(h: Int) {
                icBottomDisplayComment.visibility = View.GONE
            }

            override fun onKeyboardHidden() {
                setKeyboardVisible(false)
                icBottomDisplayComment.visibility = View.VISIBLE
            }

        })
        icBottomWriteComment.apply {
            val eetChat = findViewById<EmoticonsEditText>(R.id.eetChat)
            eetChat.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    // Publishing is enabled only for 1 to 1000 characters after trimming. For
                    // example, input of three spaces trims to length 0 and leaves the button
                    // unselected.
                    val length = s.toString().trim().length
                    val enable = length in 1..1000
                    icBottomWriteComment.findViewById<TextView>(R.id.tvPublish).isSelected =
                        enable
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
            // The selected state set by the text watcher gates publishing. The trimmed text is
            // sent together with the reply target held in commentBinder and the anonymous flag;
            // the field is cleared only when the publish result arrives.
            findViewById<TextView>(R.id.tvPublish).setOnClickListener {
                if (icBottomWriteComment.findViewById<TextView>(R.id.tvPublish).isSelected) {
                    val content =
                        icBottomWriteComment.findViewById<EmoticonsEditText>(R.id.eetChat).text.toString()
                            .trim()
                    if (content.isNotBlank()) {
                        answerDetailViewModel.publish(
                            questionId,
                            replyId,
                            commentBinder.replyCommentId,
                            commentBinder.replyUserId,
                            content,
                            isAnonymous
                        )
                    }
                }
            }
        }
        ivSwitch?.apply {
            ViewUtils.visible(this)
        }

        showAnonymityGuide()
    }

    /**
     * Uses the author's nickname as the reply label, with a fixed placeholder when the author is
     * missing. The bottom praise view is bound to the same answer as the header praise view, and
     * its listeners receive that answer object.
     */
    private fun bindBottomCommentView(answer: AnswerDetailBean) {
        icBottomDisplayComment.apply {
            val nickName = answer.user?.nickName ?: "发表下你的看法吧..."
            setCommentCountDesc(nickName)
            setOnClickListener {
                setKeyboardVisible(true)
            }
            // reset runs before bind because this method runs again on every successful detail
            // load, including the reload after a praise.
            findViewById<HeartPraisedView>(R.id.clBottomPraise).apply {
                reset()
                bind(answer.replyId, PraiseType.ANSWER, answer.prosCount, answer.hasLike == 1, "")
                onPraiseResultCallback = PraiseStateListener(rootView, this@AnswerDetailActivity, answer)
                onPraiseClickListener = PraiseCountListener("", this@AnswerDetailActivity, answer)
            }
            findViewById<RelativeLayout>(R.id.rlComment).setOnClickListener {
                // With no comments yet the button opens the input; otherwise it scrolls the list
                // back to the answer.
                if (commentCountDesc.isEmpty() || commentCountDesc == "0") {
                    setKeyboardVisible(true)
                } else {
                    scrollToUserInfo()
                }
            }
        }
    }

    /**
     * Puts position 0, the header, at an offset equal to the pinned bar's bottom edge, so the
     * header starts just beneath the pinned author bar. The layout manager is cast to
     * LinearLayoutManager to reach scrollToPositionWithOffset.
     */
    private fun scrollToUserInfo() {
        val llm =
            rootView.findViewById<KZRecyclerViewWrapper>(R.id.refreshLayout).getRealRecycleView()?.layoutManager as LinearLayoutManager
        val fixUserView = rootView.findViewById<View>(R.id.icFixHeaderUserInfo)

        llm.scrollToPositionWithOffset(0, fixUserView.bottom)
    }

    /**
     * The only caller passes the author nickname, not a count. For input "abc" the label is the
     * fixed prefix, a space, "abc" and a full-width colon, and it goes to both the display bar
     * text and the input hint.
     */
    private fun setCommentCountDesc(countDesc: String) {
        icBottomDisplayComment?.apply {
            val desc = "回复 $countDesc："
            findViewById<TextView>(R.id.tvReplyDisplay)?.text = desc
            icBottomWriteComment
                ?.findViewById<EmoticonsEditText>(R.id.eetChat)?.hint = desc
        }
    }

    /**
     * While the keyboard is showing, every call closes it, whatever isVisible is. Otherwise the
     * write and display bars swap, the keyboard is shown or hidden, and the list's bottom padding
     * becomes 0 while writing or 53 dp to leave room for the display bar.
     */
    private fun setKeyboardVisible(isVisible: Boolean) {
        //如果键盘显示，关闭逻辑
        if (keyboard.isKeyboardShowing()) {
            KeyboardUtils.hide(this, icBottomWriteComment.findViewById(R.id.eetChat))
            refreshLayout.setPadding(0, 0, 0, KeyboardUtils.dp(this, 53f))
        } else {
            icBottomWriteComment.visibility = if (isVisible) View.VISIBLE else View.GONE
            icBottomDisplayComment.visibility = if (isVisible) View.GONE else View.VISIBLE
            if (isVisible) {
                KeyboardUtils.show(this, icBottomWriteComment.findViewById(R.id.eetChat))
                refreshLayout.setPadding(0, 0, 0, KeyboardUtils.dp(this, 0f))
            } else {
                KeyboardUtils.hide(this, icBottomWriteComment.findViewById(R.id.eetChat))
                refreshLayout.setPadding(0, 0, 0, KeyboardUtils.dp(this, 53f))
            }
        }
    }

    /**
     * Shows the anonymity hint only until the stored preference flag is set. The flag is written
     * before the hint shows, and the hint hides itself after 2000 ms.
     */
    private fun showAnonymityGuide() {
        val hasShowed = SPUtils.getBoolean("com_melrotor_renlebex_SHOWED_ANONYMITY_GUIDE", false)
        if (!hasShowed) {
            SPUtils.putBoolean("com_melrotor_renlebex_SHOWED_ANONYMITY_GUIDE", true)
            ViewUtils.visible(ivAnonymityGuide)
            ivAnonymityGuide.postDelayed({
                ViewUtils.gone(ivAnonymityGuide)
            }, 2000)
        }
    }

    /**
     * Anonymous mode shows the local anonymity image; otherwise the view shows the current user's
     * avatar URL.
     */
    private fun updateAnonymousIcon(isAnonymous: Boolean) {
        icBottomWriteComment.findViewById<FastImageView>(R.id.ivEmotion).apply {
            if (isAnonymous) {
                setResource(R.mipmap.anonymity)
            } else {
                setUrl(UserManagerV2.getAvatarUrl())
            }
        }
    }

    /**
     * A non-null reply name from the binder opens the input and puts that name into the hint. The
     * target ids themselves are read from commentBinder at publish time.
     */
    private fun observeReply() {
        commentBinder.replyNameLiveData.observe(this, {
            if (it != null) {
                setKeyboardVisible(true)
                keyboard.findViewById<View>(R.id.icBottomWriteComment)
                    ?.findViewById<EmoticonsEditText>(R.id.eetChat)?.hint = "回复 $it:"
            }
        })
        // Clears the input only when the binder posts true.
        commentBinder.clearInputLiveData
            .observe(this, {
                if (it == true) {
                    icBottomWriteComment.findViewById<EmoticonsEditText>(R.id.eetChat).setText("")
                }
            })
    }

    /**
     * Success and error codes 206 and 801 all count as a finished publish; 206 differs only in
     * skipping the success toast. After the input is cleared, the reload and the scroll to the
     * author bar wait 500 ms. Any other result shows the failure toast.
     */
    private fun observePublish() {
        answerDetailViewModel.publishLiveData.observe(this, {
            if (it.isSuccess || it.errorCode == 206 || it.errorCode == 801) {
                if (System.currentTimeMillis() - lastToastTime < 1000L) {
                    return@observe
                }
                lastToastTime = System.currentTimeMillis()
                setKeyboardVisible(false)
                if (it.errorCode != 206) {
                    ToastUtils.showToast("发布成功")
                }
                icBottomWriteComment.findViewById<EmoticonsEditText>(R.id.eetChat).setText("")
                icBottomWriteComment.postDelayed({
                    onRefresh()
                    scrollToUserInfo()
                }, 500L)
            } else {
                ToastUtils.showToast("发布失败")
            }
        })
    }

    /**
     * Handles the first comment page together with the recommendations. A successful refresh
     * clears the adapter data first. The new list then holds a default tip row, the comments, and
     * a title row plus the recommended items when there are any.
     */
    private fun observeComments() {
        answerDetailViewModel.commentLiveData.observe(this, {
            if (it.isSuccess && isRefreshing) {
                adapter.data.clear()
            }
            val list = ArrayList<Any>()
            var hasMore = false
            // The tip row is added when refreshing or when the adapter is empty, so a refreshed
            // list always begins with it.
            if (adapter.data.size == 0 || isRefreshing) {
                val tip = CommentBean()
                tip.defaultItem = true
                list.add(0, tip)
            }

            if (it.isSuccess && it.data != null) {
                it.data!!.commentListResult?.let { commentData ->
                    commentData.list?.let { data ->
                        list.addAll(data)
                        // loadCommentCount counts loaded comments without the tip row;
                        // observeLoadMore uses it as the insertion offset.
                        commentBinder.loadCommentCount = commentBinder.loadCommentCount + data.size
                    }
                    lastReviewId = commentData.lastReviewId
                    commentCountDesc = commentData.commentCountDesc
                    commentBinder.setCommentCountDesc(commentData.commentCountDesc)

                    icBottomDisplayComment?.findViewById<TextView>(R.id.tvComment)?.text =
                        commentData.commentCountDesc

                    // Passes true as the success argument, because this branch runs only for
                    // successful responses; observeLoadMore passes it.isSuccess in the same place.
                    commentBinder.setLoadMoreState(commentData.loadMoreDesc, true, commentData.hasNext)
                }
                val related = it.data!!.recommendUgcListResult
                related.list?.let { data ->
                    if (data.size > 0) {
                        // A blank RecommendUgcItem whose rcmdType is ITEM_RELATE_RECOMMEND goes in
                        // at index 0 as the section title row, and ugcCount counts it. Example: 4
                        // recommended items become 5 rows, so ugcCount grows by 5.
                        val recommendTitle = RecommendUgcItem()
                        recommendTitle.rcmdType = ItemType.ITEM_RELATE_RECOMMEND.type
                        data.add(0, recommendTitle)
                        ugcCount += data.size
                        list.addAll(data)
                        // hasMore follows the recommendation list, because auto-load pages
                        // recommendations while comments page through the footer.
                        hasMore = related.hasNext
                    }
                }
            }

            // isRefreshing tells the wrapper whether to replace the list or append to it.
            refreshLayout.setListData(list, isRefreshing, it.isSuccess, hasMore)
        })
    }

    /**
     * Adds a further comment page. Missing or empty data yields an empty list and a loadCount of
     * 0. With no data at all, the footer is set to a failed state that still reports more, so it
     * can be clicked again.
     */
    private fun observeLoadMore() {
        answerDetailViewModel.moreCommentLiveData.observe(this, {

            var list:List<CommentBean> = ArrayList<CommentBean>()
            var loadCount = 0
            it.data?.list?.let{data ->
                if(data.isNotEmpty()){
                    list = data
                    loadCount = list.size
                }
            }
                if (it.data != null) {
                    lastReviewId = it.data!!.lastReviewId
                    commentBinder.setLoadMoreState(it.data!!.loadMoreDesc, it.isSuccess, it.data!!.hasNext)
                } else {
                    commentBinder.setLoadMoreState("", false, true)
                }
                if (it.isSuccess) {
                    // When related rows follow the comments, the page goes in right after the
                    // loaded comments, at loadCommentCount + 1, which is the comment count plus
                    // the tip row ahead of them. Example: a tip row and 10 comments place the new
                    // ones from position 11.
                    if (ugcCount > 0) {
                        refreshLayout.insertData(list, isRefreshing, commentBinder.loadCommentCount + 1)
                    } else {
                        // With no related rows the comments end the list, so a plain append is
                        // enough.
                        adapter.addData(list)
                    }
                    adapter.notifyDataSetChanged()
                    L.i("onAutoLoad loadCommentCount:" + commentBinder.loadCommentCount + " ;;;size:"+loadCount+" ;;;;ugcCount:"+ugcCount)
                    // The counter advances after insertion, so the offset above used the count
                    // from before this page.
                    commentBinder.loadCommentCount = commentBinder.loadCommentCount + loadCount
                }
        })
    }

    /**
     * Receives the further pages of related content that onAutoLoad requests. On failure or
     * missing data, an empty list is passed with hasMore true.
     */
    private fun observeRecommend() {
        answerDetailViewModel.recommendLiveData.observe(this, {
            if (it.isSuccess && it.data != null) {
                val related = it.data!!
                val list = related.list ?: ArrayList()
                ugcCount += list.size
                refreshLayout.setListData(list, isRefreshing, it.isSuccess, related.hasNext)
            } else {
                refreshLayout.setListData(ArrayList(), isRefreshing, it.isSuccess, true)
            }
        })
    }

    /**
     * On success this stores nextReplyId, shows rlNext only for a positive id, and binds the
     * header and the bottom bar. Error code 44 toasts and closes the screen before any retry state
     * is set; other failures switch to the retry state and hide the bottom bar on the first load
     * only.
     */
    private fun observeDetail() {
        answerDetailViewModel.detailLiveData.observe(this, {
            if (it.isSuccess) {
                answerDetailViewModel.setSuccessState()
                icBottomDisplayComment.visibility = View.VISIBLE
                val answer = it.data
                if (answer != null) {
                    // A missing author id becomes 0L before the current-user check.
                    isSelf = UserManagerV2.isCurrentUser(answer.user?.userId ?: 0L)
                    nextReplyId = answer.nextReplyId
                    rlNext?.let {
                        ViewUtils.setVisible(
                            it, nextReplyId > 0
                        )
                    }
                    bindData(answer)
                    bindBottomCommentView(answer)
                }
            } else {
                if (it.errorCode == 44) {
                    val toast = Toast.makeText(this, "当前内容已删除", Toast.LENGTH_SHORT)
                    toast.show()
                    finish()
                    return@observe
                }
                answerDetailViewModel.setRetryState()
                if (isFirstLoad) {
                    icBottomDisplayComment.visibility = View.GONE
                }
            }
            // Cleared after every response except code 44, which returns early.
            isFirstLoad = false
        })
    }

    /**
     * A click on the header praise view writes the new count and like state into the answer and
     * mirrors them into the bottom praise view. After a successful praise, the detail is reloaded
     * 700 ms later, which rebinds both views through observeDetail.
     */
    private fun bindData(answer: AnswerDetailBean) {
        bindUserInfo(answer)
        bindPraisePersons(answer)
        bindContent(answer)
        headerView.findViewById<HeartPraisedView>(R.id.rlPraise).bind(
            answer.replyId,
            PraiseType.ANSWER,
            answer.prosCount,
            answer.hasLike == 1,
            ""
        )
        headerView.findViewById<HeartPraisedView>(R.id.rlPraise)
            .onPraiseResultCallback = (object : HeartPraisedView.OnPraiseResultCallback {
                override fun onPraiseResult(isPraise: Boolean) {
                    if (isPraise) {
                        icBottomDisplayComment?.postDelayed({
                            answerDetailViewModel.loadAnswerDetail(answer.replyId)
                        }, 700L)
                    }
                }
            })
        headerView.findViewById<HeartPraisedView>(R.id.rlPraise)
            .onPraiseClickListener = (object : HeartPraisedView.OnPraiseClickListener {
                override fun onPraiseClick(praiseCount: Long, isPraised: Boolean) {
                    answer.prosCount = praiseCount
                    answer.hasLike = if (isPraised) 1 else 0
                    icBottomDisplayComment?.findViewById<HeartPraisedView>(R.id.clBottomPraise)
                        ?.updateState(isPraised, answer.prosCount, "")
                }
            })
    }

    /**
     * The author row is bound twice, once inside the list header and once in the pinned bar above
     * the list; both open the user's profile. The pinned copy starts INVISIBLE, and the scroll
     * listener decides which copy shows.
     */
    private fun bindUserInfo(answer: AnswerDetailBean) {
        headerView.findViewById<View>(R.id.icListHeaderUserInfo)?.apply {
            visibility = View.VISIBLE
            setOnClickListener {
                KzRouter.intentUserDetail(
                    this@AnswerDetailActivity,
                    answer.user?.userId ?: 0L,
                    answer.user?.nickName ?: ""
                )
            }
        }

        headerView.findViewById<View>(R.id.icListHeaderUserInfo)
            ?.findViewById<CircleAvatarView>(R.id.fivHead)?.let {
                it.setAvatar(answer.user?.avatar ?: "", answer.user?.vImg ?: 0)
            }
        headerView.findViewById<View>(R.id.icListHeaderUserInfo)
            ?.findViewById<TextView>(R.id.tvUserName)?.text = answer.user?.nickName ?: ""
        headerView.findViewById<View>(R.id.icListHeaderUserInfo)
            ?.findViewById<TextView>(R.id.tvUserPosition)?.text = answer.user?.workDesc
        val addAttentionListView =
            headerView.findViewById<View>(R.id.icListHeaderUserInfo)
                .findViewById<AddAttentionNoStroke>(R.id.tvAddAttention)
        bindAttention(answer, addAttentionListView, false)


        //固定头部展示
        icFixHeaderUserInfo?.apply {
            visibility = View.INVISIBLE
            setOnClickListener {
                KzRouter.intentUserDetail(
                    this@AnswerDetailActivity,
                    answer.user?.userId ?: 0L,
                    answer.user?.nickName ?: ""
                )
            }
        }

        icFixHeaderUserInfo?.findViewById<CircleAvatarView>(R.id.fivHead)?.let {
            it.setAvatar(
                answer.user?.avatar ?: "", answer.user?.vImg ?: 0
            )
        }
        icFixHeaderUserInfo?.findViewById<TextView>(R.id.tvUserName)?.text = answer.user?.nickName
        icFixHeaderUserInfo?.findViewById<TextView>(R.id.tvUserPosition)?.text =
            answer.user?.workDesc
        val addAttentionFixView = findViewById<View>(R.id.icFixHeaderUserInfo)
            .findViewById<AddAttentionNoStroke>(R.id.tvAddAttention)

        bindAttention(answer, addAttentionFixView, true)

        // Any scroll enables onAutoLoad. The in-list author row shows while its top is at or below
        // the title bar bottom, which is the status bar height plus the title height; above that
        // the pinned copy shows. Example: a status bar of 72 px and a title of 132 px give 204, so
        // a row at y 150 shows the pinned bar.
        refreshLayout.getRealRecycleView()?.setOnScrollChangedListener { l, t, oldl, oldt ->
            canLoadMore = true

            headerView.findViewById<View>(R.id.icListHeaderUserInfo)?.getLocationOnScreen(
                headerUserViewLocation
            )
            headerView.findViewById<ConstraintLayout>(R.id.llQuestion)?.getLocationOnScreen(
                headerQuestionViewLocation
            )
            val titleHeight = resources.getDimensionPixelSize(R.dimen.view_title_height)


            if (headerUserViewLocation[1] >= KeyboardUtils.getStatusBarHeight(this@AnswerDetailActivity) + titleHeight) {
                findViewById<View>(R.id.icFixHeaderUserInfo).visibility = View.INVISIBLE
                headerView.findViewById<View>(R.id.icListHeaderUserInfo).visibility = View.VISIBLE

            } else {
                findViewById<View>(R.id.icFixHeaderUserInfo).visibility = View.VISIBLE
                headerView.findViewById<View>(R.id.icListHeaderUserInfo).visibility = View.INVISIBLE

            }

            //问题区域滑到固定头部下方时收起下一个回答按钮
            val height = findViewById<View>(R.id.icFixHeaderUserInfo)?.measuredHeight!!
            L.i("onScroll user view height:$height")
            // The button expands while the question block lies below the pinned bar's bottom edge
            // and collapses once the block passes under it. The nextButtonExpanded checks keep the
            // animation from restarting on every scroll event.
            if (headerQuestionViewLocation[1] >= titleHeight + KeyboardUtils.getStatusBarHeight(this@AnswerDetailActivity) + height) {
                if (!nextButtonExpanded) {
                    showNextButton(true)
                }
            } else if (nextButtonExpanded) {
                showNextButton(false)
            }
        }
    }

    /**
     * Each follow button gets a listener that writes hasFollow back into the answer and sets the
     * new state on both the list and pinned buttons, so a change on either one keeps them in step.
     * A missing user gives a follow state of 0 and user id 0L.
     */
    private fun bindAttention(
        answer: AnswerDetailBean,
        addAttentionListView: AddAttentionNoStroke,
        isSynchronize: Boolean
    ) {
        addAttentionListView.setFollowState(answer.user?.hasFollow ?: 0)
        val uId = answer.user?.userId ?: 0L
        addAttentionListView.setUserId(uId)
        addAttentionListView.originId = uId
        addAttentionListView.onStateChangedListener = (object :
            AddAttentionNoStroke.OnStateChangedListener {
            override fun onStateChanged(oldState: Int, hasFollowed: Int) {
                answer.user?.hasFollow = hasFollowed
                headerView.findViewById<View>(R.id.icListHeaderUserInfo)
                    .findViewById<AddAttentionNoStroke>(R.id.tvAddAttention).setFollowState(hasFollowed)
                findViewById<View>(R.id.icFixHeaderUserInfo).findViewById<AddAttentionNoStroke>(R.id.tvAddAttention)
                    .setFollowState(hasFollowed)
            }

        })

    }

    /**
     * The default text shows only when prosUsersCount is 0. Up to five avatar slots fill in order
     * and the rest stay hidden, and the more indicator appears when prosUsersCount exceeds 5.
     * Example: 3 users fill the first three slots and hide the last two.
     */
    private fun bindPraisePersons(answer: AnswerDetailBean) {
        val tvPraiseDefaultText = headerView.findViewById<TextView>(R.id.tvPraiseDefaultText)
        tvPraiseDefaultText.visibility =
            if (answer.prosUsersCount == 0) View.VISIBLE else View.GONE
        // With no user list, the avatars, the more indicator and the click target keep whatever
        // state they already had.
        if (answer.prosUsers == null) {
            return
        }
        val praiseUsers = answer.prosUsers!!
        val praiseViewIds = listOf(
            R.id.fivFirstHead,
            R.id.fivSecondHead,
            R.id.fivThreeHead,
            R.id.fivFourthHead,
            R.id.fivFifthHead
        )
        //先隐藏全部头像
        for (id in praiseViewIds) {
            headerView.findViewById<CircleAvatarView>(id).visibility = View.GONE
        }
        for (i in praiseViewIds.indices) {
            if (praiseUsers.size > i) {
                headerView.findViewById<CircleAvatarView>(praiseViewIds[i]).apply {
                    visibility = View.VISIBLE
                    val user = praiseUsers[i]
                    setAvatar(user.tiny, user.vImg)
                }
            }
        }
        headerView.findViewById<ImageView>(R.id.tvMorePraiseHead).apply {
            visibility =
                if (answer.prosUsersCount > 5) View.VISIBLE else View.GONE
        }

        headerView.findViewById<RelativeLayout>(R.id.rlPraisePerson).setOnClickListener {
            KzRouter.intentPraisedUserList(
                answer.replyId, PraisedUgcType.ANSWER, false
            )
        }
    }



    /**
     * The text view is hidden when the content is empty. The image grid gets a new
     * ImageGridAdapter and click listener only when pics is non-empty; otherwise it is only
     * hidden.
     */
    private fun bindContent(answer: AnswerDetailBean) {
        headerView.findViewById<OnceExtendTextView>(R.id.tvContent).apply {
            visibility = if (TextUtils.isEmpty(answer.content)) View.GONE else View.VISIBLE
            setContentText(answer.content ?: "", false)
        }
        headerView.findViewById<TextView>(R.id.tvTime).apply {
            setTextOrGone(answer.pubTimeDesc)
        }

        headerView.findViewById<CGridView>(R.id.rvImages).apply {
            visibility = if (answer.pics != null && answer.pics!!.isNotEmpty()) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }

        answer.pics?.let {
            if (it.size > 0) {
                val adapter = ImageGridAdapter()
                adapter.setData(it)
                headerView.findViewById<CGridView>(R.id.rvImages).apply {
                    this.adapter = adapter
                }
                headerView.findViewById<CGridView>(R.id.rvImages).apply {
                    onItemClickListener = AnswerImageClickListener(it, this@AnswerDetailActivity)
                }
            }
        }

        // Shown only when the answer has a question; a click opens that question, using 0L when it
        // is missing.
        headerView.findViewById<ConstraintLayout>(R.id.llQuestion)?.apply {
            ViewUtils.setVisible(this, answer.question != null)
            setOnClickListener {
                CommentNavigator.openQuestion(this@AnswerDetailActivity,
                    answer.question?.id ?: 0L
                )
            }
        }

        // The question title also becomes the title bar text tvTitleKt.
        answer.question?.apply {
            findViewById<TextView>(R.id.tvQuestionName)?.apply {
                setTextOrGone(title)
            }
            findViewById<TextView>(R.id.tvQuestionDesc)?.apply {
                setTextOrGone(desc)
            }

            findViewById<TextView>(R.id.tvTitleKt)?.text = title
        }
    }

    /**
     * Expanding animates the width to 120 dp over 500 ms and sets the label 500 ms later, but only
     * if the button is still expanded then, so a quick collapse leaves the label empty. Collapsing
     * clears the label at once and animates to 40 dp with ObjectAnimator's default duration.
     */
    private fun showNextButton(show: Boolean) {
        if (show) {
            tvNext.postDelayed({
                if (nextButtonExpanded) {
                    tvNext.text = getString(R.string.next_answer)
                }
            }, 500)

            ObjectAnimator.ofInt(nextAnswerBtnView, "width", KeyboardUtils.dp(this, 120f))
                .setDuration(500).start()
        } else {
            tvNext.text = ""
            ObjectAnimator.ofInt(nextAnswerBtnView, "width", KeyboardUtils.dp(this, 40f))
                .start()
        }
        nextButtonExpanded = show
    }

    override fun getContentLayout(): Int {
        return R.layout.activity_answer_detail_new
    }

    /**
     * View-type keys used by addBinder, and by rcmdType for the related section's title row.
     */
    enum class ItemType(val type: Int) {
        ITEM_COMMENT(0),
        ITEM_QUESTION(3),
        ITEM_REPLY(5),
        ITEM_COMPANY(14),
        ITEM_RELATE_RECOMMEND(200)
    }

}
