/*
 * Holds one serializable content entry whose integer flags are kept as raw numbers and read
 * through derived Boolean properties, so callers never compare the numbers directly.
 */
package com.melrotor.renlebex.app.kotlin.searchmodule.beans

import java.io.Serializable

data class ContentVO(
    var appPageUrl: String = "",
    var icon: String = "",
    var content: String? = "",
    var contentSuffix: String? = "",
    var hotFlag: Int = 0,
    var id: Int = 0,
    var landingPageFlag: Int = 0,
    var newFlag: Int = 0,
    var rank: String = "",
    var showHotIcon: Int = 0,
    var type: Int = 0,
    var isMore: Boolean = false
) : Serializable {
    /**
     * Only a flag value of exactly 1 counts as set; 0, 2 or negatives all read false, and isNew
     * follows the same rule.
     */
    val isHot: Boolean
        get() = hotFlag == 1
    val isNew: Boolean
        get() = newFlag == 1
}
