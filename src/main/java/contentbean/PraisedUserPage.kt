package contentbean

import java.io.Serializable
import topic.PraisedUser

/**
 * One page of the users who liked a piece of content.
 */
data class PraisedUserPage(
    var list: List<PraisedUser>? = null,
    var hasNext: Boolean = false,
    var lastId: Long = 0
) : Serializable
