package com.melrotor.renlebex.app.kotlin.homemodule.bean

import java.io.Serializable

/**
 * Every parameter has a default, so an instance can be built with no arguments. The string fields
 * start empty but are still nullable, so readers must handle null.
 */
data class HomeRecommendPersonnelFlowBean(
    val companyId: Long = 0, //公司ID
    val companyName: String? = "", //公司名称
    val companyTurnoverDataSourceDesc: String? = "", //离职率来源
    val tagDes: String? = "", //标签
    val desc: String? = "", //离 or 入
    val financingInfo: String? = "", //融资阶段
    val fromCompanyLogos: MutableList<String> = arrayListOf(),
    val industryInfo: String? = "", //行业
    val jobCount: String? = "", //在招职位数
    val logo: String? = "", //公司LOGO
    val scaleInfo: String? = "", //规模
    val toCompanyLogos: MutableList<String> = arrayListOf() //目的公司logo
) : Serializable
