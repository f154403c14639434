/*
 * Holds one equity-freeze record for a multi-item adapter list. It carries the frozen and related
 * parties with their link lists and ids, the court and document numbers, the amount and period,
 * the publication and thaw dates, and the validity status. Most strings default to "-", but unit
 * defaults to empty. executeComs starts as null, while relatedComs starts as an empty list.
 */
package app.model

import app.velvovo.LinkTextBean
import com.chad.library.adapter.base.entity.MultiItemEntity
import java.io.Serializable

/**
 * 股权冻结
 */

data class StockFreezeBean(
//    被执行人
    var executeName: String? = "-",   //冻结股权的企业名称或股权出质设立登记的企业名称
    var executeComs: List<LinkTextBean>? = null,
    var executeKgid: String? = "-",  //对应的kgId

//    股权冻结
    var relatedName: String? = "-", //被执行人名称    被执行人
    var relatedComs: List<LinkTextBean>? = arrayListOf(),
    var relatedKgid: String? = "-",

    var executeCourt: String? = "-", //执行法院
    var executeItem: String? = "-", //执行事项
    var executeNo: String? = "-", //执行通知文书号
    var frostNo: String? = "-", //冻结文书号
    var amount: String? = "-", //冻结数额
    var unit: String? = "", //单位
    var frostFromStr: String? = "-", //冻结始
    var frostToStr: String? = "-", //冻结至
    var frostDeadline: String? = "-", //冻结期限

    var publicDateStr: String? = "-", //公示时间  公示日期

    var status: Int = 0, //有效状态
    var statusDesc: String? = "-", //有效状态描述

    var thawDateStr: String? = "-", //解冻时间
    var id: Long = 0L,
) : Serializable, MultiItemEntity {
    /**
     * Every instance reports item type 0, so all records share one layout.
     */
    override fun getItemType(): Int {
        return 0
    }
}
