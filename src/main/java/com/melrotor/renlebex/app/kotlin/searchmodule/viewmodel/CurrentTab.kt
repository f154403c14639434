package com.melrotor.renlebex.app.kotlin.searchmodule.viewmodel

/**
 * 用于保存用户页面选择城市行业的临时数据
 *
 */
data class CurrentTab(
    var position: Int,
    var industryCode: Long = 0,
    var industryParentCode: Long = 0,
    var cityName: String? = "",
    var cityCode: Long = 0,
    var cityParentCode: Long = 0
) {

}
