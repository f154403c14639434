package com.melrotor.renlebex.app.kotlin.usermodule.model

/**
 * A Weibo friend: kzUser tells a member of the app (followed through hasFollow) from a friend to
 * invite.
 */
class FriendItem(
    var userId: Long = 0L,
    var nickName: String? = null,
    var avatar: String? = null,
    var userDesc: String? = null,
    var kzUser: Boolean = false,
    var hasFollow: Int = 0
)
