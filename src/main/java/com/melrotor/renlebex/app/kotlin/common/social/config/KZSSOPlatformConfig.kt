/*
 * A process-wide singleton holding one mutable config per platform. It is pre-filled for WeChat,
 * Moments and Weibo with empty keys, so setAppIdOrKey has to run before any key is read.
 */
package com.melrotor.renlebex.app.kotlin.common.social.config

import com.melrotor.renlebex.app.kotlin.common.social.KZSSOPlatformType

object KZSSOPlatformConfig {

    var configs = mutableMapOf<KZSSOPlatformType, KZPlatformConfig>()

    init {
        configs[KZSSOPlatformType.WECHAT] = KZPlatformConfig(name = KZSSOPlatformType.WECHAT)
        configs[KZSSOPlatformType.WECHAT_MOMENT] = KZPlatformConfig(name = KZSSOPlatformType.WECHAT_MOMENT)
        configs[KZSSOPlatformType.SINA_WEIBO] = KZPlatformConfig(name = KZSSOPlatformType.SINA_WEIBO)
    }

    fun getPlatformConfig(platformType: KZSSOPlatformType): KZPlatformConfig?{
        return configs[platformType]
    }

    fun setAppIdOrKey(platformType: KZSSOPlatformType, appIdOrKey: String) {
        // For a platform with no entry this does nothing, because no new entry is created.
        configs[platformType]?.appIdOrKey = appIdOrKey
    }
}
