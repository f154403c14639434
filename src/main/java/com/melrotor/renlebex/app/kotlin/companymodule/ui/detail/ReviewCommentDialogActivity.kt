/*
 * Shows the replies under a review, topic or answer, either as a bottom sheet that slides up over
 * a dimmed background or as a full-screen page with a title bar, chosen by a flag in the intent.
 * The intent extras fill the view model, which loads the comment list, publishes a total count and
 * avatar visibility, and submits the text typed into the bottom input. Tapping a comment points
 * the input at that reply, and a posted reply arrives over the event bus to patch the tapped row
 * in place or scroll to the end. Touches are checked at the activity level to close the keyboard
 * and, outside the dialog list, to slide the sheet away and finish.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui.detail

import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupPosition
import com.lxj.xpopup.enums.PopupAnimation
import com.lxj.xpopup.enums.PopupType
import android.animation.Animator
import android.animation.ObjectAnimator
import android.graphics.Rect
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider

import analytics.ActiveLogRequest
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.jeremyliao.liveeventbus.LiveEventBus
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.base.App
import com.melrotor.renlebex.app.kotlin.common.DimenUtils
import com.melrotor.renlebex.app.kotlin.common.base.BaseListActivity
import com.melrotor.renlebex.app.kotlin.common.ktx.setLoginRequiredClick
import com.melrotor.renlebex.app.kotlin.common.ktx.setSafeClick
import com.melrotor.renlebex.app.kotlin.common.view.CommentType
import com.melrotor.renlebex.app.kotlin.common.view.OriginType
import com.melrotor.renlebex.app.kotlin.common.view.TitleView
import com.melrotor.renlebex.app.kotlin.common.view.shadowlayout.ShadowLayout
import com.melrotor.renlebex.app.kotlin.companymodule.ui.binders.CommentItemBinder
import com.melrotor.renlebex.app.kotlin.companymodule.ui.detail.view.CommentAvatarView
import com.melrotor.renlebex.view.layout.round.KZConstraintLayout
import com.melrotor.renlebex.view.refresh.KZRecyclerViewWrapper
import com.lordera.keyboard.utils.KeyboardUtil
import app.ui.extensions.goneView
import app.ui.extensions.setVisibleOrGone
import app.ui.extensions.visibleView
import com.melrotor.renlebex.app.kotlin.companymodule.model.ReviewListResp
import app.model2.RefreshBean
import util.screen.ScreenUtils

class ReviewCommentDialogActivity(override var layoutId: Int = R.layout.dialog_review_comment) : BaseListActivity<ReviewCommentViewModel>() {

    /**
     * Set when a tap outside the input closes the keyboard, so the item click from that same tap
     * does not reopen it; the click callback clears it, and otherwise ACTION_UP clears it 100 ms
     * later.
     */
    var closedKeyboard = false

    /** 缓存动画，防止重复执行 */
    var animator: Animator? = null

    /**
     * Copies the intent extras into the view model: a missing id becomes 0, missing strings stay
     * null and a missing style flag selects full-screen mode. An empty nickname or the
     * anonymous-user nickname is shown as the thread-starter label. The dialog style gets the
     * transparent theme.
     */
    override fun createViewModel() {
        mViewModel = ViewModelProvider(this).get(ReviewCommentViewModel::class.java)
        mViewModel.balaId = intent.getLongExtra("com.melrotor.renlebex.bundle_review_id", 0)
        mViewModel.encBalaId = intent.getStringExtra("com.melrotor.renlebex.bundle_enc_review_id")
        mViewModel.type = intent.getStringExtra("com.melrotor.renlebex.bundle_OBJECT")
        mViewModel.encReviewId = intent.getStringExtra("com.melrotor.renlebex.bundle_enc_comment_id")
        mViewModel.singleReview = intent.getBooleanExtra("com.melrotor.renlebex.bundle_comment_dialog_style", false)
        mViewModel.title = intent.getStringExtra("com.melrotor.renlebex.bundle_reply_nick_name")
        mViewModel.title = if (TextUtils.isEmpty(mViewModel.title) || mViewModel.title == "匿名用户") {
            "楼主"
        } else {
            mViewModel.title
        }
        setTheme(if (mViewModel.singleReview) R.style.activity_transparent else R.style.AppCompatTheme)
    }

    /**
     * Loading more passes false to updateList, while the first load in onCreate and onRefresh pass
     * true.
     */
    override fun onAutoLoad() {
        mViewModel.updateList(false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Views are set up before the first load and before the observers are attached.
        initView()
        mViewModel.updateList(true)
        observeTotalCount()
        observeCommentUpdates()
        observeAvatarVisibility()
    }

    override fun onRefresh() {
        mViewModel.updateList(true)
    }

    override fun registerBinder(recyclerViewWrapper: KZRecyclerViewWrapper) {
        // "0" maps to a topic and "2" to an answer, and any other value, null included, maps to a
        // review. CommentType.valueOf on the same name throws if CommentType has no constant with
        // that name.
        val originType = when (mViewModel.type) {
            "0" -> OriginType.TOPIC
            "2" -> OriginType.ANSWER
            else -> OriginType.REVIEW
        }
        recyclerViewWrapper.setRefreshEnabled(false)
        // The click callback stores the reply target ids and the row index, which submitReply and
        // the bus handler use later. It opens the keyboard unless this tap has just closed it,
        // then clears the flag. A delete from a row finishes the activity.
        recyclerViewWrapper.addItemBinder(0, CommentItemBinder(
            mViewModel.balaId,
            mViewModel.encBalaId,
            mViewModel.singleReview,
            commentType = CommentType.valueOf(originType.name),
            clickItemCallback = { reviewId, replyId, topicBean, index ->
                mViewModel.encReviewId = reviewId
                mViewModel.encReplyId = replyId
                mViewModel.tabIndex = index
                val hint = "回复${topicBean.nickName}："
                findViewById<TextView>(R.id.tvInputHint).text = hint
                if (!closedKeyboard) {
                    KeyboardUtil.openKeyboard(findViewById<EditText>(R.id.etCommentInput))
                }
                closedKeyboard = false
            },
            deleteCallback = { finish() })
        )
    }

    /**
     * Both lists are in the layout, and initView hides the full-screen one in dialog mode, so each
     * mode binds the list that is shown.
     */
    override fun getRecyclerViewWrapper(): KZRecyclerViewWrapper =
        if (mViewModel.singleReview) findViewById(R.id.rvCommentListDialog)
                else findViewById(R.id.rvCommentListActivity)

    override fun getListData(): MutableLiveData<RefreshBean<MultiItemEntity>> = mViewModel.list

    private fun initView() {
        // In dialog mode the sheet starts one comment_dialog_height below its place and slides up
        // to 0 over 500 ms; full-screen mode shows the title and page list and hides the sheet.
        if (mViewModel.singleReview) {
            findViewById<RelativeLayout>(R.id.rlRoot)
                .setBackgroundResource(R.color.dialog_dim_bg)
            findViewById<KZRecyclerViewWrapper>(R.id.rvCommentListActivity).goneView()
            findViewById<TitleView>(R.id.tvTitleForActivity).goneView()
            findViewById<KZConstraintLayout>(R.id.kzlBehaviorView).visibleView()
            ObjectAnimator.ofFloat(
                findViewById<KZConstraintLayout>(R.id.kzlBehaviorView),
                "translationY",
                resources.getDimensionPixelSize(R.dimen.comment_dialog_height).toFloat(),
                0f
            ).apply {
                duration = 500
            }.start()
        } else {
            findViewById<RelativeLayout>(R.id.rlRoot)
                .setBackgroundResource(R.color.white_bg)
            findViewById<KZRecyclerViewWrapper>(R.id.rvCommentListActivity).visibleView()
            findViewById<TitleView>(R.id.tvTitleForActivity).visibleView()
            findViewById<KZConstraintLayout>(R.id.kzlBehaviorView).goneView()
        }
        // Send starts deselected until afterTextChanged sees text that is not blank.
        findViewById<ImageView>(R.id.btnSend).isSelected = false
        ClickUtils.expandClickArea(findViewById<ImageView>(R.id.ivClose), DimenUtils.dp2px(30))
        findViewById<RelativeLayout>(R.id.rlRoot).setOnClickListener { hideKeyboard(it) }
        findViewById<ImageView>(R.id.ivClose).setSafeClick { runDismissAnimation() }
        // The company popup opens only when the view model has at least one company.
        findViewById<CommentAvatarView>(R.id.bottomAvatarSwitch).setSafeClick {
            if (mViewModel.companyList.isNotEmpty()) {
                showAuthCompanyPopup()
            }
        }
        findViewById<TextView>(R.id.tvInputHint)?.text =
            "回复" + mViewModel.title + "："
        findViewById<EditText>(R.id.etCommentInput).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            // The trimmed input is kept in encAuthorId, and that is the text submitReply sends.
            // For example "  hi " stores "hi", selects and enables send and hides the hint, while
            // input of only spaces stores "" and disables send.
            override fun afterTextChanged(s: Editable?) {
                mViewModel.encAuthorId = s?.toString()?.trim()
                findViewById<ImageView>(R.id.btnSend).isSelected = !TextUtils.isEmpty(mViewModel.encAuthorId)
                findViewById<TextView>(R.id.tvInputHint).setVisibleOrGone(mViewModel.encAuthorId.isNullOrBlank())
                findViewById<ImageView>(R.id.btnSend).isEnabled = findViewById<ImageView>(R.id.btnSend).isSelected
            }
        })
        // The reply needs a login; it uses the ids from the last tapped row, or the comment id
        // from the intent if no row was tapped.
        findViewById<ImageView>(R.id.btnSend).setLoginRequiredClick("登录后评论", false) {
            mViewModel.submitReply(mViewModel.encAuthorId, mViewModel.encReviewId, mViewModel.encReplyId)
        }
        ClickUtils.expandClickArea(findViewById<ImageView>(R.id.btnSend), DimenUtils.dp2px(80))

        if (mViewModel.type == "2") {
            findViewById<TitleView>(R.id.tvTitleForActivity).setCenterText("问答详情")
        }
    }

    /**
     * The exit animator is built only once; it moves the sheet from 0 down to the dialog height
     * plus 100 dp. It starts only in dialog mode and when it is not already running: the input bar
     * hides at the start, the background turns transparent at the end, and the activity finishes
     * on end or cancel. In full-screen mode the call has no visible effect.
     */
    private fun runDismissAnimation() {
        if (animator == null) {
            val dialogHeight = resources.getDimensionPixelSize(R.dimen.comment_dialog_height) + DimenUtils.dp2px(100)
            animator = ObjectAnimator.ofFloat(findViewById<KZConstraintLayout>(R.id.kzlBehaviorView), "translationY", 0f, dialogHeight.toFloat()).apply {
                duration = 500L
            }
        }
        if (mViewModel.singleReview && !animator!!.isRunning) {
            animator!!.addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                    findViewById<ShadowLayout>(R.id.llInput).goneView()
                }
                override fun onAnimationEnd(animation: Animator) {
                    findViewById<RelativeLayout>(R.id.rlRoot)
                        .setBackgroundResource(R.color.transparent_bg)
                    finish()
                }
                override fun onAnimationCancel(animation: Animator) {
                    finish()
                }
                override fun onAnimationRepeat(animation: Animator) {}
            })
            animator!!.start()
        }
    }

    private fun hideKeyboard(view: View) {
        KeyboardUtil.closeKeyboard(findViewById<EditText>(R.id.etCommentInput))
    }

    /**
     * Each visibility change shows or hides the avatar and the switch icon together, then redraws
     * the avatar.
     */
    private fun observeAvatarVisibility() {
        mViewModel.boolLive.observe(this) { show: Boolean ->
            findViewById<CommentAvatarView>(R.id.bottomAvatarSwitch).setVisibleOrGone(show)
            findViewById<ImageView>(R.id.ivSwitch).setVisibleOrGone(show)
            bindBottomAvatar()
        }
    }

    /**
     * Does nothing until a company is selected; the second argument is true only when that company
     * has a non-blank encCompanyId.
     */
    private fun bindBottomAvatar() {
        mViewModel.selectedCompany?.let {
            findViewById<CommentAvatarView>(R.id.bottomAvatarSwitch)
                .setAvatar(it.logo, !it.encCompanyId.isNullOrBlank())
        }
    }

    private fun observeTotalCount() {
        mViewModel.countLive.observe(this) { count: Int ->
            updateTotalCountTitle(count)
        }
    }

    /**
     * A count of 12 shows "全部评论 · 12", and a count of 0 or less shows just "全部评论".
     */
    private fun updateTotalCountTitle(count: Int) {
        val countText = if (count > 0) " · $count" else ""
        val text = "全部评论$countText"
        findViewById<TextView>(R.id.tvAllCommentAndCount)?.text = text
    }

    /**
     * Each reply event clears the input. In dialog mode with a non-null event, the first item of
     * voList replaces the row that was tapped and also sets the count. If voList is empty or null,
     * nothing changes. In all other cases the list scrolls to its last item after 100 ms.
     */
    private fun observeCommentUpdates() {
        LiveEventBus.get(ReviewListResp::class.java).observe(this) { commentResp ->
            findViewById<EditText>(R.id.etCommentInput).setText("")
            if (mViewModel.singleReview && commentResp != null) {
                val rvCommentList: KZRecyclerViewWrapper = findViewById(
                    if (mViewModel.singleReview) R.id.rvCommentListDialog else R.id.rvCommentListActivity)
                val list = rvCommentList.adapter.data
                // With 5 rows, a stored index of 3 replaces row 3; an index of -1 or 5 falls
                // through to the delayed scroll.
                if (mViewModel.tabIndex in 0 until list.size) {
                    commentResp.voList?.getOrNull(0)?.let { replacedCommentItemBean ->
                        mViewModel.countLive.value = replacedCommentItemBean.totalCount
                        list[mViewModel.tabIndex] = replacedCommentItemBean
                        rvCommentList.adapter.notifyItemChanged(mViewModel.tabIndex)
                    }
                } else {
                    App.get().mainHandler.postDelayed({ refreshDialogList() }, 100L)
                }
            } else {
                App.get().mainHandler.postDelayed({ refreshActivityList() }, 100L)
            }
        }
    }

    private fun refreshActivityList() {
        getRecyclerViewWrapper().scrollToLast()
    }

    private fun refreshDialogList() {
        getRecyclerViewWrapper().scrollToLast()
    }

    /**
     * On ACTION_DOWN the keyboard closes when it is visible and the touch is outside the input,
     * the send button and the avatar; this sets closedKeyboard. A down outside the dialog list
     * then asks for the exit animation.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        if (ev.action == MotionEvent.ACTION_DOWN) {
            val x = ev.x.toInt()
            val y = ev.y.toInt()
            val inputRect = Rect()
            findViewById<EditText>(R.id.etCommentInput).getGlobalVisibleRect(inputRect)
            val btnRect = Rect()
            findViewById<ImageView>(R.id.btnSend).getGlobalVisibleRect(btnRect)
            val avatarRect = Rect()
            findViewById<CommentAvatarView>(R.id.bottomAvatarSwitch).getGlobalVisibleRect(avatarRect)
            if (!btnRect.contains(x, y) && !avatarRect.contains(x, y)
                && !inputRect.contains(x, y) && KeyboardUtils.isSoftInputVisible(this)) {
                KeyboardUtil.closeKeyboard(findViewById<EditText>(R.id.etCommentInput))
                closedKeyboard = true
            }
            val rvRect = Rect()
            findViewById<KZRecyclerViewWrapper>(R.id.rvCommentListDialog).getGlobalVisibleRect(rvRect)
            if (!rvRect.contains(x, y)) {
                // Both branches lead to runDismissAnimation, which checks again whether it is
                // running.
                if (animator != null) {
                    if (!animator!!.isRunning) {
                        runDismissAnimation()
                    }
                } else {
                    runDismissAnimation()
                }
            }
        }
        // Clearing the flag after a delay keeps it set while the click from this same tap is
        // handled.
        if (ev.action == MotionEvent.ACTION_UP && closedKeyboard) {
            App.get().mainHandler.postDelayed({ resetClosedKeyboardFlag() }, 100)
        }
        // The event always goes on to normal dispatch, so taps that close the keyboard still reach
        // their views.
        return super.dispatchTouchEvent(ev)
    }

    private fun resetClosedKeyboardFlag() {
        closedKeyboard = false
    }

    /**
     * Logs the identity click with encTopicIdHolder, then anchors the company list above the
     * avatar, shifted by -10 dp, with no shadow or focus. The popup is destroyed on dismiss.
     * Picking a company stores it and redraws the avatar.
     */
    private fun showAuthCompanyPopup() {
        ActiveLogRequest.builder()
            .action("click-Identity")
            .param(mViewModel.encTopicIdHolder)
            .build()
            .send()
        XPopup.Builder(this)
            .isDestroyOnDismiss(true)
            .isRequestFocus(false)
            .hasShadowBg(false)
            .dismissOnTouchOutside(true)
            .popupPosition(PopupPosition.Top)
            .offsetX(ScreenUtils.dpToPx(-10f))
            .popupAnimation(PopupAnimation.ScaleAlphaFromLeftBottom)
            .popupType(PopupType.AttachView)
            .atView(findViewById<CommentAvatarView>(R.id.bottomAvatarSwitch))
            .asCustom(AuthCompanyListPopupView(this@ReviewCommentDialogActivity, mViewModel.companyList) { test ->
                mViewModel.selectedCompany = test
                bindBottomAvatar()
            })
            .show()
    }

}
