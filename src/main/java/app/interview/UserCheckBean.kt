/*
 * Serializable wrapper around a single integer result, defaulting to zero.
 */
package app.interview

import java.io.Serializable

data class UserCheckBean(
    var data: Int = 0
) : Serializable {
    override fun toString(): String {
        return "UserCheckBean(data=$data)"
    }
}
