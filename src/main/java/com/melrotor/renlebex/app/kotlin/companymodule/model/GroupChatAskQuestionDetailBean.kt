/*
 * Pairs one question message with a list of answer messages, where hasNext marks that more answers
 * remain.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.model

import java.io.Serializable
import java.util.ArrayList

data class GroupChatAskQuestionDetailBean(
        var question: GroupChatMessage? = null,
        var hasNext: Boolean = false,
        var answerList: List<GroupChatMessage>? = ArrayList()
) : Serializable
