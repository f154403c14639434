/*
 * Holds a page of encWorkTasteIdList strings with paging fields. The list and encCompanyId default
 * to null, not empty.
 */
package app.model

import java.io.Serializable

data class WorkTastePageResp(
    var encWorkTasteIdList: MutableList<String>? = null,
    var pageIndex: Int = 0,
    var range: Int = 0,
    var hasNext: Boolean = false,
    var encCompanyId: String? = null
) : Serializable
