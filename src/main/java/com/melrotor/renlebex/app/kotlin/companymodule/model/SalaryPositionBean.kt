package com.melrotor.renlebex.app.kotlin.companymodule.model

import java.io.Serializable

// 月薪
data class SalaryPositionBean(var salaryStatItemsYaxis: List<Int> = emptyList(), val companyAvgSalary: Float,//单月平均薪资
                              val salaryStatItems: List<SalaryStateItem>) : Serializable
