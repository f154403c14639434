package com.melrotor.renlebex.app.kotlin.usermodule.model

import java.io.Serializable

/** One answer helper ("guru") in the list of all helpers. */
data class GuruInfo(
    var userId: Long = 0L,
    var auth: Int = 0,
    var tiny: String? = null,
    var vImg: Int = 0,
    var name: String? = null,
    var tag: String? = null,
    var workEmphasisDesc: String? = null,
    var rankingDesc: String? = null,
    var chatPriceDesc: String? = null
) : Serializable
