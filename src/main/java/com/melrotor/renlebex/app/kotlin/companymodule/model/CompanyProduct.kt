package com.melrotor.renlebex.app.kotlin.companymodule.model

import java.io.Serializable

/**
 * 公司产品
 */
data class CompanyProduct(
    val id: Long,
    val name: String,
    val companyId: Long,
    val introduction: String?,
    val photos: List<ProductPhoto>,
    val status: Int,
    val url: String?,
    var isExtend : Boolean //控制展开收起给个临时值
) : Serializable
