/*
 * Wraps a single, possibly null, recent recruitment record for serialization.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.model

import java.io.Serializable

data class CompanyRecentRecruitDetailResult(
    var recentRecruit: CompanyRecentRecruit?
) : Serializable
