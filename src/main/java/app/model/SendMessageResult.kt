package app.model

import java.io.Serializable

/**
 * 群聊发消息返回
 */
data class SendMessageResult(
    var message: GroupChatMessage? = null,
):Serializable
