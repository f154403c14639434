/*
 * Serializable group chat message with nullable content and title, an id, a type code and an
 * optional sender.
 */
package com.melrotor.renlebex.app.kotlin.usermodule.bean

import com.melrotor.renlebex.app.kotlin.common.BaseUserInfo
import java.io.Serializable

data class ChatGroupMessage(
        var content: String?,
        var title: String?,
        var messageId: Long = 0L,
        var type: Int = 0,
        var user: BaseUserInfo? = null
) : Serializable
