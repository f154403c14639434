/*
 * Pairs a fragment index, default 0, with a show-turnover flag, default true.
 */
package app.model

import java.io.Serializable

data class ShowHumanTurnoverTab(
    var fragmentIndex: Int = 0,
    var showTurnover: Boolean = true
) : Serializable
