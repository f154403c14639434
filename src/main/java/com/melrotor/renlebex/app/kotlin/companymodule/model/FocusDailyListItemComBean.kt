/*
 * Serializable holder of company ids, link, logo, style and text, all nullable with defaults.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.model

import java.io.Serializable

data class FocusDailyListItemComBean(

    val companyId: Long? = 0L,
    val encCompanyId: String? = "",

    val link: String? = "",
    val logo: String? = "",

    val style: Int? = 0,
    val text: String? = ""

) : Serializable {

}
