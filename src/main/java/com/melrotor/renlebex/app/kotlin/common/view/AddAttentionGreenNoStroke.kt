/*
 * Shows a two-state follow toggle driven by hasFocus, and posts social.follow with socialId to
 * change it. A tap, gated by setLoginRequiredClick, passes the intended new value to
 * onBtnClickListener. It then asks for confirmation when hasFocus is true, or sends a follow
 * request directly. Only a successful reply flips hasFocus, redraws the text and selected flag,
 * and calls onStateChangedListener; failures are ignored.
 */
package com.melrotor.renlebex.app.kotlin.common.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.api.ApiClient
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.ktx.setLoginRequiredClick
import com.melrotor.renlebex.app.kotlin.common.view.dialog.ConfirmDialog
import com.melrotor.renlebex.app.module.base.AbstractRootActivity
import com.melrotor.renlebex.app.network.callback.ApiCallback
import com.melrotor.renlebex.app.network.parmas.Params
import com.melrotor.renlebex.app.network.result.ApiResult
import com.melrotor.renlebex.app.utils.toast.ToastUtils

class AddAttentionGreenNoStroke @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : RelativeLayout(context, attrs, defStyle) {

    var originId: Long = 0
    lateinit var tvAddAttention: TextView
    lateinit var rlFollow: View
    var onStateChangedListener: OnStateChangedListener? = null

    var onBtnClickListener: OnBtnClickListener? = null
    var onConfirmClickListener: OnConfirmClickListener? = null
    /**
     * Starts false and changes only in the success handler. Setting it directly does not redraw,
     * and the request direction comes from tvAddAttention.isSelected, so a caller must keep the
     * two in step.
     */
    var hasFocus: Boolean  = false

    init {
        initView()
    }

    private fun initView() {
        val view = LayoutInflater.from(context)
            .inflate(R.layout.layout_add_attention_button_green_no_stroke, this, true)
        rlFollow = view.findViewById(R.id.rlFollow)
        tvAddAttention = view.findViewById(R.id.tvFollow)
        rlFollow.setLoginRequiredClick("登录后关注", false) {


            // Reports !hasFocus, the value a successful request would produce, not the current
            // one.
            onBtnClickListener?.onClick(!hasFocus)
            if (hasFocus) {
                showUnfollowDialog()
            } else {
                sendFollowRequest(originId, !tvAddAttention.isSelected, tvAddAttention)
            }

        }
    }

    /**
     * 关注/取关接口
     */
    private fun sendFollowRequest(originId: Long, follow: Boolean, textView: TextView) {
        val params = Params<String, Any>()
        // optionFlag 1 follows and 2 unfollows; e.g. an unselected text view gives follow=true and
        // flag 1.
        params.put("socialId", originId)
        params.put("optionFlag", if (follow) 1 else 2)
        ApiClient.getInstance()
            .postAsync("social.follow", params, object : ApiCallback<ApiResult<Any>>() {
                override fun onHttpSuccess(result: ApiResult<Any>) {
                    // Flipped rather than set from the request, so each success toggles hasFocus
                    // once from whatever value it held.
                    hasFocus = !hasFocus
                    textView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                    if (hasFocus) {
                        textView.text =
                            context.getString(R.string.focus_on_green)
                        textView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                        textView.isSelected = true
                        ToastUtils.show("关注成功")
                    } else if (!hasFocus) {
                        // After an unfollow no icon is set, and focus_on_black is shown with the
                        // selection cleared.
                        textView.text = context.getString(R.string.focus_on_black)

                        textView.isSelected = false
                    }
                    onStateChangedListener?.onStateChanged(hasFocus)
                }

                // Failure does nothing: hasFocus, the text and the selection are unchanged, and no
                // listener is called.
                override fun onHttpFail(code: Int, reason: String) {

                }
            })
    }

    /**
     * Needs an AbstractRootActivity context for the cast. Confirm sends the unfollow and calls
     * onConfirm(true) before the reply arrives; cancel calls onConfirm(false).
     */
    private fun showUnfollowDialog() {
        ConfirmDialog.create().setMessageColor(ContextCompat.getColor(context, R.color.fr_sub)).setMessage("确认不再关注")
            .setFirstButton("取消") {

                onConfirmClickListener?.onConfirm(false)
            }.setSecondButton("确认") {
                sendFollowRequest(originId, !tvAddAttention.isSelected, tvAddAttention)


                onConfirmClickListener?.onConfirm(true)
            }
            .show((context as AbstractRootActivity).supportFragmentManager)

    }

    fun interface OnStateChangedListener {
        fun onStateChanged(hasFocus: Boolean)
    }

    interface OnBtnClickListener {
        fun onClick(hasFocus: Boolean)
    }

    interface OnConfirmClickListener {
        fun onConfirm(isFocus: Boolean)
    }
}
