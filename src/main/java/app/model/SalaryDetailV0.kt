package app.model

import salary.SalaryStatItem
import java.io.Serializable

/**
 * 职位薪资（列表）
 */
data class SalaryDetailV0(
    //公司
    var companyInfo: CompanyInfoBean? = null,
    // 公司ID
    var companyId: Long = 0,

    // 公司名称
    var companyName: String? = "",
    
    // 公司全称
    var companyFullName: String? = "",

    // 公司logo地址
    var logo: String? = "",

    // 用户是否关注公司
    var followFlag: Int = 0,
    //名字
    var positionName: String = "",
    //平均薪酬
    var avgSalary: String = "",
    //更新时间
    var updateTimeStr: String? = "",
    //总发帖次数
    var publishCount: String? = "",
    //总上班人数
    var positionCount: Long = 0,
    //与同行对比状态
    var compareIndustryStatus: Int = 0,
    //最高薪酬
    var maxSalary: String = "",
    // 中间值
    var midSalary: String = "",
    // 最小值
    var minSalary: String = "",
    var salaryList: List<SalaryItemV3> = emptyList(),
    var salaryStatItems: List<SalaryStatItem>? = emptyList(),

    // 是否有更多数据需要加载
    var hasNext: Boolean = false
) : Serializable
