package app.model

import java.io.Serializable

/**
 * 首页求职期望的卡片文字介绍
 */
data class HomeUserExpectJobCardBean(
    //文字内容
    var content: String? = "",
    //文字标题
    var titleContent: String? = "",
    var btnContent: String? =""
): Serializable
