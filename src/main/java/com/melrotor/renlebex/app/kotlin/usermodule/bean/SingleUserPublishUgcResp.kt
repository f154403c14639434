/*
 * Wraps one user publish item, which is null when absent.
 */
package com.melrotor.renlebex.app.kotlin.usermodule.bean

import java.io.Serializable

data class SingleUserPublishUgcResp(
    var data: UserPublishContentItemBean? = null
) : Serializable
