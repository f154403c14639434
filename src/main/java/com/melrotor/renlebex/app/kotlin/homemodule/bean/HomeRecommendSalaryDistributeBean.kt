package com.melrotor.renlebex.app.kotlin.homemodule.bean

import java.io.Serializable

/**
 * 首页->推荐->薪酬分布
 */
data class HomeRecommendSalaryDistributeBean(

    var companyId: Long = 0, // 公司id
    var companyName: String? = "", // 公司名
    var desc: String? = "", // 描述
    var financingInfo: String? = "", // 融资信息
    var industryInfo: String? = "", // 行业信息
    var jobCount: String? = "", // 岗位数
    var logo: String? = "", // 公司标志
    var salaryDistributeDataList: List<SalaryDistributeData>? = ArrayList(), // 薪酬数据
    var scaleInfo: String? = "" // 规模信息

) : Serializable
