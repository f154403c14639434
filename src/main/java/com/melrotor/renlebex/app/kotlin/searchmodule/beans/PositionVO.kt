/*
 * Holds one position search result; every field has a default, so no-argument construction works.
 */
package com.melrotor.renlebex.app.kotlin.searchmodule.beans

/**
 * Only pageUrl is nullable; other fields default to empty or zero.
 */
data class PositionVO(
    var basicDesc: String = "",
    var companyId: Long = 0,
    var companyName: String = "",
    var highlightsCompanyNameDesc: List<String> = emptyList(),
    var highlightsJobTitle: List<String> = emptyList(),
    var jobTitle: String = "",
    var logo: String = "",
    var positionId: Long = 0,
    var pageUrl: String? = null,
    var salaryRange: String = "",
) : CommonPointBean()
