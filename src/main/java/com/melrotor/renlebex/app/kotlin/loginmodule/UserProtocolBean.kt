/*
 * Serializable protocol data with a version, a title, a show flag, two optional link-text lists
 * and a no-tip string, all with defaults.
 */
package com.melrotor.renlebex.app.kotlin.loginmodule

import app.velvovo.LinkTextBean
import java.io.Serializable

data class UserProtocolBean(
    var isShow: Int = 0,
    val version: Int = 0,
    val title: String? = null,
    val contents: List<LinkTextBean>? = null,
    val noTipContents: List<LinkTextBean>? = null,
    val noTip: String? = null
) : Serializable
