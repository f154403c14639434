/*
 * Pairs a nullable question message with answer messages; answerList defaults to empty, and
 * hasNext is non-null with default false.
 */
package app.model

import java.io.Serializable

data class GroupChatAskQuestionDetail(
    var question: GroupChatMessage? =null,
    var hasNext: Boolean = false,
    var answerList: List<GroupChatMessage>? = arrayListOf()
) : Serializable {
    override fun toString(): String {
        return "GroupChatAskQuestionDetailBean(question=$question, hasNext=$hasNext, answerList=$answerList)"
    }
}
