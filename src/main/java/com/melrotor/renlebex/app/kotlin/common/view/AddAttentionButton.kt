/*
 * Shows a follow toggle whose look follows the state in mState, and changes that state only after
 * the server accepts a follow or unfollow call. A tap, gated by setLoginRequiredClick, reports the
 * current state to onBtnClickListener. It then asks for confirmation in states 1 and 3, or sends
 * the request at once. On success the state moves 0↔1 or 2↔3, the view is redrawn,
 * onStateChangedListener gets the old and new state, and a FollowChangedEvent is posted.
 * updateState sets the starting look without a network call.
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
import com.melrotor.renlebex.app.kotlin.common.ktx.setLoginRequiredClick
import com.melrotor.renlebex.app.kotlin.common.user.UserManagerV2
import com.melrotor.renlebex.app.kotlin.common.view.dialog.ConfirmDialog
import com.melrotor.renlebex.app.module.base.AbstractRootActivity
import com.melrotor.renlebex.app.network.callback.ApiCallback
import com.melrotor.renlebex.app.network.parmas.Params
import com.melrotor.renlebex.app.network.result.ApiResult
import mqtt.bussiness.utils.L
import org.greenrobot.eventbus.EventBus
import com.melrotor.renlebex.app.utils.toast.ToastUtils

class AddAttentionButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : RelativeLayout(context, attrs, defStyle) {

    /**
     * Sent as originId in the request body; it is separate from userId, which only drives
     * visibility and the click callback.
     */
    var originId: Long = 0
    /**
     * 0 and 2 draw an unselected button, 1 and 3 a selected one. Values outside 0..3 match no
     * branch in updateState or in the success handler.
     */
    var mState: Int = 0
    lateinit var tvAddAttention: TextView
    lateinit var rlFollow: View
    var onStateChangedListener: OnStateChangedListener? = null

    var onBtnClickListener: OnBtnClickListener? = null
    var onConfirmClickListener: OnConfirmClickListener? = null
    /**
     * When non-empty, replaces the default text in state 0 and after the 0→1 transition.
     */
    var focusText: String = ""

    /**
     * Setting the id hides the view with GONE when it is the current user's id, and shows it
     * otherwise, so users are not offered a button for their own id.
     */
    var userId: Long = 0L
        set(value) {
            field = value
            visibility = if (UserManagerV2.isCurrentUser(value)) {
                View.GONE
            } else {
                View.VISIBLE
            }
        }

    init {
        initView()
    }

    private fun initView() {
        val view = LayoutInflater.from(context)
            .inflate(R.layout.layout_add_attention_button, this, true)
        rlFollow = view.findViewById(R.id.rlFollow)
        tvAddAttention = view.findViewById(R.id.tvFollow)
        // onBtnClickListener sees the state before any change, because the state moves only after
        // the server replies.
        rlFollow.setLoginRequiredClick("登录后关注", false) {
            onBtnClickListener?.onClick(mState, userId)
            // States 1 and 3 are already followed, so ask before unfollowing
            if (mState == 1 || mState == 3) {
                showUnfollowDialog()
            } else {
                // The follow direction is the opposite of the text view's selected flag: in state
                // 0 or 2 the flag is false, so follow is true and optionFlag becomes 1.
                sendFollowRequest(originId, !tvAddAttention.isSelected, tvAddAttention)
            }

        }
    }

    /**
     * 关注/取关接口
     */
    private fun sendFollowRequest(originId: Long, follow: Boolean, textView: TextView) {
        // Builds the userFollow body: originId, a fixed originType of 6, and optionFlag 1 to
        // follow or 2 to unfollow.
        val params = Params<String, Any>()
        params.put("originId", originId)
        params.put("originType", 6)
        params.put("optionFlag", if (follow) 1 else 2)
        ApiClient.getInstance()
            .postAsync("userFollow", params, object : ApiCallback<ApiResult<Any>>() {
                override fun onHttpSuccess(result: ApiResult<Any>) {
                    textView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                    // Saved before the when so the listener gets the whole transition, e.g. 2 and
                    // 3 after a follow from state 2.
                    val oldState = mState
                    // The new state comes from the old one, not from optionFlag or the response:
                    // 0→1, 1→0, 2→3, 3→2. The drawable cleared above is set again only when
                    // leaving state 1 or 3.
                    when (mState) {
                        0 -> {
                            textView.text =
                                if (TextUtils.isEmpty(focusText)) context.getString(R.string.focus_on_green) else focusText
                            mState = 1
                            textView.isSelected = true
                            rlFollow.isSelected = true
                            ToastUtils.show("关注成功")
                        }
                        1 -> {
                            textView.text = context.getString(R.string.followed_state_text)
                            textView.setCompoundDrawablesWithIntrinsicBounds(
                                resources.getDrawable(R.mipmap.user_layout_add),
                                null,
                                null,
                                null
                            )
                            mState = 0
                            textView.isSelected = false
                            rlFollow.isSelected = false
                        }
                        2 -> {
                            textView.text = context.getString(R.string.focus_off_green)
                            mState = 3
                            textView.isSelected = true
                            rlFollow.isSelected = true
                            ToastUtils.show("关注成功")
                        }
                        3 -> {
                            textView.text = context.getString(R.string.focus_on_each)
                            tvAddAttention.setCompoundDrawablesWithIntrinsicBounds(
                                resources.getDrawable(R.mipmap.ic_follow_each_other),
                                null,
                                null,
                                null
                            )
                            mState = 2
                            textView.isSelected = false
                            rlFollow.isSelected = false
                        }
                    }
                    // Called after every successful reply, even for a state outside 0..3, where
                    // oldState and newState are equal.
                    onStateChangedListener?.onStateChanged(oldState, mState)
                    EventBus.getDefault().post(FollowChangedEvent())
                }

                // A failed call only logs; mState, the text and the selection stay as they were.
                override fun onHttpFail(code: Int, reason: String) {
                    L.i("focus failed:" + reason)
                }
            })
    }

    /**
     * Requires the view's context to be an AbstractRootActivity; any other context makes the cast
     * throw when the dialog is shown.
     */
    private fun showUnfollowDialog() {
        ConfirmDialog.create().setMessageColor(ContextCompat.getColor(context, R.color.fr_sub)).setMessage("确认不再关注")
            .setFirstButton("取消") {

                onConfirmClickListener?.onConfirm(false)
            }.setSecondButton("确认") {
                // The selected flag is true in states 1 and 3, so this sends follow=false, which
                // becomes optionFlag 2.
                sendFollowRequest(originId, !tvAddAttention.isSelected, tvAddAttention)


                // Reported as soon as the request is sent, before the server replies, so true here
                // does not mean the unfollow succeeded.
                onConfirmClickListener?.onConfirm(true)
            }
            .show((context as AbstractRootActivity).supportFragmentManager)

    }

    /**
     * Sets the look for a given state with no network call and no listener callback; for example,
     * updateState(3) selects both views and shows focus_off_green with no icon.
     */
    fun updateState(state: Int) {
        mState = state
        tvAddAttention.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
        when (mState) {
            0 -> {
                tvAddAttention.text = if (TextUtils.isEmpty(focusText)) {
                    context.getString(R.string.focus_on)
                } else {
                    focusText
                }
                tvAddAttention.isSelected = false
                rlFollow.isSelected = false
                tvAddAttention.setCompoundDrawablesWithIntrinsicBounds(
                    resources.getDrawable(R.mipmap.user_layout_add),
                    null,
                    null,
                    null
                )
            }
            1 -> {
                tvAddAttention.isSelected = true
                rlFollow.isSelected = true
                tvAddAttention.text = context.getString(R.string.focus_on_green)
            }
            2 -> {
                tvAddAttention.text = context.getString(R.string.focus_on_each)
                tvAddAttention.isSelected = false
                rlFollow.isSelected = false
                tvAddAttention.setCompoundDrawablesWithIntrinsicBounds(
                    resources.getDrawable(R.mipmap.ic_follow_each_other),
                    null,
                    null,
                    null
                )
            }
            3 -> {
                tvAddAttention.isSelected = true
                rlFollow.isSelected = true
                tvAddAttention.text = context.getString(R.string.focus_off_green)
            }
        }

    }

    fun interface OnStateChangedListener {
        fun onStateChanged(oldState: Int, newState: Int)
    }

    interface OnBtnClickListener {
        fun onClick(state: Int, id: Long)
    }

    interface OnConfirmClickListener {
        fun onConfirm(isFocus: Boolean)
    }
}
