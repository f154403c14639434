/*
 * One title-and-content entry, held in CompanyTimeLineListNetBean's contentList.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui

import java.io.Serializable

data class CompanyTimeLineListContentBean(
    var title: String? = "",
    var content: String? = null,
) : Serializable
