package com.melrotor.renlebex.app.kotlin.topicmodule.model.bean

import java.io.Serializable

/** The server's answer to a published question: its id, and 1 when others see it only after review. */
data class WriteQuestionResp(
    var questionId: Long = 0L,
    var questionSwitchStatus: Int = 0
) : Serializable
