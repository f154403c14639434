/*
 * Shows the comments of one review, either as a full-screen list or as a panel that slides up over
 * a dim overlay, depending on a boolean intent extra. createViewModel copies the intent extras
 * into CommentViewModel, which holds the ids, the current reply target, the typed text and the
 * list LiveData that BaseListActivity reads through getListData. Tapping a row goes through
 * CommentBinder's callback and changes the reply target. Sending goes through the view model, and
 * the posted comment comes back through getPostedComment, which either patches that row or
 * refreshes the list. dispatchTouchEvent hides the keyboard and closes the dialog panel with a
 * slide-out animation.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui.detail

import android.animation.Animator
import android.animation.ObjectAnimator
import android.graphics.Rect
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.MotionEvent
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.jeremyliao.liveeventbus.LiveEventBus
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.base.App
import com.melrotor.renlebex.app.kotlin.common.DensityUtils
import com.melrotor.renlebex.app.kotlin.common.base.BaseListActivity
import com.melrotor.renlebex.app.kotlin.common.bean.ListResult
import com.melrotor.renlebex.app.kotlin.common.ktx.onClick
import com.melrotor.renlebex.app.kotlin.common.ktx.onClickWithLogin
import com.melrotor.renlebex.app.kotlin.common.view.shadowlayout.ShadowLayout
import com.melrotor.renlebex.app.kotlin.common.view.TitleView
import com.melrotor.renlebex.app.kotlin.companymodule.model.CompanyStatusEvent
import com.melrotor.renlebex.app.kotlin.companymodule.ui.binders.CommentBinder
import com.melrotor.renlebex.utils.view.ViewVisibility
import com.melrotor.renlebex.view.layout.round.KZConstraintLayout
import com.melrotor.renlebex.view.refresh.KZRecyclerViewWrapper
import com.lordera.keyboard.utils.KeyboardUtil

class CommentDialogActivity(
    override var layoutId: Int = R.layout.dialog_review_comment
) : BaseListActivity<CommentViewModel>() {

    /**
     * The dismiss animator is created on the first animateDismiss call and reused; its isRunning
     * state keeps a second dismiss from starting while one is under way.
     */
    var animator: Animator? = null

    /**
     * The setters must run before setTheme, because the theme chosen there depends on the dialog
     * flag read from the intent.
     */
    override fun createViewModel() {
        mViewModel =
            ViewModelProvider(this)[CommentViewModel::class.java]
        // The review id falls back to 0 when the extra is absent.
        mViewModel.setReviewId(intent.getLongExtra("com.melrotor.renlebex.bundle_review_id", 0))
        mViewModel.setEncReviewId(intent.getStringExtra("com.melrotor.renlebex.bundle_enc_review_id"))
        mViewModel.setEncCommentId(intent.getStringExtra("com.melrotor.renlebex.bundle_enc_comment_id"))
        mViewModel.setDialogStyle(intent.getBooleanExtra("com.melrotor.renlebex.bundle_comment_dialog_style", false))
        mViewModel.setReplyNickName(intent.getStringExtra("com.melrotor.renlebex.bundle_reply_nick_name"))
        // A blank nickname or the fixed anonymous label is replaced by a fixed reply label, so the
        // input hint built later never shows an empty or anonymous name.
        mViewModel.setReplyNickName(
            if (TextUtils.isEmpty(mViewModel.getReplyNickName()) || mViewModel.getReplyNickName() == "匿名用户") "楼主" else mViewModel.getReplyNickName()
        )
        setTheme(if (mViewModel.isDialogStyle()) R.style.activity_transparent else R.style.AppCompatTheme)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        applyDialogStyle()
        // The first page is requested with true, the same argument onRefresh passes; the observers
        // attached afterwards still receive the latest LiveData values once the activity is
        // active.
        mViewModel.updateList(true)
        observeCommentCount()
        observeReplyUpdates()
        observeStatusEvents()
    }


    private fun applyDialogStyle() {
        // Only one of the two list wrappers is shown; getRecyclerViewWrapper must pick the same
        // one. The panel slides from an offset equal to its dimension height up to 0 over 500 ms,
        // so a 600 px dimension animates translationY from 600 to 0.
        if (mViewModel.isDialogStyle()) {
            findViewById<RelativeLayout>(R.id.rlRoot).setBackgroundResource(R.color.black_overlay)
            ViewVisibility.gone(findViewById<KZRecyclerViewWrapper>(R.id.rvCommentListActivity))
            ViewVisibility.gone(findViewById<TitleView>(R.id.tvTitleForActivity))
            ViewVisibility.visible(findViewById<KZConstraintLayout>(R.id.kzlBehaviorView))
            ObjectAnimator.ofFloat(
                findViewById<KZConstraintLayout>(R.id.kzlBehaviorView),
                "translationY",
                resources.getDimensionPixelSize(R.dimen.review_comment_dialog_height).toFloat(),
                0f
            )
                .setDuration(500)
                .start()
        } else {
            findViewById<RelativeLayout>(R.id.rlRoot).setBackgroundResource(R.color.white)
            ViewVisibility.visible(findViewById<KZRecyclerViewWrapper>(R.id.rvCommentListActivity))
            ViewVisibility.visible(findViewById<TitleView>(R.id.tvTitleForActivity))
            ViewVisibility.gone(findViewById<KZConstraintLayout>(R.id.kzlBehaviorView))
        }
        // Send starts unselected; after each edit the text watcher makes its enabled state follow
        // its selected state.
        findViewById<ImageView>(R.id.btnSend).isSelected = false
        ClickUtils.expandClickArea(findViewById<ImageView>(R.id.ivClose), DensityUtils.dpToPx(30))
        // Tapping the root background only hides the keyboard; it does not dismiss.
        findViewById<RelativeLayout>(R.id.rlRoot).setOnClickListener {
            KeyboardUtil.hideKeyboard(findViewById<EditText>(R.id.etCommentInput))
        }
        findViewById<ImageView>(R.id.ivClose).onClick {
            animateDismiss()
        }
        findViewById<EditText>(R.id.etCommentInput)?.hint = "回复${mViewModel.getReplyNickName()}："
        findViewById<EditText>(R.id.etCommentInput).addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Input is trimmed, so whitespace-only text leaves send unselected and disabled.
                mViewModel.setInputContent(s?.toString()?.trim())
                findViewById<ImageView>(R.id.btnSend).isSelected =
                    !TextUtils.isEmpty(mViewModel.getInputContent())
                findViewById<ImageView>(R.id.btnSend).isEnabled =
                    findViewById<ImageView>(R.id.btnSend).isSelected
            }
        })

        // The send uses whatever reply target the binder callback stored last, together with the
        // current input.
        findViewById<ImageView>(R.id.btnSend).onClickWithLogin("登录后评论", false) {
            mViewModel.sendComment(mViewModel.getInputContent(), mViewModel.getEncCommentId(), mViewModel.getReplyId())
        }
        ClickUtils.expandClickArea(findViewById<ImageView>(R.id.btnSend), DensityUtils.dpToPx(80))
    }

    override fun getRecyclerViewWrapper(): KZRecyclerViewWrapper {
        // The choice must match the visibility set in applyDialogStyle, since observeReplyUpdates
        // edits the adapter of the wrapper returned here.
        return if (mViewModel.isDialogStyle()) {
            findViewById(R.id.rvCommentListDialog)
        } else {
            findViewById(R.id.rvCommentListActivity)
        }
    }

    override fun registerBinder(wrapper: KZRecyclerViewWrapper) {
        // Pull-to-refresh is disabled here.
        wrapper.setRefreshEnabled(false)
        val commentBinder = CommentBinder(
            mViewModel.getReviewId(), mViewModel.getEncReviewId(), mViewModel.isDialogStyle()
        ) { commentId, replyId, item, position ->
            mViewModel.setEncCommentId(commentId)
            mViewModel.setReplyId(replyId)
            mViewModel.setReplyPosition(position)
            findViewById<EditText>(R.id.etCommentInput).hint = "回复${item.nickName}："
            // If the same touch just hid the keyboard in dispatchTouchEvent, the keyboard is not
            // reopened; the flag is then cleared.
            if (!closedKeyboard) {
                KeyboardUtil.openSoftKeyboard(findViewById<EditText>(R.id.etCommentInput))
            }
            closedKeyboard = false
        }
        wrapper.addBinder(0, commentBinder)
    }

    override fun getListData(): MutableLiveData<ListResult<MultiItemEntity>> {
        return mViewModel.list
    }

    override fun onRefresh() {
        mViewModel.updateList(true)
    }

    override fun onAutoLoad() {
        // Auto-load passes false, unlike the first load and onRefresh.
        mViewModel.updateList(false)
    }

    // Slides the dialog panel down and finishes once the animation is over
    private fun animateDismiss() {
        // The panel moves from 0 to its height plus 100 dp so it leaves the screen completely;
        // with a 600 px height and 100 dp equal to 300 px, it goes from 0 to 900.
        if (animator == null) {
            animator = ObjectAnimator.ofFloat(
                findViewById<KZConstraintLayout>(R.id.kzlBehaviorView),
                "translationY",
                0f,
                resources.getDimensionPixelSize(R.dimen.review_comment_dialog_height)
                    .toFloat() + DensityUtils.dpToPx(100)
            )
                .setDuration(500)
        }
        // In full-screen mode this returns without finishing, so outside touches there do nothing.
        if (!mViewModel.isDialogStyle() || animator!!.isRunning) {
            return
        }
        animator!!.addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator) {}
            // The overlay turns transparent before finish so it is not seen while the activity
            // closes; a cancel also finishes, and the start hides the input bar.
            override fun onAnimationEnd(animation: Animator) {
                findViewById<RelativeLayout>(R.id.rlRoot).setBackgroundResource(R.color.transparent)
                finish()
            }

            override fun onAnimationCancel(animation: Animator) {
                finish()
            }

            override fun onAnimationStart(animation: Animator) {
                ViewVisibility.gone(findViewById<ShadowLayout>(R.id.llInput))
            }
        })
        animator!!.start()
    }

    private fun observeReplyUpdates() {
        mViewModel.getPostedComment().observe(this) {
            // The input is cleared on every posted comment, whatever the mode.
            findViewById<EditText>(R.id.etCommentInput).setText("")
            if (mViewModel.isDialogStyle() && it != null) {
                val rvg = getRecyclerViewWrapper()
                val list = rvg.adapter.data
                // In dialog mode the returned comment replaces the tapped row; with 5 rows and a
                // stored position 2, index 2 is replaced and only that item is redrawn. A position
                // outside the list falls back to a full refresh.
                if (mViewModel.getReplyPosition() in list.indices) {
                    list[mViewModel.getReplyPosition()] = it as MultiItemEntity
                    rvg.adapter.notifyItemChanged(mViewModel.getReplyPosition())
                } else {
                    // The refresh is posted 100 ms later on the main handler rather than run
                    // immediately.
                    App.get().mainHandler.postDelayed({ recyclerViewWrapper.refresh() }, 100)
                }
            } else {
                App.get().mainHandler.postDelayed({ recyclerViewWrapper.refresh() }, 100)
            }
        }
    }

    private fun observeCommentCount() {
        mViewModel.getCommentCount().observe(this) {
            // A count of 12 gives the suffix " · 12"; 0 or less gives no suffix.
            val count = if (it > 0) " · $it" else ""
            findViewById<TextView>(R.id.tvAllCommentAndCount)?.text = "全部评论$count"
        }
    }

    private fun observeStatusEvents() {
        LiveEventBus.get(CompanyStatusEvent::class.java.name)
            .observe(this, Observer<Any?> { t ->
                if (t is CompanyStatusEvent) {
                    // Status 3 lowers the count by one and any other status raises it, so a count
                    // of 5 with status 3 becomes 4.
                    var score = if (t.status == 3) -1 else 1
                    mViewModel.getCommentCount().value = (mViewModel.getCommentCount().value as Int) + score
                }
            })
    }

    /**
     * Set on the ACTION_DOWN that hid the keyboard and cleared 100 ms after the following
     * ACTION_UP, so the row tap handled in between can read it.
     */
    var closedKeyboard = false
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        if (ev.action == MotionEvent.ACTION_DOWN) {
            val x = ev.x.toInt()
            val y = ev.y.toInt()

            val r1 = Rect()
            // The input and send button bounds are taken fresh on every touch-down, because their
            // positions move with the keyboard.
            findViewById<EditText>(R.id.etCommentInput).getGlobalVisibleRect(r1)

            val r2 = Rect()
            findViewById<ImageView>(R.id.btnSend).getGlobalVisibleRect(r2)

            // A touch outside the input and the send button hides an open keyboard
            if (!r2.contains(x, y) && !r1.contains(x, y) && KeyboardUtils.isSoftInputVisible(this)) {
                KeyboardUtil.hideKeyboard(findViewById<EditText>(R.id.etCommentInput))
                closedKeyboard = true
            }

            // A touch outside the dialog's list dismisses the dialog
            val r3 = Rect()
            // The dialog list's bounds are checked in both modes; in full-screen mode
            // animateDismiss returns early, so nothing closes.
            findViewById<KZRecyclerViewWrapper>(R.id.rvCommentListDialog).getGlobalVisibleRect(r3)
            if (!r3.contains(x, y)) {
                // A dismiss already running is not restarted.
                if (animator != null) {
                    if (!animator!!.isRunning) {
                        animateDismiss()
                    }
                } else {
                    animateDismiss()
                }
            }
        }
        if (ev.action == MotionEvent.ACTION_UP && closedKeyboard) {
            // The reset is delayed so that click handlers fired by this same ACTION_UP still see
            // the flag set.
            App.get().mainHandler.postDelayed({
                closedKeyboard = false
            }, 100)
        }
        // The event is always passed on, so child views still receive touches that hid the
        // keyboard or started a dismiss.
        return super.dispatchTouchEvent(ev)
    }
}
