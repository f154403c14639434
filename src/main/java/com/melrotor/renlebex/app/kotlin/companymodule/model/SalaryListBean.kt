package com.melrotor.renlebex.app.kotlin.companymodule.model

import com.melrotor.renlebex.app.kotlin.common.BaseItemBean

/**
 * Describe: 薪资的列表
 *
 */
data class SalaryListBean(
        var jobTitle: String? = null,
        val updateDateStr: String? = null,
        val salaryCount: Long = 0L,
        val avgSalary: Long = 0L,
        val salaryId: Long = 0L) :
        BaseItemBean()
