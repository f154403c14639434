package com.melrotor.renlebex.app.kotlin.companymodule.model

import java.io.Serializable

/**
 * 公告TAB未读消息数
 */
data class CompanyRiskTabMsgCount(
    var tabCount1: String = "0", //TAB相关动态 红点消息数量
    var tabCount2: String = "0", //风险提醒 红点消息数量
    var tabCount3: String = "0"  //风险报告 红点消息数量
) : Serializable
