/*
 * Holds one equity pledge record (pledgee, pledgor, amount, dates, status) as a Serializable entry
 * for a multi-type list adapter. Every constructor parameter has a default, so an instance can be
 * built from any subset of values.
 */
package app.model

import app.velvovo.LinkTextBean
import com.chad.library.adapter.base.entity.MultiItemEntity
import java.io.Serializable

/**
 * Only pledgorComs and isExpand are var, so only they can change after construction; since
 * data-class equals and hashCode include them, changing either changes equality.
 */
data class EquityPledge(
        val pledgee: String? = "",//质押权人名称
        val pledgeeComs: List<LinkTextBean>? = ArrayList(),//质押权人名称
        val pledgeeKgid: String? = "",//质押权人ID
        val pledgeeNo: String? = "",//质押权人证件号码
        val pledgeeTypeDesc: String? = "",//质押权人证件类型
        val pledgor: String? = "",//出质人名称
        val pledgorAmt: String? = "",//出质股权数额
        var pledgorComs: List<LinkTextBean>? = ArrayList(),//出质人名称
        val pledgorKgid: String? = "",//出质人ID
        val pledgorNo: String? = "",//出质人证件号码
        val publicDateStr: String? = "",//公示日期
        val regDateStr: String? = "",//登记日期
        val regNo: String? = "",//质押登记编号
        val status: Int? = 0,//状态
        val statusDesc: String? = "",//状态描述
        var isExpand: Boolean = false,
        val unit: String? = "" //金额单位
) : Serializable, MultiItemEntity {
    /**
     * Always 0, so every instance maps to view type 0; FinancingInfo returns 3, keeping the two
     * apart.
     */
    override fun getItemType(): Int {
        return 0
    }

    /**
     * Replaces the generated toString with an explicit string listing every constructor property.
     */
    override fun toString(): String {
        return "CompanyStockQualityListBean(pledgee=$pledgee, pledgeeComs=$pledgeeComs, pledgeeKgid=$pledgeeKgid, pledgeeNo=$pledgeeNo, pledgeeTypeDesc=$pledgeeTypeDesc, pledgor=$pledgor, pledgorAmt=$pledgorAmt, pledgorComs=$pledgorComs, pledgorKgid=$pledgorKgid, pledgorNo=$pledgorNo, publicDateStr=$publicDateStr, regDateStr=$regDateStr, regNo=$regNo, status=$status, statusDesc=$statusDesc, isExpand=$isExpand, unit=$unit)"
    }

}
