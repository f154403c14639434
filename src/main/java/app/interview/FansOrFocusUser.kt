package app.interview

import java.io.Serializable

/**
 * @param userId 用户id
 * @param name 用户昵称
 * @param hasFollow 是否已关注
 * @param tinyAvatar 用户头像url
 * @param friendCount 共同好友
 * @param friendCountStr 共同好友文案
 * @param newsCount 正在搜的职位
 * @param newsCountStr 正在搜的职位数文案
 * @param vImg 大V标识
 * @param desc 用户简介
 */
data class FansOrFocusUser(
    var userId: Long = 0,
    var name: String = "",
    var hasFollow: Int = 0,
    var tinyAvatar: String = "",
    var friendCount: Int,
    var friendCountStr: String,
    var newsCount: Int,
    var newsCountStr: String,
    var vImg: Int = 0,
    var desc: String = ""
) : Serializable {
    /**
     * Replaces the generated toString. Log output labels the object FansOrFocusUserList and lists
     * every field, including the count fields that have no defaults.
     */
    override fun toString(): String {
        return "FansOrFocusUserList(userId=$userId, name=$name, hasFollow=$hasFollow, tinyAvatar=$tinyAvatar, friendCount=$friendCount, friendCountStr=$friendCountStr, newsCount=$newsCount, newsCountStr=$newsCountStr, vImg=$vImg, desc=$desc)"
    }
}
