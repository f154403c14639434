/*
 * Data for one interview question, with plain and enc-prefixed ids for the question, interview and
 * company; text fields are nullable but default to empty strings, and ids default to 0.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui.detail

import com.melrotor.renlebex.app.kotlin.common.BaseListItem

data class InterviewQuestionDetailBean(
    val answerCount: String? = "",
    val avatar: String? = "",
    val companyId: Long = 0,
    val interviewId: Long = 0,
    val companyName: String? = "",
    val encCompanyId: String? = "",
    val encInterviewId: String? = "",
    val encQuestionId: String? = "",
    val nickName: String? = "",
    val userId: Long = 0,
    val question: String? = "",
    val sourceDes: String? = ""
) : BaseListItem()
