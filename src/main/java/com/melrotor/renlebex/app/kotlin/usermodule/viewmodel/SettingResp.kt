/*
 * Serializable holder for a list of link texts and a URL string, both nullable.
 */
package com.melrotor.renlebex.app.kotlin.usermodule.viewmodel

import app.velvovo.LinkTextBean
import java.io.Serializable

data class SettingResp(
        var contentLinkList: List<LinkTextBean>? = null,
        var wangGuanUrl: String? = ""
) : Serializable
