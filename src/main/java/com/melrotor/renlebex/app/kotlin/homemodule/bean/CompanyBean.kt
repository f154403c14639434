/*
 * Holds one company's display data for the home module, and inherits the shared source and
 * tracking fields of HomeCommonBean.
 */
package com.melrotor.renlebex.app.kotlin.homemodule.bean

import java.io.Serializable

data class CompanyBean(
    var companyId: Long = 0L,//公司id
    var companyName: String? = "",//公司名称
    var companyFullName: String? = "",//公司全称
    var companyLabel: String? = "",//公司标签
    var followFlag: Int = 0,
    var logo: String = "",
    var basicDesc: String? = "",
    var rating: Float = 0f,
    var reviewNum: Int = 0,
    var reviewNumDesc: String? = "",
) : HomeCommonBean(), Serializable
