/*
 * Holds one serializable dislike reason; every field defaults to empty or zero.
 */
package com.melrotor.renlebex.app.kotlin.homemodule.bean

import java.io.Serializable

data class HomeRecommendDisLikeBean(
    val logo: String = "",
    val reason: String = "",
    val reasonId: String = "",
    val reasonType: Int = 0
):Serializable
