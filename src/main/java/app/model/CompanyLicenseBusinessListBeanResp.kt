package app.model

import java.io.Serializable

/**
 * 营业执照数据集合
 */
data class CompanyLicenseBusinessListBeanResp(
    var licenseGsxt: CompanyLicenseBusiness? = null
) : Serializable
