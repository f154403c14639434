/*
 * Holds one company's ids, short and full names, logo, description and follow type as a mutable,
 * serializable data class that also extends HomeCommonBean.
 */
package com.melrotor.renlebex.app.kotlin.homemodule.bean

import java.io.Serializable

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor. Generated
 * equals compares only these seven properties.
 */
data class BaseCompanyInfo constructor(

    var companyId: Long = 0,

    /**
     * 公司id加密
     */
    var encCompanyId: String? = "",

    /**
     * 公司名称简称
     */
    var companyName: String? = "",

    /**
     * 公司名称全称
     */
    var companyFullName: String? = "",

    /**
     * 公司logo
     */
    var logo: String? = "",

    /**
     * 公司基本信息
     */
    var basicDesc: String? = "",

    /**
     * 关注类型
     */
    var followFlag : Int = 0

):Serializable, HomeCommonBean()
