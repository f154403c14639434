package com.melrotor.renlebex.app.kotlin.homemodule.bean

/**
 * 文件描述：推荐 type 常量
 */
enum class HomeRecommendItemType(val type: Int) {
    //点评卡片
    REVIEW(37),

    //面试
    INTERVIEW(2),

    /**
     * Type codes are neither sequential nor in declaration order, so look entries up by type,
     * never by ordinal, and keep each code unique.
     */
    RECOMMEND_CARD_SALARY(13),//薪资rank

    RECOMMEND_CARD_COMPANY(14),//职场社区rank

    RECOMMEND_CARD_UNIVERSAL(17),//通用信息卡片

    RECOMMEND_CARD_SALARY_DISTRIBUTION(18),//你的薪资在同龄人中的位置

    RECOMMEND_CARD_SUBSCRIBE_RANK(21),//订阅--相关榜单


    HOME_QUESTION_ANSWER_TEST(34),//推荐答题

    HOME_GROUP_CHOICE_INTERVIEW(35),//卡片-精选话题

    HOME_GROUP_EXPECT_JOB(36),//卡片-你对他们目标部门期待

    HOME_GROUP_QUESTION(22),//卡片式 - 热帖

    HOME_GROUP_POSITION_RELATE_GUIDE(23),//卡片式 - 猜你可能想找这些职位

    HOME_GROUP_SUBSCRIBED_GUIDE(24),//卡片式 - 订阅引导

    HOME_TODAY_KZ_COMPANY(100),

    HOME_TODAY_KZ_TOPIC(38),

    RECOMMEND_CARD_BANNER(10)

}
