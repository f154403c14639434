/*
 * Serializable wrapper around a mutable PositionGroup list, which stays null until assigned.
 */
package app.model

import java.io.Serializable

data class PositionGroupResult(
    var data: MutableList<PositionGroup>? = null
) : Serializable {
    override fun toString(): String {
        return "PositionGroupResult(data=$data)"
    }
}
