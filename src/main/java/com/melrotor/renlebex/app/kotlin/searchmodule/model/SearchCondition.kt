package com.melrotor.renlebex.app.kotlin.searchmodule.model

/**
 * The company finder's filter: the industry and the city picked in its drop-down menu. An empty
 * industry code or a city code of 0 means no filter on that field.
 */
class SearchCondition {
    var industryCode: String? = null

    @JvmField
    var cityCode: Long = 0

    @JvmField
    var city: String? = null

    fun setCityCode(code: Long) {
        cityCode = code
    }

    fun setCity(name: String?) {
        city = name
    }
}
