package com.melrotor.renlebex.app.kotlin.companymodule.model

import java.io.Serializable

//用户基本信息
data class User(
    var avatar: String? = "",
    var nickName: String? = "",
    var workExpDesc: String? = "",
    var hasFollow: Int = 0,  // 当前用户是否有关注
    var userId: Long = 0
) : Serializable {

}
