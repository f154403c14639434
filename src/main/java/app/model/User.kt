/*
 * Serializable user summary: strings default to empty, and hasFollow and userId default to zero.
 */
package app.model

import java.io.Serializable

data class User(
        var avatar: String? = "",
        var nickName: String? = "",
        var workExpDesc: String? = "",
        var hasFollow: Int = 0,
        var userId: Long = 0
) : Serializable
