/*
 * Holds one group chat message as a serializable list item: sender, text with optional link-text
 * highlights, creation time, an author flag and emoji, plus nullable payloads for a question,
 * quote, vote, topic, answer or join entry.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.model

import com.chad.library.adapter.base.entity.MultiItemEntity
import app.velvovo.LinkTextBean
import java.io.Serializable

data class GroupChatMessage(
    var type: Int = 0,
    var user: GroupChatUser? = null,
    var messageId: Long = 0L,
    var content: String? = "",
    var highLightContent:List<LinkTextBean>? = null,
    var createTime:Long = 0,
    var author:Boolean = false,
    var emojiList:List<GroupAskEmojyBean>? = null,
    var chatGroupMsgQuestion: ChatGroupAskMsgQuestionBean? = null,

    var chatGroupMsgQuote: GroupChatMsgQuote? = null,
    var chatGroupMsgVote: ChatGroupMsgVote? = null,
    var chatGroupMsgTopic: GroupChatMessageTopic? = null,
    var chatGroupMsgAnswer: GroupChatAnswerBean? = null,
    var chatGroupMsgJoin: GroupChatMsgJoin? = null
) :
    Serializable, MultiItemEntity {
    /**
     * Returning type lets a multi-item list adapter choose a layout for each message; messages
     * left at the default share item type 0.
     */
    override fun getItemType(): Int {
        return this.type
    }
}
