/*
 * Wraps a single group chat id as a serializable event object with a custom toString.
 */
package app.model

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class GroupChatRefreshPageEvent(var chatGroupId: Long) : Serializable {
    override fun toString(): String {
        return "GroupChatRefreshPageEvent(chatGroupId=$chatGroupId)"
    }
}
