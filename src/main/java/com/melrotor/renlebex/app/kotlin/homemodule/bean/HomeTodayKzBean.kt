/*
 * Holds one entry of a multi-type list: a type code plus several optional card payloads, each null
 * by default.
 */
package com.melrotor.renlebex.app.kotlin.homemodule.bean

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.melrotor.renlebex.app.kotlin.companymodule.model.CompanyEvaluationListBean
import com.melrotor.renlebex.app.kotlin.topicmodule.model.bean.TopicRecommendListBean
import java.io.Serializable

/**
 * Any non-null payload must itself be serializable, or Java serialization of the whole item
 * throws.
 */
data class HomeTodayKzBean(
    var dailyType:Int,
    var itemShowed: Boolean = false,
    var companyBaseVO: CompanyBaseInfo? = null,
    var dailyCompanyCardVO: HomeToadyCompanyBean? = null,
    var currencyCardVO: UniversalCardBean? = null,
    var balaCardVO: CompanyEvaluationListBean? = null,
    var topicFeedItemCardVO: TopicRecommendListBean? = null,
) : Serializable, MultiItemEntity {

    /**
     * Returns dailyType unchanged, so the list adapter picks each item's view type from that
     * value.
     */
    override fun getItemType(): Int = dailyType
}
