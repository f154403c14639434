package home.recommend

/**
 * desc : 基础公司信息模型
 */
data class BaseCompanyInfo(
    var companyId: Long = 0,
    var encCompanyId: String? = "",
    var companyName: String? = "",
    var companyFullName: String? = "",
    var logo: String? = "",
    var basicDesc: String? = "",
    var followFlag: Int = 0,
) : PointDataItem()
