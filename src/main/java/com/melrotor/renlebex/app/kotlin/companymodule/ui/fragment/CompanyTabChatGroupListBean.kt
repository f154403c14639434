/*
 * Holds one chat group entry for a company tab list: its id, name, icon, youleLock and join flags,
 * member count, company details and optional group chat messages.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui.fragment

import com.melrotor.renlebex.app.kotlin.common.BaseListItem
import com.melrotor.renlebex.app.kotlin.companymodule.model.GroupChatMessage

/**
 * Only id, name and fullIcon lack defaults, so every construction must pass them.
 */
data class CompanyTabChatGroupListBean(
    var id: Long,
    var youleLock: Boolean = false,
    var name: String?,
    var fullIcon: String?,
    var userCount: Long = 0,
    var encCompanyId: String? = "",
    var companyName: String? = "",
    var companyRelationLabel: String? = "",
    var join: Boolean = false,
    var list: List<GroupChatMessage>? = null,
    ): BaseListItem()
