/*
 * Every field is nullable but defaults to zero, an empty member list or an empty string, so a
 * no-argument instance has no nulls.
 */
package app.model

import java.io.Serializable

data class CompanyClearInfoHead(
    val id: Int? = 0,
    val memberList: List<CompanyClearInfoMember>? = mutableListOf(),
    val sign: Int? = 0,
    val signDesc: String? = ""
) : Serializable
