/*
 * Mutable filter state: codes default to "0" with placeholder labels, orderType 0, and itemChecked
 * true.
 */
package com.melrotor.renlebex.app.kotlin.searchmodule.viewmodel

data class ConditionV2(
    var cityCode: String = "0",
    var cityName: String = "城市",
    var industryCode: String = "0",
    var industryName: String = "行业",
    var scaleCode: String? = null,
    var scaleName: String? = null,
    var orderType: Int = 0,
    var orderName: String = "综合排序",
    var itemChecked: Boolean = true//每个item是否选中
)
