package com.melrotor.renlebex.app.kotlin.companymodule.model

import java.io.Serializable

/**
 * stockCount and executiveCount are separate fields; nothing here ties them to list sizes.
 */
data class ShareHolderAndExecutive(
    var shareHolderInfo: List<CompanyBusinessResult.ShareHolderInfoItemBean> = mutableListOf(),
    var executivesList: List<CompanyBusinessResult.ExecutivesListItemBean> = mutableListOf(),
    var stockCount: Int = 0,
    var executiveCount: Int = 0
):Serializable
