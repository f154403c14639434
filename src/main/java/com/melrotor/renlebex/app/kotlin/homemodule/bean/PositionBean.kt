/*
 * Deprecated position summary extending HomeCommonBean, with every field defaulting to zero or an
 * empty string.
 */
package com.melrotor.renlebex.app.kotlin.homemodule.bean

import java.io.Serializable

@Deprecated("offline")
data class PositionBean(
    var positionId: Long = 0,
    var positionName: String = "",
    var desc: String = "",
    var salary: String = "",
    var pageUrl: String = "",
) : HomeCommonBean(), Serializable
