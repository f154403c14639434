/*
 * Bundles the hot-city, city and industry option lists into one Serializable value.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui.filter

import java.io.Serializable

data class DataObject(
    var hotCity: List<CommonSelectBean>,
    var city: List<CommonSelectBean>,
    var industry: List<CommonSelectBean>
) : Serializable
