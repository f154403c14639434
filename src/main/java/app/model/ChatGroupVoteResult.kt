/*
 * Carries one option's tally in a chat group vote, with its count, percentage and whether the
 * current user picked it, as a Serializable data class.
 */
package app.model

import java.io.Serializable

/**
 *投票结果返回对象
 */
data class ChatGroupVoteResult(
    var contentId: Long = 0, //	选项Id
    var contentName: String? = "", //	选项名称
    var count: Int = 0, //	选项得票数
    var hasVoted: Int = 0, //	当前用户是否投过该选项
    var highLight: Boolean = false,
    var percent: Int = 0, //	百分比
    var voteId: Int = 0,
) : Serializable {

    override fun toString(): String {
        // Prints all seven properties, labelled ChatGroupVoteResultVO rather than the class name.
        return "ChatGroupVoteResultVO(contentId=$contentId, contentName=$contentName, count=$count, hasVoted=$hasVoted, highLight=$highLight, percent=$percent, voteId=$voteId)"
    }

}
