/*
 * A follow/unfollow toggle that inflates its own layout and keeps two values set through bind: the
 * followed flag and the target's encOriginId. A click passes through setLoginRequiredClick and
 * first reports the current state to onBtnClickListener. From there it either sends a follow
 * request at once or asks for confirmation before sending an unfollow request. Only a successful
 * server response changes followed, notifies onStateChangedListener and restyles the view. Each
 * request carries whatever id and state bind last set.
 */
package com.melrotor.renlebex.app.kotlin.usermodule.view.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import app.api.ApiClient
import com.blankj.utilcode.util.ColorUtils
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.ktx.setLoginRequiredClick
import com.melrotor.renlebex.app.kotlin.common.view.dialog.ConfirmDialog
import com.melrotor.renlebex.app.module.base.AbstractRootActivity
import com.melrotor.renlebex.app.network.callback.ApiCallback
import com.melrotor.renlebex.app.network.parmas.Params
import com.melrotor.renlebex.app.network.result.ApiResult
import kotlinx.android.synthetic.main.view_user_following_btn.view.*
import mqtt.bussiness.utils.L

class UserFollowButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    /**
     * Decides both which branch a click takes and the direction of the request. Only bind and a
     * successful requestFollow response change it.
     */
    private var followed: Boolean = false
    private var encOriginId: String? = ""

    init {
        LayoutInflater.from(context)
            .inflate(R.layout.view_user_following_btn, this, true)

        // The button listener runs before the branch, so it always sees the state from before the
        // click, not the result.
        setLoginRequiredClick("登录后关注", false) {
            onBtnClickListener?.onBtnClick(followed, encOriginId)
            if (followed) {
                showUnfollowDialog()
            } else {
                requestFollow()
            }
        }
    }

    private fun requestFollow() {
        // Captured when the request is sent so the callback applies the direction that was asked
        // for. For example, followed=true gives willFollow=false and optionFlag 2, and on success
        // followed becomes false.
        val willFollow = !followed
        val params = Params<String, Any?>().apply {
            put("encOriginId", encOriginId)
            put("originType", 6)
            put("optionFlag", if (willFollow) 1 else 2)
        }
        ApiClient.getInstance().postAsync(
            "userFollow",
            params,
            object : ApiCallback<ApiResult<Any>>() {
                override fun onHttpFail(i: Int, reason: String) {
                    L.i("focus failed:$reason")
                }

                override fun onHttpSuccess(result: ApiResult<Any>) {
                    // The state takes the requested direction only when the server accepts the
                    // request. On failure it stays as it was and is only logged, so the style and
                    // listeners do not change.
                    followed = willFollow
                    onStateChangedListener?.onStateChanged(followed)
                    updateButtonStyle()
                }
            })
    }

    /**
     * Cancel only reports false and sends nothing. Confirm calls requestFollow while followed is
     * still true, so the request carries optionFlag 2, and then reports true without waiting for
     * the server.
     */
    private fun showUnfollowDialog() {
        val confirmDialog = ConfirmDialog.newInstance()
            .setMessageColor(ContextCompat.getColor(context, R.color.color_888888))
            .setMessage("确认不再关注")
            .setFirstButton("取消") {
                onConfirmClickListener?.onConfirmClick(false)
            }
            .setSecondButton("确认") {
                requestFollow()
                onConfirmClickListener?.onConfirmClick(true)
            }
        // Requires the view's context to be an AbstractRootActivity; any other context makes this
        // cast throw ClassCastException.
        confirmDialog.show((context as AbstractRootActivity).supportFragmentManager)
    }

    /**
     * Reads only followed, and each branch sets text, text colour, icon and background, so no
     * property is left over from the other state.
     */
    private fun updateButtonStyle() {
        if (followed) {
            tvFollow.setText(R.string.following)
            tvFollow.setTextColor(Color.WHITE)
            ivFollowIcon.setImageResource(R.drawable.ic_following_gray)
            tvFollowBg.setSolid(Color.parseColor("#66FFFFFF"))
        } else {
            tvFollow.setText(R.string.follow_user)
            tvFollow.setTextColor(ColorUtils.getColor(R.color.color_4A88FF))
            ivFollowIcon.setImageResource(R.drawable.ic_following)
            tvFollowBg.setSolid(Color.WHITE)
        }
    }

    /**
     * Sets state without a network call and without calling onStateChangedListener, so it suits
     * restoring server data into a reused view.
     */
    fun bind(followed: Boolean, encOriginId: String?) {
        this.encOriginId = encOriginId
        this.followed = followed
        updateButtonStyle()
    }


    var onBtnClickListener: OnBtnClickListener? = null


    var onConfirmClickListener: OnConfirmClickListener? = null


    var onStateChangedListener: OnStateChangedListener? = null



    interface OnBtnClickListener {
        fun onBtnClick(followed: Boolean, encOriginId: String?)
    }


    interface OnConfirmClickListener {
        fun onConfirmClick(confirm: Boolean)
    }


    interface OnStateChangedListener {
        fun onStateChanged(followed: Boolean)
    }

}
