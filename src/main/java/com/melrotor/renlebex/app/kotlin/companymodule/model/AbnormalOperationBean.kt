/*
 * Holds one business operating anomaly record: the listing reason, office and date, its status,
 * and the removal details. Most text fields default to "-".
 */
package com.melrotor.renlebex.app.kotlin.companymodule.model

import com.chad.library.adapter.base.entity.MultiItemEntity
import java.io.Serializable

/**
 * 描述:经营异常
 */
data class AbnormalOperationBean(
    var abnormalReason : String? = "-",
    var decisionOffice : String? = "-",
    var listedDateStr : String? = "-",
    var statusDesc : String = "",
    var status : Int = 0,
    var removeReason : String? = "-",
    var removeDecisionOffice : String? = "-",
    var removeDateStr : String? = "",
): Serializable, MultiItemEntity {
    /**
     * Every record reports view type 0, so a multi-item adapter draws all of them with one layout.
     */
    override fun getItemType(): Int = 0

}
