/*
 * Recursive serializable tree where each node has a name and code, with child nodes in
 * subPositionList (null by default).
 */
package com.melrotor.renlebex.app.kotlin.companymodule.model

import java.io.Serializable

data class PositionGroupBean(
    var name: String = "",
    var code: Long = 0L,
    var subPositionList: List<PositionGroupBean>? = null
) : Serializable
