package app.model

import app.velvovo.LinkTextBean
import java.io.Serializable

/**
 * 群聊加群消息
 */
data class GroupChatMsgJoin(
    var contentLinkList:List<LinkTextBean>?
) : Serializable
