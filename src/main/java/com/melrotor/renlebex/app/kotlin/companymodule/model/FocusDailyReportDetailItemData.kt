/*
 * One labelled row in a report item's dataList. Its fields default to empty strings.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.model

import java.io.Serializable

data class FocusDailyReportDetailItemData(
        val name: String? = "",
        val nameDesc: String? = "",
        val value: String?= "") :
        Serializable
