package com.melrotor.renlebex.app.kotlin.companymodule.model

import java.io.Serializable

/**
 * 公司清晰度 - 二级项目
 */
data class CompanyClearInfoMember(
    val style: Int = 0,
    val logo: String? = "",
    val text: String? = "",
    val link: String? = ""
) : Serializable
