/*
 * Serializable pair of a required Int type and an optional name.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.model

import java.io.Serializable

data class WebSelectPositionParams(
    var type: Int, var name: String? = ""
) : Serializable
