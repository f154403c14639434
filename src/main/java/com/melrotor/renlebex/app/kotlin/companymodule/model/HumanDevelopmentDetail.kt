/*
 * Holds one company's workforce figures: social-security headcount, salary averages and
 * distributions, job requirement breakdowns, staff turnover with source logos, and recruit salary
 * distributions. Most chart series come as a list of entries paired with a list of integers for
 * the y axis. Every property is filled in after construction or by the constructor defaults, and
 * no method here checks that paired lists match in length.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.model

import app.model.RecruitDistribute

import java.io.Serializable

/**
 * Nullable lists default to null, but the recruit salary lists are non-null vals that start empty,
 * so their references stay fixed while their contents can change. The data class copy is shallow,
 * so copies share these lists. Serializing works only if every non-null element type is
 * serializable as well.
 */
data class HumanDevelopmentDetail(
    var isShowPersonTurnover: Boolean = true,
    var socialSecuritypPeopleNum: List<RecruitDistribute>? = null,                      // 社保缴纳人数
    var socialSecuritypPeopleNumYaxis: List<Int>? = null,                      // y轴统计
    var avgSalary: Int = 0,                // 平均工资
    var compareIndustryStatus: Int = 0,                // 与同行对比
    var jobCount: Int = 0,                // 岗位数
    var salaryCount: Int = 0,
    var lastUpdateTime: String = "",                // 更新时间
    var salaryStatItems: List<RecruitDistribute>? = null,                // 薪酬分布情况
    var workYearsQualificationAnalysis: List<RecruitDistribute>? = null,                // 岗位对工作年限要求分析
    var degreeQualificationAnalysis: List<RecruitDistribute>? = null,                // 岗位对学历要求分析
    var workCities: List<RecruitDistribute>? = null,
    var curPersonnelTurnover: List<RecruitDistribute>? = null,                // 企业人员变化
    var companyName: String? = "",
    var personTurnoverDataSourceDesc: String? = "",                // 数据来源描述
    var companyTurnoverDataSourceDesc: String? = "",                // 数据来源描述
    var industryAvgpersonnelTuirnover: List<RecruitDistribute>? = null,                // 行业平均人员流失率
    var personnelTurnoverYaxis: List<Int>? = null,                // y轴的数据
    var statisticalTimeRange: String? = "",                // 统计时间范围
    var curCompanyLogo: String? = "",                // 当前公司logo
    var fromCompanyLogos: List<String>? = null,                // 来源公司logo
    var toCompanyLogos: List<String>? = null,                // 去向公司logo
    var scaleStatus: Int = 0,
    var tagDes: String = "",
    var salarySearchVO: SalaryDistributeBean? = null,
    var personTurnoverDataSourceUrl: String? = "",                // 数据来源链接
    var companyTurnoverDataSourceUrl: String? = "",                // 数据来源链接
    val recruitSalaryDistribute: MutableList<RecruitSalaryDistribute> = mutableListOf(),                // 招聘薪资分布
    val recruitSalaryDistributeYaxis: MutableList<Int> = mutableListOf(),                // 招聘薪资分布y轴
    val recruitSchoolSalaryDistribute: MutableList<RecruitSalaryDistribute> = mutableListOf(),                // 校招薪资分布
    val recruitSchoolSalaryDistributeYaxis: MutableList<Int> = mutableListOf(),                // 校招薪资分布y轴
    val recruitSocietySalaryDistribute: MutableList<RecruitSalaryDistribute> = mutableListOf(), // 社招薪资分布
    val recruitSocietySalaryDistributeYaxis: MutableList<Int> = mutableListOf(), // 社招薪资分布y轴
    var listPosition: Int = 0,
    var isShow: Boolean = false
) : Serializable, IAnchorBean {
    // Returns true in every case, whatever isShow or the list contents hold.
    override fun canShow(): Boolean {
        return true
    }
}
