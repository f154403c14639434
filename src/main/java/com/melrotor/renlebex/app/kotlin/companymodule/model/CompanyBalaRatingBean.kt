/*
 * List item grouping a description, link, float score, count and two score lists, all defaulting
 * to empty or zero.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.model

import com.melrotor.renlebex.app.kotlin.common.BaseItemBean

data class CompanyBalaRatingBean(
    var desc: String? = "",
    var jumpUrl: String? = "",
    var score: Float = 0f,
    var count: Int = 0,
    var distribute: MutableList<ScorePercentBean>? = mutableListOf(),
    var list: MutableList<ScoreDistributeBean>? = mutableListOf()
) : BaseItemBean()
