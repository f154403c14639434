package com.melrotor.renlebex.app.kotlin.companymodule.model

import java.io.Serializable

/**
 *公司高管
 */

data class CompanyExecutive(
    val companyId: Long,
    val gender: Int,
    val headUrl: String?,
    val id: Long,
    val introduction: String?,
    val isCeo: Int,
    val mergeAuditStatus: Int,
    val name: String?,
    val position: Long,
    val positionName: String?,
    val status: Int,
    val likeCount: Long
) : Serializable
