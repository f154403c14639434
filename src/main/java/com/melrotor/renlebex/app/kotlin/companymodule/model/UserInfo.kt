/*
 * Serializable data class in which every property defaults to zero or an empty string, so none is
 * ever null.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.model

import java.io.Serializable

data class UserInfo(
    var auth: Int = 0,
    var avatar: String = "",
    var companyId: Long = 0,
    var hasFollow: Int = 0,
    var nickName: String = "",
    var type: Int = 0,
    var userId: Long = 0,
    var workDesc: String = "",
    var vImg:Int = 0
) : Serializable
