package com.melrotor.renlebex.app.kotlin.companymodule.model

import java.io.Serializable

/**
 *
 *名称加占比
 */
data class NamePercentBean(
    //姓名
    val name: String? = "",
    //占比
    val percent: Float = 0f)
    : Serializable
