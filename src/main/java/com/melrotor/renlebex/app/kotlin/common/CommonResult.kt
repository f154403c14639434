package com.melrotor.renlebex.app.kotlin.common

import java.io.Serializable

/**
 * isSuccess has no default, so every caller must supply it.
 */
data class CommonResult(val isSuccess: Boolean,//是否成功
                        val failReason: String? = "",//失败原因
                        val errorCode: Int = 0,
                        val data: Any? = null) : Serializable

/** CommonResult under the name the editors' view models post it by. */
typealias RequestResult = CommonResult
