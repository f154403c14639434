package com.melrotor.renlebex.app.kotlin.companymodule.model

import java.io.Serializable

/**
 * desc   : 点评草稿
 */
data class ReviewDraftResp(
    var hasDraft: Boolean = false,

    val reviewDraftInfo: ReviewDraftInfo?
) : Serializable
