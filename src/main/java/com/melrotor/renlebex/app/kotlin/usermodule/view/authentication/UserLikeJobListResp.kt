/*
 * Serializable response wrapper holding a nullable list of PositionBean.
 */
package com.melrotor.renlebex.app.kotlin.usermodule.view.authentication

import java.io.Serializable

data class UserLikeJobListResp(
    var data: List<PositionBean>? = null
) : Serializable
