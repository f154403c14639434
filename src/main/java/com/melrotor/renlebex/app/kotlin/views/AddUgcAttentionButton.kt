/*
 * A follow toggle: bind sets the target id and state, and a click either asks for confirmation
 * when already followed or sends the follow request directly. A successful response flips the
 * state, relabels the text and notifies the state listener. States 1 and 3 count as followed and 0
 * and 2 as not followed; each successful request moves 0 to 1, 1 to 0, 2 to 3 or 3 to 2. All three
 * listeners are optional and are only called from the click, dialog and response paths.
 */
package com.melrotor.renlebex.app.kotlin.views

import android.content.Context
import androidx.core.content.ContextCompat
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.views.dialog.ConfirmDialog
import com.melrotor.renlebex.app.module.base.AbstractRootActivity
import com.melrotor.renlebex.app.network.ApiClient
import com.melrotor.renlebex.app.network.callback.ApiCallback
import com.melrotor.renlebex.app.network.parmas.Params
import com.melrotor.renlebex.app.network.result.ApiResult
import com.melrotor.renlebex.app.utils.toast.ToastUtil
import kotlinx.android.synthetic.main.view_ugc_attention_button.view.*
import mqtt.bussiness.utils.L

/**
 * 添加关注控件
 */
class AddUgcAttentionButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defAttr: Int = 0) : RelativeLayout(context, attrs, defAttr) {

    /**
     * Target id sent as originId; it stays 0 until bind is called, so bind has to run before the
     * first click.
     */
    private var originId: Long = 0
    /**
     * 1 and 3 mean followed, 0 and 2 not followed; any other value shows as not followed, sends
     * optionFlag 1 and is left unchanged by a successful response.
     */
    private var followState = 0
    var onStateChangedListener: OnStateChangedListener? = null
    var onBtnClickListener: OnBtnClickListener? = null
    var onConfirmClickListener: OnConfirmClickListener? = null

    init {
        initView()
    }

    private fun initView() {
        LayoutInflater.from(context).inflate(R.layout.view_ugc_attention_button, this, true)

        setOnClickListener {
            // Reports the state as it was before this click, ahead of any dialog or request.
            onBtnClickListener?.onBtnClick(followState)
            if (followState == 1 || followState == 3) {
                showConfirmDialog()
            } else {
                requestFollow()
            }
        }
    }

    /**
     * Only updates the fields and the label; no request is sent and onStateChangedListener is not
     * called.
     */
    fun bind(originId: Long, followState: Int) {
        this.originId = originId
        this.followState = followState
        applyFollowState(followState)
    }

    private fun showConfirmDialog() {
        val dialog = ConfirmDialog.newInstance()
                .setTextColor(ContextCompat.getColor(context, R.color.color_474747))
                .setContent("确认不再关注")
                .setNegativeButton("取消", View.OnClickListener {
                    // Cancel only notifies the listener; the state stays as it was.
                    onConfirmClickListener?.onConfirmClick(false)
                })
                .setPositiveButton("确认", View.OnClickListener {
                    requestFollow()
                    // Reported right after requestFollow is called; a failed request only logs and
                    // leaves the state unchanged, so true here does not mean the unfollow
                    // succeeded.
                    onConfirmClickListener?.onConfirmClick(true)
                })
        dialog.show((context as AbstractRootActivity).supportFragmentManager)
    }

    /**
     * 关注或取消关注
     */
    private fun requestFollow() {
        val params = Params<String, Any>()
        params.put("originId", originId)
        params.put("originType", 6)
        // optionFlag is 2 for a followed state and 1 otherwise: state 3 sends 2 and becomes 2 on
        // success, while state 0 sends 1 and becomes 1 with a success toast.
        params.put("optionFlag", if (followState == 3 || followState == 1) 2 else 1)
        ApiClient.getInstance().request("userFollow", params, object : ApiCallback<ApiResult<Any>>() {
            override fun onHttpFail(i: Int, reason: String) {
                L.i("focus failed:$reason")
            }

            override fun onHttpSuccess(result: ApiResult<Any>) {
                // Kept so the listener gets both ends of the transition, e.g. (3, 2).
                val oldState = followState
                when (followState) {
                    0 -> {
                        followState = 1
                        ToastUtil.show("关注成功")
                    }
                    1 -> followState = 0
                    2 -> {
                        followState = 3
                        ToastUtil.show("关注成功")
                    }
                    3 -> followState = 2
                }
                applyFollowState(followState)
                onStateChangedListener?.onStateChanged(oldState, followState)
            }
        })
    }

    private fun applyFollowState(state: Int) {
        followState = state
        // Followed states get the has_focus string in the lighter color; every other value gets
        // add_focus in the darker one.
        if (followState == 3 || followState == 1) {
            tvAddFocus.text = context.resources.getString(R.string.has_focus)
            tvAddFocus.setTextColor(ContextCompat.getColor(context, R.color.color_AAAAAA))
        } else {
            tvAddFocus.text = context.resources.getString(R.string.add_focus)
            tvAddFocus.setTextColor(ContextCompat.getColor(context, R.color.color_474747))
        }
    }

    interface OnStateChangedListener {
        fun onStateChanged(oldState: Int, newState: Int)
    }

    interface OnBtnClickListener {
        fun onBtnClick(state: Int)
    }

    interface OnConfirmClickListener {
        fun onConfirmClick(confirm: Boolean)
    }
}
