/*
 * Pairs a description, empty by default, with a list of sub-item ratings that defaults to null.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.model

import java.io.Serializable

data class RatingChildList(
    var desc: String? = "",
    var subItemRating: List<RatingParentItemBean>? = null
) : Serializable
