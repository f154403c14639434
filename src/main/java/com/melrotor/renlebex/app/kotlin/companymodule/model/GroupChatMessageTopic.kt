/*
 * Serializable topic payload for a group chat message, holding an id and title.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.model

import java.io.Serializable

data class GroupChatMessageTopic(
    var topicId: Long = 0,
    var title: String? = ""
) :
    Serializable {
}
