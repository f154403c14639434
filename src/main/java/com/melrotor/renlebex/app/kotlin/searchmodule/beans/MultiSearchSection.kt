/*
 * Serializable search list entry with a header flag, ugcType, and head and foot texts that default
 * to empty.
 */
package com.melrotor.renlebex.app.kotlin.searchmodule.beans

import java.io.Serializable

data class MultiSearchSection(
    var isHeader: Boolean,
    var ugcType: Int,
    val headText: String = "",
    val footText: String = "",
) : BaseSearchBean(), Serializable {
    /**
     * Returns the constant 0 for every instance, whatever isHeader or ugcType hold.
     */
    override fun getItemType() = 0
}
