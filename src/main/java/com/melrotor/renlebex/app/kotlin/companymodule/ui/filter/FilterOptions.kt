package com.melrotor.renlebex.app.kotlin.companymodule.ui.filter

/**
 * The city list the city filters parse from the city.json asset: the hot cities and all cities.
 */
data class FilterOptions(
    val hotCity: List<CommonSelectBean> = emptyList(),
    val city: List<CommonSelectBean> = emptyList()
)
