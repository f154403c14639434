/*
 * Serializable list of random-check entries plus a hasNext flag; both are nullable despite
 * defaults.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.model

import java.io.Serializable

data class CompanyDoubleRandomCheckBean(
    val hasNext: Boolean? = false,
    val list: List<CompanyDoubleRandomCheckListBean>? = arrayListOf()
) :
    Serializable
