/*
 * Company entry for a list, usable wherever a BaseItemBean is expected.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.model

import com.melrotor.renlebex.app.kotlin.common.BaseItemBean

/**
 * String fields default to empty, except usedNameByQuery, which defaults to null.
 */
data class SearchBalaCompanyBean(
    var companyId: Long = 0,
    var fullName: String? = "",
    var encCompanyId: String? = "",
    var logo: String? = "",
    var name: String? = "",//企业名称简称
    var balaCount: Int = 0,
    var usedNameByQuery: String? = null//搜索时命中的名称
) : BaseItemBean()
