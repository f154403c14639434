/*
 * A follow button view that shows one of four follow states, sends a follow or unfollow request
 * when tapped, and redraws itself only when the server reports success. Callers set userId,
 * originId and the starting state through updateState. A tap goes to onBtnClickListener, then to a
 * confirmation dialog for followed states or straight to requestFollow otherwise. On success the
 * state flips 0↔1 or 2↔3, the state listener gets the old and new values, and a FollowChangedEvent
 * is posted on the default EventBus.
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
import com.melrotor.renlebex.app.account.AccountHelper
import com.melrotor.renlebex.app.utils.toast.ToastUtil
import com.melrotor.renlebex.app.kotlin.FollowChangedEvent
import com.melrotor.renlebex.app.kotlin.views.dialog.ConfirmDialog
import com.melrotor.renlebex.app.module.base.AbstractRootActivity
import com.melrotor.renlebex.app.network.ApiClient
import com.melrotor.renlebex.app.network.callback.ApiCallback
import com.melrotor.renlebex.app.network.parmas.Params
import com.melrotor.renlebex.app.network.result.ApiResult
import kotlinx.android.synthetic.main.view_attention_button.view.*
import org.greenrobot.eventbus.EventBus
import mqtt.bussiness.utils.L

class AddAttentionButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : RelativeLayout(context, attrs, defStyleAttr) {
   lateinit var rlFollow: View
   lateinit var tvAddAttention: TextView

   var onStateChangedListener: OnStateChangedListener? = null

   var onBtnClickListener: OnBtnClickListener? = null
   var onConfirmClickListener: OnConfirmClickListener? = null
   /**
    * Sent to the server as the target of the request; userId is used only for visibility and for
    * onBtnClick.
    */
   var originId: Long = 0

   /**
    * A successful request swaps 0 with 1 and 2 with 3; a value outside 0..3 matches no branch, so
    * the text, selection and state stay as they were.
    */
   var mState: Int = 0//0、2 未关注 1、3 已关注（3 为互相关注）

   var userId: Long = 0
       set(value) {
           field = value
           // 当前登录用户自己时隐藏按钮
           visibility = if (AccountHelper.isCurrentUser(value)) View.GONE else View.VISIBLE
       }

   init {
      // Assigns the lateinit views, so it must run before updateState or any click; reading them
      // earlier throws.
      init()
   }

   interface OnStateChangedListener {
      fun onStateChanged(oldState: Int, newState: Int)
   }

   interface OnBtnClickListener {
      fun onBtnClick(followState: Int, userId: Long)
   }

   interface OnConfirmClickListener {
      fun onConfirm(confirm: Boolean)
   }

   private fun init() {
      // attachToRoot is true, so the returned view is this layout and the synthetic lookup
      // searches its children.
      val view = LayoutInflater.from(context).inflate(R.layout.view_attention_button, this, true)
      rlFollow = view.rlFollow
      tvAddAttention = view.findViewById(R.id.tvFollow) as TextView
      rlFollow.setOnClickListener {
         // Fires on every tap with the state before the tap, ahead of any dialog or request.
         onBtnClickListener?.onBtnClick(mState, userId)
         if (mState == 1 || mState == 3) {//已关注或互相关注时 先确认是否取消关注
            showConfirmDialog()
         } else {
            // The follow direction comes from the text view's selected flag, not from mState; for
            // example, state 0 leaves it unselected, so addFollow is true and optionFlag is 1.
            requestFollow(originId, !tvAddAttention.isSelected, tvAddAttention)
         }
      }
   }

   /**
    * 显示取消关注弹窗
    */
   private fun showConfirmDialog() {
      // The view's context must be an AbstractRootActivity, because the dialog is shown through
      // its supportFragmentManager.
      ConfirmDialog.clearViewCache()
            .setMessageColor(ContextCompat.getColor(context, R.color.color_474747))
            .setMessage("确认不再关注")
            .setCancelButton("取消", View.OnClickListener {
               onConfirmClickListener?.onConfirm(false)

            })
            .setOkButton("确认", View.OnClickListener {
               // States 1 and 3 leave the text view selected, so this sends optionFlag 2;
               // onConfirm(true) runs right after the request is sent, before any response.
               requestFollow(originId, !tvAddAttention.isSelected, tvAddAttention)
               onConfirmClickListener?.onConfirm(true)

            }).show((context as AbstractRootActivity).supportFragmentManager)
   }

   private fun requestFollow(originId: Long, addFollow: Boolean, textView: TextView) {
      val params = Params<String, Any>()
      params.put("originId", originId)
      params.put("originType", 6)
      params.put("optionFlag", if (addFollow) 1 else 2)//1 关注 2 取消关注
      ApiClient.getInstance().request("userFollow", params, object : ApiCallback<ApiResult<Any>>() {
         override fun onHttpSuccess(result: ApiResult<Any>) {
            // Clears the left icon first; only the two unfollow branches set a new one, so
            // followed states show no icon.
            textView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
            // Saved before the when changes mState, so the listener gets the true previous value.
            val oldState = mState
            when (mState) {//原状态
               0 -> {//从未关注到 已关注
                  textView.text = context.getString(R.string.focused)
                  mState = 1
                  textView.isSelected = true
                  rlFollow.setSelected(true)
                  ToastUtil.show("关注成功")
               }
               1 -> {
                  textView.text = context.getString(R.string.add_for_attention_new)
                  textView.setCompoundDrawablesWithIntrinsicBounds(resources.getDrawable(R.mipmap.ic_green_add)
                        , null, null, null)
                  mState = 0
                  textView.isSelected = false
                  rlFollow.setSelected(false)
               }
               2 -> {
                  textView.text = context.getString(R.string.focus_each_other)
                  mState = 3
                  textView.isSelected = true
                  rlFollow.setSelected(true)
                  ToastUtil.show("关注成功")
               }
               3 -> {
                  textView.text = context.getString(R.string.focus_other_person)
                  tvAddAttention.setCompoundDrawablesWithIntrinsicBounds(resources.getDrawable(R.mipmap.ic_follow_other)
                        , null, null, null)
                  mState = 2
                  textView.isSelected = false
                  rlFollow.setSelected(false)
               }
            }
            // Runs for any success, even when mState matched no branch, in which case old and new
            // are equal.
            onStateChangedListener?.onStateChanged(oldState, mState)
            EventBus.getDefault().post(FollowChangedEvent())
         }

         override fun onHttpFail(code: Int, reason: String) {
            // On failure only a log line is written; mState, the label and the selection stay
            // unchanged.
            L.i("focus failed:$reason")
         }
      })
   }


   /**
    * Sets the display directly with no network call, listener callback or event, as when showing a
    * state loaded elsewhere.
    */
   fun updateState(state: Int) {
      mState = state
      // Cleared first so states 1 and 3 end with no icon, while 0 and 2 set their own.
      tvAddAttention.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
      when (state) {
         0 -> {
            tvAddAttention.text = context.getString(R.string.add_for_attention_new)
            tvAddAttention.isSelected = false
            rlFollow.setSelected(false)
            tvAddAttention.setCompoundDrawablesWithIntrinsicBounds(resources.getDrawable(R.mipmap.ic_green_add)
                  , null, null, null)
         }
         1 -> {
            tvAddAttention.isSelected = true
            rlFollow.setSelected(true)
            tvAddAttention.text = context.getString(R.string.focused)
         }
         2 -> {
            tvAddAttention.text = context.getString(R.string.focus_other_person)
            tvAddAttention.isSelected = false
            rlFollow.setSelected(false)
            tvAddAttention.setCompoundDrawablesWithIntrinsicBounds(resources.getDrawable(R.mipmap.ic_follow_other)
                  , null, null, null)
         }
         3 -> {
            tvAddAttention.isSelected = true
            rlFollow.setSelected(true)
            tvAddAttention.text = context.getString(R.string.focus_each_other)
         }
      }
   }
}
