/*
 * Serializable user row for fan or follow lists. The four count fields have no defaults, so every
 * caller must supply them.
 */
package com.melrotor.renlebex.app.kotlin.usermodule.bean

import java.io.Serializable

data class FansOrFocusUserList(
        var userId: Long = 0L,
        var name: String = "",
        var hasFollow: Int = 0,//关注状态
        var tinyAvatar: String = "",
        var friendCount: Int,//关注他的好友数
        var friendCountStr: String,//关注他的好友数字符串
        var newsCount: Int,
        var newsCountStr: String,
        var vImg: Int = 0,  //是否大v
        var desc: String = ""  //描述
) : Serializable
