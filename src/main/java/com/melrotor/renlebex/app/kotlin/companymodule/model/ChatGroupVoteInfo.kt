/*
 * Holds one vote's details as a serializable data class that ChatGroupMsgVote carries in its
 * nullable voteInfo field; every field has a default, so it can be built with no arguments.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.model

import java.io.Serializable

/**
 * Each String field defaults to empty but is nullable, so readers must still handle null.
 */
data class ChatGroupVoteInfo(var createTime: String? = "",
                             var id: Int = 0,
                             var multipleChoice: Int = 0,
                             var nickName: String? = "",
                             var onlineTime: String? = "",
                             var sourceType: Int = 0,
                             var status: Int = 0,
                             var targetId: Int = 0,
                             var targetType: Int = 0,
                             var thirdId: String? = "",
                             var updateTime: String? = "",
                             var userId: Int = 0,
                             var voteTitle: String? = ""): Serializable
