/*
 * Serializable data holder for a company's id, name, nullable logo and haseSubscribe flag.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.model

import java.io.Serializable

data class CompanySimpleInfo(
    var companyId: Long,
    var companyName: String,
    var logo: String?,
    var haseSubscribe: Boolean
) :Serializable
