package com.melrotor.renlebex.app.kotlin.companymodule.model

import java.io.Serializable

/**
 * 面试指南返回数据
 */
data class CompanyUgcInterviewGuideResp(
        //指南列表
        val list: MutableList<CompanyUgcInterviewGuideBean>? = null,
        //期望职位相关指南列表
        val expectList: MutableList<CompanyUgcInterviewGuideBean>? = null,
        ///期望职位名称
        val expect: String? = "",
        //是否有下一页：true-有、false-没有
        val hasNext: Boolean = false) : Serializable
