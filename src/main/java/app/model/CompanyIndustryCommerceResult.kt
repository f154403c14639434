package app.model

import java.io.Serializable

/**
 * 企业工商信息
 */
data class CompanyIndustryCommerceResult(
    /**
     * 工商信息
     */
    var registerInfoVO: CompanyRegisterInfo? = null,
    /**
     * 工商股东信息
     */
    var shareholderList: MutableList<String>? = mutableListOf(),
    /**
     * 工商高管信息
     */
    var membersVOList: MutableList<MajorPerson>? = mutableListOf()
) : Serializable
