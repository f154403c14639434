package com.melrotor.renlebex.app.kotlin.companymodule.model

import com.melrotor.renlebex.app.network.result.JobStatBo
import java.io.Serializable

/**
 * 职位筛选分组请求结果
 */
data class PositionFilterListResp(
    var positionList: List<JobStatBo>? = null
): Serializable
