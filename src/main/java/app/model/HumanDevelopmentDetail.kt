/*
 * Holds the data for a talent-development tab: chart series with matching y-axis values, salary
 * figures, turnover series and data-source texts, company logos, and display flags. As a data
 * class it gets equals, hashCode and copy from every constructor property, and being Serializable
 * lets a whole instance be written out at once.
 */
package app.model

import com.melrotor.renlebex.app.kotlin.companymodule.model.InterviewSource
import java.io.Serializable

/**
 * Nullable lists default to null and strings to empty text, so readers must check both. The
 * recruit lists are val but mutable, and each instance gets its own new ArrayList. Serializing
 * requires every element of the Any lists to be serializable too.
 */
data class HumanDevelopmentDetail ( // 人才发展tab
        var isShowPersonTurnover: Boolean = true,

        var socialSecuritypPeopleNum: List<InterviewSource>? = null, // 人数对应的柱状图
        var socialSecuritypPeopleNumYaxis: List<Int>? = null, // 人数对应的纵轴数据

        var avgSalary: Int = 0, // 平均工资
        var compareIndustryStatus: Int = 0, // 与平均工资比较状态
        var jobCount: Int = 0, // 岗位数
        var salaryCount: Int = 0, // 样本数

        var lastUpdateTime: String = "", // 最近更新时间
        var salaryStatItems: List<InterviewSource>? = null, // 薪资水平分布

        var workYearsQualificationAnalysis: List<InterviewSource>? = null, // 工作年限雷达图数据
        var degreeQualificationAnalysis: List<InterviewSource>? = null, // 学历雷达图数据

        var workCities: List<InterviewSource>? = null, //工作城市数组

        var curPersonnelTurnover: List<InterviewSource>? = null, // 本年度员工流动趋势数组

        var companyName: String? = "",

        var personTurnoverDataSourceDesc: String? = "",   // 员工流动数据来源描述
        var companyTurnoverDataSourceDesc: String? = "",  // 公司流动数据来源描述

        var industryAvgpersonnelTuirnover: List<InterviewSource>? = null, // 行业平均员工流动折线图
        var personnelTurnoverYaxis: List<Int>? = null, // 员工流动折线图纵轴

        var statisticalTimeRange: String? = "", //统计时间范围

        var curCompanyLogo: String? = "", //当前企业logo
        var fromCompanyLogos: List<String>? = null, // 转出企业logo
        var toCompanyLogos: List<String>? = null, // 转入企业logo

        var scaleStatus: Int = 0, //公司规模与行业平均对比
        var tagDes:String="",
        var salarySearchVO: SalaryDistributeBean?=null,
        var personTurnoverDataSourceUrl: String? = "",
        var companyTurnoverDataSourceUrl: String? = "",
        val recruitSalaryDistribute:MutableList<Any> =ArrayList(),
        val recruitSalaryDistributeYaxis:MutableList<Int> =ArrayList(),
        val recruitSchoolSalaryDistribute:MutableList<Any> =ArrayList(),
        val recruitSchoolSalaryDistributeYaxis:MutableList<Int> =ArrayList(),
        val recruitSocietySalaryDistribute:MutableList<Any> =ArrayList(),
        val recruitSocietySalaryDistributeYaxis:MutableList<Int> =ArrayList(),
        var listPosition:Int=0,
        var isShow:Boolean=false
):Serializable {
    // Returns true for every instance without reading any field, so isShow does not affect it.
    fun canShow() = true
}
