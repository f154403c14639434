/*
 * Holds a company's basic profile as mutable fields that default to empty strings and a status
 * code of 0.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.model

import java.io.Serializable

/**
 * Every parameter has a default, so the no-argument constructor works.
 */
data class CompanyTabCompanyInfoBean (
    var legal: String?="", //法人
    var registFinance: String?="", //注册资本
    var registTime: String?="", //注册时间
    var recruitDes: String?="",
    var companyDes: String?="",
    var companyDesHtml: String?="",
    var companyFullName: String?="",
    var shortName: String?="",
    var status:Int=0,   //经营状态
    var statusDes:String?="",   //经营状态描述
): Serializable
