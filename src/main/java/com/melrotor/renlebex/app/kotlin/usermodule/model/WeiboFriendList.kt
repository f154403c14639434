package com.melrotor.renlebex.app.kotlin.usermodule.model

/**
 * A page of the user's Weibo friends (API weibo.friend.list): members of the app first, then the
 * friends to invite; allFollow is true once every member among them is followed.
 */
class WeiboFriendList(
    var list: MutableList<FriendItem>? = null,
    var allFollow: Boolean = false,
    var hasNext: Boolean = false
)
