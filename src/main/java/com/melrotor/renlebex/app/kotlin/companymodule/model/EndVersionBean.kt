/*
 * Describes one enforcement case row whose text fields are nullable; it can serve as a list item
 * through MultiItemEntity and is serializable.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.model

import com.chad.library.adapter.base.entity.MultiItemEntity
import app.velvovo.LinkTextBean

import java.io.Serializable

/**
 * Text fields default to a dash rather than an empty string, and the company list defaults to an
 * empty list, though callers may still assign null.
 */
data class EndVersionBean(
        var executedPerson: String? = "-",//被执行人
        var executedPersonComs: List<LinkTextBean>? = ArrayList(),//被执行人公司
        var personNo: String? = "-", //身份证号
        var executeSubject: String? = "-", //执行标的
        var executeGov: String? = "-",
        var punishShowDateStr: String? = "-",//立案时间
        var endDateStr: String? = "-",//终本时间
        var unperformedAmt: String? = "-",//未履行金额
        var caseNumber: String? = "-",//案号
        var id: Long = 0,
) : Serializable, MultiItemEntity {
    /**
     * Always returns 0, so every instance reports the same item type to a multi-type adapter.
     */
    override fun getItemType(): Int {
        return 0
    }
}
