/*
 * Holds one page of BreakPromiseInfo entries, with hasNext defaulting to false.
 */
package app.model

import java.io.Serializable

data class BreakPromiseResult(
    var velvovoInfoList: List<BreakPromiseInfo>,
    var hasNext: Boolean = false
) : Serializable
