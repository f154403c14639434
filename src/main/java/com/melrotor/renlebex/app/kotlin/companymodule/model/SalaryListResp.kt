/*
 * Serializable salary-list response: summary, two button flags and an optional recommendation
 * list.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.model

import java.io.Serializable

/**
 * Every field has a default, so it can be built with no arguments.
 */
data class SalaryListResp(
    var salaryVO: CompanySalaryV0? = null,//汇总信息
    var btnMyPublish: Boolean = false,//true:我要认领去登录才有 false:我要发布 去登陆也是我要发布
    var btnPublish: Boolean = false, //是否显示发布公司
    var recommendList: MutableList<SalaryRecommendBean>? = null //工资认领推荐
) : Serializable
