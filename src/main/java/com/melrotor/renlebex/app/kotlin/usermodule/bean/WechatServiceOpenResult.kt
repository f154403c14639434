/*
 * Result of opening a WeChat service: whether it was already open, plus a URL.
 */
package com.melrotor.renlebex.app.kotlin.usermodule.bean

import java.io.Serializable

data class WechatServiceOpenResult(
    var hasAlreadyOpen: Boolean = false,
    var url: String = ""
) : Serializable
