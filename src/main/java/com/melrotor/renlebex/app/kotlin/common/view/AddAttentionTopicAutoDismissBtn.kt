/*
 * Shows a follow/unfollow button for a topic identified by socialId, and hides itself a second
 * after a follow succeeds or an unfollow is cancelled. A login-gated click sets btnClicked,
 * reports the state to onBtnClickListener, then sends the social.follow request directly or, when
 * already followed, through a confirmation dialog. On success mState flips within the pairs 0/1
 * and 2/3, and the label, icon and selection of both the text and its container are updated.
 * onStateChangedListener then gets the old and new state, and a FollowChangedEvent is posted.
 * btnClicked is cleared when a request finishes or the dialog is cancelled, and the delayed hide
 * reads it.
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
import com.melrotor.renlebex.app.R
import app.api.ApiClient
import com.melrotor.renlebex.app.kotlin.common.FollowChangedEvent
import com.melrotor.renlebex.app.kotlin.common.ktx.clickWithLogin
import com.melrotor.renlebex.app.kotlin.common.view.dialog.ConfirmDialog
import com.melrotor.renlebex.app.module.base.AbstractRootActivity
import com.melrotor.renlebex.app.network.callback.ApiCallback
import com.melrotor.renlebex.app.network.parmas.Params
import com.melrotor.renlebex.app.network.result.ApiResult
import app.toast.TextMessageHolder
import app.ui.extensions.goneView
import mqtt.bussiness.utils.L
import org.greenrobot.eventbus.EventBus

class AddAttentionTopicAutoDismissBtn @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : RelativeLayout(context, attrs, defStyle) {

    lateinit var rlFollow: View
    lateinit var tvAddAttention: TextView
    /**
     * Sent as socialId in every request and passed to onBtnClickListener in its userId parameter.
     */
    var socialId = 0L

    var mState = 0 // 0 and 2: not followed, 1 and 3: followed
    /**
     * True from a click until its request completes or the dialog is cancelled; a pending
     * auto-dismiss does not hide the view while it is true.
     */
    var btnClicked = false

    var onBtnClickListener: OnBtnClickListener? = null
    var onStateChangedListener: OnStateChangedListener? = null
    var onConfirmClickListener: OnConfirmClickListener? = null

    var delaying = false
    /**
     * When non-empty, replaces the default followed text, but only for the 0 to 1 transition.
     */
    var focusText = ""

    init {
        initView()
    }

    private fun initView() {
        val view = LayoutInflater.from(context).inflate(R.layout.layout_add_attention_topic, this, true)
        goneView()
        rlFollow = view.findViewById(R.id.rlFollow)
        tvAddAttention = view.findViewById(R.id.tvFollow)
        rlFollow.clickWithLogin("登录后关注", false) {
            // Set first so that a hide already scheduled by an earlier follow does not fire while
            // this click is in progress.
            btnClicked = true
            onBtnClickListener?.onBtnClick(mState, socialId)
            when (mState) {
                1, 3 -> {
                    showUnfollowDialog()
                }
                else -> {
                    // A label that is not selected sends optionFlag 1; for example, a new view in
                    // state 0 follows, and success moves it to 1.
                    requestFollow(socialId, !tvAddAttention.isSelected, tvAddAttention)
                }
            }
        }
    }

    // Hides the button a second later unless it has been clicked again meanwhile
    private fun scheduleAutoDismiss() {
        delaying = true
        // Runs after 1000 ms: if a follow succeeds at t=0 and the user clicks again at 0.5 s,
        // btnClicked is true and the view stays; otherwise it becomes GONE at 1 s.
        postDelayed({
            if (!btnClicked) {
                visibility = View.GONE
            }
            delaying = false
        }, 1000)
    }

    fun requestFollow(socialId: Long, isFollow: Boolean, textView: TextView) {
        val params = Params<String, Any>()
        params.put("socialId", socialId)
        params.put("optionFlag", if (isFollow) 1 else 2)

        ApiClient.getInstance().postAsync("social.follow", params, object : ApiCallback<ApiResult<Any>>() {
            override fun onHttpFail(code: Int, reason: String) {
                L.i("focus failed:$reason")
                // Clearing the flag on failure lets an already scheduled hide proceed, while state
                // and label stay as they were.
                btnClicked = false
            }

            override fun onHttpSuccess(`object`: ApiResult<Any>) {
                btnClicked = false
                // Drawables are cleared first, so the followed branches end with none and the
                // unfollow branches set their own left icon.
                textView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                val oldMState = mState
                // The next state comes from mState, not from the isFollow sent, so success always
                // toggles within its pair.
                when (mState) {
                    0 -> {
                        textView.text = if (TextUtils.isEmpty(focusText)) { context.getString(R.string.str_already_follow) } else { focusText }
                        mState = 1
                        textView.isSelected = true
                        rlFollow.isSelected = true
                        TextMessageHolder.show("关注成功")
                        // Only follow transitions schedule the hide, so after an unfollow the
                        // button stays visible.
                        scheduleAutoDismiss()
                    }
                    2 -> {
                        textView.text = context.getString(R.string.str_already_follow2)
                        mState = 3
                        textView.isSelected = true
                        rlFollow.isSelected = true
                        TextMessageHolder.show("关注成功")
                        scheduleAutoDismiss()
                    }
                    1 -> {
                        textView.text = context.getString(R.string.str_add_attention2)
                        textView.setCompoundDrawablesWithIntrinsicBounds(
                            resources.getDrawable(R.raw.topic_title_add_follow_icon),
                            null,
                            null,
                            null
                        )
                        mState = 0
                        textView.isSelected = false
                        rlFollow.isSelected = false
                    }
                    3 -> {
                        textView.text = context.getString(R.string.str_add_attention3)
                        // The calls in this class pass tvAddAttention as textView, so there this
                        // is the same view as the argument.
                        tvAddAttention.setCompoundDrawablesWithIntrinsicBounds(
                            resources.getDrawable(R.raw.ic_add_follow),
                            null,
                            null,
                            null
                        )
                        mState = 2
                        textView.isSelected = false
                        rlFollow.isSelected = false
                    }
                }
                onStateChangedListener?.onStateChanged(oldMState, mState)
                EventBus.getDefault().post(FollowChangedEvent())
            }
        })
    }

    private fun showUnfollowDialog() {
        ConfirmDialog.newInstance()
            .setMessageColor(ContextCompat.getColor(context, R.color.color_500))
            .setMessage("确认不再关注")
            .setFirstButton("取消") {
                onConfirmClickListener?.onConfirmClick(false)
                // Cancelling ends the click, so the button is hidden a second later as if it had
                // not been pressed.
                btnClicked = false
                scheduleAutoDismiss()
            }
            .setSecondButton("确认") {
                // onConfirmClick(true) is called as soon as the request is sent, and btnClicked
                // stays true until the response arrives.
                requestFollow(socialId, !tvAddAttention.isSelected, tvAddAttention)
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
