/*
 * Serializable data holder that pairs a numeric city code with its name.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.model

import java.io.Serializable

data class CityInfo(
    var code: Long,
    var name: String
) : Serializable
