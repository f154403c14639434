/*
 * List item: required name, with rank and rankUrl defaulting to empty.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui

import com.melrotor.renlebex.app.kotlin.common.BaseListItem

data class RankBean(
    var name: String,
    var rank: String = "",
    var rankUrl: String = ""
) : BaseListItem()
