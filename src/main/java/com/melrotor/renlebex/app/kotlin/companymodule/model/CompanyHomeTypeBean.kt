/*
 * Wraps an optional CompanyHomeBean, null by default, in a serializable BaseItemBean subclass.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.model

import com.melrotor.renlebex.app.kotlin.common.BaseItemBean

import java.io.Serializable

data class CompanyHomeTypeBean(var itemBean: CompanyHomeBean? = null) : BaseItemBean(),
    Serializable
