/*
 * Serializable set of paging, tag, page type, source and content id values, all required.
 */
package com.melrotor.renlebex.app.network.result

import java.io.Serializable

data class UniversalRequestBean(
    var pageIndex: Int,
    var tagId: String,
    var tagName: String,
    var pageType: Int,
    var sourceType: Int,
    var ugcId: String
): Serializable
