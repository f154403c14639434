package com.melrotor.renlebex.app.kotlin.companymodule.model

import java.io.Serializable
import java.util.ArrayList

/**
 * 回答问题信息类
 */
data class GroupChatAnswerQuestionBean(
        var user: GroupChatUser? = null,
        var content: String? = "",
        var createTime: Long = 0,
        var emojiList: List<String>? = ArrayList(),
        var messageId: Long = 0,
        var questioner: Boolean = false,
        var chatGroupMsgQuestion: ChatGroupAskMsgQuestionBean? = null
) : Serializable
