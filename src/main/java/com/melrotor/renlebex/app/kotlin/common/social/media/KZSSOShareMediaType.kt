package com.melrotor.renlebex.app.kotlin.common.social.media

/**
 * NONE marks a share type with no supported media.
 */
enum class KZSSOShareMediaType {
    /**
     * 不支持的 分享类型
     */
    NONE,

    /**
     * 网页
     */
    WEB,

    /**
     * 图片
     */
    IMAGE,

    /**
     * 小程序
     */
    MINIAPP
}
