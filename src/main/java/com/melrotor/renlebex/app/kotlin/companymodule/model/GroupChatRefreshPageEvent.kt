/*
 * Serializable event that carries only the id of the chat group to refresh.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.model

import java.io.Serializable

data class GroupChatRefreshPageEvent(
    var chatGroupId: Long
) :
    Serializable {
}
