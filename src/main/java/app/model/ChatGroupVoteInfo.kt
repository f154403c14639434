package app.model

import java.io.Serializable

/**
 * Every field has a default, so it can be built with no arguments; strings start empty but may
 * still be null.
 */
data class ChatGroupVoteInfo(
    var createTime: String? = "", // 创建时间
    var id: Int = 0, // 投票ID
    var multipleChoice: Int = 0, // 是否多选
    var nickName: String? = "", // 昵称
    var onlineTime: String? = "",
    var sourceType: Int = 0, // 来源渠道
    var status: Int = 0, // 状态
    var targetId: Int = 0, // 目标ID
    var targetType: Int = 0, // 目标类型
    var thirdId: String? = "", // 第三方ID
    var updateTime: String? = "", // 最后更新时间
    var userId: Int = 0, // 发布人用户ID
    var voteTitle: String? = "" // 标题
) : Serializable
