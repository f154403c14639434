/*
 * Pairs a nullable hasNext flag with a nullable, mutable item list, defaulting to false and an
 * empty list.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.model

import java.io.Serializable

data class CompanyLicenseBusinessBean(
    val hasNext: Boolean? = false,
    val list: MutableList<CompanyLicenseBusinessListBean>? = mutableListOf(),
) : Serializable
