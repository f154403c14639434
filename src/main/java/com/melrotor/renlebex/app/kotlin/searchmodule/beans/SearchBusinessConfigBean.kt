/*
 * Describes one search business tab configuration; it is Serializable so it can be passed whole,
 * and every property has a default.
 */
package com.melrotor.renlebex.app.kotlin.searchmodule.beans

import java.io.Serializable
import java.util.ArrayList

/**
 * contentVOList alone is nullable despite its empty default, so readers must handle null, and
 * showMoreFlag and style are plain Int codes.
 */
data class SearchBusinessConfigBean(
    /// 跳转更多的地址
    var appShowMoreUrl: String = "",
    /// 内容信息
    var contentVOList: ArrayList<ContentVO>? = arrayListOf(),
    var background: String = "",
    var icon: String = "",
    var id: Int = 0,
    var rank: String = "",
    var showMoreFlag: Int = 0,
    var style: Int = 0,
    var tabName: String = "",

    var hasNext: Boolean = false
) : Serializable
