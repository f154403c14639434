package com.melrotor.renlebex.app.kotlin.common.social.listener

import com.melrotor.renlebex.app.kotlin.common.social.KZSSOPlatformType
import com.melrotor.renlebex.app.kotlin.common.social.media.KZSSOShareMediaType

/**
 * 分享回调接口
 */
interface KZShareListener {

    /**
     * 完成
     */
    fun onComplete(platform_type: KZSSOPlatformType, mediaType: KZSSOShareMediaType)

    /**
     * 失败
     *
     * @param err_msg 错误信息
     */
    fun onError(platform_type: KZSSOPlatformType, mediaType: KZSSOShareMediaType, err_msg: String)

    /**
     * 取消
     */
    fun onCancel(platform_type: KZSSOPlatformType, mediaType: KZSSOShareMediaType)
}
