package topic

import java.io.Serializable

/**
 * One user who liked a piece of content: the row's avatar, name, counts and follow state.
 */
data class PraisedUser(
    var id: Long = 0,
    var userId: Long = 0,
    var avatar: String? = "",
    var vImg: Int = 0,
    var nickName: String? = "",
    var followNum: Long = 0,
    var followedNum: Long = 0,
    var repluNum: Long = 0,
    var replyNum: Long = 0,
    var hasFollow: Int = 0
) : Serializable
