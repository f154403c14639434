/*
 * Holds one company entry from a search result, including highlight lists, rating and count
 * figures and label links, and reports itself to a multi-item list adapter as a single fixed view
 * type.
 */
package com.melrotor.renlebex.app.kotlin.searchmodule.beans

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.melrotor.renlebex.app.kotlin.common.BaseRecListBean
import com.melrotor.renlebex.app.kotlin.topicmodule.home.LinkTextBean

/**
 * Every property has a default, so an instance can be built with no arguments. The lists
 * profileLabelVOs, highlightsGaikuo and balaDes default to null while the other lists default to
 * empty, so readers must null-check those three.
 */
data class SearchCompanyBeanV2(
    var companyId: Long = 0,
    var companyName: String? = "",
    var encCompanyId: String? = "",
    var exchangeType: String? = "",
    var highlightsName: List<String>? = emptyList(),
    var highlightsReason: List<String>? = emptyList(),
    var profileLabelVOs: List<LinkTextBean>? = null,
    var gaikuo: String? = "",
    var highlightsGaikuo: List<String>? = null,
    var profileLabel: List<String>? = emptyList(),
    var itvCount: Int = 0,
    var legal: String? = "",
    var logo: String? = "",
    var ratingNum: Int = 0,
    var ratingOpen: Boolean = false,
    var reason: String = "",
    var recruitCount: Int = 0,
    var rating: Float = 0F,
    var balaCount: Int = 0,
    var balaDes :List<String>? = null,
    var registFinance: String? = "",
    var registTime: String? = "",
    var basicDesc: String? = "",
    var bannerVOBasicDesc: String? = "",
    var status: Int = 0,
    var statusStr: String? = "",
    var jobCountStr: String? = "",
    var jobIncreaseDesc: String? = "",
    var reasonType: Int = 0,
) : MultiItemEntity, BaseRecListBean() {

    /**
     * Always returns 0, so every instance uses the same adapter view type.
     */
    override fun getItemType(): Int = 0
}
