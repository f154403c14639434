/*
 * Holds a show flag, company fields and a relation list; memberCount has no default, so each
 * construction must supply it.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.model

import java.io.Serializable

data class GroupChatJoinReasonResult(
        var show: Boolean = false,
        var encCompanyId: String? = "",
        var memberCount: Int,
        var relationList: List<String>? = null,
        var companyName: String? = ""
) : Serializable
