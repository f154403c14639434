package com.melrotor.renlebex.app.kotlin.companymodule.model

import java.io.Serializable

/**
 * 描述：经营异常
 */
data class AbNormalOperateResult (
    var manageAbnormalList: List<AbnormalOperationBean>,
    var hasNext: Boolean = false
) :Serializable
