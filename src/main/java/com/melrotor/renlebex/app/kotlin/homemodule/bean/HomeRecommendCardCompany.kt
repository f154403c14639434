/*
 * Card data holding a user, text, a nullable company list and optional more text and URL, all
 * defaulting to empty values.
 */
package com.melrotor.renlebex.app.kotlin.homemodule.bean

import com.melrotor.renlebex.app.kotlin.common.BaseUserInfo
import java.io.Serializable

data class HomeRecommendCardCompany(
        var user: BaseUserInfo = BaseUserInfo(),
        var content: String? = "",
        var companyList: MutableList<CompanyBean>? = arrayListOf(),
        var moreContent: String? = "",
        var moreUrl: String? = "",
) : Serializable
