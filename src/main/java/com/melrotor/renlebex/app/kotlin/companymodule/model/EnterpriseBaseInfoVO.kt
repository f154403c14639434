/*
 * Holds one company's basic profile as a mutable, serializable data class.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.model

import java.io.Serializable

/**
 * Every parameter has a default, so it can be built with no arguments; emailCount is stored apart
 * and not derived from emailList.
 */
data class EnterpriseBaseInfoVO(
    var companyId: Long? = 0,
    var emailCount: Int = 0,
    var logo: String? = "",
    var basicDesc: String? = "",
    var companyName: String? = "",
    var shortName: String? = "",
    var emailList: List<Any>? = emptyList(),
    var encCompanyId: String? = "",
    var haseSubscribe:  Boolean = false
): Serializable
