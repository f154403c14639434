/*
 * Serializable name and integer percent pair; both have defaults, so it can be built without
 * arguments.
 */
package app.model

import java.io.Serializable

/**
 * 面试到岗率
 */
data class InterviewReachRate(
    var name: String = "",
    var percent: Int = 0
) : Serializable {
    override fun toString(): String {
        return "InterviewReachRate(name=$name, percent=$percent)"
    }
}
