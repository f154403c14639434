/*
 * Shows a follow button for one user that sends follow or unfollow requests to the "userFollow"
 * endpoint and hides itself one second after a successful follow. A tap goes through
 * clickWithLoginCheck. From a followed state it first opens a confirm dialog; otherwise it calls
 * requestFollow directly. On a successful response the callback moves mState to its paired state,
 * restyles tvAddAttention and rlFollow, notifies onStateChangedListener and posts a
 * FollowChangedEvent. The tap, the HTTP callbacks, the dialog and the delayed hide all share
 * btnClicked, so a tap made during the one-second window keeps the view on screen.
 */
package com.melrotor.renlebex.app.kotlin.common.view

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.api.ApiClient
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.FollowChangedEvent
import com.melrotor.renlebex.app.kotlin.common.ktx.clickWithLoginCheck
import com.melrotor.renlebex.app.kotlin.common.view.dialog.ConfirmDialog
import com.melrotor.renlebex.app.module.base.AbstractRootActivity
import com.melrotor.renlebex.app.network.callback.ApiCallback
import com.melrotor.renlebex.app.network.parmas.Params
import com.melrotor.renlebex.app.network.result.ApiResult
import app.ui.extensions.goneView
import mqtt.bussiness.utils.L
import org.greenrobot.eventbus.EventBus

/**
 * 添加关注的按钮
 */
class AddAttentionUserAutoDismissBtn @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {
    lateinit var tvAddAttention: TextView
    /**
     * Holds one of the STATE_ constants below. It starts at STATE_UNFOLLOW until setFollowState or
     * a successful request changes it.
     */
    var mState = 0
    /**
     * When not empty, this replaces the default focused text, but only after a follow made from
     * STATE_UNFOLLOW; setFollowState ignores it.
     */
    var focusText = ""
    lateinit var rlFollow: View

    var onStateChangedListener: OnStateChangedListener? = null
    var onBtnClickListener: OnBtnClickListener? = null
    var onConfirmClickListener: OnConfirmClickListener? = null

    /**
     * Sent as originId in every follow request, while userId is only passed on to
     * onBtnClickListener.
     */
    var originId = 0L

    /**
     * The follow flag becomes optionFlag 1 to follow or 2 to unfollow. The branch taken on success
     * is chosen by mState when the response arrives, not by that flag.
     */
    private fun requestFollow(originId: Long, follow: Boolean, textView: TextView) {
        val params = Params<String, Any>()
        params.put("originId", originId)
        params.put("originType", 6)
        params.put("optionFlag", if (follow) 1 else 2)
        ApiClient.getInstance()
            .postAsync("userFollow", params, object : ApiCallback<ApiResult<Any>>() {
                override fun onHttpFail(code: Int, reason: String) {
                    L.i("focus failed:$reason")
                    // Clearing btnClicked on failure lets a later startDelay hide the view again;
                    // mState and the text stay as they were.
                    btnClicked = false
                }

                override fun onHttpSuccess(result: ApiResult<Any>) {
                    btnClicked = false
                    // Drawables are cleared first, so only the STATE_FOLLOW and STATE_FOLLOW_EACH
                    // branches set an icon back.
                    textView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                    val oldState = mState
                    // Each state maps to its pair: 0 to 1, 1 to 0, 3 to 2 and 2 to 3. A value
                    // outside 0..3 leaves mState unchanged, yet the listener and the event still
                    // fire.
                    when (mState) {
                        STATE_UNFOLLOW -> {
                            //未关注变成已关注
                            textView.text =
                                if (TextUtils.isEmpty(focusText)) context.getString(R.string.focused) else focusText
                            mState = STATE_FOLLOW
                            textView.isSelected = true
                            rlFollow.isSelected = true
                            // Only the two branches that end in a followed state schedule the auto
                            // hide.
                            startDelay()
                        }
                        STATE_FOLLOW -> {
                            //已关注变成未关注
                            textView.text = context.getString(R.string.add_focus)
                            textView.setCompoundDrawablesWithIntrinsicBounds(
                                resources.getDrawable(
                                    R.drawable.icon_add_focus_attention
                                ), null, null, null
                            )
                            mState = STATE_UNFOLLOW
                            textView.isSelected = false
                            rlFollow.isSelected = false
                        }
                        STATE_FOLLOW_EACH -> {
                            //由互相关注变成只有对方关注
                            textView.text = context.getString(R.string.follow_each_other_state_text)
                            tvAddAttention.setCompoundDrawablesWithIntrinsicBounds(
                                resources.getDrawable(
                                    R.drawable.icon_focused_attention
                                ), null, null, null
                            )
                            mState = STATE_EACH_FOLLOW
                            textView.isSelected = false
                            rlFollow.isSelected = false
                        }
                        STATE_EACH_FOLLOW -> {
                            //由只有对方关注变成互相关注
                            textView.text = context.getString(R.string.focus_each_other)
                            mState = STATE_FOLLOW_EACH
                            textView.isSelected = true
                            rlFollow.isSelected = true
                            startDelay()
                        }
                    }
                    // The listener gets the state from before this response, for example (0, 1)
                    // after a first follow.
                    onStateChangedListener?.onStateChanged(oldState, mState)
                    // Posted on the default bus after every successful response, whichever branch
                    // ran.
                    EventBus.getDefault().post(FollowChangedEvent())
                }
            })
    }

