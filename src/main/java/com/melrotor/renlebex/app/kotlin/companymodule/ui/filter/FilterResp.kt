/*
 * Groups twenty-four optional lists of CommonSelectBean entries, one per filter category, into a
 * single serializable value.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui.filter

import java.io.Serializable

/**
 * Each property is a nullable var, so a category may be null or empty and can be reassigned; check
 * both before use. Java serialization of an instance succeeds only if the CommonSelectBean entries
 * are serializable too.
 */
data class FilterResp(
    var establishYears: List<CommonSelectBean>?,
    var registerCapitals: List<CommonSelectBean>?,
    var capitalTypes: List<CommonSelectBean>?,
    var businessStatuses: List<CommonSelectBean>?,//公司状态
    var economicTypes: List<CommonSelectBean>?,
    var insuredCounts: List<CommonSelectBean>?,
    var hasTelphones: List<CommonSelectBean>?,
    var hasEmails: List<CommonSelectBean>?,
    var hasWebSites: List<CommonSelectBean>?,
    var hasDishonesties: List<CommonSelectBean>?,
    var hasPunishes: List<CommonSelectBean>?,
    var hasExchanges: List<CommonSelectBean>?,
    var industries: List<CommonSelectBean>?,
    var provinceCities: List<CommonSelectBean>?,
    var top500s: List<CommonSelectBean>?,
    var companyRisks: List<CommonSelectBean>?,
    var contactInfos: List<CommonSelectBean>?,//是否有联系方式
    var companyEnvs: List<CommonSelectBean>?,
    var companyContents: List<CommonSelectBean>?,
    var overtimes: List<CommonSelectBean>?,
    var welfares: List<CommonSelectBean>?,
    var bannerTypes: List<CommonSelectBean>?,
    var labels: List<CommonSelectBean>?,
    var workTimes: List<CommonSelectBean>?
) : Serializable
