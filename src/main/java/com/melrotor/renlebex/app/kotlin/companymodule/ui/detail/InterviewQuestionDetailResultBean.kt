/*
 * Wraps an optional interviewQuestionVO, which is null in a default instance, so readers must
 * check it.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui.detail

import com.melrotor.renlebex.app.kotlin.common.BaseListItem

data class InterviewQuestionDetailResultBean(
    val interviewQuestionVO: InterviewQuestionDetailBean? = null
) : BaseListItem()
