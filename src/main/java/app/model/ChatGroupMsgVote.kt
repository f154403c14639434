/*
 * Holds a vote's title, voted flag as an Int, optional info and a mutable result list.
 */
package app.model

import java.io.Serializable

data class ChatGroupMsgVote(
    var title: String = "",
    var hasVoted: Int = 0,
    var voteInfo: ChatGroupVoteInfo? = null,
    var voteResultVOs: MutableList<ChatGroupVoteResult> = mutableListOf(),
) : Serializable
