/*
 * Serializable data class whose properties all have defaults, so it can be built with no
 * arguments.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.model

import java.io.Serializable

data class UserDrafBean(
    var encUgcId: String? = "",
    var encCompanyId: String? = "",
    var companyName: String? = "",
    var logo: String? = "",
    var ugcType: Int = 0,
    var companyId: Long = 0,
    var createTimeStr: String? = ""
) : Serializable
