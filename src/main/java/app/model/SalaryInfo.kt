/*
 * Holds one salary record: pay amounts with their origin counterparts, entry and leaving dates,
 * job and level data, review counts and status codes. Every constructor parameter has a default,
 * so an instance can be built empty and filled through its mutable properties. As a data class,
 * its equals, hashCode and copy cover all these properties.
 */
package app.model

import java.io.Serializable

/**
 * Java serialization also writes salaryExtra and cityInfo, so their types must be serializable
 * whenever they are non-null.
 */
data class SalaryInfo(
    var annualHoliday: Int = 0,
    var cityCode: Long = 0,
    var commentCount: Long = 0,
    var companyId: Long = 0,
    var createTime: String? = "",
    var dimissionDate: String? = "",
    var dimissionDateDesc: String? = "",
    var dimissionDateYM: String? = "",
    var employeeStatus: Int = 0,
    var employeeStatusString: String? = "",
    var encId: String? = "",
    var entryDate: String? = "",
    var entryDateDesc: String? = "",
    var entryDateYM: String? = "",
    var id: Long = 0,
    var industryCode: Int = 0,
    var ip: String? = "",
    var jobExperience: Int = 0,
    var jobExperienceName: String? = "",
    var jobExperienceStr: String? = "",
    var jobTitle: String? = "",
    var jobType: Int = 0,
    var jobTypeName: String? = "",
    var level: Int = 0,
    var levelName: String? = "",
    var officialCommentCount: Int = 0,
    var payBase: Long = 0,
    var payBaseOrigin: Int = 0,
    var payBonus: Long = 0,
    var payBonusOrigin: Long = 0,
    var payOthers: Int = 0,
    var payOthersOrigin: Int = 0,
    var paySalesCommission: Int = 0,
    var paySalesCommissionOrigin: Int = 0,
    var payStock: Long = 0,
    var payStockOrigin: Long = 0,
    var paySubsidy: Int = 0,
    var paySubsidyOrigin: Int = 0,
    var payTotal: Long = 0,
    var payTotalOrigin: Long = 0,
    var positionId: Long = 0,
    var publishTime: String? = "",
    var salaryExtra: SalaryExtra? = SalaryExtra(),
    var salaryYear: Int = 0,
    var satisfaction: Int = 0,
    var sourceType: Int = 0,
    var sourceTypeDes: String? = "",
    var status: Int = 0,
    var statusString: String? = "",
    var usefulNum: Int = 0,
    var uselessNum: Int = 0,
    var userId: Long = 0,
    var workOvertime: Int = 0,
    var workWeektime: Int = 0,
    var workWeektimeString: String? = "",
    var cityInfo: CityInfo2? = null
) : Serializable {
    // Joins the two date descriptions with a hyphen and does not check either part.
    fun getWorkDurationString(): String {
        // A null side becomes the text "null", so an entry of "2019-03" with a null leaving
        // description gives "2019-03-null", and an empty one gives "2019-03-".
        return entryDateDesc + "-" + dimissionDateDesc
    }
}
