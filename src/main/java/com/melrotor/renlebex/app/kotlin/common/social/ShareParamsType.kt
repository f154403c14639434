package com.melrotor.renlebex.app.kotlin.common.social

/**
 * type matches the ShareDataV2.type codes; startShare leaves QQ out by default.
 */
enum class ShareParamsType(val type: Int) {
    SHARE_WXMOMENT(1), //微信朋友圈
    SHARE_WX(2), //微信朋友
    SHARE_WEIBO(3), //微博
    SHARE_QQ(4); //QQ
}
