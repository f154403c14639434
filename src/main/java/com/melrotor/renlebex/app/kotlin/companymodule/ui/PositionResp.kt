package com.melrotor.renlebex.app.kotlin.companymodule.ui

import java.io.Serializable

/**
 * 面经岗位列表
 */
data class PositionResp(
    var cslSalaryHotListVO: PositionResult? = null,
) : Serializable
