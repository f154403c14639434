/*
 * One company salary entry, with every field mutable and given a default.
 */
package home.recommend

/**
 * The generated equals and hashCode cover only these properties, not any state inherited from
 * PointDataItem.
 */
data class SalaryBean(
    /**工资ID*/
    var salaryId: Long = 0L,
    var newSalaryId:Long = 0L,
    /**公司ID*/
    var companyId: Long = 0L,
    /**薪资*/
    var salary: Long = 0L,
    /** 薪资描述*/
    var salaryDesc: String? = "",
    /**公司名*/
    var company: String? = "",
    /**公司全称*/
    var companyFullName: String? = "",
    /**公司logo */
    var logo: String? = "",
    var publishDesc: String? = "",
    var updateTime: String? = ""
) : PointDataItem()
