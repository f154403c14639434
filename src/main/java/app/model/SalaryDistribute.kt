/*
 * Serializable salary distribution entry whose fields all default to an empty string or zero.
 */
package app.model

import java.io.Serializable

data class SalaryDistribute(
        var name: String = "",
        var percent: Float = 0F,
        var yaxisPercent: Float = 0F,
        var year: Float = 0F,
        var total: Float = 0F) : Serializable
