/*
 * Serializable record of a name, a float value and a year, all defaulted.
 */
package app.model

import java.io.Serializable

data class ReleaseTrend(var name: String = "", var percent: Float = 0f, var year: Int = 0) : Serializable
