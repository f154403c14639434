/*
 * Holds a company's basic profile: id, names, logo, description, an email list with a separate
 * count, an encoded id and a subscription flag. Every field has a default, so it can be built with
 * no arguments.
 */
package app.model

import java.io.Serializable

//企业基本信息
data class EnterpriseBaseInfo(
        var companyId: Long? = 0,
        var emailCount: Int = 0,
        var logo: String? = "",
        var basicDesc: String? = "",
        var companyName: String? = "",
        var shortName: String? = "",
        var emailList: List<Any>? = emptyList(),
        var encCompanyId: String? = "",
        var haseSubscribe: Boolean=false
) : Serializable {
    /**
     * The printed label is EnterpriseBaseInfoVO, and emailCount is shown as stored, not taken from
     * emailList's size.
     */
    override fun toString(): String {
        return "EnterpriseBaseInfoVO(companyId=$companyId, emailCount=$emailCount, logo=$logo, basicDesc=$basicDesc, companyName=$companyName, shortName=$shortName, emailList=$emailList, encCompanyId=$encCompanyId, haseSubscribe=$haseSubscribe)"
    }
}
