/*
 * Shows a follow/unfollow button for one origin. The button is hidden when the id given to
 * setUserId belongs to the current user. A click, allowed only after login, reports the current
 * state to onBtnClickListener. It then either sends a follow request directly or, when the origin
 * is already followed, asks for confirmation first. Only a successful userFollow request flips
 * mState within the pairs 0/1 or 2/3, updates the label, notifies onStateChangedListener and posts
 * a FollowChangedEvent; a failure is only logged.
 */
package com.melrotor.renlebex.app.kotlin.common.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.melrotor.renlebex.app.R
import app.api.ApiClient
import com.melrotor.renlebex.app.kotlin.common.FollowChangedEvent
import com.melrotor.renlebex.app.kotlin.common.ktx.setLoginRequiredClick
import com.melrotor.renlebex.app.kotlin.common.user.UserManagerV2
import com.melrotor.renlebex.app.kotlin.common.view.dialog.ConfirmDialog
import com.melrotor.renlebex.app.module.base.AbstractRootActivity
import com.melrotor.renlebex.app.network.callback.ApiCallback
import com.melrotor.renlebex.app.network.parmas.Params
import com.melrotor.renlebex.app.network.result.ApiResult
import app.toast.TextMessageHolder
import org.greenrobot.eventbus.EventBus
import mqtt.bussiness.utils.L

class AddAttentionNoStroke @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : RelativeLayout(context, attrs, defStyle) {
    /**
     * Both views are bound in initView during construction, so they exist before any setter runs.
     */
    lateinit var rlFollow: View
    lateinit var tvAddAttention: TextView
    /**
     * Sent as originId in the follow request; if it is not set before a click, 0 is sent.
     */
    var originId = 0L
    private var userId = 0L
    var mState = 0 // 0 and 2: not followed, 1 and 3: followed

    /**
     * Each callback is null-checked where it is used, so leaving one unset only skips that
     * notification.
     */
    var onBtnClickListener: OnBtnClickListener? = null
    var onStateChangedListener: OnStateChangedListener? = null
    var onConfirmClickListener: OnConfirmClickListener? = null

    init {
        initView()
    }

    fun getUserId(): Long {
        return userId
    }

    fun setUserId(userId: Long) {
        this.userId = userId
        // An id matching the signed-in user hides the whole view with GONE, and any other id makes
        // it visible again.
        val isCurrentUser = UserManagerV2.isCurrentUser(this.userId)
        visibility = if (isCurrentUser) {
            View.GONE
        } else {
            View.VISIBLE
        }
    }

    /** Shows the follow state [state] (0 and 2: not followed, 1 and 3: followed) without a request. */
    fun setFollowState(state: Int) {
        mState = state
        // Selection drives the followed look: for example, state 3 selects the view and shows the
        // already-followed text, while state 2 clears it.
        tvAddAttention.isSelected = state == 1 || state == 3
        tvAddAttention.text = context.getString(if (tvAddAttention.isSelected) R.string.str_already_follow else R.string.str_add_attention)
    }

    private fun requestFollow(originId: Long, isFollow: Boolean, textView: TextView) {
        val params = Params<String, Any>()
        params.put("originId", originId)
        // originType is fixed at 6 for every request from this view, and optionFlag 1 means follow
        // while 2 means unfollow.
        params.put("originType", 6)
        params.put("optionFlag", if (isFollow) 1 else 2)

        ApiClient.getInstance().postAsync("userFollow", params, object : ApiCallback<ApiResult<Any>>() {
            override fun onHttpFail(code: Int, reason: String) {
                L.i("focus failed:$reason")
            }

            override fun onHttpSuccess(`object`: ApiResult<Any>) {
                // Captured before the switch so the listener receives the transition, for example
                // 2 then 3 after a follow from state 2.
                val oldMState = mState
                textView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                // The new state comes from mState, not from isFollow, so success always toggles
                // within its pair; a state outside 0..3 changes nothing but still fires the
                // listener and the event.
                when (mState) {
                    0 -> {
                        textView.setText(context.getString(R.string.str_already_follow))
                        textView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                        mState = 1
                        textView.isSelected = true
                        TextMessageHolder.show("关注成功")
                    }
                    1 -> {
                        textView.setText(context.getString(R.string.str_add_attention))
                        mState = 0
                        textView.isSelected = false
                    }
                    2 -> {
                        textView.setText(context.getString(R.string.str_already_follow))
                        textView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                        mState = 3
                        textView.isSelected = true
                        TextMessageHolder.show("关注成功")
                    }
                    3 -> {
                        textView.setText(context.getString(R.string.str_add_attention))
                        mState = 2
                        textView.isSelected = false
                    }
                }
                onStateChangedListener?.onStateChanged(oldMState, mState)
                EventBus.getDefault().post(FollowChangedEvent())
            }
        })
    }

    /** Shows [state] without a request (0 and 2: not followed, 1 and 3: followed). */
    fun setFollowStatus(state: Int) {
        // Has the same effect as setFollowState: it updates mState and the label without
        // contacting the server.
        mState = state
        val followed = state == 1 || state == 3
        tvAddAttention.text = context.getString(if (followed) R.string.str_already_follow else R.string.str_add_attention)
        tvAddAttention.isSelected = followed
    }

    private fun initView() {
        val view = LayoutInflater.from(context).inflate(R.layout.layout_add_attention_no_stroke, this, true)
        rlFollow = view.findViewById(R.id.rlFollow)
        tvAddAttention = view.findViewById(R.id.tvFollow)

        rlFollow.setLoginRequiredClick("登录后关注", false) {
            // onBtnClickListener sees the state as it was before any change the click may cause.
            onBtnClickListener?.onBtnClick(mState, userId)
            if (mState == 1 || mState == 3) {
                showUnfollowDialog()
            } else {
                // isFollow is the inverse of the label's selection, so a label shown as not
                // followed sends optionFlag 1.
                requestFollow(originId, !tvAddAttention.isSelected, tvAddAttention)
            }
        }
    }

    private fun showUnfollowDialog() {
        // Requires the view's context to be an AbstractRootActivity, because the dialog is shown
        // on its supportFragmentManager.
        ConfirmDialog.newInstance()
            .setMessageColor(ContextCompat.getColor(context, R.color.color_500))
            .setMessage("确认不再关注")
            .setFirstButton("取消") {
                onConfirmClickListener?.onConfirmClick(false)
            }
            .setSecondButton("确认") {
                // onConfirmClick(true) fires as soon as the request is queued, before its result
                // is known; a later failure leaves mState unchanged.
                requestFollow(originId, !tvAddAttention.isSelected, tvAddAttention)
                onConfirmClickListener?.onConfirmClick(true)
            }
            .show((context as AbstractRootActivity).supportFragmentManager)
    }

    interface OnStateChangedListener {
        fun onStateChanged(oldState: Int, newState: Int)
    }

    interface OnBtnClickListener {
        fun onBtnClick(state: Int, userId: Long)
    }

    interface OnConfirmClickListener {
        fun onConfirmClick(follow: Boolean)
    }
}
