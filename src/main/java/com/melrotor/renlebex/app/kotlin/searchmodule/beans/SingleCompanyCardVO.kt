/*
 * Holds one company search card's fields, with every property defaulted so an instance can be
 * built without arguments.
 */
package com.melrotor.renlebex.app.kotlin.searchmodule.beans

/**
 * Generated equals, hashCode and copy use only these constructor properties; highlightsName and
 * rcmdReasonList may be null.
 */
data class SingleCompanyCardVO(
    var encCompanyId: String = "",
    var basicDesc: String = "",
    var companyId: Long = 0,
    var highlightsName: List<String?>? = emptyList(),
    var interviewCount: Long = 0,
    var logo: String = "",
    var name: String = "",
    var positionCount: Long = 0,
    var rcmdReasonList: List<String>? = emptyList(),
    var rcmdType: Int = 0,
    var reviewCount: Long = 0,
    var salaryCount: Long = 0,
    var score: Double = 0.0,
    var usedNameByQuery: String? = null
): CommonPointBean()
