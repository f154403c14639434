/*
 * Pairs encWorkTasteId, default empty, with an optional work taste detail, default null.
 */
package app.model

import java.io.Serializable

data class WorkTastePageBean(
    var encWorkTasteId: String? = "",
    var workTasteDetail: WorkTasteDetail? = null
) : Serializable
