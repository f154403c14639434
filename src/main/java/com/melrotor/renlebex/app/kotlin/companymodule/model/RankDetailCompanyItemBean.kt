/*
 * Holds one company entry of a ranking list: its ids, name, labels, risk level, logo, review and
 * interview counts and rating summary. It is a serializable data class that a multi-type list
 * adapter can show. Only the browsed flag has no default and must be passed.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.model

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.melrotor.renlebex.app.kotlin.topicmodule.home.LinkTextBean
import java.io.Serializable

data class RankDetailCompanyItemBean(
    // 是否已经查看过
    var mHasBrowse: Boolean,

    // 公司id
    var companyId: Long = 0,

    // 公司名称
    var companyName: String? = "",

    // 加密公司id
    var encCompanyId: String? = "",

    // 公司标签信息
    var profileLabelVOs: List<LinkTextBean>? = null,

    // 标签
    var profileLabel: List<String>? = listOf(),

    // 风险等级文案
    var riskLevelStr: String? = "",

    // 风险等级
    var riskLevel: Int = 0,

    // logo
    var logo: String? = "",

    // 点评人数
    var reviewCount: Int = 0,

    // 面试数量
    var interviewCount: Int = 0,

    // 评分统计
    var companyBalaRatingStatVO: BalaSimpleBean? = null
) : Serializable, MultiItemEntity {
    /**
     * Every instance reports item type 0, so an adapter keyed on type draws all entries with one
     * layout.
     */
    override fun getItemType(): Int {
        return 0
    }
}
