/*
 * Mutable, serializable page of investor items whose defaults are an empty list and hasNext false.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.model

import app.model.CompanyDetail2
import java.io.Serializable

data class CompanyHolderBean(
    var list: List<CompanyDetail2.InvestorItem> = arrayListOf(),
    var hasNext: Boolean = false
) : Serializable
