package com.melrotor.renlebex.app.kotlin.companymodule.ui

import java.io.Serializable

/**
 * 公司时间线  item
 */
data class CompanyTimeLine(var year: String? = "", var list: List<CompanyTimeLineChild>) : Serializable
