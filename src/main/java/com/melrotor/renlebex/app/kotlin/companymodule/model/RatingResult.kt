/*
 * Serializable company name and id with its parent rating items.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.model

import java.io.Serializable

data class RatingResult(
        var companyName: String? = "",
        var companyId: Long = 0L,
        var list: ArrayList<RatingParentItemBean>? = null) : Serializable
