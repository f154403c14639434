/*
 * Serializable wrapper that carries one CompanyBalaInfoVO, which is null when none is set.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.model

import java.io.Serializable

data class CompanyBalaDraftResult(var companyBalaDraftVO: CompanyBalaInfoVO? = null) : Serializable
