/*
 * Serializable holder pairing a nullable name with nullable WebParams.
 */
package com.melrotor.renlebex.app.kotlin.common

import java.io.Serializable

data class WebDataBean(
    var name: String?,
    var params: WebParams?
)  : Serializable
