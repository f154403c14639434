package com.melrotor.renlebex.app.kotlin.usermodule.view.user

import com.melrotor.renlebex.app.kotlin.common.PersonInfo
import java.io.Serializable

/**
 * The logged-in user's own profile ("user.detail.self.v5").
 */
data class MyUserDetailResp(
    var vo: PersonInfo? = null
) : Serializable
