package com.melrotor.renlebex.app.kotlin.homemodule.bean

import java.io.Serializable

/**
 * 首页->发现->今日必知->今日公司
 */
data class HomeToadyCompanyBean(

        var encCompanyId: String? = "", // 公司id
        var lables: List<String>? = null, // 标签
        var rating: Float = 0.0f, // 评分
        var keyword: String? = "", // 词汇内容
        var recruitContent: String? = "", // 招聘内容
        var salaryContent: String? = "" // 薪资内容

) : Serializable
