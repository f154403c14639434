package app.model

import java.io.Serializable
import salary.SalaryStatItem
import salary.SalaryV3

/**
 *   薪资数据model
 */
data class CompanySalaryV0(
    //    "extendInfo": {
//        "avgSalary": "13,552",
//        "updateTimeStr": "04-27",
//        "publishCount": "1",
//        "positionCount": "0"
//    },
    var avgSalary: String = "",
    var updateTimeStr: String? = "",
    var publishCount: String? = "",
    var positionCount: Long = 0,

    var compareIndustryStatus: Int = 0,
    var maxSalary: String = "",
    var midSalary: String = "",
    var minSalary: String = "",
    var salaryList: List<SalaryV3?> = emptyList(),
    var salaryStatItems: List<SalaryStatItem?>? = emptyList(),
) : Serializable
