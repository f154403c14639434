package com.melrotor.renlebex.app.kotlin.common.social

/**
 * NONE is what onShareFail receives when there is no share data to offer.
 */
enum class KZSSOPlatformType {
    NONE,
    WECHAT, //微信
    WECHAT_MOMENT, //微信朋友圈
    SINA_WEIBO //新浪微博
}
