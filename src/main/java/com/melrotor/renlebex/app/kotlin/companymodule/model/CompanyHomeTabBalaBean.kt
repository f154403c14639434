/*
 * Serializable holder for a rating and its description, a count, tag and avatar lists, and an
 * optional evaluation card.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.model

import app.model.CompanyEvaluationListBean
import java.io.Serializable

/**
 * Only ratingDes has no default, so every caller must pass it; the lists start empty but are
 * nullable.
 */
data class CompanyHomeTabBalaBean(
    var rating: Float = 0f,
    var ratingDes: String,
    var count: Int = 0,
    var balaTagList: List<BalaTagBean>? = ArrayList(), //吐槽标签
    var avatorList: MutableList<String>? = ArrayList(),
    var balaCard: CompanyEvaluationListBean? = null,


    ) : Serializable
