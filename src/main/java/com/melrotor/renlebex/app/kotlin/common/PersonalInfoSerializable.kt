package com.melrotor.renlebex.app.kotlin.common

import com.melrotor.renlebex.app.network.result.CityInfoResult

import java.io.Serializable

/**
 * 用户的基本资料
 *
 */
data class PersonalInfoSerializable(
    var jobTitle: String? = "",         //职位名
    var positionId: Long? = 0,          //职位id
    var workYear: Int? = 0,             //工作年限id
    var workYearName: String? = "",     //工作年限name
    var cityCodeView: CityInfoResult? = null
) : Serializable
