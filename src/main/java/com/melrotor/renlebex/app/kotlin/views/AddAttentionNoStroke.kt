/*
 * A follow button view: it hides itself for the current user, shows a followed or not-followed
 * label for an integer state, and on tap either asks for confirmation or sends a "userFollow"
 * request at once. When the request succeeds, the callback moves mState between fixed pairs (0↔1,
 * 2↔3), updates the label and its selection, notifies onStateChangedListener and posts a
 * FollowChangedEvent on EventBus. Callers should set originId and call updateButtonState before
 * the first tap, because the request reads originId and the success branch switches on mState. A
 * failed request is only logged.
 */
package com.melrotor.renlebex.app.kotlin.views

import android.content.Context
import androidx.core.content.ContextCompat
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.utils.toast.ToastUtil
import com.melrotor.renlebex.app.kotlin.FollowChangedEvent
import com.melrotor.renlebex.app.kotlin.views.dialog.ConfirmDialog
import com.melrotor.renlebex.app.module.base.AbstractRootActivity
import com.melrotor.renlebex.app.network.ApiClient
import com.melrotor.renlebex.app.network.callback.ApiCallback
import com.melrotor.renlebex.app.network.parmas.Params
import com.melrotor.renlebex.app.network.result.ApiResult
import com.melrotor.renlebex.app.user.UserManager
import mqtt.bussiness.utils.L
import org.greenrobot.eventbus.EventBus

class AddAttentionNoStroke @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : RelativeLayout(context, attrs, defStyleAttr) {

    /**
     * Sent as "originId" in every follow request; it stays 0 until the caller sets it.
     */
    var originId = 0L

    var onStateChangedListener: OnStateChangedListener? = null
    var onBtnClickListener: OnBtnClickListener? = null
    var onConfirmClickListener: OnConfirmClickListener? = null

    lateinit var rlFollow: View
    lateinit var tvAddAttention: TextView

    /**
     * 0 and 2 mean not followed, 1 and 3 mean followed. Any other value leaves the label as it is,
     * and the success callback then leaves the state unchanged.
     */
    var mState = 0

    var userId: Long = 0
        set(value) {
            field = value
            // UserManager.isSelf decides visibility, so a user never sees a follow button for
            // their own id.
            visibility = if (UserManager.isSelf(value)) View.GONE else View.VISIBLE
        }

    init {
        initView()
    }

    private fun initView() {
        val inflate = LayoutInflater.from(context).inflate(R.layout.view_attention_no_stroke, this, true)
        rlFollow = inflate.findViewById(R.id.rlFollow)
        tvAddAttention = inflate.findViewById(R.id.tvFollow)
        rlFollow.setOnClickListener {
            // Runs before any request with the state as it was before the tap, so it fires even if
            // the dialog is later cancelled.
            onBtnClickListener?.onBtnClick(mState, userId)
            // states 1 and 3 are already followed: ask before unfollowing
            when (mState) {
                1, 3 -> {
                    showConfirmDialog()
                }
                else -> {
                    // The follow direction comes from the label's selection, not from mState. For
                    // example, an unselected label sends optionFlag 1 (follow).
                    toggleFollow(originId, !tvAddAttention.isSelected, tvAddAttention)
                }
            }
        }
    }

    private fun showConfirmDialog() {
        // Cancel only reports false and sends no request. show() casts context to
        // AbstractRootActivity, so the view must be hosted in one.
        ConfirmDialog.clearViewCache().setMessageColor(ContextCompat.getColor(context, R.color.color_474747)).setMessage("确认不再关注").setCancelButton("取消", View.OnClickListener {
            onConfirmClickListener?.onConfirmClick(false)
        }).setOkButton("确认", View.OnClickListener {
            // The request is sent before onConfirmClick(true) is called, but the state changes
            // later, in the async success callback.
            toggleFollow(originId, !tvAddAttention.isSelected, tvAddAttention)
            onConfirmClickListener?.onConfirmClick(true)
        }).show((context as AbstractRootActivity).supportFragmentManager)
    }

    /**
     * 切换关注、取消关注 状态
     */
    private fun toggleFollow(originId: Long, isFollowRequest: Boolean, textView: TextView) {
        val params: Params<String, Any> = Params()
        params.put("originId", originId)
        params.put("originType", 6)
        // originType is always 6. optionFlag 1 means follow and 2 means unfollow.
        params.put("optionFlag", if (isFollowRequest) 1 else 2)
        ApiClient.getInstance().request("userFollow", params, object : ApiCallback<ApiResult<Any>>() {
            override fun onHttpFail(i: Int, reason: String) {
                L.i("focus failed:$reason")
            }

            override fun onHttpSuccess(result: ApiResult<Any>) {
                // The transition is based on mState when the response arrives, not on the flag
                // that was sent. For example, state 2 with a successful response becomes 3, and
                // the label turns selected.
                val oldState = mState
                textView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                when (mState) {
                    0 -> {
                        textView.text = context.getString(R.string.focused)
                        textView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                        mState = 1
                        textView.isSelected = true
                        ToastUtil.show("关注成功")
                    }
                    1 -> {
                        textView.text = context.getString(R.string.add_focus)
                        mState = 0
                        textView.isSelected = false
                    }
                    2 -> {
                        textView.text = context.getString(R.string.focused)
                        textView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                        mState = 3
                        textView.isSelected = true
                        ToastUtil.show("关注成功")
                    }
                    3 -> {
                        textView.text = context.getString(R.string.add_focus)
                        mState = 2
                        textView.isSelected = false
                    }
                }
                // Called after every successful response. For states outside 0..3, oldState and
                // newState are equal.
                onStateChangedListener?.onStateChanged(oldState, mState)
                EventBus.getDefault().post(FollowChangedEvent())
            }
        })
    }

    /**
     * Sets mState and the label without sending a request, calling the listener or posting an
     * event, so it is the way to sync the button from loaded data. An unknown state clears the
     * icons and keeps the current text and selection.
     */
    fun updateButtonState(state: Int) {
        mState = state
        tvAddAttention.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
        when (state) {
            0 -> {
                tvAddAttention.text = context.getString(R.string.add_focus)
                tvAddAttention.isSelected = false
            }
            1 -> {
                tvAddAttention.isSelected = true
                tvAddAttention.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                tvAddAttention.text = context.getString(R.string.focused)

            }
            2 -> {
                tvAddAttention.text = context.getString(R.string.add_focus)
                tvAddAttention.isSelected = false
            }
            3 -> {
                tvAddAttention.isSelected = true
                tvAddAttention.text = context.getString(R.string.focused)
                tvAddAttention.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
            }
            else -> {
            }
        }
    }

    /**
     * Receives the state before and after each successful follow or unfollow response.
     */
    interface OnStateChangedListener {
        fun onStateChanged(oldState: Int, newState: Int)
    }

    /**
     * Receives true when the dialog's OK button is pressed and false when Cancel is pressed.
     */
    interface OnConfirmClickListener {
        fun onConfirmClick(confirm: Boolean)
    }

    /**
     * Receives the state before the tap together with userId, not originId.
     */
    interface OnBtnClickListener {
        fun onBtnClick(state: Int, userId: Long)
    }

}
