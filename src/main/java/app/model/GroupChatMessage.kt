/*
 * Holds one group chat message as a serializable record whose type value doubles as its list item
 * kind. Its text, highlighted text and each nullable payload field sit side by side.
 */
package app.model

import app.velvovo.LinkTextBean
import com.chad.library.adapter.base.entity.MultiItemEntity
import java.io.Serializable

/**
 * Every field is mutable and defaulted, so an empty message can be built first and filled in
 * later.
 */
data class GroupChatMessage(
    var type:Int = 0,
    var user: GroupChatUser? = null,
    var messageId: Long = 0,
    var content: String? = "",
    var highLightContent: MutableList<LinkTextBean>? = null, // 带高亮文本的内容
    var createTime: Long = 0,
    var author: Boolean = false,
    var emojiList:MutableList<GroupAskEmojyBean>? = null,
    var chatGroupMsgQuestion:ChatGroupMsgQuestion? = null,
    var chatGroupMsgQuote:GroupChatMsgQuote? = null, // 回复摘要
    var chatGroupMsgVote:ChatGroupMsgVote? = null, // 投票
    var chatGroupMsgTopic:GroupChatTopic? = null, // 话题文本
    var chatGroupMsgAnswer:GroupChatAnswerBean? = null, // 回复答疑
    var chatGroupMsgJoin:GroupChatJoin? = null // 加群消息

): Serializable, MultiItemEntity {
    /**
     * Returns type unchanged, so a message whose type is never set shows up as item kind 0.
     */
    override fun getItemType(): Int
        = type
}
