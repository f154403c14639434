/*
 * Wraps one question as a list item whose question defaults to null.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.model

import com.chad.library.adapter.base.entity.MultiItemEntity
import java.io.Serializable

data class GroupChatAnswerBean(var question: GroupChatAnswerQuestionBean? = null) : Serializable, MultiItemEntity {
    /**
     * Always 0, so every entry uses one layout.
     */
    override fun getItemType(): Int {
        return 0
    }
}
