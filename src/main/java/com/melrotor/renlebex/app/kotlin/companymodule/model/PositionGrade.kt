package com.melrotor.renlebex.app.kotlin.companymodule.model

import java.io.Serializable

/**
 * 企业招聘-职级
 */
data class PositionGrade(
    var comGroup: String? = "",
    var createTime: String? = "",
    var encId: String? = "",
    var grade: Int = 0,
    var id: Long = 0L,
    var name: String? = "",
    var positionCode: Long = 0L,
    var status: Int = 0,
    var updateTime: String? = ""
) : Serializable
