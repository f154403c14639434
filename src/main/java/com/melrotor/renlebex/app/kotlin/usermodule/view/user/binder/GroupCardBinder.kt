/*
 * Fills one list row for a chat group from a UserChatGroup and sets what happens when the row is
 * tapped. The shared GroupUserViewModel decides whether unread badges are updated and which source
 * value is logged. convert runs on every bind of a reused row, so the message preview is shown or
 * hidden in each case and no earlier group's preview carries over.
 */
package com.melrotor.renlebex.app.kotlin.usermodule.view.user.binder

import analytics.ActiveLogRequest
import com.chad.library.adapter.base.BaseViewHolder
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.ktx.applyShadowOffset
import com.melrotor.renlebex.app.kotlin.common.ktx.loadRoundedUrl
import com.melrotor.renlebex.app.kotlin.common.ktx.loadUrlCropped
import com.melrotor.renlebex.app.kotlin.common.ktx.setOnIntervalClickListener
import com.melrotor.renlebex.app.kotlin.common.ktx.setTextOrGone
import com.melrotor.renlebex.app.kotlin.common.router.Navigator
import com.melrotor.renlebex.app.kotlin.usermodule.view.user.GroupUserViewModel
import com.melrotor.renlebex.view.adapter.KZMultiItemAdapter
import app.ui.extensions.goneView
import app.ui.extensions.visibleView
import app.interview.UserChatGroup
import kotlinx.android.synthetic.main.item_user_group_card.view.*
import app.multiitem.ItemConverter

class GroupCardBinder(mViewModel: GroupUserViewModel) :
    ItemConverter<UserChatGroup> {

    val viewModel: GroupUserViewModel = mViewModel

    override fun getItemLayoutId(): Int {
        return R.layout.item_user_group_card
    }

    override fun convert(item: UserChatGroup?, holder: BaseViewHolder?, position: Int, adapter: KZMultiItemAdapter?) {
        // A null item or holder leaves the row exactly as it was last bound.
        if (item == null || holder == null) return
        holder.itemView.run {
            // The last-item flag comes from the data, so the row itself does not need to know the
            // list size.
            shadowLayout.applyShadowOffset(position, yDp = -20f, bottom = item.mIsLastItem)
            ivGroupLogo.loadRoundedUrl(item.fullIcon)
            tvGroupName.text = item.name
            tvGroupDesc.text = "${item.userCount}人"
            tvCompanyName.setTextOrGone(item.companyName)
            tvGroupExtra.setTextOrGone(item.companyRelationLabel)
            // A null list is treated like an empty one, which hides the preview.
            val chatMsgList = item.list ?: arrayListOf()
            if (chatMsgList.isNotEmpty()) {
                llNewMessage.visibleView()
                // Only the first entry of the list is shown.
                val chatMsg = chatMsgList[0]
                ivMsgUser.loadUrlCropped(chatMsg.user?.avatar)
                tvNewMessage.text = chatMsg.user?.nickName + ": " + chatMsg.content
            } else {
                llNewMessage.goneView()
            }

            // Badges are only changed in private mode. A muted group (noticeFlag other than 1)
            // with unread messages shows only the red dot.
            if (viewModel.isPrivate) {
                if (item.unReadCount > 0) {
                    if (item.noticeFlag == 1) {
                        redPoint.goneView()
                        tvUnreadCount.visibleView()
                        // Counts above 99 are capped. For example, 150 shows "99+" and 7 shows
                        // "7".
                        tvUnreadCount.text = if (item.unReadCount > 99) "99+" else "" + item.unReadCount
                    } else {
                        redPoint.visibleView()
                        tvUnreadCount.goneView()
                    }
                } else {
                    redPoint.goneView()
                    tvUnreadCount.goneView()
                }
            }

            setOnIntervalClickListener {
                // Sets the flag on the shared viewModel before navigating, so every row sees the
                // same state.
                viewModel.isLoading = true
                Navigator.openChatGroup(item.id, from = 2)
                ActiveLogRequest.builder()
                    .event("group_card_click")
                    .source(if (viewModel.isPrivate) 1 else 2)
                    .build()
                    .send()
                // Badges are cleared on screen right away, without waiting for the group data to
                // change.
                redPoint.goneView()
                tvUnreadCount.goneView()
            }
        }
    }

}
