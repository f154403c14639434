/*
 * Serializable position entry with optional child positions, flattened by SalaryPositionCategory.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui.filter.category

import java.io.Serializable

data class PositionFilterBean(
    var positionName: String,
    var positionCode: Long,
    var subPositionList: MutableList<PositionFilterBean>? = null
) : Serializable
