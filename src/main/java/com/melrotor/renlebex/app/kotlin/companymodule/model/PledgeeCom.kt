/*
 * Serializable record of nullable text, style, link and logo, with empty-string or zero defaults.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.model

import java.io.Serializable

data class PledgeeCom(
    val text:String? = "",
    val style:Int? = 0,
    val link:String? = "",
    val logo:String? = "",
): Serializable
