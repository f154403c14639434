/*
 * Fills the recommend-user row layout with one follow message: the avatar, the user name, the
 * description and a follow button. Tapping the row or the name opens the followed user's home
 * page, but only a row tap logs an analytics event. The follow button gets the followed user's id
 * as both userId and originId. It also gets the item's current follow state. Its listener writes
 * each state change back into the item, so the row shows the new state when it is bound again.
 */
package com.melrotor.renlebex.app.kotlin.messagemodule.ui

import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.BaseViewHolder
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.analysis.RenleBexPointer
import com.melrotor.renlebex.app.kotlin.common.router.KzRouter
import com.melrotor.renlebex.app.kotlin.common.view.AddAttentionButton
import com.melrotor.renlebex.app.kotlin.common.view.CircleAvatarView
import com.melrotor.renlebex.app.kotlin.messagemodule.FollowMessageItemBean
import com.melrotor.renlebex.view.adapter.KZMultiItemAdapter
import com.melrotor.renlebex.view.adapter.KZViewBinder

class FollowMessageBinder : KZViewBinder<FollowMessageItemBean> {

    override fun getItemLayoutId(): Int {
        return R.layout.item_recommend_user
    }

    override fun convert(
        item: FollowMessageItemBean?,
        holder: BaseViewHolder,
        position: Int,
        adapter: KZMultiItemAdapter?
    ) {
        // A null item skips all binding, so the row keeps the views and click listeners from
        // whatever item it last showed.
        item?.let {
            holder.itemView.findViewById<ConstraintLayout>(R.id.rlItem).setOnClickListener {
                KzRouter.intentOtherUserHomePage(item.followUserId)
                RenleBexPointer.builder().addAction("message_focus_person")
                    .addP2(item.followUserId).build().point()
            }
            holder.itemView.findViewById<TextView>(R.id.tvUserName).setOnClickListener {
                KzRouter.intentOtherUserHomePage(item.followUserId)
            }
            holder.itemView.findViewById<CircleAvatarView>(R.id.fivHead).innerImageView.setUrl(item.followAvatar)
            holder.itemView.findViewById<TextView>(R.id.tvUserName).text = item.followUserName
            holder.itemView.findViewById<TextView>(R.id.tvDesc).text = item.followDesc
            holder.itemView.findViewById<AddAttentionButton>(R.id.tvAddAttention)
                .updateState(item.hasFollow)
            holder.itemView.findViewById<AddAttentionButton>(R.id.tvAddAttention)
                .userId = item.followUserId;
            holder.itemView.findViewById<AddAttentionButton>(R.id.tvAddAttention)
                .originId = item.followUserId;
            // Storing the new state in item.hasFollow lets the next convert call pass it to
            // updateState, so a recycled row shows the change. The event reports the item's userId
            // and the state from before the change.
            holder.itemView.findViewById<AddAttentionButton>(R.id.tvAddAttention)
                .onStateChangedListener = (object :
                    AddAttentionButton.OnStateChangedListener {
                    override fun onStateChanged(preState: Int, state: Int) {
                        item.hasFollow = state
                        RenleBexPointer.builder().addAction("message_focus_icon").addP2(item.userId)
                            .addP3(preState).build().point()
                    }
                })
        }
    }

}
