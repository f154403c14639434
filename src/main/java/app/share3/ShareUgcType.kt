/*
 * Enumerates the kinds of content that can be shared, each with the integer that ShareViewModel
 * sends as the shareFlag request parameter; the same constant is kept in the ViewModel as ugcType
 * and passed back in the success and failure hooks.
 */
package app.share3

enum class ShareUgcType(val value: Int) {
    SHARE_UGC_TYPE_PK_QUESTION(1), // PK 问题
    SHARE_UGC_TYPE_USER_QUESTION(2), // 问题
    SHARE_UGC_TYPE_COMPANY(3), // 公司
    SHARE_UGC_TYPE_REVIEW(4), // 评价
    SHARE_UGC_TYPE_INTERVIEW(5), // 面经
    SHARE_UGC_TYPE_SALARY(6), // 薪资
    SHARE_UGC_TYPE_GURU(7), // 大牛问答
    SHARE_UGC_TYPE_USER_REQUEST(8),
    SHARE_UGC_TYPE_REPLY(9),
    SHARE_UGC_TYPE_TOPIC(10), // 话题详情
    SHARE_UGC_TYPE_TOPIC_DYNAMIC(11), // 话题帖子
    SHARE_UGC_TYPE_ADD_FOCUS_FRIEND(12), // 添加关注
    SHARE_UGC_TYPE_COMPANY_V2(13), // 公司V2版
    SHARE_UGC_TYPE_NEWS(14), // 新闻资讯
    SHARE_UGC_TYPE_NEW_SALARY(15), // 新薪资
    /**
     * No constant carries the value 16; the numbering goes from 15 to 17.
     */
    SHARE_UGC_TYPE_NEW_REVIEW(17),
    SHARE_UGC_TYPE_TOPIC_COMMENT_INTERVIEW(18),
    SHARE_UGC_TYPE_UP_RANK_COMPANY_LIST(19),// 上榜公司列表
    SHARE_UGC_TYPE_UP_RANK_COMPANY_FILTER_RESULT(20),// 专属分享(上榜公司结果列表)
    SHARE_UGC_TYPE_TOPIC_DETAIL_CARD(21), //答案卡片详情页
    SHARE_UGC_TYPE_POSITION_GROUP_INTERVIEW(22), //职位面经
    SHARE_UGC_TYPE_RISK_ACT(23),
    SHARE_UGC_TYPE_COMPANY_SERVICE(24),
    SHARE_UGC_TYPE_RANK_DETAIL(25),//榜单详情页
    SHARE_UGC_TYPE_INTERVIEW_QUESTION_LIST(26),// 通用面试题库
    SHARE_UGC_TYPE_QUESTION_INTERVIEW(27),// 真题推荐页面
}
