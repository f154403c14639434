/*
 * Wraps one OtherUserDetail as vo, which stays null when absent.
 */
package com.melrotor.renlebex.app.kotlin.usermodule.view.user

import java.io.Serializable

data class OtherUserDetailResp(
    var vo: OtherUserDetail? = null
) : Serializable
