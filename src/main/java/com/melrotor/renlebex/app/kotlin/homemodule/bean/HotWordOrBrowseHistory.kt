/*
 * A name and type code, with link fields defaulting to empty or zero.
 */
package com.melrotor.renlebex.app.kotlin.homemodule.bean

data class HotWordOrBrowseHistory(
    val name: String,
    val type: Int,
    val url: String = "",
    val companyId: Long = 0,
    val jumpType: Int = 0,
    val lid: String = "",
)
