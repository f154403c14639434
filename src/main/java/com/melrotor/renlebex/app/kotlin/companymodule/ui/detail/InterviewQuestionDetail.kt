/*
 * Serializable wrapper that nests one nullable InterviewQuestionContent under interviewQuestionVO.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui.detail

import java.io.Serializable

data class InterviewQuestionDetail(var interviewQuestionVO: InterviewQuestionContent?): Serializable
