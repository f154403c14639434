/*
 * Serializable page state: company name, item count, a first-page flag, and the parent rating
 * items to show.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.model

import java.io.Serializable

data class RatingPageData(
        var isFirstItemPage: Boolean = false,
        var companyName: String? = "",
        var ratingItemCount: Int = 0,
        var list: ArrayList<RatingParentItemBean>? = null) : Serializable
