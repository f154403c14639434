/*
 * Wraps one optional tab value object as a list item, null by default.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.model

import com.melrotor.renlebex.app.kotlin.common.BaseItemBean

data class CompanyBalaTabGsonBean(
        var companyBalaTabVO: CompanyBalaTabBean? = null
) : BaseItemBean()
