/*
 * Serializable record of an id, a sign, its description and a list allowing null members.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.model

import java.io.Serializable

data class CompanyClearInfoHead(
    val id: Int? = 0,
    val memberList: List<CompanyClearInfoMember?>? = arrayListOf(),
    val sign: Int? = 0,
    val signDesc: String? = ""
) : Serializable
