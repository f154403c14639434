package com.melrotor.renlebex.app.kotlin.companymodule.model

import java.io.Serializable
import java.util.ArrayList

/**
 * 圈子成员列表实体类
 */
data class GroupChatMemberListBean(
        var hasNext: Boolean = false,
        var memberCount: Int = 0,
        var list: List<GroupChatUser>? = ArrayList()
) : Serializable
