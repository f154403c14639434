/*
 * Holds one group chat message in a question thread: its sender, content, time, emoji list,
 * message id, a questioner flag and an optional linked question.
 */
package app.model

import java.io.Serializable

data class GroupChatAnswerQuestionBean(
        var user: GroupChatUser? = null,
        var content: String? = "",
        var createTime: Long = 0,
        var emojiList: MutableList<String>? = mutableListOf(), //表情列表
        var messageId: Long = 0,
        var questioner: Boolean = false,
        var chatGroupMsgQuestion: ChatGroupAskMsgQuestionBean? = null,
) : Serializable {

}
