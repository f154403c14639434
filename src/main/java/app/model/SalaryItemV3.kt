/*
 * List item for one position's salary entry: average and descriptive salary text, position code
 * and name, experience band, numeric and encoded ids, and a publisher count.
 */
package app.model

import com.melrotor.renlebex.app.kotlin.common.BaseListItem

/**
 * Numeric fields default to 0 and strings to empty, so every argument can be omitted.
 */
data class SalaryItemV3(
    var avgSalary: String? = "",

    /**
     * 职位code
     */
    var positionCode: Long = 0,

    /**
     * 职位名
     */
    var positionName: String? = "",

    /**
     * 在本公司的工作年限，如：3年以下
     */
    var jobExperienceDesc: String? = "",

    /**
     * 薪资描述
     */
    var salaryDesc: String? = "",

    /**
     * 薪资id
     */
    var salaryId: Long = 0,

    /**
     * 薪资id
     */
    var encSalaryId: String? = "",

    /**
     * 发布了该职位薪资的人数
     */
    var publishCount: Long = 0L
) : BaseListItem()
