/*
 * Holds one item of the home recommendation feed: a few request and tracking strings, display
 * flags, and one nullable slot per kind of card payload. The recommendation type doubles as the
 * list item type through the ShowableItem override, so the list picks a layout from the same
 * number that names the card. Nothing in the class ties which payload slot is filled to rcmdType.
 */
package home.recommend

import app.model.CompanyEvaluationListBean
import app.model.CompanyQuestionInfo
import app.model.HomeRcmdInterviewGroupBean
import app.model.HomeUserExpectJobCardBean
import com.melrotor.renlebex.app.kotlin.homemodule.bean.HomeRecommendCardUser

/**
 * Every constructor parameter has a default, so an empty instance can be built with no arguments,
 * and each card slot starts as null. Because this is a data class, equals, hashCode and copy cover
 * every field, including the mutable itemClicked, so marking an item clicked changes its equality.
 */
data class HomeRecommendRootBean(
    /**列表样式*/
    var listStyle: Int = 0,
    /**推荐卡片类型，同时作为列表项类型*/
    var rcmdType: Int = 0,
    var rcmdUgcId: String? = "",
    var requestId: String? = "",
    var extParams: String? = "",
    var recSrc: String? = "",
    //是否是实时模式
    var realTimeFlag: Int = 0,
    var itemClicked : Boolean = false,

    //面试过程卡片表单
    var interviewCardVO: HomeRecommendInterviewBean? = null,

    //月薪排行卡片
    var salaryListCardVO: HomeRecommendCardSalary? = null,

    //公司排行卡片
    var companyListCardVO: HomeRecommendCardCompany? = null,

    //Banner卡片数据源
    var bannerCardVO: HomeRecommendCardBanner? = null,

    //职位排行卡片数据源
    var positionListCardVO: HomeRecommendCardPosition? = null,

    //涨薪现状卡片
    var currencyCardVO: UniversalCardBean? = null,

    //薪资分布卡
    var salaryDistributeVO: HomeRecommendSalaryDistributeBean? = null,

    //人员流动趋势卡片
    var personnelTurnoverVO: HomeRecommendPersonnelFlowBean? = null,

    //招聘分布情况
    var recruitDistributeVO: HomeRecommendRecruitTrendsBean? = null,

    //订阅排行榜
    var rankCardVO: HomeRecommendSubscribeRankBean? = null,

    //公司面经列表
    var companyInterviewCardVO: HomeCompanyInterviewGroupBean? = null,

    //面试题列表
    var interviewQuestionCardVO: HomeQuestionGroupBean? = null,

    //工作经验列表
    var companyWorkExperienceCardVO: HomeCompanyWorkExperienceGroupBean? = null,

    //公司招聘列表
    var companyRecruitCardVO: HomeCompanyRecruitGroupBean? = null,

    //题库列表
    var questionTestInfo: CompanyQuestionInfo? = null,

    //引导卡片
    var userPositionGuideVO: HomePositionRelateGuideGroupBean? = null,

    //订阅卡片
    var userSubscribeFeedCardVO: HomeUserSubscribedGuideGroupBean? = null,

    //精选人脉卡片
    var interviewSuperiorCardVO: HomeRcmdInterviewGroupBean? = null,

    //求职期望卡片
    var userExpectJobCardVO: HomeUserExpectJobCardBean? = null,

    //点评卡片
    var balaCardVO: CompanyEvaluationListBean? = null,

    //提问卡片
    var questionCardVO: HomeRecommendQuestionBean? = null,

    //回复卡片
    var replyCardVO: HomeRecommendQuestionBean? = null,

    //爽文卡片
    var sciItemCardVO: HomeRecommendDynamicBean? = null,

    //问题列表
    var questionListCardVO: HomeRecommendCardQuestionBean? = null,

    //评分卡片
    var reviewCardVO: HomeRecommendReviewBean? = null,

    //热门话题卡片
    var socialListCardVO: HomeRecommendCardTopic? = null,

    //推荐关注卡片
    var followUserListCardVO: HomeRecommendCardUser? = null,
) : ShowableItem() {


    // Returns rcmdType unchanged, so an item with rcmdType 3 reports item type 3. An instance
    // whose type was never set reports 0.
    override fun getItemType(): Int = rcmdType
}
