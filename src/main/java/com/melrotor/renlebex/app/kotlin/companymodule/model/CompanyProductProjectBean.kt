package com.melrotor.renlebex.app.kotlin.companymodule.model

import java.io.Serializable

/**
 * 已上线产品和战略项目 bean
 */
data class CompanyProductProjectBean(
        val productCount: Int = 0,//产品总数量
        val productCountStr: String? = "",//产品总数量文本
        val productPercent: String? = "",//产品占比
        val productList: List<String> = arrayListOf(),//产品列表
        val projectCount: Int = 0,//项目总数量
        val projectCountStr: String? = "",//项目总数量文本
        val projectPercent: String? = "",//项目占比
        val projectTotalList: List<String> = arrayListOf(),//项目列表-不分组
        val projectGroupList: List<ProjectGroupListBean?> = arrayListOf()//项目信息列表-分组
) : Serializable
