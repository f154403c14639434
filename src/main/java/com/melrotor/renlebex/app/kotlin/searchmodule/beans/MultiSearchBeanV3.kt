/*
 * Models one card from the V3 search response: searchType names the card kind, and shared title,
 * highlight and show-more fields sit beside one nullable payload field per card kind. Every field
 * has a default, so a response can fill only the fields its card needs. getItemType hands
 * searchType out as the item type defined by CommonPointBean.
 */
package com.melrotor.renlebex.app.kotlin.searchmodule.beans

import com.melrotor.renlebex.app.kotlin.companymodule.model.CompanyEvaluationListBean
import com.melrotor.renlebex.app.kotlin.homemodule.bean.HomeRecommendInterviewBean
import com.melrotor.renlebex.app.kotlin.homemodule.bean.UniversalCardBean
import com.melrotor.renlebex.app.network.result.NewsBean

/**
 * @ClassName MultiSearchBeanV3
 * @Description 搜索V3接口返回对象
 */
data class MultiSearchBeanV3(
    var searchType: Int = 0,
    var cardTitle: String? = "",
    var highlightsCardTitle: List<String>? = emptyList(),
    var showMore: Boolean = false,
    var showMoreUrl: String? = null,
    //公司就业看法卡片（左滑）
    var singleCompanyCardVO: SingleCompanyCardVO? = null,
    var polymerCompanyCardVO: PolymerCompanyCardVO? = null,
    var polymerSalaryCardVO: PolymerSalaryCardVO? = null,
    var interviewCardAggVO: PolymerInterviewCardVO? = null,
    var balaCardAggVO: PolymerReviewCardVO? = null,
    var polymerSocialCardVO: PolymerSocialCardVO? = null,
    //公司评一评卡片（右滑）
    var balaCardVO: CompanyEvaluationListBean? = null,
    var interviewCardVO: HomeRecommendInterviewBean? = null,
    var relativeReplys: List<String>? = null,
    //最新动态卡片
    var companyNewsCardVO: NewsBean? = null,
    //排行榜卡片(大家都点的)
    var rankListCardVO: List<RankListCard>? = null,
    //运营位卡片（自定义卡片）
    var currencyCardVO: UniversalCardBean? = null,
) : CommonPointBean() {
    /**
     * searchType is passed through unchanged, so an unknown type or the default 0 reaches callers
     * as it is.
     */
    override fun getItemType(): Int {
        return searchType
    }

}
