/*
 * Shows the comment list for one interview review, either as a bottom sheet that slides up over a
 * dimmed background or as a full page with a title bar, depending on an intent flag stored in
 * InterviewReviewViewModel. createViewModel copies the intent extras into the view model and
 * prepares the bottom input bar. onCreate then lays out the chosen style, loads the first page and
 * subscribes to the total count and to ReviewListResp events. Tapping a comment points the input
 * bar at that comment and records its adapter position, so a later event can replace that row in
 * place. In dialog style, the close button or a touch outside the list slides the sheet away
 * through a shared animator and finishes the activity.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui.detail

import android.animation.Animator
import android.animation.ObjectAnimator
import android.graphics.Rect
import android.os.Bundle
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ClickUtils
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.jeremyliao.liveeventbus.LiveEventBus
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.DimenUtils
import com.melrotor.renlebex.app.kotlin.common.base.BaseListActivity
import com.melrotor.renlebex.app.kotlin.common.ktx.onClickWithInterval
import com.melrotor.renlebex.app.kotlin.common.view.BottomInputCommentView
import com.melrotor.renlebex.app.kotlin.common.view.CommentType
import com.melrotor.renlebex.app.kotlin.common.view.OriginType
import com.melrotor.renlebex.app.kotlin.common.view.TitleView
import com.melrotor.renlebex.app.kotlin.common.view.shadowlayout.ShadowLayout
import com.melrotor.renlebex.app.kotlin.companymodule.ui.binders.CommentItemBinder
import com.melrotor.renlebex.view.layout.round.KZConstraintLayout
import com.melrotor.renlebex.view.refresh.KZRecyclerViewWrapper
import com.melrotor.renlebex.app.kotlin.companymodule.model.CommentItemBean
import com.melrotor.renlebex.app.kotlin.companymodule.model.ReviewListResp
import app.model2.RefreshBean
import app.ui.extensions.goneView
import app.ui.extensions.setVisibleOrGone
import app.ui.extensions.visibleView

/**
 * @description: 面试评论列表，支持弹窗和整页两种样式
 */
