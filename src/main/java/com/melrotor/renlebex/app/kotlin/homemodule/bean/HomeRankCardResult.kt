/*
 * Wraps one optional rank card, which stays null unless one is supplied.
 */
package com.melrotor.renlebex.app.kotlin.homemodule.bean

import java.io.Serializable

data class HomeRankCardResult(
    var rankCardVO: HomeRecommendSubscribeRankBean? = null,
) : Serializable
