/*
 * Holds one chat group entry for a list: group name and icon, its company fields, member and
 * unread counts, and an optional ChatGroupMessage list.
 */
package com.melrotor.renlebex.app.kotlin.usermodule.bean

import com.melrotor.renlebex.app.kotlin.common.BaseItemBean

/**
 * Extends BaseItemBean; the boolean flags default to false, the counts to zero and the message
 * list to null.
 */
data class UserChatGroupListBean(
    var id: Long,
    var name: String?,
    var fullIcon: String?,
    var join: Boolean = false,
    var youleLock: Boolean = false,
    var userCount: Long = 0,
    var companyName: String?,
    var companyRelationLabel: String?,
    var encCompanyId: String?,
    var list: MutableList<ChatGroupMessage>? = null,
    var unReadCount: Int = 0,
    var noticeFlag: Int = 0
) : BaseItemBean()
