package com.melrotor.renlebex.app.kotlin.homemodule.bean

import com.melrotor.renlebex.app.kotlin.common.BaseUserInfo
import com.melrotor.renlebex.app.kotlin.topicmodule.home.LinkTextBean

import java.io.Serializable

/**
 * 薪资名片
 */
data class HomeRecommendCardSalary(
    var user: BaseUserInfo = BaseUserInfo(),
    var content: String = "",
    var highlightsContent: MutableList<LinkTextBean>? = mutableListOf(),
    var userId: Long = 0,
    var salaryList: MutableList<SalaryBean>? = mutableListOf(),
    var moreContent: String? = "",
    var moreUrl: String? = ""
) : Serializable
