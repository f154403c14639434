/*
 * Link, logo, text and style fields; nullable strings default to empty, and style defaults to
 * zero.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.model

data class ClearInfoHeaderBean(
    val link: String? = "",
    val logo: String? = "",
    val style: Int = 0,
    val text: String? = ""
)
