/*
 * Groups a month label and its count with that month's timeline entries.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui

import com.melrotor.renlebex.app.kotlin.common.BaseListItem

data class CompanyTimeLineListNetBean(
    var count: Int,
    var month: String,
    var contentList: List<CompanyTimeLineListContentBean>? = null
) : BaseListItem()
