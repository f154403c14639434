package com.melrotor.renlebex.app.kotlin.companymodule.model

import java.io.Serializable

/**
 * 提问消息bean
 */
data class ChatGroupAskMsgQuestionBean(var title: String? = "",
                                  var answerCount: Int = 0,
                                  var isQuestioner: Boolean = false): Serializable
