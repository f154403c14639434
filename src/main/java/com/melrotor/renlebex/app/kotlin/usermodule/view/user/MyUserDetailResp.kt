package com.melrotor.renlebex.app.kotlin.usermodule.view.user

import com.melrotor.renlebex.app.kotlin.common.PersonInfo
import java.io.Serializable

/**
 * Answer of user.detail.self.v5: the logged-in user's own detail, and the page backgrounds the
 * user can pick from.
 */
data class MyUserDetailResp(
    var vo: PersonInfo? = null,
    var backgroundImgs: List<String>? = null
) : Serializable
