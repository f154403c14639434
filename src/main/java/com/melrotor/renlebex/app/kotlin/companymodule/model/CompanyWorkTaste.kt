/*
 * Holds one user post about a company as a serializable data class whose fields all default to
 * empty values, so it can be built with no arguments.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.model

import java.io.Serializable

/**
 * Every field except userId is nullable, so readers must still handle null despite the empty
 * defaults.
 */
data class CompanyWorkTaste(
    var contentList: List<CompanyWorkTasteContent>? = emptyList(),
    var encCompanyId: String? = "",
    var encId: String? = "",
    var hiredateStr: String? = "",
    var nickName: String? = "",
    var picList: List<String>? = emptyList(),
    var positionName: String? = "",
    var prosCount: Int? = 0,
    var publishTimeStr: String? = "",
    var quality: Int? = 0,
    var title: String? = "",
    var ugcInterActionVO: Interaction? = Interaction(),
    var userAvatar: String? = "",
    var userId: Long = 0
): Serializable
