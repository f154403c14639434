/*
 * Wraps a list of company entries; data defaults to null, not empty.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.model

import java.io.Serializable

data class GoodCompanyResult(var data: List<GoodCompanyBean>? = null) : Serializable
