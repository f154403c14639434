package com.melrotor.renlebex.app.kotlin.companymodule.model

import com.melrotor.renlebex.app.kotlin.topicmodule.home.LinkTextBean
import java.io.Serializable

/**
 * 用户信息和是否加入群聊等
 */
data class GroupChatUserIsJoin(
    var needCompleteInfo: Boolean = true,//是否需要填写真实姓名
    var join: Boolean = false,
    var chatGroupName: String? = "",//群聊名称
    var memberCount: Int,//群聊人数
    var userProtocol: MutableList<LinkTextBean>? = null,//加入群的协议
    var companyName: String? = ""//公司名称
) : Serializable
