/*
 * Serializable holder pairing a list of question beans with an optional card and a hasNext flag.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.model

import app.model.CompanyUgcQuestionBean

import java.io.Serializable

/**
 * Every field has a default, which leaves the card and the list null.
 */
data class InterviewQuestionListResult(
    var hasNext: Boolean = false,
    var interviewQuestionCard: PositionGroupInterviewCard? = null,
    var list: MutableList<CompanyUgcQuestionBean>? = null
) : Serializable
