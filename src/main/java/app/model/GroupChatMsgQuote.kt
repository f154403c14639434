/*
 * Serializable wrapper around one nullable GroupChatMessage held in chatGroupMessageVO.
 */
package app.model

import java.io.Serializable

data class GroupChatMsgQuote(
    var chatGroupMessageVO: GroupChatMessage?
) : Serializable
