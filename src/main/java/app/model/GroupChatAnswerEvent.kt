/*
 * Serializable event carrying a chat group id, a question id and optional question text that
 * defaults to empty.
 */
package app.model

import java.io.Serializable

data class GroupChatAnswerEvent constructor(
    var chatGroupId: Long,
    var questionId: Long,
    var question: String? = ""
) : Serializable {
    /**
     * Printed label is GroupChatWriteAnswerEvent.
     */
    override fun toString(): String {
        return "GroupChatWriteAnswerEvent(chatGroupId=$chatGroupId, questionId=$questionId, question=$question)"
    }
}
