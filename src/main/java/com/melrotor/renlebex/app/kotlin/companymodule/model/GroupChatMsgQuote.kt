/*
 * Serializable quote payload whose nullable nested GroupChatMessage can itself carry a quote.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.model

import java.io.Serializable

data class GroupChatMsgQuote(var chatGroupMessageVO: GroupChatMessage?) :
    Serializable {
}
