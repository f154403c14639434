/*
 * Serializable data holder that pairs an integer type with an integer status.
 */
package app.interview

import java.io.Serializable

// 推荐开关
data class RecommendSwitchStatus(
    var type: Int,
    var status: Int
) : Serializable {
    override fun toString(): String {
        return "RecommendSwitchStatus(type=$type, status=$status)"
    }
}
