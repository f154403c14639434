package com.melrotor.renlebex.app.kotlin.common.social

/**
 * Codes are explicit, so entry order doesn't matter, but each value must stay unique.
 */
enum class ShareParamsUgcType(val value: Int) {
    SHARE_UGC_TYPE_PK_QUESTION(1), //选择题内容
    SHARE_UGC_TYPE_USER_QUESTION(2), //问答内容
    SHARE_UGC_TYPE_COMPANY(3), //公司
    SHARE_UGC_TYPE_REVIEW(4), //点评
    SHARE_UGC_TYPE_INTERVIEW(5), //面经
    SHARE_UGC_TYPE_SALARY(6), //薪资福利
    SHARE_UGC_TYPE_GURU(7), //公司达人
    SHARE_UGC_TYPE_USER_REQUEST(8), //公司请求
    SHARE_UGC_TYPE_REPLY(9), //回复
    SHARE_UGC_TYPE_TOPIC(10), //专题
    SHARE_UGC_TYPE_TOPIC_DYNAMIC(11), //专题动态
    SHARE_UGC_TYPE_ADD_FOCUS_FRIEND(12), //主页分享以及加关注好友分享
    SHARE_UGC_TYPE_COMPANY_V2(13), // 公司
    SHARE_UGC_TYPE_NEWS(14), // 新闻
    SHARE_UGC_TYPE_NEW_SALARY(15), // 薪资
    /**
     * 16 is unused; codes are not contiguous, so never derive them from ordinal.
     */
    SHARE_UGC_TYPE_NEW_REVIEW(17), // 公司点评

    SHARE_UGC_TYPE_TOPIC_COMMENT_INTERVIEW(18), // 专题评论面经
    SHARE_UGC_TYPE_UP_RANK_COMPANY_LIST(19), // 晋升榜-公司列表
    SHARE_UGC_TYPE_UP_RANK_COMPANY_FILTER_RESULT(20), // 晋升榜-公司排行榜（带筛选） 筛选结果
    SHARE_UGC_TYPE_TOPIC_DETAIL_CARD(21), // 专题-话题卡片

    SHARE_UGC_TYPE_POSITION_GROUP_INTERVIEW(22), // 话题合集面经详情

    SHARE_UGC_TYPE_RISK_ACT(23), // 风险提示-微信小程序分享

    SHARE_UGC_TYPE_COMPANY_SERVICE(24), // 服务-公司服务

    SHARE_UGC_TYPE_RANK_DETAIL(25), // 证书榜单

    SHARE_UGC_TYPE_INTERVIEW_QUESTION_LIST(26), // 面试题
    SHARE_UGC_TYPE_QUESTION_INTERVIEW(27), // 问答

    /**
     * New entries go above this semicolon, each with its own unused code.
     */
    ;
}
