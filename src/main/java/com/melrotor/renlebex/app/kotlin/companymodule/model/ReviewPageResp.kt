/*
 * Holds mutable review paging state; each property has a default, with query set to an empty
 * string rather than null.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.model

import java.io.Serializable

data class ReviewPageResp(
    var balaArray: List<Long>? = null,
    var encBalaArray: List<String>? = null,
    var pageIndex: Int = 0,
    var range: Int = 0,
    var query: String? = "",
    var hasNext: Boolean = false,
    var encCompanyId: String? = null
) : Serializable