    /**
     * Set by a tap and cleared by the HTTP callbacks or the dialog's cancel button. While it is
     * true, startDelay skips the hide.
     */
    var btnClicked = false
    /**
     * True only during the one-second window that startDelay opens.
     */
    var delaying = false
    var userId:Long = 0

    private fun initView() {
        val v = LayoutInflater.from(context).inflate(R.layout.item_btn_add_attention, this, true)
        goneView()
        rlFollow = v.findViewById(R.id.rlFollow)
        tvAddAttention = v.findViewById(R.id.tvFollow)
        rlFollow.clickWithLoginCheck(loginTips = "登录后关注", false) {
            // Set before anything else, so a pending startDelay will not hide the view while this
            // tap is handled.
            btnClicked = true
            onBtnClickListener?.onBtnClick(mState, userId)
            // Leaving a followed state needs confirmation. By this point the listener has already
            // been told of the tap with the unchanged state.
            if (mState == STATE_FOLLOW || mState == STATE_FOLLOW_EACH) {
                showUnfollowDialog()
                return@clickWithLoginCheck
            }
            // In states 0 and 2 tvAddAttention is not selected, so this sends a follow request
            // with optionFlag 1.
            requestFollow(originId, !this@AddAttentionUserAutoDismissBtn.tvAddAttention.isSelected, this@AddAttentionUserAutoDismissBtn.tvAddAttention)
        }
    }

    /**
     * The cast below requires the view's context to be an AbstractRootActivity.
     */
    private fun showUnfollowDialog() {
        ConfirmDialog.builder()
            .setMessageColor(ContextCompat.getColor(context, R.color.color_gray6))
            .setMessage("确认不再关注")
            .setFirstButton("取消") {
                onConfirmClickListener?.onConfirmClick(false)
                btnClicked = false
                // Cancelling keeps the followed state, so the hide is scheduled again and the view
                // disappears one second later.
                startDelay()
            }
            .setSecondButton("确认") {
                // In the followed states tvAddAttention is selected, so this sends optionFlag 2.
                // onConfirmClick(true) fires right after the request starts, before its response.
                requestFollow(originId, !this@AddAttentionUserAutoDismissBtn.tvAddAttention.isSelected, this@AddAttentionUserAutoDismissBtn.tvAddAttention)
                onConfirmClickListener?.onConfirmClick(true)
            }
            .show(((context) as AbstractRootActivity).supportFragmentManager)
    }

    /** Shows the follow state as the server gave it; the button shows only while not following. */
    fun setFollowState(state: Int) {
        mState = state
        val following = state == STATE_FOLLOW || state == STATE_FOLLOW_EACH
        tvAddAttention.isSelected = following
        rlFollow.isSelected = following
        tvAddAttention.text = when (state) {
            STATE_FOLLOW -> context.getString(R.string.focused)
            STATE_FOLLOW_EACH -> context.getString(R.string.focus_each_other)
            STATE_EACH_FOLLOW -> context.getString(R.string.follow_each_other_state_text)
            else -> context.getString(R.string.add_focus)
        }
        // For example, state 2 shows the follow-each-other text, unselected and visible, while
        // state 3 hides the view.
        visibility = if (following) GONE else VISIBLE
    }

    /**
     * Hides the view after 1000 ms unless btnClicked is set by then. For example, tapping again
     * 500 ms after a follow keeps the view visible and opens the unfollow dialog instead.
     */
    fun startDelay() {
        delaying = true
        postDelayed({
            if (!btnClicked) {
                setVisibility(GONE)
            }
            delaying = false
        }, 1000)
    }

    interface OnStateChangedListener {
        fun onStateChanged(oldState: Int, newState: Int)
    }

    interface OnBtnClickListener {
        fun onBtnClick(state: Int, userId: Long)
    }

    interface OnConfirmClickListener {
        fun onConfirmClick(isConfirmBtn: Boolean)
    }

    companion object {
        // 未关注
        const val STATE_UNFOLLOW = 0
        // 已关注
        const val STATE_FOLLOW = 1
        // 只有对方关注
        const val STATE_EACH_FOLLOW = 2
        // 互相关注
        const val STATE_FOLLOW_EACH = 3
    }

    /**
     * Placed after all property declarations, so their initial values are set before initView
     * runs. The lateinit views are assigned here, before setFollowState can use them.
     */
    init {
        initView()
    }
}
