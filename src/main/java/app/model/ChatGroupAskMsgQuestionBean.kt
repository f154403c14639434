/*
 * Serializable holder for a group-chat question, its answer count and an asker flag.
 */
package app.model

import java.io.Serializable

data class ChatGroupAskMsgQuestionBean(
        var title: String? = "",           //问题
        var answerCount: Int = 0,          //回答数
        var isQuestioner: Boolean = false) : Serializable  //是否为提问者
