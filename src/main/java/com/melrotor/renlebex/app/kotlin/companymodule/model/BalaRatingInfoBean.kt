/*
 * A serializable set of integer rating scores tied to encCompanyId, all defaulting to zero.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.model

import java.io.Serializable

data class BalaRatingInfoBean(
    var encCompanyId: String? = "",
    var scoreTotal: Int = 0,
    var scoreWelf: Int = 0,
    var scoreWork: Int = 0,
    var scoreLife: Int = 0,
    var scoreDevelop: Int = 0,
    var scoreApprove: Int = 0
) : Serializable