class InterviewCommentDialogActivity(override var layoutId: Int = R.layout.dialog_review_comment_new) :
    BaseListActivity<InterviewReviewViewModel>() {

    /**
     * Both list containers exist in the layout, and initView hides the one for the other style.
     * onReviewEvent repeats this same id choice inline.
     */
    override fun getRecyclerViewWrapper(): KZRecyclerViewWrapper =
        if (mViewModel.isDialogStyle) findViewById<KZRecyclerViewWrapper>(R.id.rvCommentListDialog) else findViewById<KZRecyclerViewWrapper>(
            R.id.rvCommentListActivity
        )

    /**
     * Relies on mViewModel.isDialogStyle already being set by createViewModel. Exactly one list
     * container and either the sheet or the title bar is left visible.
     */
    private fun initView() {
        if (mViewModel.isDialogStyle) {
            findViewById<RelativeLayout>(R.id.rlRoot).setBackgroundResource(R.color.dialog_dim_bg)
            findViewById<KZRecyclerViewWrapper>(R.id.rvCommentListActivity).goneView()
            findViewById<TitleView>(R.id.tvTitleForActivity).goneView()
            findViewById<KZConstraintLayout>(R.id.kzlBehaviorView).visibleView()

            // 弹窗样式：内容区域从底部滑入
            val animation = ObjectAnimator.ofFloat(
                findViewById<KZConstraintLayout>(R.id.kzlBehaviorView),
                "translationY",
                resources.getDimensionPixelSize(R.dimen.comment_dialog_height).toFloat(),
                0f
            )
            animation.duration = 500
            animation.start()
        } else {
            findViewById<RelativeLayout>(R.id.rlRoot).setBackgroundResource(R.color.white_bg)
            findViewById<KZRecyclerViewWrapper>(R.id.rvCommentListActivity).visibleView()
            findViewById<TitleView>(R.id.tvTitleForActivity).visibleView()
            findViewById<KZConstraintLayout>(R.id.kzlBehaviorView).goneView()
        }
        // The close icon's touch area is widened by 30 dp. In full-page style the close handler
        // has no visible effect, because animateDismiss only starts in dialog style.
        ClickUtils.expandClickArea(findViewById<ImageView>(R.id.ivClose), DimenUtils.dpToPx(30))
        findViewById<RelativeLayout>(R.id.rlRoot).setOnClickListener(::onRootClick)
        findViewById<ImageView>(R.id.ivClose).onClickWithInterval {
            animateDismiss()
        }
    }

    /**
     * Created lazily and reused by every dismiss. Once it is non-null, dispatchTouchEvent checks
     * isRunning so a second outside tap does not restart the slide.
     */
    var animator: Animator? = null
    /**
     * Slides the sheet from 0 to comment_dialog_height plus 100 dp, which is past its starting
     * offset, so it fully clears the screen. For example, a 600 px height with 100 dp equal to 300
     * px ends at 900 px.
     */
    private fun animateDismiss() {
        if (animator == null)
            animator = ObjectAnimator.ofFloat(
                findViewById<KZConstraintLayout>(R.id.kzlBehaviorView),
                "translationY",
                0f,
                resources.getDimensionPixelSize(R.dimen.comment_dialog_height).toFloat() + DimenUtils.dpToPx(100)
            ).setDuration(500)
        // Nothing happens in full-page style or while a dismiss is already animating.
        if (mViewModel.isDialogStyle && !animator!!.isRunning) {
            animator!!.addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                    // The input bar is hidden at the start so it does not stay pinned while the
                    // sheet moves.
                    findViewById<BottomInputCommentView>(R.id.bottomInputView).goneView()

                }

                override fun onAnimationEnd(animation: Animator) {
                    // The root is made transparent before finishing so the dim background does not
                    // linger during the exit.
                    findViewById<RelativeLayout>(R.id.rlRoot).setBackgroundResource(R.color.transparent_bg)
                    finish()
                }

                // A cancelled slide still finishes, so the activity never stays open half
                // dismissed.
                override fun onAnimationCancel(animation: Animator) {
                    finish()
                }

                override fun onAnimationRepeat(animation: Animator) {
                }
            })
            animator!!.start()
        }
    }

    /**
     * Passes true, the same flag onCreate and onReviewEvent use to reload. onAutoLoad passes
     * false.
     */
    override fun onRefresh() {
        mViewModel.updateList(true)
    }

    override fun onAutoLoad() {
        mViewModel.updateList(false)
    }

    override fun createViewModel() {
        mViewModel =
            ViewModelProvider(this)[InterviewReviewViewModel::class.java]
        // A missing interview id becomes 0 and a missing style flag selects full-page style.
        mViewModel.interviewId = intent.getLongExtra("com.melrotor.renlebex.bundle_review_id", 0L)
        mViewModel.encInterviewId = intent.getStringExtra("com.melrotor.renlebex.bundle_enc_review_id")
        mViewModel.encReviewId = intent.getStringExtra("com.melrotor.renlebex.bundle_enc_comment_id")
        mViewModel.isDialogStyle = intent.getBooleanExtra("com.melrotor.renlebex.bundle_comment_dialog_style", false)
        mViewModel.nickName = intent.getStringExtra("com.melrotor.renlebex.bundle_reply_nick_name")
        // An empty name, or the anonymous-user label, falls back to the "楼主" label used in the
        // reply hint.
        mViewModel.nickName = if (TextUtils.isEmpty(mViewModel.nickName) == true ||
            mViewModel.nickName == "匿名用户"
        ) "楼主" else mViewModel.nickName

        findViewById<BottomInputCommentView>(R.id.bottomInputView)?.setReplyHint(mViewModel.nickName)
        // Stored so the view model can reach the same input bar the activity configures here.
        mViewModel.commentView = findViewById<BottomInputCommentView>(R.id.bottomInputView)
        setTheme(if (mViewModel.isDialogStyle) R.style.activity_transparent else R.style.AppCompatTheme)
        // Targets the comment id from the intent. encCompanyId and reviewSource keep whatever
        // values the view model already holds.
        findViewById<BottomInputCommentView>(R.id.bottomInputView)?.initInput(
            mViewModel.encCompanyId,
            mViewModel.interviewId,
            mViewModel.encInterviewId,
            mViewModel.encReviewId,
            mViewModel.reviewSource,
            null,
            OriginType.INTERVIEW,
            null
        )
        // Every soft-input height change re-shows the input bar and its inner llInput shadow
        // layout. The height value itself is not used.
        KeyboardUtils.registerSoftInputChangedListener(this) { adjustForKeyboard(it) }
    }

    private fun adjustForKeyboard(height: Int) {
        findViewById<BottomInputCommentView>(R.id.bottomInputView)?.setVisibleOrGone(true)
        findViewById<BottomInputCommentView>(R.id.bottomInputView)?.view?.findViewById<ShadowLayout>(R.id.llInput)?.setVisibleOrGone(true)
    }

    /**
     * A tap on the root background only hides the keyboard; outside-tap dismissal is handled in
     * dispatchTouchEvent.
     */
    private fun onRootClick(view: View) {
        findViewById<BottomInputCommentView>(R.id.bottomInputView).hideKeyboard()
    }

    override fun registerBinder(wrapper: KZRecyclerViewWrapper) {
        // Pull-to-refresh is turned off and all rows use binder type 0. Inline reply mode is
        // enabled only in full-page style.
        wrapper.setRefreshEnabled(false)
        wrapper.addItemBinder(
            0, CommentItemBinder(mViewModel.interviewId,
                mViewModel.encInterviewId,
                replyMode = !mViewModel.isDialogStyle,
                commentType = CommentType.INTERVIEW,
                clickItemCallback = { comment: String?, source: String?, item: CommentItemBean, position: Int ->
                    mViewModel.encReviewId = comment
                    mViewModel.reviewSource = source
                    findViewById<BottomInputCommentView>(R.id.bottomInputView)?.initInput(
                        mViewModel.encCompanyId,
                        mViewModel.interviewId,
                        mViewModel.encInterviewId,
                        mViewModel.encReviewId,
                        mViewModel.reviewSource,
                        null,
                        OriginType.INTERVIEW,
                        null
                    )
                    mViewModel.position = position
                    findViewById<BottomInputCommentView>(R.id.bottomInputView).setReplyHint(item.nickName)
                    findViewById<BottomInputCommentView>(R.id.bottomInputView).resetInputAndShowKeyboard()
                    findViewById<BottomInputCommentView>(R.id.bottomInputView).closedKeyboard = false
                }, deleteCallback = {
                    finish()
                }
            )
        )
    }

    override fun getListData(): MutableLiveData<RefreshBean<MultiItemEntity>> {
        return mViewModel.list
    }

    /**
     * initView must run after super.onCreate so the views and mViewModel exist. The observers are
     * attached after the initial load request.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
        mViewModel.updateList(true)
        observeTotalCount()
        observeReviewEvents()
    }

    private fun observeTotalCount() {
        mViewModel.totalCountLiveData.observe(this) { totalCount ->
            updateTotalCount(totalCount)
        }
    }

    private fun updateTotalCount(total: Int) {
        // For example, 12 gives "全部评论 · 12", while 0 or a negative total gives just "全部评论".
        val countText = if (total > 0) " · $total" else ""
        findViewById<TextView>(R.id.tvAllCommentAndCount)?.text = "全部评论" + countText
    }

    private fun observeReviewEvents() {
        // Observing with this activity as the owner ties the subscription to its lifecycle.
        LiveEventBus.get(ReviewListResp::class.java).observe(this) { resp ->
            onReviewEvent(resp)
        }
    }

    private fun onReviewEvent(
        resp: ReviewListResp?,
    ) {
        // The full list is reloaded in full-page style, or in dialog style when no target comment
        // id is set. Otherwise only the row update below applies.
        if (!mViewModel.isDialogStyle || TextUtils.isEmpty(mViewModel.encReviewId))
            mViewModel.updateList(true)
        findViewById<BottomInputCommentView>(R.id.bottomInputView).setCommentEditText("")
        // Only the first vo in the response is used. A null response, null list or empty list
        // falls through to the scrolling branch.
        val data = resp?.voList?.getOrNull(0)
        if (data != null) {
            mViewModel.totalCountLiveData.value = data.totalCount
            val wrapper = findViewById<KZRecyclerViewWrapper>(
                if (mViewModel.isDialogStyle) R.id.rvCommentListDialog else R.id.rvCommentListActivity
            )
            val adapterData = wrapper.adapter.data
            // Out-of-range positions are ignored, including a position that was never set by a
            // click. For example, position 3 in a 10-item list replaces row 3 and redraws only
            // that row.
            if (mViewModel.position in 0 until adapterData.size) {
                adapterData[mViewModel.position] = data
                wrapper.adapter.notifyItemChanged(mViewModel.position)
            }
        } else {
            // Full-page style scrolls to the last item and dialog style scrolls to the top.
            if (!mViewModel.isDialogStyle)
                getRecyclerViewWrapper().scrollToLast()
            else
                getRecyclerViewWrapper().scrollToTop()
        }
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {

        val x = ev.x.toInt()
        val y = ev.y.toInt()
        // Every touch is first passed to the input bar with its coordinates and action, so it can
        // manage the keyboard.
        findViewById<BottomInputCommentView>(R.id.bottomInputView).onKeyboardStateChanged(x, y, ev.action, this)
        if (ev.action == MotionEvent.ACTION_DOWN) {
            // 点击评论列表以外的区域时关闭弹窗
            val outRect = Rect()
            // Checks against the dialog list's on-screen rectangle in both styles. In full-page
            // style this still reaches animateDismiss, which does nothing there.
            findViewById<KZRecyclerViewWrapper>(R.id.rvCommentListDialog).getGlobalVisibleRect(outRect)
            if (!outRect.contains(x, y)) {
                // A null animator means this is the first dismiss. A running animator means the
                // sheet is already leaving, so it is left alone.
                if (animator != null) {
                    if (!animator!!.isRunning) {
                        animateDismiss()
                    }
                } else {
                    animateDismiss()
                }
            }
        }
        // The event is still dispatched normally, so the list and the input bar receive it.
        return super.dispatchTouchEvent(ev)
    }

}
