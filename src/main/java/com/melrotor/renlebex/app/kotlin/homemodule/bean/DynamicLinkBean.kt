/*
 * Describes one link by its address, image and name, and is marked deprecated.
 */
package com.melrotor.renlebex.app.kotlin.homemodule.bean

import java.io.Serializable

@Deprecated(message = "offline")
data class DynamicLinkBean(
    var linkAddress: String = "",
    var linkImg: String = "",
    var linkName: String
) : Serializable
