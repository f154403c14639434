/*
 * Chat-group guide state with defaults; only avgs is nullable, though it defaults to an empty
 * list.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.model

import java.io.Serializable

data class CompanyChatGroupGuideBean(
    var avgs: List<String>? = mutableListOf(),
    var hasJoin: Boolean = false,
    var personCount: Int = 0,
    var isShow: Boolean = false
) : Serializable
