/*
 * Wraps one nullable question detail, which defaults to null when omitted.
 */
package app.model

import java.io.Serializable

data class GroupChatAskDetailBean(
        var questionDetail: GroupChatAskQuestionDetail? = null

): Serializable
