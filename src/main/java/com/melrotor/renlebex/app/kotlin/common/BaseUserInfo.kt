/*
 * A serializable user summary. Its string fields are nullable but default to empty, and flags such
 * as hasFollow and auth are stored as Ints.
 */
package com.melrotor.renlebex.app.kotlin.common

import java.io.Serializable

data class BaseUserInfo(
    var userId: Long = 0,
    var type: Int = 0,
    var nickName: String? = "",
    var avatar: String? = "",
    var hasFollow: Int = 0,
    var vImg: Int = 0,
    var auth: Int = 0,
    var companyId: Long = 0,
    var companyName: String? = "",
    var workDesc: String? = ""
) : Serializable
