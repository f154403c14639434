package com.melrotor.renlebex.app.kotlin.searchmodule.beans

/**
 * Desc:职场
 *
 */
data class SocialVO(
        var discussUserNumDesc: String = "",
        var highlightsSocialName: List<String?> = emptyList(),
        // 讨论id
        var socialId: Long = 0,
        //帖子图片
        var socialImg: String = "",
        //标题
        var socialName: String = ""
): CommonPointBean()
