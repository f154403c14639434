package com.melrotor.renlebex.app.kotlin.common

import java.io.Serializable

/**
 * 登录结果
 */
data class LoginStateResult(
        val isSuccess: Boolean, //是否成功
        val failReason: String?, //失败原因
        val errorCode: Int = 0 //登录错误码
) : Serializable
