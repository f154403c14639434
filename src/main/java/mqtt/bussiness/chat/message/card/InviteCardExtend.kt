package mqtt.bussiness.chat.message.card

import java.io.Serializable

/**
 * Parsed by Gson from a message's extend JSON. The strings are nullable because fields may be
 * absent. msgType 1 matches INVITE_TYPE_REVIEW.
 */
data class InviteCardExtend(
    // 标题底图
    var img: String?,
    // 标题
    var title: String?,
    // 状态
    var content: String?,
    // 描述
    var desc: String?,
    // 按钮文字
    var button: String?,
    // 跳转地址
    var openUrl: String?,
    // 类型 1:面试工具
    var msgType: Int
) : Serializable
