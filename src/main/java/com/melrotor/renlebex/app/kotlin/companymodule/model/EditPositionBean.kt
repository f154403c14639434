/*
 * Carries one position record (name, department, ids and start and end year) as a serializable
 * value that can be passed between components.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.model

import java.io.Serializable

/**
 * Every parameter has a default, so an instance can be built with no arguments and filled in
 * afterwards.
 */
data class EditPositionBean(var positionName: String = "",//职位名称
                            var departmentName: String = "", //部门名称
                            var companyId: Long = 0,  // 企业id
                            var positionId: Long = 0,  // 职位id
                            var startYear: Int = 0,  // 开始时间年份
                            var endYear: Int = 0,  // 结束时间年份
                            var review2work: Int = 0
) : Serializable
