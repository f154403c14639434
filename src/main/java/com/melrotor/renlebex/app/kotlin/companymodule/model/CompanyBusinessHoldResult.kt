/*
 * One batch of HoldBean items plus a hasNext flag.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.model

import java.io.Serializable

data class CompanyBusinessHoldResult(
	val hasNext: Boolean,
	val list: List<HoldBean>
) : Serializable
