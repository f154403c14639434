/*
 * Holds one topic entry; only socialClassifyId must be given, and every other field defaults to
 * zero or an empty string.
 */
package com.melrotor.renlebex.app.kotlin.homemodule.bean

import java.io.Serializable

@Deprecated(message = "offline")
data class TopicBean(
    var socialClassifyId: Long,
    var socialId: Long = 0,
    var socialName: String = "",
    var discussUserNum: Int = 0,
    var discussUserNumDesc: String = "",
    var socialImg: String = "",
    var hasFollow: Int = 0
) : HomeCommonBean(), Serializable
