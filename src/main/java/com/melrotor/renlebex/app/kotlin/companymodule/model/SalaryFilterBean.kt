package com.melrotor.renlebex.app.kotlin.companymodule.model

import java.io.Serializable

/**
 * Describe: 公司薪酬查看更多选择的筛选类
 *
 */
data class SalaryFilterBean(var code: Long = 0, var name: String? = "", var level: Int = 0) : Serializable
