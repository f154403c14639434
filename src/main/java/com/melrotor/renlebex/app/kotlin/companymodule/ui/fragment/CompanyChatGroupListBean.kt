package com.melrotor.renlebex.app.kotlin.companymodule.ui.fragment

import app.interview.ChatGroupMessage
import com.melrotor.renlebex.app.kotlin.common.BaseListItem

/**
 * description: 公司bean
 *
 */
data class CompanyChatGroupListBean(
        var id: Long,
        var youleLock: Boolean = false,
        var name: String?, //名称
        var fullIcon: String?, //图标
        var userCount: Long = 0,
        var encCompanyId: String? = "",
        var companyName: String? = "",
        var companyRelationLabel: String? = "",//关联标签
        var join: Boolean = false,
        var list: List<ChatGroupMessage>? = null
) : BaseListItem()
