/*
 * Serializable topic entry for a group's daily topic list; topicId defaults to 0, title to empty.
 */
package app.model

import java.io.Serializable

/**
 * @description 某小群今日话题明细列表所需的实体类
 */
data class GroupChatTopic(var topicId: Long = 0L, var title: String? = "") : Serializable {
    override fun toString(): String {
        return "GroupChatMessageTopic(topicId=$topicId, title=$title)"
    }
}
