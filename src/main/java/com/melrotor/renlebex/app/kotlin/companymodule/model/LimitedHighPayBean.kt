/*
 * Holds one restricted-high-consumption record; text fields default to "-" so a missing value
 * shows as a dash, while pdfUrl defaults to empty and the related-company list to an empty list.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.model

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.melrotor.renlebex.app.kotlin.topicmodule.home.LinkTextBean
import java.io.Serializable

/**
 *
 *限制高消费被执行人
 */
data class LimitedHighPayBean(
    //履行情况
    var limitConsumer: String? = "-",
    //被执行人相关企业
    var limitConsumerComs : MutableList<LinkTextBean>? = mutableListOf(),
    //关联公司
    var relevance:String? = "-",
    //申请人
    var applyPerson: String? = "-",
    //发布日期
    var punishShowDateStr: String? = "-",
    //立案日期
    var publishDateStr: String? = "-",
    //原文链接
    var pdfUrl: String? = "",
    //执行案号
    var caseNumber: String? = "-",
    //限制高消费id
    var id:Long = 0L
) : Serializable, MultiItemEntity {
    /**
     * The fixed item type 0 sets this record apart from MoreGuruBean, which returns 1.
     */
    override fun getItemType(): Int = 0
}
