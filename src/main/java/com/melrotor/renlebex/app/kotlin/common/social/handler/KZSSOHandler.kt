/*
 * Defines the contract each social platform handler follows. onCreate receives the platform config
 * first. authorize and share then start flows whose results go to the given listeners, and
 * onActivityResult passes activity results in. Every method has a default body, so a handler
 * overrides only what its platform supports.
 */
package com.melrotor.renlebex.app.kotlin.common.social.handler

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.melrotor.renlebex.app.kotlin.common.social.config.KZPlatformConfig
import com.melrotor.renlebex.app.kotlin.common.social.listener.KZAuthListener
import com.melrotor.renlebex.app.kotlin.common.social.listener.KZShareListener
import com.melrotor.renlebex.app.kotlin.common.social.media.KZShareData

/**
 * SSO平台接入规范接口类
 */
interface KZSSOHandler {

    /**
     * 平台初始化动作
     * @param context context
     * @param config 平台配置
     */
    fun onCreate(context: Context, config: KZPlatformConfig) {}

    /**
     * 对应平台是否安装
     */
    fun isInstall(): Boolean {
        // By default the platform counts as installed; handlers that can check for their app
        // override this.
        return true
    }

    /**
     * 授权
     */
    fun authorize(activity: Activity, authListener: KZAuthListener) {}

    /**
     * 分享
     */
    fun share(activity: Activity?, shareMedia: KZShareData, shareListener: KZShareListener?) {}

    fun onActivityResult(activity: Activity, requestCode: Int, resultCode: Int, data: Intent?) {}
}
