package com.melrotor.renlebex.app.kotlin.companymodule.ui

import java.io.Serializable

/**
 * Serializable so it can travel in a Bundle. PositionInterviewBean must be serializable as well, or writing
 * this fails.
 */
data class UserLikeJobListResp(
    var positionListV2: List<PositionInterviewBean>? = null,
) : Serializable
