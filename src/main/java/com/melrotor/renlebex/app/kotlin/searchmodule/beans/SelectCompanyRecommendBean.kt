/*
 * Mutable serializable record of one company's identity, score and draft flag.
 */
package com.melrotor.renlebex.app.kotlin.searchmodule.beans

import java.io.Serializable

data class SelectCompanyRecommendBean(
    var companyId: Long,
    var logo: String,
    var name: String,
    var basicDesc: String,
    var score: Double,
    var hasDraft: Boolean
) : Serializable
