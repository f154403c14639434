/*
 * Serializable record of a user's salary entry, holding city, position, experience, salary text
 * and user id, all with default values.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui

import java.io.Serializable

data class UserSalaryInfo(
    var cityCode: Int = 0,
    var cityName: String? = "",
    var experienceCode: Int = 0,
    var id: Long = 0,
    var positionCode: Long = 0,
    var positionName: String? = "",
    var experience: String? = "",
    var salary: String? = "",
    var userId: Int? = 0
) : Serializable
