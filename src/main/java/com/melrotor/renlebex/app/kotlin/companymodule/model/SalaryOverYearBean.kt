package com.melrotor.renlebex.app.kotlin.companymodule.model

import java.io.Serializable

// 年收入
data class SalaryOverYearBean(var salaryStatItemsYaxis: List<Int> = emptyList(),val salaryStatItems: List<SalaryStateItem>?): Serializable
