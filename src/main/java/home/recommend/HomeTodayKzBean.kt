/*
 * Models one entry of a multi-type list: dailyType serves as its item type, and the nullable card
 * fields are left null unless that card data is supplied.
 */
package home.recommend

import com.chad.library.adapter.base.entity.MultiItemEntity
import app.model.CompanyEvaluationListBean
import topic.TopicFeedItemCardVO
import java.io.Serializable

/**
 * dailyType has no default, so every instance needs one; itemShowed starts false and stays
 * mutable.
 */
data class HomeTodayKzBean(
    var dailyType: Int,
    var itemShowed: Boolean = false,
    var companyBaseVO: CompanyBaseInfo? = null,  //头部
    var dailyCompanyCardVO: TodayCompany? = null,
    var currencyCardVO: UniversalCardBean? = null,
    var balaCardVO: CompanyEvaluationListBean? = null,
    var topicFeedItemCardVO: TopicFeedItemCardVO? = null
) :  MultiItemEntity, Serializable {

    // 列表条目类型取自每日卡片类型
    override fun getItemType(): Int = dailyType
}
