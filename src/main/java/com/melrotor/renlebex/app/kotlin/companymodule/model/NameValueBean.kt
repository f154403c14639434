package com.melrotor.renlebex.app.kotlin.companymodule.model

import java.io.Serializable

/**
 *
 *姓名加数值
 */
data class NameValueBean(
    //姓名
    val name: String? = "",
    //数值
    val value: String? = "")
    : Serializable
