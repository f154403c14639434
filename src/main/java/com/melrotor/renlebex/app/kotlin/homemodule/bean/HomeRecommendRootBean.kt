/*
 * Holds one item of the recommendation feed list: the type codes `listStyle` and `rcmdType`,
 * request and tracking strings, a click flag, and many nullable card payloads, one per card kind.
 * Every constructor parameter has a default, so Kotlin also generates a no-argument constructor,
 * and an item can be built with only the fields a response carries. Being a data class, its
 * `equals` and `hashCode` cover every constructor property. So flipping the mutable `itemClicked`
 * flag changes whether two otherwise equal items compare equal. It implements `MultiItemEntity` so
 * a multi-type adapter from BaseRecyclerViewAdapterHelper can pick a layout per item, and
 * `Serializable` so it can be passed through Java serialization.
 */
package com.melrotor.renlebex.app.kotlin.homemodule.bean

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.melrotor.renlebex.app.kotlin.companymodule.model.CompanyEvaluationListBean
import com.melrotor.renlebex.app.kotlin.companymodule.model.CompanyQuestionInfoBean
import com.melrotor.renlebex.app.kotlin.companymodule.model.HomeRcmdChoiceInterViewGroupBean
import com.melrotor.renlebex.app.kotlin.companymodule.model.HomeUserExpectJobCardBean

import java.io.Serializable

/**
 * F1推荐信息流列表项
 */
data class HomeRecommendRootBean(
    var listStyle: Int = 0,
    var rcmdType: Int = 0,
    var rcmdUgcId: String? = "",
    var requestId: String? = "",
    var extParams: String? = "",//既定事实单独数据
    var recSrc: String? = "",
    var realTimeFlag: Int = 0, //是否是实时推荐
    var itemClicked: Boolean = false, //item是否被点过
    var interviewCardVO: HomeRecommendInterviewBean? = null, //面试问题推荐
    var salaryListCardVO: HomeRecommendCardSalary? = null,  //薪资推荐
    var companyListCardVO: HomeRecommendCardCompany? = null,    //公司推荐
    var bannerCardVO: HomeRecommendCardBanner? = null,  //banner推荐
    var positionListCardVO: HomeRecommendCardPosition? = null,  //职位列表推荐
    var currencyCardVO: UniversalCardBean? = null,  //通用实体卡片
    var salaryDistributeVO: HomeRecommendSalaryDistributeBean? = null,  //薪资分布
    var personnelTurnoverVO: HomeRecommendPersonnelFlowBean? = null,    //人员流动
    var recruitDistributeVO: HomeRecommendRecruitTrendsBean? = null,    //招聘趋势
    var rankCardVO: HomeRecommendSubscribeRankBean? = null, //榜单概览
    var companyInterviewCardVO: HomeCompanyInterviewGroupBean? = null,   //推荐访谈列表位
    var interviewQuestionCardVO: HomeQuestionGroupBean? = null,    //推荐问题列表位
    var companyWorkExperienceCardVO: HomeCompanyWorkExperienceGroupBean? = null,    //推荐实习经历
    var companyRecruitCardVO: HomeCompanyRecruitGroupBean? = null,  //推荐招聘公告
    var questionTestInfo: CompanyQuestionInfoBean? = null,  //出题详情
    var userPositionGuideVO: HomePositionRelateGuideGroupBean? = null,  //求职关键词,职引用户列表
    var userSubscribeFeedCardVO: HomeUserSubscribedGuideGroupBean? = null,  //用户关注的公司动态
    var interviewSuperiorCardVO: HomeRcmdChoiceInterViewGroupBean? = null,  // 优选好访谈
    var userExpectJobCardVO: HomeUserExpectJobCardBean? = null,
    var balaCardVO: CompanyEvaluationListBean? = null,
    //---------------------------------------------废弃----------------------------------------
    @Deprecated(message = "remove")
    var questionCardVO: HomeRecommendQuestionBean? = null, //问题推荐
    @Deprecated(message = "remove")
    var replyCardVO: HomeRecommendQuestionBean? = null, //回答推荐
    @Deprecated(message = "remove")
    var sciItemCardVO: HomeRecommendDynamicBean? = null,
    @Deprecated(message = "remove")
    var questionListCardVO: HomeRecommendCardQuestionBean? = null, //问题推荐列表
    @Deprecated(message = "remove")
    var reviewCardVO: HomeRecommendReviewBean? = null,  //点评推荐
    @Deprecated(message = "remove")
    var socialListCardVO: HomeRecommendCardTopic? = null,   //话题推荐
    @Deprecated(message = "remove")
    var followUserListCardVO: HomeRecommendCardUser? = null,    //达人推荐
) : F1RootBean(), Serializable, MultiItemEntity {
    // The adapter's view type comes from `rcmdType`, not from `listStyle`, so items with the same
    // `rcmdType` share one layout whatever their `listStyle`. For example, an item with `rcmdType`
    // 3 gets the layout registered for item type 3; a value with no registered layout falls to the
    // adapter's own handling.
    override fun getItemType(): Int = rcmdType
}
