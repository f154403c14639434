/*
 * Holds one autocomplete suggestion as a data class whose fields all have defaults, so it can be
 * built with no arguments and filled field by field; as a BaseItemBean it reports one fixed item
 * type.
 */
package com.melrotor.renlebex.app.kotlin.searchmodule.beans

import com.melrotor.renlebex.app.kotlin.common.BaseItemBean
import com.melrotor.renlebex.app.network.result.HighlightPosition

data class AutoCompletedBean(

    var searchId: Long = 0,
    var encSearchId: String? = "",
    var type: Int = 0,
    var value: String? = null,
    var logo: String? = "",
    var highlights: MutableList<String>? = null,
    var highlightPositions: MutableList<HighlightPosition>? = null,
    var typeValue: String? = "",
    var jumpType: Int = 0,
    var jumpUrl: String = "",
    var lid: String? = "",
    var version: String? = "",
    var requestId: String = "",
    var profileLabel: MutableList<String>? = null

) : BaseItemBean() {

    /**
     * Returns -1 whatever the field values are.
     */
    override fun getItemType(): Int {
        return -1
    }
}
