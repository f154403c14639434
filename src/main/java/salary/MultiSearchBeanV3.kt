/*
 * Holds one multi-search result card. searchType tags the card kind, and the header fields carry
 * the title, the highlighted terms and an optional show-more link. A set of nullable card fields
 * carries the body. Every property has a default, so a bean with only some fields set can still be
 * built.
 */
package salary

import home.recommend.HomeRecommendInterviewBean
import home.recommend.UniversalCardBean
import app.model.CompanyEvaluationListBean
import com.melrotor.renlebex.app.network.result.NewsBean

data class MultiSearchBeanV3(
    var searchType: Int = 0,//	搜索类型
    var cardTitle: String? = "",//卡片标题

    var highlightsCardTitle: List<String>? = emptyList(),  //搜索词加亮
    var showMore: Boolean = false,//是否显示查看更多
    var showMoreUrl: String? = null,//扩展点击

    //单公司卡片
    var singleCompanyCardVO: SingleCompanyCard? = null,
    //公司聚合卡片
    var polymerCompanyCardVO: PolymerCompanyCardVO? = null,
    //薪资聚合卡片
    var polymerSalaryCardVO: PolymerSalaryCardVO? = null,
    //面试评价聚合卡片
    var interviewCardAggVO: PolymerInterviewCardVO? = null,
    //点评聚合卡片
    var balaCardAggVO: PolymerReviewCardVO? = null,

    var polymerSocialCardVO: PolymerSocialCardVO? = null,
    var balaCardVO: CompanyEvaluationListBean? = null,
    var interviewCardVO: HomeRecommendInterviewBean? = null,
    var relativeReplys: List<String>? = null,
    var companyNewsCardVO: NewsBean? = null,
    var rankListCardVO: List<RankListCard>? = null,
    var currencyCardVO: UniversalCardBean? = null
) : SearchPointTracker(){

    /**
     * The item type is simply searchType, so two beans with equal searchType report the same type
     * whichever card field is filled.
     */
    override fun getItemType(): Int = searchType

}
