/*
 * Serializable holder for one nullable image string, nested in WebDataBean.
 */
package com.melrotor.renlebex.app.kotlin.common

import java.io.Serializable

data class WebParams(
    var image: String?
)  : Serializable
