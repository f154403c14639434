package com.melrotor.renlebex.app.kotlin.companymodule.ui

import com.melrotor.renlebex.app.network.result.ListData

/**
 * 面经岗位列表
 */
data class PositionResult(
    var relation: PositionBean? = null,
) : ListData<PositionBean>()
