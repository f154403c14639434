/*
 * Serializable holder for difficulty and experience scores with their text forms, a count, tag and
 * avatar lists, and an optional interview card.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.model

import home.recommend.HomeRecommendInterviewBean

import java.io.Serializable

/**
 * Every parameter has a default, so it can be built with no arguments; the strings start empty and
 * the lists start empty, but any of them may be set to null.
 */
data class CompanyHomeTabInterviewBean(
    var difficult: Float = 0f,
    var difficultStr: String? = "",
    var experienceStr: String? = "",
    var experience: Float = 0f,
    var count: Int = 0,
    var interviewTagList: List<BalaTagBean>? = ArrayList(),
    var avatorList: MutableList<String>? = ArrayList(),
    var interviewCard: HomeRecommendInterviewBean? = null,
) : Serializable
