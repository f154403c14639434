package com.melrotor.renlebex.app.kotlin.companymodule.model

import java.io.Serializable

/**
 *    投融资轮次
 */
data class CompanyFinanceTagBean(
    val fdate: String ?= "",
    val amount: String ?= "",
    val round: String ?= "",
    val src: String ?= "",
    val srcDesc: String ?= ""
) : Serializable
