package com.melrotor.renlebex.app.kotlin.companymodule.model

import java.io.Serializable

/**
 * 自身涉诉最多的两类
 */
data class OwnRiskMostTow(
    val categoryName: String? = "",//大案由名字
    val count: Int? = 0,
    val countStr: String? = "",//案件次数
):Serializable
