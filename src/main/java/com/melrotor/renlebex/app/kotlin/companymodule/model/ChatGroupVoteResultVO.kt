package com.melrotor.renlebex.app.kotlin.companymodule.model

import java.io.Serializable

/**
 * @Description: 聊天群投票信息
 */
data class ChatGroupVoteResultVO(
    var contentId: Long = 0,
    var contentName: String? = "",
    var count: Int = 0,
    var hasVoted: Int = 0,
    var highLight: Boolean = false,
    var percent: Int = 0,
    var voteId: Int = 0,
) : Serializable
