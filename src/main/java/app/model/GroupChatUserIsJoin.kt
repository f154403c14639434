/*
 * Serializable holder of a user's group chat join state, group name, member count, protocol link
 * list and company name.
 */
package app.model

import app.velvovo.LinkTextBean
import java.io.Serializable

/**
 * memberCount alone has no default and must always be passed.
 */
data class GroupChatUserIsJoin(var needCompleteInfo :Boolean = true,
                               var join :Boolean = false,
                               var chatGroupName : String? = "",
                               var memberCount : Int ,
                               var userProtocol : MutableList<LinkTextBean>? =null,
                               var companyName : String? = "") : Serializable
