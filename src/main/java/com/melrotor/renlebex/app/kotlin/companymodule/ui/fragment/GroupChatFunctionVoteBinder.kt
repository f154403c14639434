/*
 * Renders one vote message in the group-chat function list. convert fills the avatar, name line,
 * vote title and vote question text from the GroupChatMessage. It hands the whole message, with
 * the chat id and message id, to voteView.initData, and makes avatar or name taps open the
 * author's home page. Unlike the question row, it has no answer button or count block.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui.fragment

import com.chad.library.adapter.base.BaseViewHolder
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.ktx.clickWithTrigger
import com.melrotor.renlebex.app.kotlin.common.ktx.setUrlAsCircle
import com.melrotor.renlebex.app.kotlin.common.ktx.textDefaultValue
import com.melrotor.renlebex.app.kotlin.common.router.KzRouter
import com.melrotor.renlebex.app.kotlin.companymodule.model.GroupChatMessage
import com.melrotor.renlebex.view.adapter.KZMultiItemAdapter
import com.melrotor.renlebex.view.adapter.KZViewBinder
import kotlinx.android.synthetic.main.group_chat_function_vote_item.view.*

class GroupChatFunctionVoteBinder : KZViewBinder<GroupChatMessage> {

    // Chat id set at construction and passed to voteView on each bind; since it is a var, a change
    // affects only later binds.
    var chatId: Long

    constructor(chatId: Long) {
        this.chatId = chatId
    }

    override fun getItemLayoutId(): Int {
        return R.layout.group_chat_function_vote_item
    }

    override fun convert(
        item: GroupChatMessage?,
        holder: BaseViewHolder?,
        position: Int,
        adapter: KZMultiItemAdapter?
    ) {
        // Nothing is bound when the adapter passes a null item or holder.
        if (item == null || holder == null) return

        holder.itemView.apply {

            // Own messages use the fixed self label instead of the nickname.
            val name =
                if (item.author) "我" else item.user?.nickName.orEmpty()

            ivAvatar.setUrlAsCircle(item.user?.avatar, R.mipmap.ic_default_avatar)
            // Trim removes the two-space gap when either the name or the work description is
            // empty.
            tvName.textDefaultValue("${name}  ${item.user?.workDesc.orEmpty()}".trim())
            tvTitle.textDefaultValue(item.chatGroupMsgVote?.title)
            // The content line shows the vote's voteTitle, not the message content; a missing vote
            // or voteInfo hands null to textDefaultValue.
            tvContent.textDefaultValue(item.chatGroupMsgVote?.voteInfo?.voteTitle)

            // The vote view receives the full message together with the chat id and message id.
            voteView.initData(item, chatId, item.messageId)

            ivAvatar.clickWithTrigger {
                // A null user yields id 0, which passes the 305 check and routes to home page 0.
                val userId = item.user?.userId ?: 0L
                // user id 305 does not open a home page
                if (userId != 305L) {
                    KzRouter.intentOtherUserHomePage(userId)
                }
            }

            tvName.clickWithTrigger {
                // Same rule as the avatar tap.
                val userId = item.user?.userId ?: 0L
                // user id 305 does not open a home page
                if (userId != 305L) {
                    KzRouter.intentOtherUserHomePage(userId)
                }
            }
        }


    }

}
