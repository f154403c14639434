package com.melrotor.renlebex.app.kotlin.companymodule.model

import com.melrotor.renlebex.app.kotlin.searchmodule.beans.SalaryStatItem
import com.melrotor.renlebex.app.kotlin.searchmodule.beans.SalaryV3
import java.io.Serializable

/**
 * 企业薪资
 */
data class CompanySalaryV0(
    var avgSalary: String = "", //平均工资
    var updateTimeStr: String? = "", //更新时间
    var publishCount: String? = "", //累计薪资份数
    var positionCount: Long = 0, //薪资岗位数
    var compareIndustryStatus: Int = 0, //薪资和行业均值比较 1大于，2小于，3无比较，4提示
    var maxSalary: String = "", //最高工资
    var midSalary: String = "", //中位数工资
    var minSalary: String = "", //最低工资
    var salaryList: List<SalaryV3> = emptyList(), //v3版本薪资
    var salaryStatItems: List<SalaryStatItem>? = emptyList() //薪资图谱
):Serializable
