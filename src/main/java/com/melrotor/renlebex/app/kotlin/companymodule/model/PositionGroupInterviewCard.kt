/*
 * Serializable pairing of a position code and name with an integer count, all defaulting to zero
 * or empty.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.model

import java.io.Serializable

data class PositionGroupInterviewCard(
    var positionCode: Long = 0L,
    var positionName: String? = "",
    var count: Int = 0
) : Serializable
