package com.melrotor.renlebex.app.kotlin.companymodule.model

import java.io.Serializable

/**
 * Text fields default to "-", so a field that is never set still holds a dash. They stay nullable,
 * so an explicit null can still arrive. usedNameList defaults to null rather than empty, so
 * callers must check it.
 */
data class CompanyRegisterInfo(
    var legalPersonName: String? = "-",//法定代表人 string
    var registerMoney: String? = "-",// 注册资金 string
    var manageStatus: String? = "-",// 经营状态 string
    var createDate: String? = "-",// 注册日期 string
    var companyType: String? = "-",// 企业类型 string
    var insuredPersonName: String? = "-",// 参保人数 string
    var industry: String? = "-",// 所属行业 string
    var area: String? = "-",// 所属地区 string
    var socialCode: String? = "-",// 统一社会信用代码 string
    var registerNumber: String? = "-",// 工商注册号 string
    var deadLine: String? = "-",// 营业期限至 string
    var checkDate: String? = "-",// 核准日期 string
    var registerOffice: String? = "-",// 登记机关 string
    var registerAddress: String? = "-",// 注册地址 string
    var manageScope: String? = "-", // 经营范围 string
    var usedNameList: MutableList<String>? = null,//曾用名 list
    var scale: String? = "-",// 企业规模 string
    var taxpayerIdentity: String? = "-",// 纳税人识别号 string
    var organizationCode: String? = "-"// 组织机构代码 string
) : Serializable
