/*
 * Holds one company news item as a serializable data class that extends HomeCommonBean, carrying
 * ids, text, source, picture and highlight fields.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.model

import com.melrotor.renlebex.app.kotlin.homemodule.bean.HomeCommonBean

import java.io.Serializable

/**
 * Nullable strings default to empty and the highlight lists to empty mutable lists, so callers
 * must pass only cardType, ugcId, relationCompanyId and picType.
 */
data class NewsDetailBean(
    var cardType: Int,
    var ugcId: Long,
    var relationCompany: String? = "",
    var relationCompanyId: Long,
    var title: String? = "",
    var abs: String? = "",
    var srcUrl: String? = "",
    var srcWeb: String? = "",
    var srcLogo: String? = "",
    var pubTimeDesc: String? = "",
    var hasPros: Int = 0,
    var pros: Int = 0,
    var picType: Int,
    var pic: String? = "",
    var highlightsTitle: MutableList<String>? = mutableListOf(),
    var highlightsJobTitle: MutableList<String>? = mutableListOf()
) : HomeCommonBean(), Serializable
