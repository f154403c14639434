/*
 * Pairs a nullable hasNext flag with a nullable, mutable CompanyLicenseCreditListBean list,
 * defaulting to false and empty.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.model

import java.io.Serializable

data class CompanyLicenseCreditBean(
    val hasNext: Boolean? = false,
    val list: MutableList<CompanyLicenseCreditListBean>? = mutableListOf(),
) : Serializable
