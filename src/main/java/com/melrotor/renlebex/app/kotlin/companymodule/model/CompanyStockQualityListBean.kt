/*
 * Holds one equity pledge record, with pledgee and pledgor names, numbers, linked companies, dates
 * and a status code. Each field is nullable but defaults to an empty string, an empty list or 0,
 * so an instance can be built with no arguments. The `isExpand` and `pledgorComs` fields stay
 * mutable, so a screen can change them after the record is created.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.model

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.melrotor.renlebex.app.kotlin.topicmodule.home.LinkTextBean
import java.io.Serializable

/**
 * @description:股权出质
 */
data class CompanyStockQualityListBean(
    val pledgee: String? = "",
    val pledgeeComs: MutableList<LinkTextBean>? = mutableListOf(),
    val pledgeeKgid: String? = "",
    val pledgeeNo: String? = "",
    val pledgeeTypeDesc: String? = "",
    val pledgor: String? = "",
    val pledgorAmt: String? = "",
    var pledgorComs: MutableList<LinkTextBean>? = mutableListOf(),
    val pledgorKgid: String? = "",
    val pledgorNo: String? = "", //股权出质登记编号
    val publicDateStr: String? = "",
    val regDateStr: String? = "",
    val regNo: String? = "",
    val status: Int? = 0,
    val statusDesc: String? = "",
    var isExpand: Boolean = false,
    val unit: String? = ""

) : Serializable, MultiItemEntity {
    /**
     * Every record reports item type 0, so an adapter that picks layouts by item type shows all of
     * them with one layout.
     */
    override fun getItemType(): Int = 0

}
