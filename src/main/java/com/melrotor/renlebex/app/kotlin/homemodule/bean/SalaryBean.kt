package com.melrotor.renlebex.app.kotlin.homemodule.bean

import java.io.Serializable

/**
 * Description: 薪资数据
 *
 */

data class SalaryBean(
    var salaryId:Long = 0,
    var newSalaryId:Long = 0,
    var companyId:Long = 0,
    var salary:Long = 0,
    var salaryDesc:String? = "",
    var company:String? = "",
    var companyFullName:String? = "",
    var logo:String? = "",
    var publishDesc:String? = "",
    var updateTime:String? = ""
) :HomeCommonBean(),Serializable {
}
