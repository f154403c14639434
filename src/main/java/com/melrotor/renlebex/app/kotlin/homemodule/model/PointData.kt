package com.melrotor.renlebex.app.kotlin.homemodule.model

import java.io.Serializable

/**
 * Where a detail page was opened from, for its reading-time events: the list's type and the
 * recommendation that led there.
 */
class PointData(
    var fromType: String? = "",
    var rcmdUgcId: String? = "",
    var requestId: String? = "",
    var extParams: String? = "",
    var recSrc: String? = ""
) : Serializable {
    /** The id of what the list belongs to (a company, a topic). */
    var belongId: String? = ""
}
