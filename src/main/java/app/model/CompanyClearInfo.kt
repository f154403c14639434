/*
 * Serializable record of a company's id, members, header links and a sign with its text; nullable
 * fields default to zero or empty.
 */
package app.model

import app.velvovo.LinkTextBean
import java.io.Serializable

data class CompanyClearInfo(
    val id: Int? = 0,
    val memberList: List<CompanyClearInfoMember>? = arrayListOf(),
    val headerList: List<LinkTextBean>? = arrayListOf(),
    val sign: Int? = 0,
    val signDesc: String? = "",
) : Serializable {

    override fun toString(): String {
        return "CompanyClearInfoMem(id=$id, memberList=$memberList, headerList=$headerList, sign=$sign, " +
            "signDesc=$signDesc)"
    }
}
