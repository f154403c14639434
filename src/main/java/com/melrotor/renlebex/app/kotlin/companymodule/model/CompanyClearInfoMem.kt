package com.melrotor.renlebex.app.kotlin.companymodule.model

import com.melrotor.renlebex.app.kotlin.topicmodule.home.LinkTextBean
import java.io.Serializable

/**
 * 公司清晰度 - 子项
 */
data class CompanyClearInfoMem(
    val id: Int? = 0,
    val memberList: List<CompanyClearInfoMember>? = arrayListOf(),
    val headerList: List<LinkTextBean>? = arrayListOf(),
    val sign: Int? = 0,
    val signDesc: String? = ""
) : Serializable
