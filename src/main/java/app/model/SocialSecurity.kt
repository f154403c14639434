/*
 * Holds one company's social-insurance statistics for display: salary averages and sample counts,
 * turnover series for the company and its industry, distributions of schools, work years, degrees
 * and cities, and the companies people come from and go to. Chart series come with their own
 * y-axis lists. Each property is a mutable var with a default, so an empty instance can be built
 * and filled field by field.
 */
package app.model

import java.io.Serializable

/**
 * Some list properties default to null rather than empty, so readers must null-check them. The
 * default scaleStatus of 0 is none of the listed codes 1 to 3.
 */
data class SocialSecurity(
        var avgSalary: Int = 0, // 社保人群平均薪资
        var compareIndustryStatus: Int = 0, // 同行业对比
        var curCompanyLogo: String = "",
        var curPersonnelTurnover: List<RecruitDistribute> = emptyList(), // 当前公司离职率
        var fromCompanyLogos: List<String> = emptyList(),
        var industryAvgpersonnelTuirnover: List<RecruitDistribute> = emptyList(), // 行业平均离职率
        var jobCount: Int = 0, // 在招职位数量
        var personnelTurnoverYaxis: List<Int> = emptyList(),
        var salaryCount: Int = 0, // 薪资样本数
        var socialSecuritypPeopleNum: List<RecruitDistribute> = emptyList(), // 社保人群的院校分布
        var socialSecuritypPeopleNumTable: List<RecruitDistribute> = emptyList(), // 社保人群的院校分布表格
        var socialSecuritypPeopleNumYaxis: MutableList<Int>? = mutableListOf(), // 院校分布纵坐标
        var statisticalTimeRange: String = "", // 统计时间范围
        var toCompanyLogos: List<String> = emptyList(),
        //1	规模差距不大
        //2	比当前公司规模大
        //3	比当前公司规模小
        var scaleStatus: Int = 0,
        //是否是第一条
        var listPosition: Int = 0,
        var personTurnoverDataSourceDesc: String = "", //个人离职率数据来源说明
        var companyTurnoverDataSourceDesc: String = "", //行业离职率数据来源说明
        var tagDes: String = "",//离职率标签+代替算法
        //离职率说明H5地址
        var personTurnoverDataSourceUrl: String? = "", //个人离职率数据来源说明
        var companyTurnoverDataSourceUrl: String? = "", //行业离职率数据来源说明
        var workYearsQualificationAnalysis: MutableList<SalaryDistribute>? = null,// 转岗社保人群工作经验年分布
        var workYearsQualificationAnalysisYaxis: MutableList<Int>? = null,// 转岗社保人群工作经验年分布纵坐标
        var degreeQualificationAnalysis: MutableList<SalaryDistribute>? = null,// 转岗社保人群学历分布
        var degreeQualificationAnalysisYaxis: MutableList<Int>? = null,// 转岗社保人群学历分布纵坐标
        var degreeWorkYearsStyle: String? = "0",// 转岗雷达图样式0代表我的在中间，1代表我的在上面，2代表我的在下面
        var workCities: MutableList<RecruitDistribute>? = null, // 社保人群的工作城市
        var isShow: Boolean = false, // 过期人-----是否解锁请求接口
        var socialSecuritypPeopleNumShowTable: Boolean = false,
        var fromCompanys: List<SocialSecurityLogoBean> = emptyList(),
        var toCompanys: List<SocialSecurityLogoBean> = emptyList()
) : Serializable {
    // Returns true for every instance without reading any field, including isShow.
    fun canShow(): Boolean {
        return true
    }
}
