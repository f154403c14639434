/*
 * Wraps one optional question detail in a Serializable holder.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.model

import java.io.Serializable

data class GroupChatAskDetailBean(
        var questionDetail: GroupChatAskQuestionDetailBean? = null
) : Serializable
