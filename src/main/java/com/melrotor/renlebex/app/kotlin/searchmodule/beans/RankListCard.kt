/*
 * Holds one ranking-list entry for search results. Every property has a default, so it can be
 * built with no arguments.
 */
package com.melrotor.renlebex.app.kotlin.searchmodule.beans

data class RankListCard(
    var hot: String = "",
    var logo: String = "",
    var name: String = "",
    var rank: String = "",
    var rankUrl: String = "",
    var type: Int = 0,
    var ugcId: Long = 0,
) : CommonPointBean() {
}
