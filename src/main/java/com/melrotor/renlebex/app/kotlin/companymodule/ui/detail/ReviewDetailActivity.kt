/*
 * Shows the detail page for one company review: a header view holds the review, and the list below
 * it holds comments, replies and recommendation cards. initActivity reads the entity id and
 * optional tracking data from the intent, stores them in ReviewDetailViewModel, builds the views,
 * registers the observers and only then starts the first refresh. LiveData observers drive the
 * screen: detail fills the header through bindReviewDetail, page and list data feed the recycler,
 * and comment results reset the input bar. The bottom input switches between comment and reply
 * mode through the view model's replying and replyId fields. Follow and praise actions change the
 * cached detail object in place and then rebind the affected views.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui.detail

import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.analytics.EventTracker
import com.melrotor.renlebex.app.analysis.UgcType
import com.melrotor.renlebex.app.base.App
import com.melrotor.renlebex.app.kotlin.common.DividerItem
import com.melrotor.renlebex.app.kotlin.common.user.UserManagerV2 as UserSession
import com.melrotor.renlebex.app.kotlin.common.ktx.OnLinkClickListener as LinkClickListener
import com.melrotor.renlebex.app.kotlin.common.ktx.setLinkText as bindLinks
import com.melrotor.renlebex.app.kotlin.common.ktx.loadAvatar
import com.melrotor.renlebex.app.kotlin.common.view.CircleAvatarView
import com.melrotor.renlebex.app.kotlin.common.view.HeartPraisedView
import com.melrotor.renlebex.app.kotlin.common.view.PraiseType
import com.melrotor.renlebex.app.kotlin.companymodule.model.QuestionAnswer
import com.melrotor.renlebex.app.kotlin.companymodule.ui.CompanyActivity
import com.melrotor.renlebex.app.kotlin.companymodule.ui.detail.binders.CommentBinder
import com.melrotor.renlebex.app.kotlin.companymodule.ui.detail.binders.DividerBinder as EmptyBinder
import com.melrotor.renlebex.app.kotlin.companymodule.ui.detail.binders.InterviewBinder
import com.melrotor.renlebex.app.kotlin.companymodule.ui.detail.binders.QuestionBinder
import com.melrotor.renlebex.app.kotlin.companymodule.ui.detail.binders.RecommendCompanyBinder
import com.melrotor.renlebex.app.kotlin.companymodule.ui.detail.binders.RecommendUniversalBinder
import com.melrotor.renlebex.app.kotlin.companymodule.ui.detail.binders.ReplyBinder
import com.melrotor.renlebex.app.kotlin.companymodule.ui.detail.binders.ReviewBinder
import com.melrotor.renlebex.app.kotlin.companymodule.ui.detail.binders.CommentBinder as ShortReviewBinder
import com.melrotor.renlebex.app.kotlin.companymodule.ui.detail.binders.OnLongClickListener as ShortReviewLongClickListener
import com.melrotor.renlebex.app.kotlin.companymodule.ui.detail.binders.UgcCommentEmptyBinder as StateBinder
import com.melrotor.renlebex.app.kotlin.companymodule.viewmodel.ReviewDetailViewModel
import com.melrotor.renlebex.app.kotlin.homemodule.model.FeedItemType as HomeItemType
import com.melrotor.renlebex.app.kotlin.homemodule.model.PointData as RecInfo
import com.melrotor.renlebex.app.kotlin.topicmodule.home.LinkTextBean as LinkBean
import com.melrotor.renlebex.app.kotlin.topicmodule.model.bean.ProsUser
import com.melrotor.renlebex.app.module.adapter.CompanyPicAdapter
import com.melrotor.renlebex.app.module.dialog.CommonDialog
import com.melrotor.renlebex.app.module.presenter.SharePresenter as ShareHelper
import com.melrotor.renlebex.app.network.ApiClient
import com.melrotor.renlebex.app.network.callback.HttpCallback
import app.activelog.ActiveLogReporter
import com.melrotor.renlebex.app.network.parmas.Params
import com.melrotor.renlebex.app.network.result.ApiResult
import com.melrotor.renlebex.app.network.result.CompanyReviewDetailRespData
import com.melrotor.renlebex.app.network.result.ShortReviewAppBO
import app.ui.text.TextFormatUtils
import com.melrotor.renlebex.app.utils.keyboard.KeyboardUtils
import app.prefs.PreferenceStore as PreferenceUtils
import com.melrotor.renlebex.app.utils.view.OnSoftKeyBoardChangeListener
import com.melrotor.renlebex.app.utils.view.SoftKeyBoardListener
import com.melrotor.renlebex.app.kotlin.common.router.KzRouter
import com.melrotor.renlebex.utils.collection.LList
import com.melrotor.renlebex.utils.view.ActivityHelper
import com.melrotor.renlebex.utils.view.ViewUtils
import com.melrotor.renlebex.view.image.FastImageView
import com.melrotor.renlebex.view.refresh.AutoLoadListener
import com.melrotor.renlebex.view.refresh.KZRecyclerViewWrapper
import com.melrotor.renlebex.view.refresh.OnPullRefreshListener
import com.melrotor.renlebex.view.scroll.CGridView
import kotlinx.android.synthetic.main.activity_review_detail.*

class ReviewDetailActivity : BaseUgcDetailActivity(), View.OnClickListener, ShortReviewLongClickListener, AutoLoadListener, OnPullRefreshListener {

    // Set up in initViews with bounds equal to the drawable's minimum width and height, or 0 when
    // the drawable is missing.
    private var praiseDrawable: Drawable? = null
    private var noPraiseDrawable: Drawable? = null
    // Assigned first thing in initActivity. Every binder, listener and observer in this class
    // reads it, so none of them may run before initActivity.
    lateinit var mViewModel: ReviewDetailViewModel
    // Inflated in initViews and installed as the adapter header. bindReviewDetail and the praise
    // methods find header widgets through it, so they must not run before initViews.
    lateinit var headView: View
    // Created on the first share tap and reused afterwards, so the share-type listener is attached
    // only once.
    private var shareHelper: ShareHelper? = null

    companion object {
        /**
         * Handles taps on topic links inside the question and answer texts. It only sends the
         * ugc_detail_topic event with the link's tag id and text and the review's company id.
         */
        private class ReviewLinkClickListener(private val activity: FragmentActivity,
                                              private val data: CompanyReviewDetailRespData) : LinkClickListener {
            override fun onClickLink(link: LinkBean) {
                EventTracker.get().event("ugc_detail_topic")
                        .p1(link.tagId)
                        .p2(link.text)
                        .p3(data.companyId)
                        .build().send()
            }
        }

        /**
         * Attached to the header's follow block by bindReviewDetail. It opens the company page
         * using the view model's company id, which bindReviewDetail sets from the detail before it
         * attaches this listener.
         */
        private class ReviewFollowClickListener(private val activity: ReviewDetailActivity,
                                                private val data: CompanyReviewDetailRespData) : View.OnClickListener {

            override fun onClick(view: View) {
                KzRouter.openCompanyDetail(activity.mViewModel.companyIdValue)
            }
        }

        /**
         * Negative button of the unfollow dialog: it closes the dialog and leaves the follow state
         * as it is.
         */
        private class ReviewCancelListener(private val dialog: CommonDialog) : View.OnClickListener {
            override fun onClick(view: View) {
                dialog.dismiss()
            }
        }

        /**
         * Positive button of the unfollow dialog. toggleFollow reads reviewFollowFlag when it is
         * called, and the flag is still non-zero here, so the request sends option 2 before the
         * dialog closes.
         */
        private class ReviewDismissListener(private val dialog: CommonDialog,
                                            private val activity: ReviewDetailActivity) : View.OnClickListener {
            override fun onClick(view: View) {
                activity.toggleFollow()
                dialog.dismiss()
            }
        }
    }


    // Layout the base class inflates. The synthetic refreshLayout reference used below resolves
    // against this layout.
    override fun getContentLayout(): Int {
        return R.layout.activity_review_detail
    }

    // Order matters: the view model must exist before initViews, because the binders and listeners
    // capture it. The observers need headView, so initViews comes before them. The refresh comes
    // last so its results reach observers that are already registered.
    override fun initActivity(bundle: Bundle) {
        ActivityHelper.setup(this)

        // ViewModelProviders scopes the view model to this activity, so the same instance and its
        // state (tracked, replyId, isAnonymous) survive a configuration change.
        mViewModel = ViewModelProviders.of(this).get(ReviewDetailViewModel::class.java)

        // Defaults to 0 when the extra is absent. Every binder, request and event below then
        // carries 0 as the entity id.
        val id = intent.getLongExtra("com.melrotor.renlebex.bundle_LONG", 0)
        mViewModel.entityId = id
        val kzLid = intent.getStringExtra("com.melrotor.renlebex.bundle_kz_lid")
        mViewModel.kzLid = kzLid
        // The point data is stored only when the extra really is a RecInfo. Otherwise pointData
        // keeps the view model's value, and onPause sends its duration event only when pointData
        // is non-null.
        val serializable = intent.getSerializableExtra("com.melrotor.renlebex.bundle_point_data")
        if (serializable is RecInfo) {
            mViewModel.setPointData(serializable)
        }
        // initViews runs before observeViewModel because bindReviewDetail, called from the detail
        // observer, writes into headView.
        initViews()
        observeViewModel()

        mViewModel.refresh()
    }


    // Maps item view types to binders. Types 100 and 101 both use CommentBinder, because
    // ShortReviewBinder is only an import alias for it. The replyPage observer depends on type 101
    // marking the leading comment items.
    private fun registerItemBinders() {
        findViewById<KZRecyclerViewWrapper>(R.id.refreshLayout).addItemBinder(100, ShortReviewBinder(mViewModel.entityId, UgcType.REVIEW.value, this, mViewModel))
        refreshLayout.addItemBinder(101, CommentBinder(mViewModel.entityId, UgcType.REVIEW.value, this, mViewModel))
        // The state binder shares showSoftInputSignal. When something sets it to true, the
        // observer in observeViewModel opens the comment input.
        refreshLayout.addItemBinder(99, StateBinder(mViewModel.showSoftInputSignal))
        refreshLayout.addItemBinder(102, EmptyBinder())
        refreshLayout.addItemBinder(HomeItemType.RECOMMEND_CARD_COMPANY.type, RecommendCompanyBinder(mViewModel.entityId, 1))
        refreshLayout.addItemBinder(HomeItemType.QUESTION.type, QuestionBinder(mViewModel.entityId, 1))
        refreshLayout.addItemBinder(HomeItemType.REPLY.type, ReplyBinder(mViewModel.entityId, 1))
        refreshLayout.addItemBinder(HomeItemType.INTERVIEW.type, InterviewBinder(mViewModel.entityId, false))
        refreshLayout.addItemBinder(HomeItemType.REVIEW.type, ReviewBinder(mViewModel.entityId, false))
        refreshLayout.addItemBinder(HomeItemType.RECOMMEND_CARD_UNIVERSAL.type, RecommendUniversalBinder(mViewModel.entityId, 1))
    }

    // Hands the flContent frame to the base class as its target view.
    override fun injectTarget(): View {
        return findViewById<FrameLayout>(R.id.flContent)
    }

    // Wires the title bar, the input bar, the list header and the keyboard listener. It reads
    // mViewModel throughout, so it must run after the view model is assigned.
    private fun initViews() {
        //顶部导航内容
        ViewUtils.show(findViewById(R.id.ivBack))
        findViewById<View>(R.id.ivBack).setOnClickListener(this)
        findViewById<TextView>(R.id.tvTitle).setText(R.string.remark_detail)
        ViewUtils.show(findViewById(R.id.ivShare))
        ViewUtils.show(findViewById(R.id.ivAttention))
        findViewById<View>(R.id.ivAttention).setOnClickListener(this)
        findViewById<View>(R.id.ivShare).setOnClickListener(this)
        // Keeps mViewModel.remark in step with the text box, and the send button's enabled state
        // with it.
        addRemarkWatcher()
        findViewById<View>(R.id.tvSend).setOnClickListener(this)
        // Tapping the input avatar toggles anonymous posting in onClick.
        findViewById<View>(R.id.ivUserHeader).setOnClickListener(this)
        //用户头像
        mViewModel.avatarUrl = (PreferenceUtils.getStringData("USER_AVATAR", "https://img.reviews.example/images/head_small.jpg"))

        // Pull-down calls onRefresh and reaching the end calls onAutoLoad; both hand the work to
        // the view model.
        refreshLayout.setOnPullRefreshListener(this)
        refreshLayout.setOnAutoLoadListener(this)

        // Binders must be registered before any data reaches the adapter, or items of those types
        // would have no binder.
        registerItemBinders()

        // The header is inflated against the recycler view so it gets layout params, but is not
        // attached (false). The adapter attaches it as its header.
        headView = LayoutInflater.from(this).inflate(R.layout.comment_detail_head_layout, refreshLayout.mRecyclerView, false)
        headView.findViewById<FastImageView>(R.id.ivFakeUserHeader).setResource(R.mipmap.anonymity)
        refreshLayout.adapter.setHeaderView(headView)
        // Logs once per gesture, on touch down. Returning false still lets the EditText take focus
        // and the cursor.
        findViewById<View>(R.id.etRemark).setOnTouchListener { view, motionEvent ->
            if (motionEvent.action == MotionEvent.ACTION_DOWN) {
                ActiveLogReporter.report(66, mViewModel.userId, null, 2)
            }
            false
        }
        // The fake comment row in the header, the bottom praise bar, its count view and the report
        // icon all go through onClick.
        headView.findViewById<View>(R.id.rlFakeComment).setOnClickListener(this)
        findViewById<View>(R.id.llBottomPraise).setOnClickListener(this)
        findViewById<View>(R.id.tvBottomPraiseNum).setOnClickListener(this)
        findViewById<View>(R.id.ivReport).setOnClickListener(this)
        // Keyboard shown: the bottom praise bar is hidden. Keyboard hidden: the send bar is hidden
        // as well, and if a reply was in progress, reply mode is cleared. The hint goes back to
        // the default and replyId goes back to 0, so the next send is a plain comment again.
        SoftKeyBoardListener(this).attach(object : OnSoftKeyBoardChangeListener {
            override fun keyBoardShow(height: Int) = onVisibilityChanged(true, height)
            override fun keyBoardHide(height: Int) = onVisibilityChanged(false, height)
            fun onVisibilityChanged(isVisible: Boolean, keyboardHeight: Int) {
                // The praise bar and the send bar share the bottom space. showSoftInput hides this
                // bar and shows the send bar, and here it comes back once the keyboard closes.
                findViewById<View>(R.id.llBottomPraise).visibility = if (isVisible) View.GONE else View.VISIBLE
                if (!isVisible) {
                    findViewById<View>(R.id.rlSendComment).visibility = View.GONE
                    // Only reply mode is reset here. Typed text stays in the box when the keyboard
                    // closes.
                    if (mViewModel.replying) {
                        mViewModel.replying = (false)
                        findViewById<EditText>(R.id.etRemark).hint = "少侠，你怎么看？"
                        mViewModel.replyId = (0)
                    }
                }
            }
        })

        // Bounds must be set before a drawable can be drawn outside an ImageView. The fallback 0
        // gives an empty bounds box if the resource is missing.
        praiseDrawable = ContextCompat.getDrawable(this, R.mipmap.praise_select_v2)
        praiseDrawable?.setBounds(0, 0, praiseDrawable?.minimumWidth ?: 0, praiseDrawable?.minimumHeight ?: 0)
        noPraiseDrawable = ContextCompat.getDrawable(this, R.mipmap.praise_noselect_v2)
        noPraiseDrawable?.setBounds(0, 0, noPraiseDrawable?.minimumWidth ?: 0, noPraiseDrawable?.minimumHeight ?: 0)
        // When the launcher asks for the keyboard, the input opens 500 ms later on the app's main
        // handler. A reply id extra of 42 opens reply mode for item 42. A missing extra, or 0,
        // opens a plain comment input.
        if (intent.getBooleanExtra("com.melrotor.renlebex.bundle_show_key_board", false)) {
            App.getInstance().mainHandler.postDelayed({
                mViewModel.replyId = (intent.getLongExtra("com.melrotor.renlebex.bundle_detail_reply_id", 0))
                if (mViewModel.replyIdValue > 0) {
                    showReplyInput()
                } else {
                    showSoftInput()
                }
            }, 500)
        }
        // The input avatar starts on the anonymous image. onClick swaps it between this image and
        // the user's avatar as isAnonymous flips.
        findViewById<FastImageView>(R.id.ivUserHeader).setResource(R.mipmap.anonymity)
    }

    // Only afterTextChanged does any work. It mirrors the trimmed text into the view model and
    // enforces the 140-character limit on the raw text.
    private fun addRemarkWatcher() {
        findViewById<EditText>(R.id.etRemark).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable) {
                // Trimming removes every character up to and including space, so input of only
                // spaces or newlines becomes empty, and the next line then disables the send
                // button.
                mViewModel.remark = s.toString().trim { it <= ' ' }

                findViewById<TextView>(R.id.tvSend).isEnabled = !TextUtils.isEmpty(mViewModel.remarkValue)
                val selectionStart = findViewById<EditText>(R.id.etRemark).selectionStart
                val selectionEnd = findViewById<EditText>(R.id.etRemark).selectionEnd
                // The length checked is the untrimmed length. Example: typing a 141st character
                // with the cursor right after it deletes that one character, brings the text back
                // to 140, and shows the limit toast. Deleting changes the text again, so the
                // watcher runs once more on the shorter text.
                if (s.length > 140) {
                    s.delete(selectionStart - 1, selectionEnd)
                    showToast("评论最多140个字")
                }
            }
        })
    }

    // Pull-to-refresh reloads the whole page through the same call initActivity uses.
    override fun onRefresh() {
        mViewModel.refresh()
    }

    // Loads the next page. The result comes back through one of the list LiveData observers
    // registered in observeViewModel.
    override fun onAutoLoad() {
        mViewModel.updateList(false)
    }

    // One handler for every clickable view in the title bar, the header and the input bar,
    // dispatched by view id. Branches that read detail do nothing before the first detail arrives.
    override fun onClick(view: View) {
        when (view.id) {
            R.font.ll_write_comment -> showSoftInput()
            R.id.ivBack -> finish()
            // Logs event 67 with 1 when the review is not yet followed and 0 when it is. A flag of
            // 0 follows at once; any other flag asks for confirmation first, and the dialog's
            // positive button calls toggleFollow.
            R.id.ivAttention -> {
                mViewModel.detail.value?.let { data ->
                    ActiveLogReporter.report(67, mViewModel.userId, if (data.reviewFollowFlag == 0) 1 else 0, 2)
                    if (data.reviewFollowFlag == 0) {
                        toggleFollow()
                    } else {
                        val dialog = CommonDialog.create(this)
                        dialog.setTitle("手滑点错")
                        dialog.setMessage("确定要取消收藏吗？")
                        dialog.setSubMessage("取消后将不再收到提醒")
                        dialog.setConfirmText("确认取消")
                        dialog.setNegativeListener(ReviewCancelListener(dialog))
                        dialog.setPositiveListener(ReviewDismissListener(dialog, this))
                        dialog.show()
                    }
                }
            }
            // The share request always carries shareFlag 4 and this review's id. Share-type
            // indexes 0, 1 and 2 are logged with their own event codes, and any other index is not
            // logged.
            R.id.ivShare -> {
                if (shareHelper == null) {
                    shareHelper = object : ShareHelper() {
                        override fun buildParams(): Params<String, Any> {
                            val params = Params<String, Any>()
                            params["shareFlag"] = 4
                            params["entityId"] = mViewModel.entityId
                            return params
                        }
                    }
                    shareHelper?.setOnShareTypeSelctListener { which ->
                        when (which) {
                            0 -> ActiveLogReporter.report(22, null, mViewModel.entityId, 2)
                            1 -> ActiveLogReporter.report(21, null, mViewModel.entityId, 2)
                            2 -> ActiveLogReporter.report(272, null, mViewModel.entityId, 2)
                        }
                    }
                }
                // Runs on every tap, including the first one, right after the helper is built.
                shareHelper?.share(this)
            }
            // The three liker avatars only log an event with the current like count. Their
            // listeners are set in setPraiseHeaders.
            R.id.ivPraiseAvatar1, R.id.ivPraiseAvatar2, R.id.ivPraiseAvatar3 -> {
                mViewModel.detail.value?.let { data ->
                    EventTracker.get().event("ugc_like_users")
                            .p1(data.companyId)
                            .p2(mViewModel.entityId)
                            .p3(UgcType.REVIEW.value)
                            .p4(data.usefulNum)
                            .build().send()
                }
            }
            // Logs the touch event, then passes this review's id, 1 and the review type to the
            // base class's setUgcCount.
            R.id.ivReport -> {
                EventTracker.get().event("ugc_detail_touch")
                        .p2(mViewModel.entityId)
                        .p3(UgcType.REVIEW.value)
                        .build().send()

                setUgcCount(mViewModel.entityId, 1, UgcType.REVIEW.value)
            }
            // The commit event is sent before the empty check, so an empty attempt is still
            // logged. The return below is a non-local return from the inline let, so it leaves
            // onClick itself.
            R.id.tvSend -> {
                mViewModel.detail.value?.let { data ->
                    EventTracker.get().event("ugc_comment_commit")
                            .p1(data.companyId)
                            .p2(mViewModel.entityId)
                            .p3(UgcType.REVIEW.value)
                            .build().send()
                    // The check reads the box directly, while the request below sends remarkValue.
                    // The watcher keeps both equal to the same trimmed text.
                    val remark = findViewById<EditText>(R.id.etRemark).text.toString().trim { it <= ' ' }
                    if (TextUtils.isEmpty(remark)) {
                        showToast("请输入评论内容")
                        return
                    }
                    // Disabled until showCommentResult enables it again, so a second tap cannot
                    // submit again before the result arrives.
                    findViewById<View>(R.id.tvSend).isEnabled = false
                    // replyIdValue is 0 for a plain comment and holds the target item's id while
                    // reply mode is on (set in onLongClick). Anonymity reaches the request through
                    // state held in the view model.
                    mViewModel.submitComment(mViewModel.userId, mViewModel.entityId, mViewModel.remarkValue ?: "",
                            mViewModel.replyType, mViewModel.replyIdValue, 5)
                    // Hiding the keyboard also fires the keyboard listener, which hides the send
                    // bar and clears reply mode.
                    KeyboardUtils.hide(this, findViewById(R.id.etRemark))
                }
            }
            // The event needs the loaded detail, but the input opens even before the detail has
            // arrived.
            R.id.llBottomPraise -> {
                mViewModel.detail.value?.let { data ->
                    EventTracker.get().event("ugc_comment_bottom")
                            .p1(data.companyId)
                            .p2(mViewModel.entityId)
                            .p3(UgcType.REVIEW.value)
                            .build().send()
                }

                showSoftInput()
            }
            // Same as the bottom bar: the header's fake comment row logs its own event and opens
            // the real input.
            R.id.rlFakeComment -> {
                mViewModel.detail.value?.let { data ->
                    EventTracker.get().event("ugc_comment_page")
                            .p1(data.companyId)
                            .p2(mViewModel.entityId)
                            .p3(UgcType.REVIEW.value)
                            .build().send()
                }

                showSoftInput()
            }
            // Flips anonymity. Anonymous mode shows the anonymity image, shows a toast and sets
            // anonymousType 1. Named mode loads avatarUrl, with the anonymity image as
            // placeholder, and sets anonymousType 0.
            R.id.ivUserHeader -> {
                mViewModel.isAnonymous = !mViewModel.isAnonymous
                if (mViewModel.isAnonymous) {
                    findViewById<FastImageView>(R.id.ivUserHeader).setResource(R.mipmap.anonymity)
                    showToast("匿名发布")
                    mViewModel.anonymousType = (1)
                } else {
                    findViewById<FastImageView>(R.id.ivUserHeader).loadAvatar(mViewModel.avatarUrl, R.mipmap.anonymity)
                    mViewModel.anonymousType = (0)
                }
            }
        }
    }

    // Swaps the praise bar for the send bar and raises the keyboard on the text box. The null
    // check skips everything when the bar is not in the current view tree. Called from clicks, the
    // delayed start in initViews, the state signal and showReplyInput.
    fun showSoftInput(){
         if (findViewById<View>(R.id.llBottomPraise) != null) {
             findViewById<View>(R.id.llBottomPraise).visibility = View.GONE
             findViewById<View>(R.id.rlSendComment).visibility = View.VISIBLE
             KeyboardUtils.show(this, findViewById(R.id.etRemark))
         }
    }

    // Marks the start of the visible period that onPause measures.
    override fun onResume() {
        super.onResume()
        mViewModel.enterTime = System.currentTimeMillis()
    }

    // Sends one dwell-time event per pause, only when point data came with the intent. Example:
    // resumed at 10 000 ms and paused at 25 000 ms gives p10 = 15 000. Each later resume starts a
    // new period.
    override fun onPause() {
        super.onPause()

        val point = mViewModel.pointData
        point?.let { data ->
            val duration = System.currentTimeMillis() - mViewModel.enterTime
            EventTracker.get().event("ugc-detail-time")
                    .p1(mViewModel.trackSource)
                    .p2(mViewModel.entityId)
                    .p3(data.belongId)
                    .p4(data.fromType)
                    .p5(data.rcmdUgcId)
                    .p6(data.requestId)
                    .p7(data.extParams)
                    .p8(data.recSrc)
                    .param("p10", duration)
                    .build().send()
        }
    }

    // Called from the follow icon when not followed, or from the dialog when followed. Flag 0
    // sends optionFlag 1 and any other flag sends 2. On success the toast uses the flag before it
    // flips, then the cached flag flips and the icon follows it. Example: 0 gives "follow" toast,
    // flag 1, then the selected icon. On failure the flag and icon are left as they were.
    internal fun toggleFollow() {
        val params = Params<String, Any>()
        params["originType"] = 4
        params["originId"] = mViewModel.entityId
        params["optionFlag"] = if (mViewModel.detail.value?.reviewFollowFlag == 0) 1 else 2
        ApiClient.instance().post("userFollow", params, object : HttpCallback<ApiResult<Any>>() {
            override fun onHttpSuccess(result: ApiResult<Any>) {
                // The callback can arrive after the views are gone, so it stops when the icon can
                // no longer be found.
                if (findViewById<View>(R.id.ivAttention) == null) {
                    return
                }
                showToast(if (mViewModel.detail.value?.reviewFollowFlag == 0) "收藏成功" else "取消收藏成功")
                // The change is made to the object held in detail, without posting a new value, so
                // the detail observer does not run again.
                mViewModel.detail.value?.let { data ->
                    data.reviewFollowFlag = if (mViewModel.detail.value?.reviewFollowFlag == 0) 1 else 0
                }
                if (findViewById<View>(R.id.ivAttention) != null) {
                    findViewById<ImageView>(R.id.ivAttention).setImageResource(if (mViewModel.detail.value?.reviewFollowFlag == 0) R.mipmap.ic_collection else R.mipmap.ic_collection_select)
                }
            }

            override fun onHttpFail(errCode: Int, errMsg: String) {
                showToast(errMsg)
            }
        })
    }

    // A touch that goes down outside the on-screen rectangle of the send bar hides the keyboard.
    // The event is still dispatched normally, so the tap also reaches whatever was under it.
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        val x = ev.rawX.toInt()
        val y = ev.rawY.toInt()
        val rect = Rect()
        if (findViewById<View>(R.id.rlSendComment) != null) {

            findViewById<RelativeLayout>(R.id.rlSendComment).getGlobalVisibleRect(rect)
            if (!rect.contains(x, y)) {
                if (ev.action == MotionEvent.ACTION_DOWN) {
                    KeyboardUtils.hide(this, findViewById(R.id.etRemark))
                }
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    // Registers every observer against this activity's lifecycle. Call it only after initViews,
    // because the detail observer writes into headView.
    private fun observeViewModel() {
        // A null detail is ignored, so the header keeps whatever it showed last.
        mViewModel.detail.observe(this, androidx.lifecycle.Observer { data ->
            data?.let {
                bindReviewDetail(it)
            }
        })
        // Hands the initial-load state LiveData to the base class.
        registerNetState(mViewModel.initState)
        // A null list is replaced by an empty one. The refresh, success and has-next flags are
        // passed through, so the wrapper decides whether to replace or append and whether more can
        // load.
        mViewModel.pageData.observe(this, androidx.lifecycle.Observer { data ->
            findViewById<KZRecyclerViewWrapper>(R.id.refreshLayout).setListData(data.list ?: ArrayList(),
                    data.isRefresh,
                    data.isSuccess,
                    data.hasNext
            )
        })
        // Every result goes to showCommentResult. It refreshes the list, and on success clears
        // the input.
        mViewModel.commentResult.observe(this, androidx.lifecycle.Observer { flag ->
            showCommentResult(flag)
        })
        // Reply items go in before the first item whose type is not 101, which places them after
        // the leading comment items. Example: types [101, 101, 102] give index 2. When every item
        // is 101, or the list is empty, the replies are appended. toList hands the adapter its own
        // copy.
        mViewModel.replyPage.observe(this, androidx.lifecycle.Observer { data ->
            findViewById<KZRecyclerViewWrapper>(R.id.refreshLayout).adapter.let { adapter ->
                var index = adapter.data.indexOfFirst { item -> item.itemType != 101 }

                if (index != -1) {
                    adapter.addData(index, data.list?.toList() ?: ArrayList<MultiItemEntity>())
                } else {
                    adapter.addData(data.list?.toList() ?: ArrayList<MultiItemEntity>())
                }
            }

        })

        // toList gives the adapter its own copy, not the list the LiveData holds.
        mViewModel.questionPage.observe(this, androidx.lifecycle.Observer { data ->
            findViewById<KZRecyclerViewWrapper>(R.id.refreshLayout).adapter.let { adapter ->
                //插入到第一个分隔项之前，没有分隔项则追加到末尾
                var index = adapter.data.indexOfFirst { item -> item is DividerItem}
                if (index == -1) {
                    adapter.addData(data.list?.toList() ?: ArrayList<MultiItemEntity>())
                } else {
                    adapter.addData(index, data.list?.toList() ?: ArrayList<MultiItemEntity>())
                }
            }
        })
        // Same handling as pageData: a null list becomes empty, and the paging flags go straight
        // to the wrapper.
        mViewModel.list.observe(this, androidx.lifecycle.Observer { data ->
            findViewById<KZRecyclerViewWrapper>(R.id.refreshLayout).setListData(data.list ?: ArrayList(),
                    data.isRefresh,
                    data.isSuccess,
                    data.hasNext
            )
        })
        // Only true opens the input. A false value does nothing here, so the keyboard is not
        // closed by this signal.
        mViewModel.showSoftInputSignal.observe(this, androidx.lifecycle.Observer { show ->
            if (show) {
               showSoftInput()
            }
        })
    }

    // Runs on every new detail value and rebinds the whole header from it. companyId is stored
    // first because the tracking event below and the company-page listeners read companyIdValue.
    private fun bindReviewDetail(data: CompanyReviewDetailRespData) {
        mViewModel.companyId = (data.companyId)
        // tracked lives in the view model, so the home event goes out once per view model, however
        // often detail is emitted.
        if (!mViewModel.tracked) {
            EventTracker.get().event("ugc_detail_home")
                    .p1(mViewModel.userId)
                    .p2(mViewModel.entityId)
                    .p3(UgcType.REVIEW.value)
                    .p8(mViewModel.companyIdValue)
                    .build().send()

            mViewModel.tracked = (true)
        }
        findViewById<ImageView>(R.id.ivAttention).setImageResource(if (data.reviewFollowFlag == 0) R.mipmap.ic_collection else R.mipmap.ic_collection_select)
        headView.findViewById<FastImageView>(R.id.ivLogo).setUrl(data.companyLogo)
        headView.findViewById<TextView>(R.id.tvCompanyName).text = data.companyName
        headView.findViewById<TextView>(R.id.tvRate).text = "${data.companyAvgScore}分"
        headView.findViewById<TextView>(R.id.tvIndustry).text = "${data.companyRatingCount}人点评"
        // An empty title hides the title view instead of leaving a blank line.
        headView.findViewById<TextView>(R.id.tvRemarkTitle).visibility = if (TextUtils.isEmpty(data.title)) View.GONE else View.VISIBLE
        headView.findViewById<TextView>(R.id.tvRemarkTitle).text = data.title
        headView.findViewById<CircleAvatarView>(R.id.ivHeader).innerImageView.setResource(R.mipmap.anonymity)
        headView.findViewById<TextView>(R.id.tvPublishTime).text = data.publishTime
        headView.findViewById<View>(R.id.rlRemarkCompany).setOnClickListener {
            KzRouter.openCompanyDetail(mViewModel.companyIdValue)
        }
        headView.findViewById<TextView>(R.id.tvUserDesc).text = buildUserDesc(data)
        headView.findViewById<TextView>(R.id.tvScore).text = "${data.score}分"
        // With no highlight list the whole question-and-answer area is left untouched. Types 0, 2,
        // 3 and 4 use the numbered question layout, type 1 uses the single answer view, and any
        // other type changes nothing.
        data.questionAnswerHighLight?.let listHighLight@{
            val listener = ReviewLinkClickListener(this, data)

            when (data.type) {
                0, 2, 3, 4 -> {
                    headView.findViewById<View>(R.id.tvRemarkCommonAnswer).visibility = View.GONE
                    headView.findViewById<View>(R.id.tvRemarkQAnswer).visibility = View.VISIBLE

                    val size = it.size
                    val qa0 = it.getOrNull(0)
                    val qa1 = it.getOrNull(1)
                    val qa2 = it.getOrNull(2)
                    // Only sizes 1, 2 and 3 fill views. Size 1 hides icons two and three, size 2
                    // hides icon three, and size 3 leaves all three icons. A size of 0 or more
                    // than 3 binds nothing, though the layout above was already made visible.
                    // Slots that are not filled keep their previous text.
                    when {
                        size == 1 && qa0 != null -> {
                            exposeQuestion(qa0, true)
                            headView.findViewById<TextView>(R.id.tvQTitleOne).bindLinks(qa0.questionLinkList, qa0.question, listener = listener)
                            headView.findViewById<TextView>(R.id.tvAnswerOne).bindLinks(qa0.answerLinkList, qa0.answer, listener = listener)
                            headView.findViewById<View>(R.id.ivQIconThree).visibility = View.GONE
                            headView.findViewById<View>(R.id.ivQIconTwo).visibility = View.GONE
                        }
                        size == 2 && qa0 != null && qa1 != null -> {
                            exposeQuestion(qa0, true)
                            exposeQuestion(qa1, true)
                            headView.findViewById<TextView>(R.id.tvQTitleOne).bindLinks(qa0.questionLinkList, qa0.question, listener = listener)
                            headView.findViewById<TextView>(R.id.tvAnswerOne).bindLinks(qa0.answerLinkList, qa0.answer, listener = listener)
                            headView.findViewById<TextView>(R.id.tvQTitleTwo).bindLinks(qa1.questionLinkList, qa1.question, listener = listener)
                            headView.findViewById<TextView>(R.id.tvAnswerTwo).bindLinks(qa1.answerLinkList, qa1.answer, listener = listener)
                            headView.findViewById<View>(R.id.ivQIconThree).visibility = View.GONE
                        }
                        size == 3 && qa0 != null && qa1 != null && qa2 != null -> {
                            exposeQuestion(qa0, true)
                            exposeQuestion(qa1, true)
                            exposeQuestion(qa2, true)
                            headView.findViewById<TextView>(R.id.tvQTitleOne).bindLinks(qa0.questionLinkList, qa0.question, listener = listener)
                            headView.findViewById<TextView>(R.id.tvAnswerOne).bindLinks(qa0.answerLinkList, qa0.answer, listener = listener)
                            headView.findViewById<TextView>(R.id.tvQTitleTwo).bindLinks(qa1.questionLinkList, qa1.question, listener = listener)
                            headView.findViewById<TextView>(R.id.tvAnswerTwo).bindLinks(qa1.answerLinkList, qa1.answer, listener = listener)
                            headView.findViewById<TextView>(R.id.tvQTitleThree).bindLinks(qa2.questionLinkList, qa2.question, listener = listener)
                            headView.findViewById<TextView>(R.id.tvAnswerThree).bindLinks(qa2.answerLinkList, qa2.answer, listener = listener)
                        }
                    }

                }
                // Type 1 shows only the first item's answer. Its exposure skips the question links
                // (false).
                1 -> {
                    ViewUtils.show(headView.findViewById(R.id.tvRemarkCommonAnswer))
                    ViewUtils.hide(headView.findViewById(R.id.tvRemarkQAnswer))
                    // The view was just shown, and it is hidden again when the list is empty, so
                    // an empty list ends with both answer views hidden.
                    if (it.isNullOrEmpty()) {
                        ViewUtils.hide(headView.findViewById(R.id.tvRemarkCommonAnswer))
                    } else {
                        ViewUtils.show(headView.findViewById(R.id.tvRemarkCommonAnswer))
                        val qa0 = it[0]
                        headView.findViewById<TextView>(R.id.tvRemarkCommonAnswer).bindLinks(qa0.answerLinkList, qa0.answer, listener = listener)
                        exposeQuestion(qa0, false)
                    }
                }
            }
        }
        // A view count of 0 hides the line. Any other count is shown through
        // TextFormatUtils.formatCountWan.
        headView.findViewById<TextView>(R.id.tvViewNum).visibility = if (data.viewNum == 0L) View.GONE else View.VISIBLE
        headView.findViewById<TextView>(R.id.tvViewNum).text = "阅读 ${TextFormatUtils.formatCountWan(data.viewNum)}"
        bindPraise(data)
        // A company follow status of 0 shows the plus icon, the focus string, the hollow green
        // background and green text. Any other value hides the icon and uses focus_also, the
        // filled green style and white text.
        val focus = data.companyFollowStatus
        headView.findViewById<View>(R.id.ivFocus).visibility = if (focus == 0) View.VISIBLE else View.GONE
        headView.findViewById<TextView>(R.id.tvFocus).text = if (focus == 0) getString(R.string.focus) else getString(R.string.focus_also)
        headView.findViewById<LinearLayout>(R.id.llFocus).setBackgroundResource(if (focus == 0) R.drawable.bg_hollow_green else R.drawable.button_green_style)
        headView.findViewById<TextView>(R.id.tvFocus).setTextColor(resources.getColor(if (focus == 0) R.color.color_50d27d else R.color.color_FFFFFF))
        headView.findViewById<View>(R.id.llFocus).setOnClickListener(ReviewFollowClickListener(this, data))

        data.tagList?.let { list ->
            headView.findViewById<TextView>(R.id.tvTagOne).let {
                // Reads indexes 0, 1 and 2 when present; a missing map leaves its view as it is.
                // Each tag view ends up showing the last value of its map.
                list.getOrNull(0)?.values?.forEach { value ->
                    it.text = value
                }
            }
            headView.findViewById<TextView>(R.id.tvTagTwo).let {
                list.getOrNull(1)?.values?.forEach { value ->
                    it.text = value
                }
            }
            headView.findViewById<TextView>(R.id.tvTagThree).let {
                list.getOrNull(2)?.values?.forEach { value ->
                    it.text = value
                }
            }
        }

        // Pictures are bound last, from the same detail object.
        bindPics(data)
    }

    // Sends exposure events for the links of one item. Nothing in this class sets mHasBrowse, so
    // each rebind of the header sends them again. Questions send their question links and then
    // their answer links; the single-answer layout sends only answer links.
    private fun exposeQuestion(qa : QuestionAnswer, isQuestion:Boolean){
        if (!qa.mHasBrowse) {
            if (isQuestion) {
                qa.explose(qa.questionLinkList)
            }
            qa.explose(qa.answerLinkList)
        }
    }


    // A member extension so it can read mViewModel. Only links with linkStyle 1 send an event, one
    // per link; other styles are skipped.
    fun QuestionAnswer.explose(list: List<LinkBean>){
        list.forEach {
            if (it.linkStyle == 1){
                EventTracker.get().event("ugc-detail-expose")
                        .p1(it.tagId)
                        .p2(it.text)
                        .p3(mViewModel.entityId)
                        .p4(1)
                        .build().send()
            }
        }
    }

    // A null or empty picture list hides the grid. Otherwise a new adapter is built on every bind,
    // and any picture tap sends the picture event with the company and review ids.
    private fun bindPics(data: CompanyReviewDetailRespData) {
        if (data.pics != null && data.pics.size > 0) {
            headView.findViewById<View>(R.id.rv_images).visibility = View.VISIBLE
            val adapter = CompanyPicAdapter(this, object : CompanyPicAdapter.OnPicClickListener {
                override fun onClick(view: View) {
                    EventTracker.get().event("ugc_detail_pic")
                        .p1(data.companyId)
                        .p2(mViewModel.entityId)
                        .p3(2)
                        .build().send()
                }

            })
            adapter.setPics(data.pics)
            headView.findViewById<CGridView>(R.id.rv_images).adapter = adapter
        } else {
            headView.findViewById<View>(R.id.rv_images).visibility = View.GONE
        }
    }

    // Builds status, years and city joined by " - ". Example: employeeStatus 1, workYears 3 and
    // city "X" give "现员工 - 3年 - X". Any status other than 1 takes the former-employee prefix. An
    // empty or null city drops the last segment.
    private fun buildUserDesc(data: CompanyReviewDetailRespData): String {
        val builder = StringBuilder()
        if (data.employeeStatus == 1) {
            builder.append("现员工")
            builder.append(" - ")
            builder.append(data.workYears)
            builder.append("年")
        } else {
            builder.append("离职员工")
            builder.append(" - ")
            builder.append(data.workYears)
            builder.append("年")
        }
        if (!TextUtils.isEmpty(data.city)) {
            builder.append(" - ")
            builder.append(data.city)
        }
        return builder.toString()
    }

    // Binds the header heart and the bottom heart to the same count and flag. Each callback passes
    // the reporting view's isPros to praiseSuccess, which changes the shared detail and calls this
    // method again, bringing the other heart in line.
    private fun bindPraise(data: CompanyReviewDetailRespData) {
        headView.findViewById<HeartPraisedView>(R.id.hpvPraise).bind(mViewModel.entityId, PraiseType.REVIEW, data.usefulNum, data.usefulFlag == 1, "")
        findViewById<HeartPraisedView>(R.id.tvBottomPraiseNum).bind(mViewModel.entityId, PraiseType.REVIEW, data.usefulNum, data.usefulFlag == 1, "")

        headView.findViewById<HeartPraisedView>(R.id.hpvPraise).onPraiseResultCallback = (object : HeartPraisedView.OnPraiseResultCallback {
            override fun onPraiseResult(isSuccess: Boolean) {
                praiseSuccess(headView.findViewById<HeartPraisedView>(R.id.hpvPraise).isPros)
            }

        })
        findViewById<HeartPraisedView>(R.id.tvBottomPraiseNum).onPraiseResultCallback = (object : HeartPraisedView.OnPraiseResultCallback {
            override fun onPraiseResult(isSuccess: Boolean) {
                praiseSuccess(findViewById<HeartPraisedView>(R.id.tvBottomPraiseNum).isPros)
            }

        })
        // The avatars are rebuilt from the same prosUsers list that praiseSuccess may have just
        // changed.
        setPraiseHeaders(data)

        // The whole likes row is hidden when the count is 0 or below.
        headView.findViewById<View>(R.id.rlPraise).visibility = if (data.usefulNum <= 0) View.GONE else View.VISIBLE
    }

    // Flips usefulFlag and moves usefulNum by one in the matching direction. Example: flag 0 and 5
    // likes become flag 1 and 6 likes. When cancel is false, the current user's first entry is
    // removed from prosUsers. When it is true, a new entry built from the session user goes to
    // index 0. It then rebinds both hearts and the avatars.
    fun praiseSuccess(cancel: Boolean) {
        mViewModel.detail.value?.let { data->
            val unPraiseFlag = data.usefulFlag
            data!!.usefulFlag = if (unPraiseFlag == 0) 1 else 0
            data!!.usefulNum = data!!.usefulNum + if (unPraiseFlag == 0) 1 else -1
            if (!cancel) {
                var prosUsers = data.prosUsers
                // Creates the list and stores it back on the detail, so later rebinds see the same
                // list.
                if (prosUsers == null) {
                    prosUsers = ArrayList()
                    data.prosUsers = prosUsers
                }

                val index = prosUsers.indexOfFirst { user -> user.userId == UserSession.getUserId() }
                // indexOfFirst gives -1 when the user is not in the list, so nothing is removed in
                // that case.
                if (index >= 0 && index < prosUsers.size) {
                    prosUsers.removeAt(index)
                }
            } else {
                var prosUsers = data.prosUsers
                if (prosUsers == null) {
                    prosUsers = ArrayList()
                    data.prosUsers = prosUsers
                }
                val user = ProsUser()
                user.tiny = UserSession.getImgUrl()
                user.nickName = UserSession.getNickName()
                user.userId = UserSession.getUserId()
                user.vImg = UserSession.currentUser?.vImg?.toString()
                // Index 0 makes the current user the first avatar that setPraiseHeaders shows.
                prosUsers.add(0, user)
            }

            bindPraise(data)
        }
    }

    fun praiseFail(code: Int, reason: String) {
    }

    // Resets all three avatars to INVISIBLE, which keeps their space, then shows one per liker up
    // to three in list order. The more marker shows only when there are more than three likers.
    // Example: 2 likers show avatars 1 and 2, leave 3 invisible and hide the marker.
    fun setPraiseHeaders(headerData: CompanyReviewDetailRespData) {
        headView.findViewById<View>(R.id.ivPraiseAvatar1).visibility = View.INVISIBLE
        headView.findViewById<View>(R.id.ivPraiseAvatar2).visibility = View.INVISIBLE
        headView.findViewById<View>(R.id.ivPraiseAvatar3).visibility = View.INVISIBLE
        headView.findViewById<View>(R.id.ivPraiseAvatar1).setOnClickListener(this)
        headView.findViewById<View>(R.id.ivPraiseAvatar2).setOnClickListener(this)
        headView.findViewById<View>(R.id.ivPraiseAvatar3).setOnClickListener(this)
        // An empty or null list leaves all three avatars invisible and hides the more marker.
        if (!LList.isEmpty(headerData.prosUsers)) {
            headView.findViewById<View>(R.id.ivPraiseAvatar1).visibility = View.VISIBLE
            headView.findViewById<CircleAvatarView>(R.id.ivPraiseAvatar1).bind(headerData.prosUsers[0].tiny)
            if (headerData.prosUsers.size > 1) {
                headView.findViewById<View>(R.id.ivPraiseAvatar2).visibility = View.VISIBLE
                headView.findViewById<CircleAvatarView>(R.id.ivPraiseAvatar2).bind(headerData.prosUsers[1].tiny)
            }
            if (headerData.prosUsers.size > 2) {
                headView.findViewById<View>(R.id.ivPraiseAvatar3).visibility = View.VISIBLE
                headView.findViewById<CircleAvatarView>(R.id.ivPraiseAvatar3).bind(headerData.prosUsers[2].tiny)
            }
            headView.findViewById<View>(R.id.ivMoreHeader).visibility = if (headerData.prosUsers.size > 3) View.VISIBLE else View.GONE
        } else {
            headView.findViewById<View>(R.id.ivMoreHeader).visibility = View.GONE
        }
    }

    // Always reloads the page so a new comment shows up, and shows a success or failure toast.
    // Only on success is the box cleared, which through the watcher also empties remark, and the
    // keyboard closed. The send button, disabled in onClick, is enabled again in both cases.
    private fun showCommentResult(flag: Boolean) {
        mViewModel.refresh()
        showToast(if (flag) "评论成功" else "评论失败")
        if (flag) {
            findViewById<EditText>(R.id.etRemark).setText("")
            KeyboardUtils.hide(this, findViewById(R.id.etRemark))
        }
        findViewById<TextView>(R.id.tvSend).isEnabled = true
    }

    // Long-pressing a comment turns the input into a reply to it: replyId takes the comment's id,
    // the reply input opens and a reply event is logged. A null item is ignored.
    override fun onLongClick(position: Int, shortReviewAppBO: ShortReviewAppBO?) {
        shortReviewAppBO ?: return
        mViewModel.replyId = (shortReviewAppBO.shortReviewId)
        showReplyInput()
        EventTracker.get().event("ugc_comment_reply")
                .p1(mViewModel.userId)
                .p2(mViewModel.entityId)
                .p3(UgcType.SHORT_COMMENT.value)
                .p4(shortReviewAppBO.shortReviewId)
                .build().send()
    }

    // Focuses the box, opens the input, sets the reply hint and turns replying on. The keyboard
    // listener in initViews undoes all of this when the keyboard hides.
    private fun showReplyInput() {
        findViewById<EditText>(R.id.etRemark).requestFocus()
        showSoftInput()
        findViewById<EditText>(R.id.etRemark).hint = "回复评论"
        mViewModel.replying = (true)
    }

}
