/*
 * Receives the outcome of an authorization flow. In KZWXHandler, the map passed to onComplete
 * holds only the key code from the WeChat response.
 */
package com.melrotor.renlebex.app.kotlin.common.social.listener

import com.melrotor.renlebex.app.kotlin.common.social.KZSSOPlatformType

interface KZAuthListener {

    /**
     * 完成
     *
     * @param map 授权完成返回参数
     */
    fun onComplete(platform_type: KZSSOPlatformType, map: Map<String, String>)

    /**
     * 失败
     *
     * @param err_msg 错误信息
     */
    fun onError(platform_type: KZSSOPlatformType, err_msg: String)

    /**
     * 取消
     */
    fun onCancel(platform_type: KZSSOPlatformType)
}
