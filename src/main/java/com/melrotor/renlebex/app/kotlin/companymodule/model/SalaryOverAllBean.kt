package com.melrotor.renlebex.app.kotlin.companymodule.model

import com.melrotor.renlebex.app.kotlin.searchmodule.beans.SalaryStatItem
import java.io.Serializable

// 汇总
data class SalaryOverAllBean(var companyId: Long, val avgSalary: String, val compareIndustryStatus: Int, val gtAvgSalaryPercent: String,
                             val maxSalary: String    //最高薪资
        ,val midSalary: String  //中位薪资
        ,
                             val minSalary: String //最低薪资
        ,
                             val positionName: String, var salaryStatItemsYaxis: List<Int> = emptyList(), val salaryStatItems: List<SalaryStatItem>?): Serializable
