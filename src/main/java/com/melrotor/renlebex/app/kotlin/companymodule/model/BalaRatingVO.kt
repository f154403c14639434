/*
 * Holds one serializable rating record: numeric and string identifiers, an integer total with five
 * aspect scores, a description and a Socre list.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.model

import java.io.Serializable

/**
 * Every property has a default, so the class can be built with no arguments and filled in later.
 */
data class BalaRatingVO(
    var balaId: Long = 0L,
    var companyId: Long = 0L,
    var encBalaId: String? = "",
    var encCompanyId: String? = "",
    var encUserId: String? = "",
    var scoreTotalDesc: String? = "",
    var scoreList: List<Socre> = emptyList(),
    var scoreTotal: Int = 0,
    var scoreWelf: Int = 0,
    var scoreWork: Int = 0,
    var scoreLife: Int = 0,
    var scoreDevelop: Int = 0,
    var scoreApprove: Int = 0,
    var status: Int = 0,
    var userId: Int = 0
) : Serializable
