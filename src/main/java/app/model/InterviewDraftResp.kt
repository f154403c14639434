/*
 * Serializable draft reply: a draft flag, required draft info and optional tips.
 */
package app.model

import java.io.Serializable

data class InterviewDraftResp(
    val hasDraft: Boolean,// 是否有采访草稿
    val interviewDraftInfo: InterviewDraftInfo,
    val tips: String?,
) : Serializable
