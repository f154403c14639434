package com.melrotor.renlebex.app.kotlin.companymodule.model

import java.io.Serializable

/**
 * 投票消息bean
 */
data class ChatGroupMsgVote(var title: String? = "",
                            var hasVoted: Int = 0,
                            var voteInfo: ChatGroupVoteInfo? = null,
                            var voteResultVOs: MutableList<ChatGroupVoteResultVO>? = mutableListOf()): Serializable
