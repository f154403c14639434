/*
 * Carries the data for one company card: id, name, logo, counts, highlight word lists,
 * recommendation reasons, type and score.
 */
package com.melrotor.renlebex.app.kotlin.searchmodule.beans

/**
 * Every field has a default, so it can be built with no arguments; totalCountDesc and lid may hold
 * null but start as empty strings.
 */
data class CompanyCardVO(
    var basicDesc: String = "",//拼接字符
    var companyId: Long = 0,
    var highlightsMatch: List<String> = emptyList(), //高亮词匹配
    var highlightsName: List<String> = emptyList(), //高亮词公司匹配
    var interviewCount: Long = 0, //面经
    var totalCountDesc: String? = "",//业务线下职位数量描述
    var logo: String = "",
    var matchDesc: String = "",
    var name: String = "",
    var positionCount: Long = 0, //公司职位数量
    var rcmdReasonList: List<String> = emptyList(),//推荐理由
    var rcmdType: Int = 0,//算法推荐类型
    var reviewCount: Long = 0,
    var salaryCount: Long = 0, //薪资
    var score: Double = 0.0,
    var lid: String? = "",
    var isHotCompany: Boolean = false,
    var innerPosition: Int = 0,
) : CommonPointBean()
