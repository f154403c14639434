/*
 * Data class extending BaseListItem for one chat group, with company details, flags, counts and an
 * optional message history. The id and the five nullable strings have no defaults, so every caller
 * must pass them.
 */
package app.interview

import com.melrotor.renlebex.app.kotlin.common.BaseListItem

data class UserChatGroup(
    var id: Long,
    var name: String?, // 群名称
    var fullIcon: String?, // 头像
    var join: Boolean = false, // 是否已加群
    var youleLock: Boolean = false,
    var userCount: Long = 0L, // 群内人数
    var companyName: String?, // 公司名称
    var companyRelationLabel: String?, // 公司关系标签
    var encCompanyId: String?, // 加密的 id
    var list: List<ChatGroupMessage>? = null,  // 群聊 消息记录
    var unReadCount: Int = 0,  // 未读消息条数
    var noticeFlag: Int = 0  // “消息免打扰”开关

) : BaseListItem() {

    /**
     * Replaces the generated toString and prints every constructor property, including each
     * message in list.
     */
    override fun toString(): String {
        return "UserChatGroupListBean(id=$id, name=$name, fullIcon=$fullIcon, join=$join," +
                " youleLock=$youleLock, userCount=$userCount, companyName=$companyName," +
                " companyRelationLabel=$companyRelationLabel," +
                " encCompanyId=$encCompanyId, list=$list, unReadCount=$unReadCount, noticeFlag=$noticeFlag)"
    }
}
