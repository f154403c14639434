package com.melrotor.renlebex.app.kotlin.companymodule.model

import java.io.Serializable

/**
 * 草稿
 */
data class InterviewDraftResp(
    val hasDraft: Boolean,
    val interviewDraftInfo: InterviewDraftInfo,
    val tips: String?
) : Serializable
