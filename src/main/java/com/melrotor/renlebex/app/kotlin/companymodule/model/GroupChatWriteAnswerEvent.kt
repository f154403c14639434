package com.melrotor.renlebex.app.kotlin.companymodule.model

import java.io.Serializable

/**
 * 群聊，点击成员被质疑tag弹出框，点击去完善，填写回答
 */
data class GroupChatWriteAnswerEvent(
    var chatGroupId: Long,
    var questionId: Long,
    var question: String? = ""
) : Serializable
