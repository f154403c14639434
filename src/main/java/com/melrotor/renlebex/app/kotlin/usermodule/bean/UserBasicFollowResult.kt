/*
 * Three nullable lists of Long ids plus a menu flag that defaults to false.
 */
package com.melrotor.renlebex.app.kotlin.usermodule.bean

import java.io.Serializable

data class UserBasicFollowResult(
    var cityFollowList: List<Long>? = null,
    var areaFollowList: List<Long>? = null,
    var positionFollowList: List<Long>? = null,
    var showMenu: Boolean = false
) : Serializable
