package app.model

import java.io.Serializable

/**
 * Group chat member list information.
 */
data class GroupChatMemberListBean(
    var hasNext: Boolean = false, // 是否有下一页 true=有 false=没有
    var memberCount: Int = 0, // 群聊人数
    var list: MutableList<GroupChatUser>? = ArrayList()
) : Serializable
