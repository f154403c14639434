/*
 * Keeps one config per share channel, pre-registering WECHAT, WECHAT_MOMENT and SINA_WEIBO with
 * the default appIdOrKey of PlatformConfig.
 */
package share

import app.share3.ShareChannel

/**
 * 三方平台注册
 */
object PlatformConfigRegistry {
    private val configs = mutableMapOf<ShareChannel, PlatformConfig>()
    init {
        configs[ShareChannel.WECHAT] = PlatformConfig(ShareChannel.WECHAT)
        configs[ShareChannel.WECHAT_MOMENT] = PlatformConfig(ShareChannel.WECHAT_MOMENT)
        configs[ShareChannel.SINA_WEIBO] = PlatformConfig(ShareChannel.SINA_WEIBO)
    }
    fun getConfig(platformType: ShareChannel): PlatformConfig? {
        return configs[platformType]
    }
    /**
     * Channels not registered in init are ignored here and return null from getConfig.
     */
    fun setAppIdOrKey(platformType: ShareChannel, appIdOrKey: String) {
        configs[platformType]?.appIdOrKey = appIdOrKey
    }
}
