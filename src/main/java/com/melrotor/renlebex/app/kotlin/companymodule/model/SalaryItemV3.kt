package com.melrotor.renlebex.app.kotlin.companymodule.model

import com.melrotor.renlebex.app.kotlin.common.BaseItemBean

/**
 * Describe: 公司薪酬页item
 *
 */
data class SalaryItemV3(
    /**
     * 平均年薪
     */
    var avgSalary: String? = "",
    var positionCode: Long = 0,
    /**
     * 职位名称
     */
    var positionName: String? = "",
    /**
     * 工作经验
     */
    var jobExperienceDesc: String? = "",
    var salaryDesc: String? = "",
    /**
     * 薪资id
     */
    var salaryId: Long = 0,
    /**
     * 加密 薪资id
     */
    var encSalaryId: String? = "",
    /**
     * 薪资数量
     */
    var publishCount: Long = 0
) : BaseItemBean()
