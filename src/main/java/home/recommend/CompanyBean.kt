/*
 * Mutable data class holding one company's summary fields, extending PointDataItem.
 */
package home.recommend

/**
 * Every property has a default, so an instance can be built without arguments.
 */
data class CompanyBean(
    var companyId: Long = 0L,
    var companyName: String? = "",
    var companyFullName: String? = "",
    var companyLabel: String? = "",
    var followFlag: Int = 0,
    var logo: String = "",
    var basicDesc: String? = "",
    var rating: Float = 0f,
    var reviewNum: Int = 0,
    var reviewNumDesc: String? = "",
) : PointDataItem()
