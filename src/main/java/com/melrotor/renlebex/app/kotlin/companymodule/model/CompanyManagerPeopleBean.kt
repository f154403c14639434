/*
 * Holds personnel items plus a hasNext flag, defaulting to an empty list and false.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.model

import app.model.CompanyDetail2
import java.io.Serializable

data class CompanyManagerPeopleBean(
    var list: List<CompanyDetail2.PersonItem> = arrayListOf(),
    var hasNext: Boolean = false
) : Serializable
