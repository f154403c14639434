/*
 * Serializable holder for one interview question: its text, source description, encrypted ids,
 * answer count and avatar, all nullable strings.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui.detail

import java.io.Serializable

data class InterviewQuestionContent(
    var question: String?,
    var sourceDes: String?,
    var encInterviewId: String?,
    var encQuestionId: String?,
    var answerCount: String?,
    var avatar: String?
): Serializable
