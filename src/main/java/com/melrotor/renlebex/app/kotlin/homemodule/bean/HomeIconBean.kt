/*
 * Wraps a list of BannerConfig entries as one serializable home icon payload.
 */
package com.melrotor.renlebex.app.kotlin.homemodule.bean

import java.io.Serializable

data class HomeIconBean(
    val icons: List<BannerConfig>
) : Serializable
