/*
 * Serializable name, description and value strings that default to empty rather than null.
 */
package app.model

import java.io.Serializable

data class FocusDailyReportDetailItemData(
    val name: String? = "",
    val nameDesc: String? = "",
    val value: String? = "",
) : Serializable
