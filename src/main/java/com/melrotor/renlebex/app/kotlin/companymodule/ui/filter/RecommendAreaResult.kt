/*
 * Serializable response holding a numeric code, two optional strings and an optional
 * RecommendAreaBean payload.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui.filter

import java.io.Serializable

data class RecommendAreaResult(
    var code: Int = 0,
    var desc: String? = null,
    var ext: String? = null,
    var resp: RecommendAreaBean? = null
) : Serializable
