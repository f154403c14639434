/*
 * Serializable position tree node with a name, a code and a nullable list of child groups of the
 * same type.
 */
package app.model

import java.io.Serializable

data class PositionGroup(
    var name: String = "",
    var code: Long = 0,
    var subPositionList: MutableList<PositionGroup>? = null
) : Serializable {
    /**
     * Printing the list also prints each nested group through this same toString.
     */
    override fun toString(): String {
        return "PositionGroupBean(name=$name, code=$code, subPositionList=$subPositionList)"
    }
}
