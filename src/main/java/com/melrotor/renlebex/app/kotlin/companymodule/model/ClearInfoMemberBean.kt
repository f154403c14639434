/*
 * Same fields and defaults as ClearInfoHeaderBean, but kept as a separate type.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.model

data class ClearInfoMemberBean(
    val link: String? = "",
    val logo: String? = "",
    val style: Int = 0,
    val text: String? = ""
)
