/*
 * Shows a follow toggle for a UGC author that sends follow or unfollow requests to the
 * "userFollow" endpoint and updates its own label on success. bindFollowState must be called
 * first, because it stores the userId and the starting state that requestFollow reads. A tap
 * through clickWithLoginCheck opens a confirm dialog in the followed states and otherwise calls
 * requestFollow directly. It uses the state constants of AddAttentionUserAutoDismissBtn, but
 * unlike that button it never changes its visibility and keeps no click flag.
 */
package com.melrotor.renlebex.app.kotlin.common.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.api.ApiClient
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.ktx.clickWithLoginCheck
import com.melrotor.renlebex.app.kotlin.common.view.AddAttentionUserAutoDismissBtn.Companion.STATE_EACH_FOLLOW
import com.melrotor.renlebex.app.kotlin.common.view.AddAttentionUserAutoDismissBtn.Companion.STATE_FOLLOW
import com.melrotor.renlebex.app.kotlin.common.view.AddAttentionUserAutoDismissBtn.Companion.STATE_FOLLOW_EACH
import com.melrotor.renlebex.app.kotlin.common.view.AddAttentionUserAutoDismissBtn.Companion.STATE_UNFOLLOW
import com.melrotor.renlebex.app.kotlin.common.view.dialog.ConfirmDialog
import com.melrotor.renlebex.app.module.base.AbstractRootActivity
import com.melrotor.renlebex.app.network.callback.ApiCallback
import com.melrotor.renlebex.app.network.parmas.Params
import com.melrotor.renlebex.app.network.result.ApiResult
import mqtt.bussiness.utils.L
import app.toast.TextMessageHolder

/**
 * 添加关注的按钮
 */
class AddUgcAttentionButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : RelativeLayout(context, attrs, defStyleAttr) {
    /**
     * Sent as originId; it stays 0 until bindFollowState is called.
     */
    private var userId:Long = 0
    private var mState = 0
    var onStateChangedListener: OnStateChangedListener? = null
    var onBtnClickListener: OnBtnClickListener? = null
    var onConfirmClickListener: OnConfirmClickListener? = null

    private fun requestFollow() {
        val params = Params<String, Any>()
        params.put("originId", userId)
        params.put("originType", 6)
        // The request direction comes from mState: states 1 or 3 send optionFlag 2 to unfollow,
        // while 0, 2 or any other value sends 1.
        params.put("optionFlag", if (mState == STATE_FOLLOW_EACH || mState == STATE_FOLLOW) 2 else 1)
        ApiClient.getInstance()
            .postAsync("userFollow", params, object : ApiCallback<ApiResult<Any>>() {
                override fun onHttpFail(code: Int, reason: String) {
                    // On failure only a log line is written; mState and the label are unchanged.
                    L.i("focus failed:$reason")
                }

                override fun onHttpSuccess(result: ApiResult<Any>) {
                    val oldState = mState
                    // Uses the same pairing as the other button (0 to 1, 1 to 0, 3 to 2, 2 to 3),
                    // with a success toast only when a follow is added.
                    when (mState) {
                        STATE_UNFOLLOW -> {
                            //未关注变成已关注
                            mState = STATE_FOLLOW
                            TextMessageHolder.showToast("关注成功")
                        }
                        STATE_FOLLOW -> {
                            //已关注变成未关注
                            mState = STATE_UNFOLLOW
                        }
                        STATE_FOLLOW_EACH -> {
                            //由互相关注变成只有对方关注
                            mState = STATE_EACH_FOLLOW
                        }
                        STATE_EACH_FOLLOW -> {
                            //由只有对方关注变成互相关注
                            mState = STATE_FOLLOW_EACH
                            TextMessageHolder.showToast("关注成功")
                        }
                    }
                    // updateButton sets mState again to the same value and refreshes the label
                    // before the listener runs.
                    updateButton(mState)
                    onStateChangedListener?.onStateChanged(oldState, mState)
                }
            })
    }

    /** Shows the follow state [state] of the user [userId], whom a tap then follows or unfollows. */
    fun bindFollowState(userId: Long, state: Int) {
        this.userId = userId
        // Going through updateButton also sets mState, so a later tap uses this state.
        updateButton(state)
    }

    private fun updateButton(state: Int) {
        mState = state
        // For example, state 2 shows the add-attention text in gray. After a successful follow it
        // becomes 3 and shows focused2 in white.
        when (state) {
            STATE_FOLLOW, STATE_FOLLOW_EACH -> {
                // The label is looked up by id on each call. It exists once initView has inflated
                // item_btn_add_ugc_focus into this view.
                findViewById<TextView>(R.id.tvAddFocus).text = context.resources.getString(R.string.focused2)
                findViewById<TextView>(R.id.tvAddFocus).setTextColor(ContextCompat.getColor(context, R.color.color_white))
            }

            else -> {
                findViewById<TextView>(R.id.tvAddFocus).text = context.resources.getString(R.string.btn_text_add_attention)
                findViewById<TextView>(R.id.tvAddFocus).setTextColor(ContextCompat.getColor(context, R.color.color_gray6))
            }
        }

    }

    private fun initView() {
        LayoutInflater.from(context).inflate(R.layout.item_btn_add_ugc_focus, this, true)
        // The click is registered on the whole view, and onBtnClick receives the state from before
        // any request.
        clickWithLoginCheck(loginTips = "登录后关注", false) {
            onBtnClickListener?.onBtnClick(mState)
            if (mState == STATE_FOLLOW || mState == STATE_FOLLOW_EACH) {
                showUnfollowDialog()
                return@clickWithLoginCheck
            }
            requestFollow()
        }
    }

    /**
     * The cast below requires the context to be an AbstractRootActivity.
     */
    private fun showUnfollowDialog() {
        ConfirmDialog.builder()
            .setMessageColor(ContextCompat.getColor(context, R.color.color_gray6))
            .setMessage("确认不再关注")
            .setFirstButton("取消") {
                // Cancel only informs the listener: no request is made and mState stays in its
                // followed state.
                onConfirmClickListener?.onConfirmClick(false)
            }
            .setSecondButton("确认") {
                // mState is still 1 or 3 here, so requestFollow unfollows. onConfirmClick(true)
                // fires before the response arrives.
                requestFollow()
                onConfirmClickListener?.onConfirmClick(true)
            }
            .show(((context) as AbstractRootActivity).supportFragmentManager)
    }


    interface OnStateChangedListener {
        fun onStateChanged(oldState: Int, newState: Int)
    }

    interface OnBtnClickListener {
        fun onBtnClick(state: Int)
    }

    interface OnConfirmClickListener {
        fun onConfirmClick(isConfirmBtn: Boolean)
    }

    /**
     * Inflates the layout during construction, so the findViewById calls in updateButton succeed
     * whenever bindFollowState is called.
     */
    init {
        initView()
    }
}
