/*
 * Holds one judicial freeze entry for display in a list: the executed party, the related party,
 * the court, case numbers, the amount, the freeze period and the status. Every text field defaults
 * to "-" except unit, which defaults to empty.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.model

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.melrotor.renlebex.app.kotlin.topicmodule.home.LinkTextBean
import java.io.Serializable

/**
 * executeComs defaults to null but relatedComs to an empty ArrayList, so only executeComs needs a
 * null check before use.
 */
data class StockFreezeBean(
    //被执行人
    var executeName: String? = "-",
    var executeComs: List<LinkTextBean>? = null,//被执行人，司法协助有的还可能是公司了
    var executeKgid: String? = "-",
    //相关人
    var relatedName: String? = "-",
    var relatedComs: MutableList<LinkTextBean>? = ArrayList(),//相关人，司法协助有的还可能是公司了
    var relatedKgid: String? = "-",
    var executeCourt: String? = "-",
    var executeItem: String? = "-",
    var executeNo: String? = "-",
    var frostNo: String? = "-",
    var amount: String? = "-",
    var unit: String? = "",
    var frostFromStr: String? = "-",
    var frostToStr: String? = "-",
    var frostDeadline: String? = "-",
    var publicDateStr: String? = "-",
    //冻结状态
    var status: Int = 0,
    var statusDesc: String? = "-",
    //解冻冻结时间
    var thawDateStr: String? = "-",
    var id: Long = 0
) : Serializable, MultiItemEntity {
    /**
     * Always 0, so every instance uses one view type in a multi-item adapter.
     */
    override fun getItemType(): Int = 0
}
