/*
 * Holds a company's ids, names, description and logo as a mutable, serializable data class.
 */
package com.melrotor.renlebex.app.kotlin.homemodule.bean

import java.io.Serializable

/**
 * Shares six fields with BaseCompanyInfo but lacks followFlag and its supertype, so the two types
 * never compare equal.
 */
data class CompanyBaseInfo constructor(
    /**
     * 公司id加密
     */
    var encCompanyId: String? = "",

    var companyId: Long = 0,

    /**
     * 公司名称简称
     */
    var companyName: String? = "",

    /**
     * 公司名称全称
     */
    var companyFullName: String? = "",

    var basicDesc: String? = "",

    /**
     * 公司logo
     */
    var logo: String? = "",

):Serializable
