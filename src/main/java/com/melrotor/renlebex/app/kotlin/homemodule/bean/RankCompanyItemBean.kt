/*
 * Describes one company in a ranking list, with names, logo, encoded id and rank change; defaults
 * allow creating it from partial data.
 */
package com.melrotor.renlebex.app.kotlin.homemodule.bean

import java.io.Serializable

data class RankCompanyItemBean(
        val companyLogo: String? = "", // logo
        var companyFullName: String? = "",// 公司全名
        var companyName: String? = "", // 公司简称
        val encCompanyId: String? = "", // 公司encodeid
        val basicDesc: String? = "", // 简介
        val type: Int = 3,
        var rankChange: Int = 0, // 排名变化
        var companyId: Long = 0
) : Serializable
