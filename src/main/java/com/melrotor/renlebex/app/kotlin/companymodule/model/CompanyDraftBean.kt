/*
 * Holds one draft's company, job, rating and content fields as a mutable data bean that supports
 * Java serialization.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.model

import java.io.Serializable

/**
 * Every parameter has a default, so a no-argument constructor exists; rating starts at 1f, and the
 * nullable strings start empty.
 */
data class CompanyDraftBean(
    //公司ID
    var companyId: Long = 0,
    var encCompanyId: String? = "",
    //公司Logo
    var companyLogo: String? = "",
    //公司名称
    var companyName: String? = "",
    //职位名称
    var jobTitle: String? = "",
    //总体打分
    var rating: Float = 1f,
    var result: Int = 0,
    //主体内容
    var content: String? = "",
    var createTimeDesc: String? = ""
) : Serializable
