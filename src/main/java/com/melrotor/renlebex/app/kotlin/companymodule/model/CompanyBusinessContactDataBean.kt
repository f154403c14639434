/*
 * Holds a company's phone, email and web lists with their counts; the counts are stored
 * separately, not computed from the lists.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.model

import java.io.Serializable

data class CompanyBusinessContactDataBean(
    var phones: List<String> = mutableListOf(),
    var emails: List<String> = mutableListOf(),
    var webs: List<String> = mutableListOf(),
    var phoneCount: Int = 0,
    var emailCount: Int = 0,
    var webCount: Int = 0
) : Serializable
