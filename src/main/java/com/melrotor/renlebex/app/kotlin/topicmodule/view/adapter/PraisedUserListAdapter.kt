/*
 * Binds each PraisedUser row: avatar, nickname, a description line joining two formatted counts,
 * and a follow button whose changes are written back into the same PraisedUser and logged. Tapping
 * a row opens that user's center and logs the tap, and a mode flag picks which count fields feed
 * the description.
 */
package com.melrotor.renlebex.app.kotlin.topicmodule.view.adapter

import analytics.ActiveLogRequest
import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.router.AppRouter
import com.melrotor.renlebex.app.kotlin.common.view.AddAttentionButton
import com.melrotor.renlebex.app.kotlin.common.view.CircleAvatarView
import app.ui.text.TextFormatUtils
import topic.PraisedUser

class PraisedUserListAdapter(list: List<PraisedUser>) :
    BaseQuickAdapter<PraisedUser, BaseViewHolder>(R.layout.item_praised_user, list) {

    /**
     * Read on every bind to choose the count fields; changed only through setFansMode.
     */
    private var fansMode = false

    override fun convert(helper: BaseViewHolder, item: PraisedUser) {
        helper.itemView.findViewById<CircleAvatarView>(R.id.fivHead).bind(item.avatar, item.vImg)
        helper.itemView.findViewById<TextView>(R.id.tvUserName).text = item.nickName
        // With fansMode on, followNum and repluNum feed the description; otherwise followedNum and
        // replyNum do, each formatted by formatCountZero.
        val follow = if (fansMode) {
            TextFormatUtils.formatCountZero(item.followNum) + "个粉丝 · "
        } else {
            TextFormatUtils.formatCountZero(item.followedNum) + "个粉丝 · "
        }
        val question = if (fansMode) {
            TextFormatUtils.formatCountZero(item.repluNum) + "条动态"
        } else {
            TextFormatUtils.formatCountZero(item.replyNum) + "条动态"
        }
        helper.itemView.findViewById<TextView>(R.id.tvDesc).text = "$follow$question"
        // The button state comes from item.hasFollow, which FollowStateListener overwrites, so a
        // rebound row shows the state last chosen.
        helper.itemView.findViewById<AddAttentionButton>(R.id.tvAddAttention).updateState(item.hasFollow)
        helper.itemView.findViewById<AddAttentionButton>(R.id.tvAddAttention).userId = item.userId
        helper.itemView.findViewById<AddAttentionButton>(R.id.tvAddAttention).originId = item.userId
        helper.itemView.findViewById<AddAttentionButton>(R.id.tvAddAttention)
            .onStateChangedListener = FollowStateListener(item, item)
        helper.itemView.setOnClickListener {
            openUserProfile(item, item, it)
        }
    }

    /**
     * Only rows bound after this call use the new mode; nothing here refreshes rows already on
     * screen.
     */
    fun setFansMode(fansMode: Boolean) {
        this.fansMode = fansMode
    }

    private fun openUserProfile(user: PraisedUser, item: PraisedUser, it: View) {
        AppRouter.openUserCenter(it.context, user.userId, user.nickName, 0, false, "")
        ActiveLogRequest.builder()
            .eventId("topic_detail_like_img")
            .targetId(item.userId)
            .build()
            .send()
    }

    /**
     * In convert both arguments are the same PraisedUser: user receives the new state and item
     * supplies the id for the log event.
     */
    class FollowStateListener(private val user: PraisedUser, private val item: PraisedUser) : AddAttentionButton.OnStateChangedListener {

        override fun onStateChanged(source: Int, state: Int) {
            user.hasFollow = state
            ActiveLogRequest.builder().eventId("topic_detail_img_list_icon")
                .targetId(item.userId)
                .source(source)
                .build()
                .send()
        }
    }
}
