/*
 * Holds one named salary statistic; every field except mid has a default, so each construction
 * must pass mid.
 */
package salary

import java.io.Serializable

data class SalaryStatItem(var count: Float = 0f, var countV2: Float = 0f, var name: String = "",
                          var yaxisPercent: Int = 0, var hasMiddle: Boolean = false, var location: Float = 0f,var mid:Float) : Serializable
