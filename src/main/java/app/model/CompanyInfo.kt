/*
 * Serializable, mutable record of a company's registration details and descriptions, with a
 * numeric status and its text form; each string field is nullable but defaults to empty, and
 * status defaults to 0.
 */
package app.model

import java.io.Serializable

/**
 * 公司信息
 */
data class CompanyInfo(
    var legal: String? = "",
    var registFinance: String? = "",
    var registTime: String? = "",
    var recruitDes: String? = "",
    var companyDes: String? = "",
    var companyDesHtml: String? = "",
    var companyFullName: String? = "",
    var shortName: String? = "",
    var status: Int = 0,
    var statusDes: String? = ""
) : Serializable {
    override fun toString(): String {
        // Overrides the data-class toString, printing every constructor field in declaration order
        // under a fixed label, with nulls shown as null.
        return "CompanyTabCompanyInfoBean(legal=$legal, registFinance=$registFinance, registTime=$registTime, recruitDes=$recruitDes, companyDes=$companyDes, companyDesHtml=$companyDesHtml, companyFullName=$companyFullName, shortName=$shortName, status=$status, statusDes=$statusDes)"
    }
}
