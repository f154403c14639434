/*
 * Serializable chat-group message with nullable content and title, an id, an integer type and
 * optional sender info.
 */
package app.interview

import com.melrotor.renlebex.app.kotlin.common.BaseUserInfo
import java.io.Serializable

data class ChatGroupMessage(
    /**
     * 内容
     */
    var content: String?,
    /**
     * 标题
     */
    var title: String?,
    var messageId: Long = 0,
    var type: Int = 0,
    var user: BaseUserInfo? = null
) : Serializable
