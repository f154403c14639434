/*
 * Serializable dislike reason with its logo, text, id and type, all defaulting to empty or zero.
 */
package com.melrotor.renlebex.app.network.result

import java.io.Serializable

data class HomeRecommendDisLikeBean(
    val logo: String = "",
    val reason: String = "",
    val reasonId: String = "",
    val reasonType: Int = 0
): Serializable
