/*
 * Groups shareholder and executive lists with their counts into one Serializable object.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.model

import app.model.CompanyDetail2
import java.io.Serializable

/**
 * The counts are set separately and are not derived from the list sizes.
 */
data class ShareHolderAndExecutive(
    var shareHolderInfo: List<CompanyDetail2.InvestorItem> = mutableListOf(),
    var executivesList: List<CompanyDetail2.PersonItem> = mutableListOf(),
    var stockCount: Int = 0,
    var executiveCount: Int = 0
):Serializable
