package com.melrotor.renlebex.app.kotlin.usermodule.model

import java.io.Serializable

/** One person helped, as a row of a user's help record. */
data class HelpPersonItem(
    var userId: Long = 0L,
    var auth: Int = 0,
    var requestId: Long = 0L,
    var headImg: String? = null,
    var vImg: Int = 0,
    var name: String? = null,
    var content: String? = null,
    var publishTimeDesc: String? = null,
    var tags: List<String> = ArrayList()
) : Serializable
