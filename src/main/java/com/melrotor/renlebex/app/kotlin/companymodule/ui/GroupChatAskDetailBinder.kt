/*
 * Binds one answer row of a group chat question thread. It fills the avatar, a line holding the
 * name and work description, and the message text from a GroupChatMessage. Tapping either the
 * avatar or the name line opens the poster's home page. The adapter inflates the row from
 * getItemLayoutId, then calls convert for each position, and nothing is kept between calls.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui

import com.chad.library.adapter.base.BaseViewHolder
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.ktx.clickWithTrigger
import com.melrotor.renlebex.app.kotlin.common.ktx.setUrlAsCircle
import com.melrotor.renlebex.app.kotlin.common.ktx.textDefaultValue
import com.melrotor.renlebex.app.kotlin.common.router.KzRouter
import com.melrotor.renlebex.app.kotlin.companymodule.model.GroupChatMessage
import com.melrotor.renlebex.view.adapter.KZMultiItemAdapter
import com.melrotor.renlebex.view.adapter.KZViewBinder
import kotlinx.android.synthetic.main.group_chat_ask_detail_item.view.*

/** The answer row binder under the name the question detail screen registers it by. */
typealias QuestionAnswerItemProvider = GroupChatAskDetailBinder

class GroupChatAskDetailBinder: KZViewBinder<GroupChatMessage> {

    override fun getItemLayoutId(): Int {
        return R.layout.group_chat_ask_detail_item
    }

    override fun convert(
        item: GroupChatMessage?,
        holder: BaseViewHolder?,
        position: Int,
        adapter: KZMultiItemAdapter
    ) {
        // If either the item or the holder is null, all binding is skipped and the row is left as
        // it is.
        if (item != null && holder != null) {
            val itemView = holder.itemView
            itemView.ivAvatar.setUrlAsCircle(item.user?.avatar)
            // The name and the work description share one TextView, separated by three spaces.
            itemView.tvNamePosition.textDefaultValue(item.user?.nickName + "   " + item.user?.workDesc)
            itemView.tvContent.textDefaultValue(item.content)
            itemView.ivAvatar.clickWithTrigger {
                // A message with no user makes the tap do nothing; the same rule holds for the
                // name line below.
                item.user?.let {
                    KzRouter.intentOtherUserHomePage(it.userId)
                }
            }
            itemView.tvNamePosition.clickWithTrigger {
                item.user?.let {
                    KzRouter.intentOtherUserHomePage(it.userId)
                }
            }
        }
    }
}
