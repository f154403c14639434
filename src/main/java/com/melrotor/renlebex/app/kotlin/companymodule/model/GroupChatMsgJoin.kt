/*
 * Serializable join payload of a message, holding a nullable, mutable list of link-text segments.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.model

import app.velvovo.LinkTextBean
import java.io.Serializable

data class GroupChatMsgJoin(
    var contentLinkList: MutableList<LinkTextBean>?
) :
    Serializable {
}
